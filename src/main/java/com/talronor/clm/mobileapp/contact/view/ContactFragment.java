/*
 * Implements ContactView as a fragment: it gets its presenter by injection, passes loss of focus
 * and the submit click to the presenter, and exposes the message and e-mail fields and their error
 * displays. The presenter calls back into it to hide the e-mail for non-guests, to show the call
 * button and to report success. Validation runs both when a field loses focus and on submit.
 */
package com.talronor.clm.mobileapp.contact.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.contact.di.ContactModule;
import com.talronor.clm.mobileapp.contact.di.DaggerContactComponent;
import com.talronor.clm.mobileapp.contact.presenter.ContactPresenter;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class ContactFragment extends BaseFragmentSingleActivity<ContactPresenter, ContactView> implements ContactView {

    @Inject
    ContactPresenter presenter;

    @BindView(R.id.contact_message)
    TextView message;
    @BindView(R.id.contact_subject_text)
    TextView email;
    @BindView(R.id.error_contact)
    TextView messageLabel;
    @BindView(R.id.contact_subject_layout)
    TextInputLayout emailLabel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ic_call)
    Button icCall;

    @Override
    protected void initInjection() {
        // The component is built on the activity's component with a new ContactModule and then
        // injects this fragment, filling the presenter field that getPresenter returns.
        DaggerContactComponent
                .builder()
                .applicationComponent(getActivityComponent())
                .contactModule(new ContactModule())
                .build()
                .inject(this);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.CONTACT;
    }

    /**
     * Validates only when focus leaves the field, so the error shows after editing rather than
     * while typing.
     */
    @OnFocusChange(R.id.contact_message)
    void contactFocusChanged(boolean inFocus) {
        if (!inFocus) {
            presenter.validateMessage();
        }
    }

    @OnFocusChange(R.id.contact_subject_text)
    void emailFocusChanged(boolean inFocus) {
        if (!inFocus) {
            presenter.validateEmail();
        }
    }

    @OnClick(R.id.submitBtn)
    void onSubmitClick() {
        presenter.onSubmitClicked();
    }

    @Override
    public SetMenu getMenuSettings() {
        return SetMenu.BOTH;
    }

    @Override
    protected ContactPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the message field a Done keyboard action; the editor listener below reacts to it.
        message.setImeOptions(EditorInfo.IME_ACTION_DONE);
        message.setRawInputType(InputType.TYPE_CLASS_TEXT);

        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.omv_nav_contact));

        message.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus fires contactFocusChanged with false, so pressing Done also
                // validates the message; returning false leaves the event to default handling too.
                message.clearFocus();
                hideKeyboard(getActivity());
            }
            return false;
        }));
    }

    @Override
    public String getMessage() {
        return message.getText().toString();
    }

    @Override
    public void setErrorMessageText() {
        // The message error lives in its own label that is toggled visible or invisible, whereas
        // the e-mail error is set on its TextInputLayout.
        messageLabel.setText(getString(R.string.error_validation_field_empty));
        messageLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorEmailText() {
        emailLabel.setError(getString(R.string.error_validation_email_empty));
    }

    @Override
    public void disableErrorMessageText() {
        // INVISIBLE keeps the label's space in the layout, so the form does not shift when the
        // error comes and goes.
        messageLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void disableErrorEmailText() {
        emailLabel.setError(null);
    }

    @Override
    public void success() {
        showSnackbar(getString(R.string.success_contact_sent));
        // Only the message is cleared; the e-mail text stays for another send.
        message.setText("");
    }

    /**
     * Shows the call button and makes it open the dialer with a tel URI built from the number;
     * ACTION_DIAL fills in the number without placing the call.
     */
    public void renderCall(final String phoneNumber) {
        icCall.setVisibility(View.VISIBLE);

        icCall.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.fromParts("tel", phoneNumber ,null));
            startActivity(intent);
        });
    }

    @Override
    public void hideEmail() {
        // Both the field and its layout are set to GONE so no space is kept for them.
        email.setVisibility(View.GONE);
        emailLabel.setVisibility(View.GONE);
    }

    @Override
    public String getEmail() {
        return email.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_contact;
    }
}
