/*
 * Screen where the user enters a card number and CVV and taps save. ButterKnife binds the toolbar,
 * both text fields and the save button, and Dagger fills the presenter in initInjection. A tap on
 * save only calls the presenter's saveCreditCard. The getters and error setters below fulfil
 * AttachMediumView, so the presenter can read the inputs and mark fields. onViewCreated gives the
 * toolbar a back layout and the attach-medium title.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.myprofile.attachmedium.presenter.AttachMediumPresenter;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;

import javax.inject.Inject;

public class AttachMediumFragment extends BaseFragmentSingleActivity<AttachMediumPresenter, AttachMediumView> implements AttachMediumView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject AttachMediumPresenter presenter;
    @BindView(R.id.credit_card) EditText creditCard;
    @BindView(R.id.ccv) EditText ccv;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // drawerManager is not declared here; the members injector fills it, so injection must
        // have run before this line or it throws a NullPointerException.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.omv_attach_medium));
    }

    @Override
    protected void initInjection() {
        DaggerAccountComponent.builder()
                .applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    protected AttachMediumPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_medium;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }

    /**
     * Returns the text exactly as typed, with no trimming, so input made only of spaces comes back
     * non-empty.
     */
    public String getCreditCard() {
        return creditCard.getText().toString();
    }

    public String getCCV() {
        return ccv.getText().toString();
    }

    @Override
    public void setErrorCCV(boolean error) {
        // A false flag attaches the formatted empty-field message, and a true flag clears the
        // error by passing null.
        if (!error)
            ccv.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_firstName)));
        else
            ccv.setError(null);
    }

    @Override
    public void setErrorCreditCard(boolean error) {
        // Works the same way as the CVV setter: false shows the card-number-required message, and
        // true removes any shown error.
        if (!error)
            creditCard.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.preferences_card_number_mandatory)));
        else
            creditCard.setError(null);
    }

    /**
     * The save button reaches this method through a debouncing listener in the view binding, so a
     * quick burst of taps calls the presenter only once.
     */
    @OnClick(R.id.button_save)
    void addCreditCardClick() {
        presenter.saveCreditCard();
    }
}
