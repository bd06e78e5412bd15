/*
 * Shows a product's colors as a row of swatches, each drawn from its small image, and highlights
 * the color whose id matches activeColorId. Clicks go to the presenter with the color last bound
 * to that row. The presenter also supplies the drawables, colors and guest status used for the
 * highlight.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.Size;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import java.util.List;

public class ColorsAdapter extends BaseAdapter<Color, ColorsAdapter.ViewHolder> {

    private final PreOrderProductPresenter presenter;
    private String activeColorId;

    public ColorsAdapter(PreOrderProductPresenter presenter) {
        this.presenter = presenter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        Color color;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads color at click time, so a recycled holder reports the color most
            // recently bound to it.
            itemView.setOnClickListener(v -> presenter.onColorClicked(color));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_color_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.color = mList.get(position);
        if (holder.color.getSmallImage() != null) {
            presenter.renderImage(holder.image, holder.color.getSmallImage().getId());
        }

        // Total stock over all sizes. For sizes with stock 2, 0 and 3 it is 5, so the active
        // swatch gets the in-stock background. A total of 0 picks the empty-product background for
        // guests and members alike.
        int stock = 0;
        for (int i = 0; i < holder.color.getSizes().size(); i++) {
            stock += holder.color.getSizes().get(i).getStock();
        }
        if (holder.color.getId().equals(activeColorId)) {
            if (presenter.isGuest()) {
                if (stock > 0)
                    holder.itemView.setBackground(presenter.getDrawable(R.drawable.checked_color_background_guest));
                else
                    holder.itemView.setBackground(presenter.getDrawable(R.drawable.checked_color_background_empty_product));
            } else {
                if (stock > 0)
                    holder.itemView.setBackground(presenter.getDrawable(R.drawable.checked_color_background));
                else
                    holder.itemView.setBackground(presenter.getDrawable(R.drawable.checked_color_background_empty_product));
            }
        } else {
            // Rows that are not active are reset to transparent so a recycled holder loses a
            // highlight from an earlier bind. A null activeColorId sends every row down this
            // branch.
            holder.itemView.setBackgroundColor(presenter.getColor(R.color.transparent));
        }
    }

    public void setList(List<Color> mList, String selectedColorId) {
        // The id is stored before the list is handed over, so rows bound afterwards compare
        // against the new selection.
        this.activeColorId = selectedColorId;
        setList(mList);
    }
}
