/*
 * Shows the terms and conditions in one TextView under a back-arrow toolbar, as plain or HTML text
 * read from a bundled asset chosen by the version_lang string resource. Dagger fills the fields in
 * initInjection and ButterKnife binds the views. onViewCreated then sets up the toolbar and reads
 * the asset synchronously on the main thread. The URL, bitmap and document callbacks have empty
 * bodies and getUrl returns an empty string, since the text comes only from the asset.
 */
package com.talronor.clm.mobileapp.termsconditions.omv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.termsconditions.di.DaggerTermsConditionsComponent;
import com.talronor.clm.mobileapp.termsconditions.di.TermsConditionsModule;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class OmvTermsFragment extends BaseFragmentSingleActivity<TermsConditionsPresenter, TermsConditionsView> implements TermsConditionsView {

    @Inject
    TermsConditionsPresenter mPresenter;

    /**
     * This field is declared here as well as in the base fragment, so it hides the inherited one.
     * The members injector fills both, and code in this class reads this one.
     */
    @Inject
    DrawerManager drawerManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text)
    TextView text;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms_omv;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.MORE;
    }

    @Override
    protected void initInjection() {
        DaggerTermsConditionsComponent.builder()
                .applicationComponent(getActivityComponent())
                .termsConditionsModule(new TermsConditionsModule())
                .build().inject(this);
    }

    @Override
    protected TermsConditionsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.omv_nav_terms));

        // SK builds parse the text as HTML, which treats the '\n' separators added while reading
        // as whitespace, so line breaks there must come from markup. Other builds show the raw
        // text with its line breaks.
        if(Util.isBuildSK(getActivity())){
            text.setText(Html.fromHtml(getTermsAndConditions()));
        }else {
            text.setText(getTermsAndConditions());
        }
    }

    public String getTermsAndConditions(){
        Activity activity = getActivity();
        String str ="";
        BufferedReader reader = null;
        try {
            if (this.getStringFromId(R.string.version_lang) .equals( "SI")){
                // InputStreamReader without a charset uses the platform default, which on Android
                // is UTF-8, so the asset files must be stored in that encoding.
                reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("tac_si.txt")));
            }
            else  if (this.getStringFromId(R.string.version_lang) .equals( "SK")){
                reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("tac_sk.txt")));
            }
            StringBuilder sb = new StringBuilder();                           // getting content
            String mLine;
            // Each line gets a trailing '\n', including the last one, so a file with lines a and b
            // yields "a\nb\n".
            while ((mLine = reader.readLine()) != null) {
                sb.append(mLine).append('\n');
            }
            // str is assigned only after the whole file has been read, so an IOException partway
            // through leaves the method returning the empty initial value instead of partial text.
            str = sb.toString();
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();                                       // closing reader
                } catch (IOException e) {
                }
            }
        }
        return str;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public void renderBitmap(Bitmap bitmap) {

    }

    @Override
    public void renderTermCondition(String url) {

    }

    @Override
    public void renderPrivacyStatement(String url) {

    }
}
