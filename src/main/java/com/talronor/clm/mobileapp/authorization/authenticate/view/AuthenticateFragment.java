/*
 * Fragment for the sign-in screen. It binds the email, password, forgot-password, description and
 * login views, forwards taps and focus changes to the injected AuthenticatePresenter, and
 * implements AuthenticateView so the presenter can fill fields or show the terms dialog.
 * initInjection builds the Dagger component, clears the database when the arguments ask for it,
 * and then calls presenter.init(). onViewCreated fills and styles the views, and only then calls
 * presenter.viewReady(). While progress is shown, the login and forgot-password views stop taking
 * taps.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.di.AuthenticateModule;
import com.talronor.clm.mobileapp.authorization.authenticate.di.DaggerAuthenticateComponent;
import com.talronor.clm.mobileapp.authorization.authenticate.presenter.AuthenticatePresenter;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;

import javax.inject.Inject;

public class AuthenticateFragment extends BaseFragmentSingleActivity<AuthenticatePresenter, AuthenticateView> implements AuthenticateView {
    /**
     * Boolean argument key read in initInjection. Building the key from the class name keeps it
     * distinct from other argument keys. newInstance never sets it, so a caller must put it into
     * the arguments bundle itself.
     */
    public static final String CLEAR_DB_FLAG = AuthenticateFragment.class.getName() + "_CLEAR_DB";
    @BindView(R.id.email)
    EditText mail;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.forgot_password)
    TextView forgot_password;
    @BindView(R.id.description_login)
    TextView description_login;
    @BindView(R.id.login)
    View login;

    @Inject
    AuthenticatePresenter presenter;

    @OnFocusChange(R.id.password)
    void passwordFocusChanged(boolean hasFocus) {
        // The password is validated only when focus leaves the field, not on every keystroke.
        if (!hasFocus) {
            presenter.validatePassword(password.getText().toString());
        }
    }

    @OnClick(R.id.login)
    void onLoginClicked() {
        presenter.onLoginClicked(mail.getText().toString(), password.getText().toString(), false);
    }

    @OnClick(R.id.register_btn)
    void onEnrollClick() {
        presenter.navigateToEnroll();
    }

    @OnClick(R.id.forgot_password)
    void onForgotPasswordClicked() {
        presenter.onForgotPasswordClicked(mail.getText().toString());
    }

    public static AuthenticateFragment newInstance(String mail) {
        Bundle args = new Bundle();
        // The "EMAIL" key must match the one read back in onViewCreated.
        args.putString("EMAIL", mail);
        AuthenticateFragment fragment = new AuthenticateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    public void renderProgress() {
        // Turning clickability off also blocks the keyboard Enter/Done path, which checks
        // login.isClickable() before logging in.
        forgot_password.setClickable(false);
        login.setClickable(false);
        super.renderProgress();
    }

    @Override
    public void hideProgress() {
        forgot_password.setClickable(true);
        login.setClickable(true);
        super.hideProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // The "" default covers arguments that lack the key.
            mail.setText(getArguments().getString("EMAIL", ""));
        }


        // The flag is set on the host activity's window, so it affects the whole activity, and
        // nothing in this fragment clears it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Spannable notAMemberYetHintText = new SpannableString(getStringFromId(R.string.authenticate_notAMemberYet) + "\n"
                + "\n" + getStringFromId(R.string.authenticate_notAMemberYet_description));
        // The span ends at the heading string's length, so the colour and the 1.5x size apply to
        // the heading only and not to the description. For example, a 12-character heading gets
        // spans 0 to 12.
        notAMemberYetHintText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), 0, getStringFromId(R.string.authenticate_notAMemberYet).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        notAMemberYetHintText.setSpan(new RelativeSizeSpan(1.5f), 0, getStringFromId(R.string.authenticate_notAMemberYet).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description_login.setText(notAMemberYetHintText);

        // Combining with OR keeps the view's existing paint flags and adds the underline.
        forgot_password.setPaintFlags(forgot_password.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        password.setOnEditorActionListener((v, actionId, event) -> {
            // Enter from a hardware key (event is non-null, key-down only) or the keyboard's Done
            // action both act like the login button, and only while that button takes taps.
            if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN)
                    || (actionId == EditorInfo.IME_ACTION_DONE)) && login.isClickable()) {
                onLoginClicked();
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs after a login attempt.
            return false;
        });

        int color = getResources().getColor(R.color.light_navy);
        int validationErrorColor = getResources().getColor(R.color.green);

        // This runs last, after the fields are filled and the listeners are set, so the presenter
        // sees a ready view.
        presenter.viewReady();
    }



    @Override
    protected void initInjection() {
        DaggerAuthenticateComponent.builder()
                .applicationComponent(getActivityComponent())
                .authenticateModule(new AuthenticateModule())
                .build().inject(this);
        // clearDb gets a no-op callback, and presenter.init() is called right after clearDb is
        // started.
        if (getArguments() != null && getArguments().getBoolean(CLEAR_DB_FLAG)) {
            presenter.clearDb(getActivity(), () -> {});
        }
        presenter.init();
    }

    @Override
    protected AuthenticatePresenter getPresenter() {
        return presenter;
    }


    @Override
    public void setLogin(String login) {
        // mail is null before binding and after the binding's unbind clears it, so a call made
        // then is ignored.
        if (mail != null) {
            mail.setText(login);
        }
    }

    @Override
    public void renderTac(LoginData loginData) {
        Util.showTAC(getActivity(), new Util.TacCallback() {
            @Override
            public void onTacAccepted() {
                // Accepting the terms passes the same LoginData that was rendered back to the
                // presenter.
                presenter.onTacAccepted(loginData);
            }

            @Override
            public void onTacAcceptedTwoDialog(boolean accepted) {

            }
        });
    }

    @Override
    public void renderLoginAndPassword(String login, String password) {
        this.mail.setText(login);
        this.password.setText(password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authenticate;
    }

    @Override
    public void setMailLogin(boolean isMailLogin) {

    }

    @Override
    public void setErrorPassword(boolean shouldDisplay) {

    }


}
