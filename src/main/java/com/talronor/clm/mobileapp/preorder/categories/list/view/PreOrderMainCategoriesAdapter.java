/*
 * RecyclerView adapter for the pre-order category list. It reuses the offer list item layout and
 * always hides that layout's play control. Each bind sets the name, shows the description only
 * when it has text, and renders the image through the presenter or falls back to a placeholder
 * colour. A click passes the bound category to the presenter's onCategoryClicked, which decides
 * whether to open products or offers.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;

public class PreOrderMainCategoriesAdapter extends BaseAdapter<PreOrderCategory, PreOrderMainCategoriesAdapter.ViewHolder> {

    private final OffersPresenter mPresenter;

    PreOrderMainCategoriesAdapter(OffersPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public PreOrderMainCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_offer_list_test, parent, false);
        return new PreOrderMainCategoriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PreOrderMainCategoriesAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so each bind resets the background instead of keeping a colour
        // from an earlier item.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background_primary));
        holder.category = mList.get(position);

        // The name goes through Util.multiLangString with the item's context, not straight into
        // the view.
        holder.mOfferName.setText(Util.multiLangString(holder.itemView.getContext(), holder.category.getName()));

        // A null or empty description hides the view with GONE, so it takes no space in the
        // layout.
        if(holder.category.getDescription() != null && !holder.category.getDescription().isEmpty()){
            holder.mOfferDescription.setText(holder.category.getDescription());
            holder.mOfferDescription.setVisibility(View.VISIBLE);
        }else{
            holder.mOfferDescription.setVisibility(View.GONE);
        }


        if(holder.category.getImage() != null && holder.category.getImage().getId() != null ) {
            // Only called when the image has an id; the presenter's renderer loads that id without
            // a placeholder.
            mPresenter.renderImage(holder.mBackgroundImage, holder.category.getImage().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT_PRESERVE_SCALE);
        }else{
            // Clears any image left from a recycled row before showing the placeholder background.
            holder.mBackgroundImage.setImageDrawable(null);
            holder.rootOffer.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background_placeholder));
        }

        // Reads holder.category when clicked, so the click always refers to the category bound
        // last.
        holder.itemView.setOnClickListener(v->  mPresenter.onCategoryClicked(holder.category, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        PreOrderCategory category;

        TextView mOfferName;
        TextView mOfferDescription;
        ImageView mBackgroundImage;
        ConstraintLayout playVideo;
        View rootOffer;


        public ViewHolder(View itemView) {
            super(itemView);
            mOfferDescription = itemView.findViewById(R.id.offer_description);
            mBackgroundImage = itemView.findViewById(R.id.background_image);
            playVideo = itemView.findViewById(R.id.offer_play);
            // The shared layout has a play control for offers, which is hidden here for every
            // category row.
            playVideo.setVisibility(View.GONE);
            mOfferName = itemView.findViewById(R.id.offer_name);
            rootOffer = itemView.findViewById(R.id.root_offer);
        }
    }
}
