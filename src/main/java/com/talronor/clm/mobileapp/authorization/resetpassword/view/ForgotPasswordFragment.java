/*
 * Android screen for requesting a password reset, with email and login fields, a reset button,
 * inline error texts and a progress view. It implements ForgotPasswordView so its presenter can
 * read the inputs and drive errors and progress. Button taps, fields losing focus and text edits
 * are bound through Butter Knife and forwarded to the injected presenter, which decides what to
 * validate or send. The toolbar is set up once the view has been created.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.DaggerPreLoginRegisterComponent;
import com.talronor.clm.mobileapp.authorization.resetpassword.presenter.ForgotPasswordPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragmentSingleActivity<ForgotPasswordPresenter, ForgotPasswordView> implements ForgotPasswordView {

    /**
     * Argument key under which both factories store the customer's email; it is public while the
     * reward-number key stays private.
     */
    public static final String CUSTOMER_EMAIL = "CUSTOMER_EMAIL";

    private static final String CUSTOMER_REWARDS_NUMBER = "CUSTOMER_REWARDS_NUMBER";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reset_password_button)
    Button resetPasswordButton;
    @BindView(R.id.email)
    EditText customerEmail;
    @BindView(R.id.login)
    EditText customerLogin;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.error_email)
    TextView errorEmail;
    @BindView(R.id.error_login)
    TextView errorLogin;

    @Inject
    ForgotPasswordPresenter presenter;

    /**
     * Factory that also stores a reward card number; both values go into the Bundle as given.
     */
    public static ForgotPasswordFragment newInstance(String rewardCardNumber, String customerEmail) {
        Bundle arguments = new Bundle();
        ForgotPasswordFragment forgotPasswordForAccountReactivationFragment = new ForgotPasswordFragment();
        arguments.putString(CUSTOMER_REWARDS_NUMBER, rewardCardNumber);
        arguments.putString(CUSTOMER_EMAIL, customerEmail);
        forgotPasswordForAccountReactivationFragment.setArguments(arguments);
        return forgotPasswordForAccountReactivationFragment;
    }

    /**
     * Factory that sets only the email argument, so the reward-number key is absent from the
     * arguments.
     */
    public static ForgotPasswordFragment newInstance(String clientsEmailAddress) {
        Bundle arguments = new Bundle();
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        arguments.putString(CUSTOMER_EMAIL, clientsEmailAddress);
        forgotPasswordFragment.setArguments(arguments);
        return forgotPasswordFragment;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    protected void initInjection() {
        // Builds the component on top of the activity's component and injects this fragment,
        // filling presenter and the inherited drawerManager.
        DaggerPreLoginRegisterComponent.builder().applicationComponent(getActivityComponent()).build().inject(this);
    }

    @OnClick(R.id.reset_password_button)
    void onSendClicked() {
        presenter.onSendClicked(false);
    }

    /**
     * Validation runs only when the email field loses focus, not while the user is still typing in
     * it.
     */
    @OnFocusChange(R.id.email)
    void emailFocusChanged(boolean hasFocus) {
        if (!hasFocus)
            presenter.validateEmail();
    }

    @OnFocusChange(R.id.login)
    void loginFocusChanged(boolean hasFocus) {
        if (!hasFocus)
            presenter.validateLogin();
    }

    /**
     * Fires on every text change, so the presenter hears about each keystroke in the email field.
     */
    @OnTextChanged(R.id.email)
    void onEmailTextChanged() {
        presenter.confirmEmailHasChanged();
    }

    @OnTextChanged(R.id.login)
    void onLoginTextChanged() {
        presenter.confirmLoginHasChanged();
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.NONE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Uses drawerManager and the bound toolbar, so it is called from onViewCreated, once
        // injection has run and the layout views exist.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.screenTitle_resetPassword));
    }

    @Override
    protected ForgotPasswordPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getEmail() {
        // Hands the EditText itself to Util rather than its text; getLogin, by contrast, returns
        // the raw text with nothing trimmed.
        return Util.getEmailWithoutWhiteCharAtEnd(customerEmail);
    }

    @Override
    public String getLogin() {
        return customerLogin.getText().toString();
    }

    @Override
    public void setErrorEmailText() {
        errorEmail.setText(getString(R.string.error_emailIncorrectFormat));
    }

    @Override
    public void setErrorLoginText() {
        // Fills the empty-field message template with the login field label via Util.formatError.
        errorLogin.setText(Util.formatError(getStringFromId(R.string.error_validation_field_empty), getStringFromId(R.string.layout_login_field)));
    }

    @Override
    public void disableErrorEmailText() {
        // Setting null text clears the message while leaving the TextView in place.
        errorEmail.setText(null);
    }

    @Override
    public void disableErrorLoginText() {
        errorLogin.setText(null);
    }

    @Override
    public void renderProgress() {
        super.renderProgress();
        // Stops the reset button from taking clicks while progress is shown; hideProgress turns it
        // back on, so the two must be called in pairs.
        resetPasswordButton.setClickable(false);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        resetPasswordButton.setClickable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }
}
