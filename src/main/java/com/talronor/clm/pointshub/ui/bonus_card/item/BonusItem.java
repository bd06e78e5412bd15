/*
 * Binds one bonus slot of the card to a recycled row. The view holder captures the value label's
 * starting color and visibility when it is inflated. The bind method picks the picture by model
 * subtype, either a local drawable or a file rendered by id. It then shows the number, or resets
 * the label to the captured defaults so a reused row carries no earlier number or color.
 */
package com.talronor.clm.pointshub.ui.bonus_card.item;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.pointshub.base.view.recycler_view.RecyclerViewItem;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.BaseBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.DefaultBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.StickerBonusModel;

/**
 * View object representing a bonus point that the customer can receive.
 */
public class BonusItem extends RecyclerViewItem {

    private final BaseBonusModel model;
    private final ClmImageRenderer clmImageRenderer;

    public BonusItem(BaseBonusModel model, ClmImageRenderer clmImageRenderer) {
        this.model = model;
        this.clmImageRenderer = clmImageRenderer;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        // The layout id doubles as the view type; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new BonusItem.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        BonusItem.ViewHolder viewHolder = (ViewHolder) holder;

        // The branch order matters only for subtypes. A plain base model matches neither branch,
        // so its image view is not touched.
        if (model instanceof DefaultBonusModel) {
            viewHolder.image.setImageResource(((DefaultBonusModel) model).getResourceImage());
        } else if (model instanceof StickerBonusModel) {
            String idImage = ((StickerBonusModel) model).getFileImage().getId();
            // An empty or null id skips rendering and leaves the image view as it was.
            if (!TextUtils.isEmpty(idImage)) {
                clmImageRenderer.renderImage(viewHolder.image,  idImage);
            }
        }

        String number = model.getNumber();
        // For example, a number of "3" with the white flag set shows "3" in white; the same number
        // without the flag uses the label's original colors.
        if (!TextUtils.isEmpty(number)) {
            viewHolder.value.setVisibility(View.VISIBLE);
            viewHolder.value.setText(number);
            if (model.isWhiteColorNumber())
                viewHolder.value.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white));
            else
                viewHolder.value.setTextColor(viewHolder.defaultColors);
        } else {
            // Rows are reused, so the text, visibility and color are all put back to the values
            // captured at inflation. Otherwise a row that once showed "5" in white could keep
            // them.
            viewHolder.value.setVisibility(viewHolder.defaultVisibility);
            viewHolder.value.setText(null);
            viewHolder.value.setTextColor(viewHolder.defaultColors);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.bonus_item;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView value;
        ColorStateList defaultColors;
        int defaultVisibility;

        /**
         * Reads the defaults before any bind changes the label; these are the only record of its
         * layout state.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.bonus_item_image);
            value = itemView.findViewById(R.id.bonus_item_value);
            defaultColors = value.getTextColors();
            defaultVisibility = value.getVisibility();
        }
    }
}
