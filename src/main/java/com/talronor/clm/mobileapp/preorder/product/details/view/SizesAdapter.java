/*
 * Supplies size rows to a list, highlighting the active size and disabling sold-out sizes. setList
 * records the active size id before passing the list to BaseAdapter. onBindViewHolder then
 * compares each row's id against that id. A tap on a row sends the presenter the Size last bound
 * to that holder.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.Size;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import java.util.List;

public class SizesAdapter extends BaseAdapter<Size, SizesAdapter.ViewHolder> {

    private final PreOrderProductPresenter presenter;
    /**
     * Compared with each row's Size id; a null or unknown id highlights no row.
     */
    private String activeSizeId;

    public SizesAdapter(PreOrderProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SizesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_size_item, parent, false);
        return new SizesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SizesAdapter.ViewHolder holder, int position) {
        Size item = mList.get(position);
        holder.size = item;
        holder.sizeText.setText(item.getSize());

        // The active size is filled green for guests and orange otherwise, and other rows get the
        // plain drawable. Zero stock replaces either look with the disabled drawable below.
        if (holder.size.getId().equals(activeSizeId)) {
            if (presenter.isGuest())
                holder.itemLayout.setBackgroundColor(presenter.getColor(R.color.green));
            else
                holder.itemLayout.setBackgroundColor(presenter.getColor(R.color.orange));
        } else
            holder.itemLayout.setBackground(presenter.getDrawable(R.drawable.gender_button));

        // Set both ways because holders are recycled, so a row that was sold out earlier becomes
        // tappable again when it is bound to a size in stock.
        holder.itemView.setClickable(item.getStock() != 0);
        if (item.getStock() == 0) {
            holder.itemLayout.setClickable(false);
            holder.itemLayout.setBackground(presenter.getDrawable(R.drawable.size_disable_button));
        }
    }

    /**
     * The active id is stored before the list, so the binds that follow compare against the new
     * id.
     */
    public void setList(List<Size> list, String activeSize) {
        activeSizeId = activeSize;
        setList(list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView sizeText;
        @BindView(R.id.size_layout)
        RelativeLayout itemLayout;
        /**
         * Updated on every bind, so the listener created once per holder reports the row it shows
         * now.
         */
        Size size;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            view.setOnClickListener((v) -> {
                presenter.onSizeClicked(size);
            });

        }
    }
}
