/*
 * RecyclerView adapter over PreOrderProducts that inflates the large-image pre-order item layout
 * for each row. Its holder looks up the title, avatar, description and price views once, when it
 * is created, so they can be reused without further lookups. The presenter is kept from
 * construction.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

public class PreOrderProductLargeImageAdapter extends BaseAdapter<PreOrderProducts, PreOrderProductLargeImageAdapter.ViewHolder> {


    private final PreOrderProductPresenter mPresenter;

    public PreOrderProductLargeImageAdapter(PreOrderProductPresenter presenter) {
        mPresenter = presenter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mProductTitle;
        ImageView mProductAvatar;
        TextView mProductDescription;
        TextView mProductPrice;
        PreOrderProducts products;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for any id the inflated layout lacks, so these fields are
            // only as complete as the layout.
            mProductTitle = itemView.findViewById(R.id.product_title);
            mProductAvatar = itemView.findViewById(R.id.product_avatar);
            mProductDescription = itemView.findViewById(R.id.product_desc);
            mProductPrice = itemView.findViewById(R.id.product_price);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hbc_pre_order_large_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 10;
    }



}
