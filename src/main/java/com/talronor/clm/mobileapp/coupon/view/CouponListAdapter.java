/*
 * Turns each Coupon into a list row showing its name and description. Rows come from mList, which
 * BaseAdapter holds and the fragment fills through setList. Tapping a row passes that coupon and
 * the row's context to the presenter's renderDialog.
 */
package com.talronor.clm.mobileapp.coupon.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;

public class CouponListAdapter extends BaseAdapter<Coupon, CouponListAdapter.ViewHolder> {

    private final CouponPresenter presenter;

    public CouponListAdapter(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent gives the row correct layout params, and false leaves attaching the
        // row to RecyclerView itself.
        View view = inflater.inflate(R.layout.list_item_coupon, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and is expected to be within mList's current size.
        Coupon coupon = mList.get(position);
        holder.title.setText(coupon.getName());
        holder.description.setText(coupon.getDescription());

        // The listener is replaced on every bind. A recycled holder therefore always opens the
        // coupon now at its position, not the one it showed before.
        holder.itemView.setOnClickListener(view -> presenter.renderDialog(coupon, view.getContext()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_name)
        TextView title;

        @BindView(R.id.coupon_desc)
        TextView description;

        public ViewHolder(View view) {
            super(view);
            // Fills title and description through CouponListAdapter$ViewHolder_ViewBinding; a
            // missing id fails here at row creation.
            ButterKnife.bind(this, view);
        }

    }

}
