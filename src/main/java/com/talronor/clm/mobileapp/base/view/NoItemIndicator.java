/*
 * An empty-state panel that shows an image above a text message, inflated into this FrameLayout
 * and bound by ButterKnife in every constructor. Callers can fill the image and text with setData.
 * They can instead show a bold header with a description and hide the image. setVisibility(List)
 * toggles the panel from a list's contents.
 */
package com.talronor.clm.mobileapp.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.mobileapp.R;

import java.util.List;

public class NoItemIndicator extends FrameLayout{

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;

    public NoItemIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public NoItemIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoItemIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout as children, so the ButterKnife bind that
     * follows can find the image and text ids; bind must come after inflate or the required-view
     * lookups fail.
     */
    private void init(){
        inflate(getContext(), R.layout.hbc_no_item_indicator, this);
        ButterKnife.bind(this);
    }

    public void setData(String description, @DrawableRes int imageRes){
        image.setImageResource(imageRes);
        text.setText(description);
    }

    public void setData(CharSequence description, @DrawableRes int imageRes){
        image.setImageResource(imageRes);
        text.setText(description);
    }

    /**
     * The header must be non-null because its length bounds the spans. For example "No offers"
     * gets 1.2x size, the primary font color and bold on all nine characters, then a newline and
     * the plain description. The image is removed from layout, and this method never shows it
     * again.
     */
    public void setHeaderAndDescriptionMsg(String header, String desciption) {
        SpannableString ss1=  new SpannableString(header);
        ss1.setSpan(new RelativeSizeSpan(1.2f), 0, header.length(), 0);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.font_primary)), 0, header.length(), 0);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), 0);
        text.setText(TextUtils.concat(ss1,"\n",desciption));
        image.setVisibility(View.GONE);
    }

    /**
     * An empty or null list turns an INVISIBLE panel VISIBLE, and a three-item list turns a
     * VISIBLE panel INVISIBLE. A panel that is GONE stays GONE in both cases. The inner calls
     * resolve to View.setVisibility(int), not to this overload.
     */
    public void setVisibility(List data) {
        if (data == null || data.size() == 0) {
            if (this.getVisibility() == View.INVISIBLE) {
                this.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.getVisibility() == View.VISIBLE) {
                this.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void hideImg() {
        image.setVisibility(View.GONE);
    }
}
