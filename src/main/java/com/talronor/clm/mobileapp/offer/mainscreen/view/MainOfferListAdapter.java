/*
 * Binds offers to rows of a list. Each row shows the offer's localized name and its HTML
 * description with surrounding whitespace trimmed. It also shows either an image rendered by the
 * presenter or a placeholder background colour. Image drawing and clicks are handed to the
 * OfferListPresenter passed to the constructor, and the rows come from the base adapter's mList.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;

public class MainOfferListAdapter extends BaseAdapter<Offer, MainOfferListAdapter.ViewHolder>{

    private final OfferListPresenter mPresenter;

    //views on the list
    private static final int FIRST_ITEM=1;
    private static final int ALL_ITEMS=2;


    public MainOfferListAdapter(OfferListPresenter offerListPresenter) {
        mPresenter = offerListPresenter;
    }


    @Override
    public MainOfferListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever the viewType.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.omv_main_screen_list_item, parent, false);
        MainOfferListAdapter.ViewHolder holder = new MainOfferListAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public void onBindViewHolder(MainOfferListAdapter.ViewHolder holder, int position) {
        //setting data
        holder.offer = mList.get(position);
        // The offer is stored on the holder, and the click listener below reads holder.offer at
        // click time, so it always opens the offer the row is bound to then.
        holder.mOfferName.setText(Util.multiLangString(holder.itemView.getContext(),holder.offer.getName()));
        // Visibility is set in both branches because holders are recycled and may still carry an
        // earlier row's state.
        if(holder.offer.getDescription() == null || holder.offer.getDescription().isEmpty()){
            holder.mOfferDescription.setVisibility(View.GONE);
        }else{
            holder.mOfferDescription.setVisibility(View.VISIBLE);
            holder.mOfferDescription.setText(trimTrailingWhitespace(Html.fromHtml(Util.multiLangString(holder.itemView.getContext(),holder.offer.getDescription()))));
        }



        // rendering
        String imgId = holder.offer.getSmallImageId();
        // Each branch undoes what the other sets, so a recycled row never keeps the previous
        // offer's image or placeholder colour.
        if (imgId != null) {
            holder.rootOffer.setBackground(null);
            mPresenter.renderImage(holder.image, imgId, ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.CROP);
        } else {
            holder.image.setImageDrawable(null);
            holder.rootOffer.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.background_placeholder));
        }


        //clicks
        holder.itemView.setOnClickListener(v -> mPresenter.onOfferClicked(holder.offer));

    }

    /**
     * Cuts whitespace from the end, then cuts whitespace and non-breaking spaces (char 160, which
     * Character.isWhitespace does not count) from the start. For example, a non-breaking space, a
     * space, "Hi" and two newlines become "Hi". A null source yields an empty string, and an
     * all-whitespace source yields an empty sequence.
     */
    private CharSequence trimTrailingWhitespace(CharSequence source) {

        if(source == null){
            return "";
        }

        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }
        // The loop leaves i on the last kept character, and i++ makes it the exclusive end. When
        // everything is whitespace, i stops at -1 and the end becomes 0.
        i++;
        source = source.subSequence(0, i);
        i = 0;

        // loop forward to the first non-whitespace character
        while (i < source.length() && (Character.isWhitespace(source.charAt(i)) || ' ' == source.charAt(i)  || ((char) 160) == source.charAt(i) ) ) {
            i++;
        }

        return source.subSequence(i, source.length());
    }

    /**
     * Callbacks the adapter needs from its host. renderImage is given the row's ImageView and
     * draws the image into it, and its boolean result is ignored here.
     */
    public interface OfferListPresenter {
        boolean renderImage(ImageView imageView, String imgId, ImgPlaceholders defaultImgPlaceholder, Presenter.ImageState imageState);
        void onSearchTextChanged(String newString);
        void onOfferClicked(Offer offer);
    }

    /**
     * Holds the row's views, looked up once per inflated row, plus the offer currently bound to
     * the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //list
        ImageView image;
        TextView mOfferName;
        TextView mOfferDescription;
        View rootOffer;
        Offer offer;


        public ViewHolder(View itemView) {
            super(itemView);
            mOfferDescription = itemView.findViewById(R.id.offer_description);
            image= itemView.findViewById(R.id.image);
            mOfferName= itemView.findViewById(R.id.offer_name);
            rootOffer = itemView.findViewById(R.id.root_offer);


        }
    }
}
