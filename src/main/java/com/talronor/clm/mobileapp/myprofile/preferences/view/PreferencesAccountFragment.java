/*
 * Shows and edits a customer's contact preferences: two check boxes pick one preferred channel,
 * five switches hold per-channel permissions, and a text field shows a card identifier. The
 * presenter supplies a CustomerDetails through renderCustomer, which fills the widgets. The save
 * button hands off to presenter.editCustomer, and the PreferencesAccountView getters report the
 * widgets' current state. The progress callbacks make the save button unclickable while progress
 * is shown.
 */
package com.talronor.clm.mobileapp.myprofile.preferences.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;
import com.talronor.clm.mobileapp.myprofile.preferences.presenter.PreferencesAccountPresenter;

import javax.inject.Inject;

public class PreferencesAccountFragment extends BaseFragmentSingleActivity<PreferencesAccountPresenter, PreferencesAccountView> implements PreferencesAccountView {

    @BindView(R.id.notifcationSwitchEmail)
    SwitchCompat switchEmail;
    @BindView(R.id.notifcationSwitchSms)
    SwitchCompat switchSms;
    @BindView(R.id.notifcationSwitchPhone)
    SwitchCompat switchPhone;
    @BindView(R.id.notifcationSwitchPost)
    SwitchCompat switchPost;
    @BindView(R.id.notifcationSwitchAdvert)
    SwitchCompat switchAdvert;
    @BindView(R.id.checkBox_email)
    CheckBox email;
    @BindView(R.id.checkBox_post)
    CheckBox post;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button_save)
    Button save;
    @BindView(R.id.card)
    TextView card;

    @Inject
    PreferencesAccountPresenter presenter;

    /**
     * Bound to button_save. While renderProgress is in effect the button is not clickable, so a
     * second save cannot start until hideProgress runs.
     */
    @OnClick(R.id.button_save)
    void saveCustomer() {
        presenter.editCustomer();
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }


    @Override
    protected void initInjection() {
        // Builds the account graph from the activity component and a fresh AccountModule, then
        // fills the presenter field. The presenter field is null until this injection runs.
        DaggerAccountComponent.builder()
                .applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_preferences;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar content must be inflated first, because toolbar_title is looked up inside it
        // on the next line.
        drawerManager.inflateToolbar(this.toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        ((TextView)this.toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.account_preferences));

        // The email and post channels are mutually exclusive
        this.email.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a check is acted on. Unchecking the other box fires its listener with isChecked
            // false, which does nothing, so the two listeners cannot loop. The user can still
            // clear both boxes.
            if (isChecked) {
                post.setChecked(false);
            }
        });

        this.post.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                email.setChecked(false);}
        });
    }


    @Override
    public void renderCustomer(CustomerDetails customer) {
        if (customer != null) {
            // "E" checks email, and any other code checks post. For example, "M" checks post,
            // whose listener then clears email.
            if (customer.getPrefCommunicationChannel().equals("E")) {
                this.email.setChecked(true);
            } else this.post.setChecked(true);

            this.switchEmail.setChecked(customer.isPermissionEmail());
            this.switchPhone.setChecked(customer.isPermissionPhone());
            this.switchPost.setChecked(customer.isPermissionPost());
            this.switchSms.setChecked((customer.isPermissionSms()));
            Boolean check = new Boolean(customer.isPermissionCusProgramPromoFlag());
            this.switchAdvert.setChecked(customer.isPermissionCusProgramPromoFlag());

            // Only the first identifier is used, and its barcode is preferred over its id. A null
            // or empty list leaves the card text unchanged.
            if (customer.getIdentifiers() != null && !customer.getIdentifiers().isEmpty()){
                if (customer.getIdentifiers().get(0).getBarcode() != null){
                    card.setText(customer.getIdentifiers().get(0).getBarcode());
                }else{card.setText(customer.getIdentifiers().get(0).getId());}
            }

        }
    }

    @Override
    protected PreferencesAccountPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SetMenu getMenuSettings() {
        return SetMenu.BOTH;
    }

    @Override
    public boolean isNotificationByEmail() {
        return this.switchEmail.isChecked();
    }

    @Override
    public boolean isNotificationBySms() {
        return this.switchSms.isChecked();
    }

    @Override
    public boolean isNotificationByPost() {
        return this.switchPost.isChecked();
    }

    @Override
    public boolean isNotificationByPhone() {
        return this.switchPhone.isChecked();
    }

    @Override
    public boolean isNotificationByAdvert() {
        return this.switchAdvert.isChecked();
    }

    @Override
    public String getPrefCommChannel() {
        // Email wins if both boxes are somehow checked, post maps to "M", and with neither checked
        // the default is "E". A customer rendered with "M" therefore round-trips back as "M".
        if(this.email.isChecked()) {
            return "E";
        }
        else if ( this.post.isChecked()) {
            return "M";
        }
        else return "E";
    }

    @Override
    public void renderProgress() {
        super.renderProgress();
        // Blocks repeated save taps while a request is in progress; hideProgress restores the
        // button.
        this.save.setClickable(false);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        this.save.setClickable(true);
    }
}
