/*
 * Terms and conditions screen that takes its setup from its arguments. newInstance stores the
 * guest flag, a URL and the ActivityList value, and later lifecycle and view methods read them
 * back. Dagger injects the presenter in initInjection, onCreate caches the activity id, and
 * onViewCreated sets the toolbar title. renderBitmap collects bitmaps in a list, and the URL and
 * privacy callbacks have empty bodies.
 */
package com.talronor.clm.mobileapp.termsconditions.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.termsconditions.di.DaggerTermsConditionsComponent;
import com.talronor.clm.mobileapp.termsconditions.di.TermsConditionsModule;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class TermsConditionsFragment extends BaseFragmentSingleActivity<TermsConditionsPresenter, TermsConditionsView> implements TermsConditionsView {

    static final String IS_GUEST = "isGuest";
    /**
     * The argument keys are prefixed with the class name so they stay distinct from other bundle
     * entries. IS_GUEST is unprefixed and package-visible.
     */
    private static final String URL_KEY = TermsConditionsFragment.class.getName() + "_URL_KEY";
    private static final String ACTIVITY_KEY = TermsConditionsFragment.class.getName() + "_ACTIVITY_KEY";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    TermsConditionsPresenter presenter;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ActivityList activityId;

    /**
     * Android recreates fragments through this no-argument constructor and restores their saved
     * arguments, so state is passed through newInstance instead of constructor parameters.
     */
    public TermsConditionsFragment() {
        //Empty .cstr
    }

    public static TermsConditionsFragment newInstance(boolean isGuest, String url, ActivityList activityId) {
        TermsConditionsFragment termsConditionsFragment = new TermsConditionsFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_GUEST, isGuest);
        args.putString(URL_KEY, url);
        args.putSerializable(ACTIVITY_KEY, activityId);
        termsConditionsFragment.setArguments(args);

        return termsConditionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs arguments set by newInstance, because getArguments() is null for a fragment
        // that was built with the bare constructor and never given any. Until onCreate runs,
        // getActivityName returns null.
        activityId = (ActivityList) getArguments().getSerializable(ACTIVITY_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.omv_nav_terms));
    }

    @Override
    public void renderPrivacyStatement(String url) {
    }

    @Override
    public void renderTermCondition(String url) {
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {

        // Guests get no menu (NONE) and other users get BOTH. A missing flag reads as false, so
        // BOTH is the default.
        if (!getArguments().getBoolean(IS_GUEST)) {
            return BaseFragment.SetMenu.BOTH;
        }
        return BaseFragment.SetMenu.NONE;
    }

    @Override
    public ActivityList getActivityName() {
        return activityId;
    }

    @Override
    protected void initInjection() {
        DaggerTermsConditionsComponent.builder()
                .applicationComponent(getActivityComponent())
                .termsConditionsModule(new TermsConditionsModule())
                .build()
                .inject(this);
    }

    @Override
    protected TermsConditionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_terms_conditions_fragment;
    }

    public String getUrl() {
        return getArguments().getString(URL_KEY);
    }

    @Override
    public void renderBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
    }
}
