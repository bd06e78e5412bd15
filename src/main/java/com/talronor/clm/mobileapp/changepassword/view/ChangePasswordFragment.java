/*
 * Android fragment for the change-password screen. It binds two password fields and their labels
 * with ButterKnife, gets its presenter from the change-password Dagger component, and forwards
 * user actions to that presenter. Leaving either field triggers the matching presenter validation,
 * and pressing the change button passes both field texts to onSubmit. The presenter reads the
 * fields back through the ChangePasswordView getters and reports results through
 * setErrorOldPassword and setErrorNewPassword.
 */
package com.talronor.clm.mobileapp.changepassword.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.changepassword.di.ChangePasswordModule;
import com.talronor.clm.mobileapp.changepassword.di.DaggerChangePasswordComponent;
import com.talronor.clm.mobileapp.changepassword.presenter.ChangePasswordPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.maksim88.passwordedittext.PasswordEditText;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragmentSingleActivity<ChangePasswordPresenter, ChangePasswordView> implements ChangePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ChangePasswordPresenter presenter;

    @BindView(R.id.oldpassword_Label)
    TextInputLayout oldPasswordLabel;

    @BindView(R.id.newpassword_Label)
    TextInputLayout newPasswordLabel;

    @BindView(R.id.oldpassword_text)
    PasswordEditText oldPassword;

    @BindView(R.id.newpassword_text)
    PasswordEditText newPassword;

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    protected void initInjection() {
        DaggerChangePasswordComponent.builder()
                .applicationComponent(getActivityComponent())
                .changePasswordModule(new ChangePasswordModule())
                .build()
                .inject(this);
    }

    @Override
    public void renderCustomer(CustomerDetails customer) {
        super.renderCustomer(customer);
    }

    /**
     * Both fields are read at click time, not cached. The listener attached in the view binding
     * debounces repeated taps.
     */
    @OnClick(R.id.change_password_button)
    void onResetPassword() {
        presenter.onSubmit(oldPassword.getText().toString(), newPassword.getText().toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // drawerManager is set by the members injector before this point. The title view exists
        // only after the toolbar content layout is inflated, so the findViewById lookup has to
        // follow inflation.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.screenTitle_changePassword));
    }

    @Override
    protected ChangePasswordPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getOldPassword() {
        return oldPassword.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return newPassword.getText().toString();
    }

    /**
     * Only a true argument has an effect, and it clears the label's error. A false argument leaves
     * any current error as it is.
     */
    @Override
    public void setErrorOldPassword(boolean errorSW) {
        if(errorSW == true) {
            oldPasswordLabel.setError(null);
        }
    }

    @Override
    public void setErrorNewPassword(boolean errorSW) {
        if(errorSW == true) {
            newPasswordLabel.setError(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    /**
     * Validation runs when a field loses focus, not while typing; gaining focus does nothing.
     */
    @OnFocusChange(R.id.oldpassword_text)
    void oldPasswordFocusChanged(boolean hasFocus){
        if (!hasFocus) presenter.validateOldPassword();
    }
    @OnFocusChange(R.id.newpassword_text)
    void newPasswordFocusChanged(boolean hasFocus){
        if (!hasFocus) presenter.validateNewPassword();
    }

}
