/*
 * Shows one offer's image, title, HTML description and start date, plus an accept button whose
 * state follows the offer's validity window and interaction flags. The factory methods store the
 * offer code, and optionally a guest flag, in the arguments. onCreate hands the code to the
 * injected presenter, and renderOffer stores the offer and redraws every view through updateViews.
 * Clicks go to the presenter, and navigation requests go to the host activity when it implements
 * Callbacks.
 */
package com.talronor.clm.mobileapp.offer.details.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Partner;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.offer.details.di.DaggerOfferDetailsComponent;
import com.talronor.clm.mobileapp.offer.details.di.OfferDetailsModule;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OfferDetailsFragment extends BaseFragmentSingleActivity<OfferDetailsPresenter, OfferDetailsView> implements OfferDetailsView {
    public static final String TAG = "OfferDetailsFragment";

    /**
     * These are argument keys; a key never put into the bundle reads as false through getBoolean.
     */
    static final String OFFER_CODE = "offerCode";
    static final String IS_GUEST = "isGuest";
    static final String DESCRIPTION_ONLY = "descriptionOnly";

    /**
     * Only renderOffer sets this; onImageClicked and updateViews read it.
     */
    Offer mOffer;
    private Partner mPartner;
    private Callbacks mCallbacks;

    @BindView(R.id.offer_details)
    View mDetailsView;

    @BindView(R.id.offer_details_image)
    ImageView mImage;

    @BindView(R.id.offer_details_name)
    TextView mTitleText;

    @BindView(R.id.offer_details_description)
    WebView mDescView;

    @BindView(R.id.offer_play)
    FloatingActionButton playButton;

    @BindView((R.id.toolbar))
    Toolbar toolbar;

    @Inject
    OfferDetailsPresenter mPresenter;

    @BindView(R.id.offer_details_date)
    TextView offerDate;

    @BindView(R.id.offer_details_accept_button)
    Button mAcceptButton;

    @Inject
    Navigator navigator;

    private int statusBarColor;


    /**
     * No guest flag is stored here, so IS_GUEST reads as false and getMenuSettings returns BOTH.
     */
    public static OfferDetailsFragment newInstance(String code) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        Bundle args = new Bundle();
        args.putString(OFFER_CODE, code);

        fragment.setArguments(args);

        return fragment;
    }

    public static OfferDetailsFragment newInstance(String code, boolean isGuestUser) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        Bundle args = new Bundle();
        args.putString(OFFER_CODE, code);
        args.putBoolean(IS_GUEST, isGuestUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings () {
        // For example, newInstance(code, true) yields NONE, while newInstance(code) or
        // newInstance(code, false) yields BOTH.
        if (!getArguments().getBoolean(IS_GUEST)) {
            return BaseFragment.SetMenu.BOTH;
        } else {
            return BaseFragment.SetMenu.NONE;
        }
    }

    @OnClick(R.id.offer_details_image)
    void onImageClicked() {
        ArrayList<String> imagesIds = new ArrayList<>();
        // Only images marked as big are collected for the gallery; a null list or no big images
        // means the click does nothing.
        if (mOffer.getImages() != null) {
            for (int i = 0; i < mOffer.getImages().size(); i++) {
                File file = mOffer.getImages().get(i);
                if (file.getIsBigImage()) {
                    imagesIds.add(file.getId());
                }
            }
        }
        if (!imagesIds.isEmpty()) {
            navigator.navigateToImageGallery(mImage, imagesIds, Offer.class);
        }
    }

    @OnClick(R.id.offer_details_accept_button)
    void onAcceptButtonClicked() {
        mPresenter.onAcceptButtonClicked();
    }

    @Override
    public void renderOffer(Offer offer) {
        mOffer = offer;
        // The partner is cleared so nothing from a previously rendered offer carries over.
        mPartner = null;
        updateViews();
    }

    @Override
    public void hideAcceptButton() {
        mAcceptButton.setVisibility(View.GONE);
    }


    @Override
    public void renderNavigation() {
        // When the host does not implement Callbacks, mCallbacks stays null and the navigation
        // request is dropped.
        if (mCallbacks != null) {
            mCallbacks.goToNavigation();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is captured here and released in onDetach, so the fragment holds no activity
        // after detaching.
        if (context instanceof Callbacks) {
            mCallbacks = (Callbacks) context;
        }
    }

    @Override
    public void onDetach() {
        mCallbacks = null;
        super.onDetach();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is set here, before the view exists, so the presenter already has it when the
        // view becomes visible and the offer is loaded.
        mPresenter.setCode(getArguments().getString(OFFER_CODE));
    }

    @Override
    protected void initInjection() {
        // Builds the component from the activity's application component and the offer module,
        // then fills this fragment's injected fields.
        DaggerOfferDetailsComponent.builder()
                .applicationComponent(getActivityComponent())
                .offerDetailsModule(new OfferDetailsModule())
                .build().inject(this);
    }

    @Override
    protected OfferDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // drawerManager is inherited from the base fragment and is filled during injection.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.offer_details_toolbar_title));
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.OFFERS;
    }

    void updateViews() {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");

        // If either date is missing, the button is hidden outright.
        if (mOffer.getStartDate() != null && mOffer.getEndDate() != null) {
            String startDate = mOffer.getStartDate();
            String endDate = mOffer.getEndDate();

            // The end date is inclusive, so the interval runs to the start of the following day
            Interval offerInterval = new Interval(dtf.parseDateTime(startDate),
                    dtf.parseDateTime(endDate).plusDays(1));

            // Joda's containsNow counts the start as inclusive and the end as exclusive; when
            // start and end are the same day, the button is offered for that one 24-hour day.
            if (offerInterval.containsNow()) {
                setUpAcceptButton(mOffer);
            } else {
                mAcceptButton.setVisibility(View.GONE);
            }
        } else {
            mAcceptButton.setVisibility(View.GONE);
        }

        // With DESCRIPTION_ONLY set, the title and image are skipped, leaving the description,
        // date and button.
        if (!getArguments().getBoolean(DESCRIPTION_ONLY)) {
            mTitleText.setText(Util.multiLangString(getActivity(), mOffer.getName()));

            String imgId = mOffer.getSmallImageId();
            // Without a small image id, the image view is left as it was.
            if (imgId != null) {
                mPresenter.renderImage(mImage, imgId, ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT_PRESERVE_SCALE);
            }
        }
        // The multi-language description is rendered as UTF-8 HTML in the WebView.
        mDescView.loadDataWithBaseURL(null,
                Util.multiLangString(getContext(), mOffer.getDescription()),
                "text/html", "utf-8", null);

        String dateString = com.talronor.clm.mobileapp.base.util.DateTimeFormatter.formatDate(mOffer.getCStartDate());
        // A null result from formatDate hides the date row instead of showing empty text.
        if (dateString == null) {
            offerDate.setVisibility(View.GONE);
        } else {
            offerDate.setText(dateString);
        }

        // The play button is always hidden on this screen.
        playButton.setVisibility(View.GONE);
    }

    private void setUpAcceptButton(Offer mOffer) {
        // There are four cases. Non-interactive and not opted in: disabled and hidden.
        // Non-interactive and opted in: also hidden. Interactive and opted in: disabled but
        // visible with the accepted text. Interactive and not opted in: enabled with the accept
        // text and the active background.
        if (!mOffer.isInteractive() ||mOffer.isOptedIn()) {
            mAcceptButton.setBackground(getResources().getDrawable(R.drawable.omv_button_background_disabled));
            mAcceptButton.setEnabled(false);
            if (mOffer.isInteractive() && mOffer.isOptedIn()) {
                mAcceptButton.setText(getString(R.string.offer_accepted));
                mAcceptButton.setVisibility(View.VISIBLE);
            } else {
                mAcceptButton.setVisibility(View.GONE);
            }
        } else {
            mAcceptButton.setText(getString(R.string.offer_accept));
            mAcceptButton.setVisibility(View.VISIBLE);
            mAcceptButton.setEnabled(true);
            mAcceptButton.setBackground(getResources().getDrawable(R.drawable.omv_login_button_background));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer_details;
    }

    /**
     * This is the contract a host activity implements; renderNavigation calls goToNavigation.
     */
    public interface Callbacks {
        void onLargeImageClick(String imageId, String imageName);

        void goToNavigation();
    }
}
