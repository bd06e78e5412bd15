/*
 * Binds pre-order products to list rows. Each row shows the product name, short description,
 * price, image and sold-out state. Image loading, the guest tint, color lookup and click
 * navigation all go through the shared presenter. So the presenter's guest flag must already be
 * set when rows bind, or the tint is skipped.
 */
package com.talronor.clm.mobileapp.preorder.product.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;

public class PreOrderProductsAdapter extends BaseAdapter<PreOrderProducts, PreOrderProductsAdapter.ViewHolder> {

    private final PreOrderProductsListPresenter mPresenter;

    public PreOrderProductsAdapter(PreOrderProductsListPresenter preOrderProductsListPresenter) {
        this.mPresenter = preOrderProductsListPresenter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Item currently bound to this holder. The click listener reads it at click time, so a
         * recycled holder opens the product it now shows.
         */
        PreOrderProducts products;

        LinearLayout mPriceBackground;

        TextView mProductTitle;
        TextView mProductPrice;
        TextView mProductDescription;
        ImageView mProductAvatar;
        ImageView mSoldOutImage;
        TextView mSoldOutText;
        TextView mReserveText;

        public ViewHolder(View itemView) {
            super(itemView);

            // The price background view is looked up only so the guest tint can recolor it.
            mPriceBackground = itemView.findViewById(R.id.linearLayout2);
            mProductTitle = itemView.findViewById(R.id.product_title);
            mProductAvatar = itemView.findViewById(R.id.product_avatar);
            mProductDescription = itemView.findViewById(R.id.product_desc);
            mProductPrice = itemView.findViewById(R.id.product_price);
            mSoldOutImage = itemView.findViewById(R.id.sold_out_image);
            mSoldOutText = itemView.findViewById(R.id.sold_out_text);

        }
    }

    @Override
    public PreOrderProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hbc_pre_order_products_item, parent, false);
        return new PreOrderProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreOrderProductsAdapter.ViewHolder holder, int position) {

        // `mList` comes from the base adapter and is filled by the fragment's `renderProducts`.
        holder.products = mList.get(position);

        holder.mProductDescription.setText(holder.products.getShortDecsription());
        // The name is passed through `Util.multiLangString` with the row's context, while the
        // description is set exactly as stored.
        holder.mProductTitle.setText(Util.multiLangString(holder.itemView.getContext(),holder.products.getName()));
        // Prefixes the raw price with a euro sign and a space; a price of 12.5 shows as "€ 12.5".
        holder.mProductPrice.setText("\u20ac " + holder.products.getPrice());
        // With an image id, the presenter loads and crops the image. Otherwise the avatar gets a
        // plain placeholder background color.
        if(holder.products.getImage() != null && holder.products.getImage().getId() != null) {
            mPresenter.renderImage(holder.mProductAvatar, holder.products.getImage().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.CROP);
        } else {
            holder.mProductAvatar.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background_placeholder));
        }
        holder.itemView.setOnClickListener(view -> mPresenter.onProductClick(holder.products.getId(), false));

        // Reads the flag the presenter keeps from the local guest stream. Rows bound before that
        // flag arrives keep their layout color.
        if(mPresenter.isGuest())
            holder.mPriceBackground.setBackgroundColor(mPresenter.getColor(R.color.green));


        // Only a stock of exactly 0 shows the sold-out text and image. Both branches set
        // visibility so a recycled row never keeps the previous item's state.
        if(holder.products.getStock() == 0) {
            holder.mSoldOutText.setVisibility(View.VISIBLE);
            holder.mSoldOutImage.setVisibility(View.VISIBLE);
        } else {
            holder.mSoldOutText.setVisibility(View.GONE);
            holder.mSoldOutImage.setVisibility(View.GONE);
        }


    }
}
