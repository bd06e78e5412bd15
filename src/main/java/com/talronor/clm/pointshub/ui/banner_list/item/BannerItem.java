/*
 * Recycler view row that shows one banner's image and reports taps on it. The adapter inflates a
 * row through getViewHolder. Bind then loads the banner image through the renderer and sets a
 * click listener that passes the banner's id to the listener given at construction.
 */
package com.talronor.clm.pointshub.ui.banner_list.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.pointshub.base.view.recycler_view.RecyclerViewItem;
import com.talronor.clm.pointshub.ui.banner_list.model.BannerModel;

public class BannerItem extends RecyclerViewItem {

    private final ClmImageRenderer clmImageRenderer;
    private final BannerModel model;
    private final OnBannerItemClickListener onBannerItemClickListener;

    public BannerItem(BannerModel model, OnBannerItemClickListener onBannerItemClickListener, ClmImageRenderer clmImageRenderer) {
        this.model = model;
        this.onBannerItemClickListener = onBannerItemClickListener;
        this.clmImageRenderer = clmImageRenderer;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(final ViewGroup parent) {
        // The layout resource id doubles as the view type, so it is also what gets inflated;
        // attachToRoot is false because the RecyclerView adds the row itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BannerItem.ViewHolder(item);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final String imagePath = model.getImage();
        clmImageRenderer.renderImage(viewHolder.image, imagePath);

        // Setting the listener on each bind replaces any listener left on a recycled row, so a tap
        // reports this model's id.
        viewHolder.itemView.setOnClickListener(v -> onBannerItemClickListener.onBannerClick(model.getId()));
    }

    @Override
    public int getViewType() {
        return R.layout.banner_item;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.banner_item_image);
        }
    }

    public interface OnBannerItemClickListener {

        void onBannerClick(String id);
    }
}
