/*
 * Header view that inflates its own layout, gets an image renderer by injection and binds its
 * child views, then fills them from a customer's details. renderCustomer only ever makes views
 * visible and never hides them, so a section shown for one customer stays visible for a later
 * customer that lacks that data.
 */
package com.talronor.clm.mobileapp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;

import javax.inject.Inject;

public class ProfileDataHeader extends FrameLayout {

    @Inject
    ImageRenderer renderer;

    @BindView(R.id.textView2)
    TextView tv2;
    @BindView(R.id.textView3)
    TextView tv3;

    @BindView(R.id.profile_picture)
    ImageView photoAccount;
    @BindView(R.id.ic_photo_profile)
    ImageView photo;
    @BindView(R.id.profile_name)
    TextView accountName;

    public ImageView getPhoto() {
        return photo;
    }

    @BindView(R.id.head_points)
    TextView points;
    @BindView(R.id.head_card_number)
    TextView cardNr;

    public ProfileDataHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProfileDataHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileDataHeader(Context context) {
        super(context);
        init();
    }

    /**
     * Order matters: the layout is inflated into this frame first, then the renderer is injected,
     * then the fields are bound from the inflated children. The cast requires the hosting context
     * to be a MainActivity and throws ClassCastException otherwise.
     */
    private void init() {
        inflate(getContext(), R.layout.hbc_fragment_header, this);
        ((MainActivity) getContext()).getApplicationComponent().inject(this);
        ButterKnife.bind(this);
    }

    /**
     * A null customer leaves the header untouched. The name is always shown as first name, a
     * space, then last name.
     */
    public void renderCustomer(CustomerDetails customerDetail) {
        if (customerDetail == null)
            return;

        accountName.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        accountName.setText(customerDetail.getFirstName() + " " + customerDetail.getLastName());
        // Points are shown only for a non-empty balance list, using the first balance's points
        // cast to int.
        if (customerDetail.getBalances() != null && !customerDetail.getBalances().isEmpty()) {
            points.setVisibility(View.VISIBLE);
            points.setText(String.valueOf((int) customerDetail.getBalances().get(0).getPoints()));
        }
        // Card fields are shown only for a non-empty identifier list; the first identifier's
        // barcode is preferred, and its id is used when the barcode is null.
        if (customerDetail.getIdentifiers() != null && !customerDetail.getIdentifiers().isEmpty()) {
            tv3.setVisibility(View.VISIBLE);
            cardNr.setVisibility(View.VISIBLE);
            if (customerDetail.getIdentifiers().get(0).getBarcode() != null) {
                cardNr.setText(customerDetail.getIdentifiers().get(0).getBarcode());
            } else {
                cardNr.setText(customerDetail.getIdentifiers().get(0).getId());
            }
        }

        // The photo is rendered and made visible only when both the image and its id are present.
        if (customerDetail.getImage() != null && customerDetail.getImage().getId() != null) {
            renderer.renderImage(photoAccount, customerDetail.getImage().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT_PRESERVE_SCALE);
            photoAccount.setVisibility(View.VISIBLE);
        }
    }
}
