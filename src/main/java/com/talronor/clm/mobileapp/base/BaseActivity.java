/*
 * Routes the activity's lifecycle callbacks to an optional presenter and implements the shared
 * BaseView calls for dialogs, toasts, the progress dialog and logout. Presenter callbacks come
 * after the framework's own work on the way up (create, resume) and before it on the way down
 * (pause, destroy). Being abstract, it leaves the remaining BaseView methods to subclasses.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.dialogs.MessageDialogFragment;
import com.talronor.clm.mobileapp.base.view.dialogs.ProgressDialogFragment;

import timber.log.Timber;

/**
 * Activity side of the presenter pair: binds the views, hands itself to the presenter and passes
 * on the visibility changes. Subclasses inject their presenter before calling super.onCreate.
 */
public abstract class BaseActivity<P extends Presenter<V>, V extends BaseView> extends AppCompatActivity implements BaseView {

    private Unbinder unbinder;

    protected abstract P getPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // A null presenter is allowed here and skips every lifecycle call. The cast is unchecked,
        // so the subclass must really implement V.
        if (getPresenter() != null)
            getPresenter().onViewCreated((V) this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getPresenter() != null)
            getPresenter().onViewVisible();
    }

    @Override
    protected void onPause() {
        // The presenter hears of hiding before super.onPause, mirroring onResume, where it hears
        // after super.
        if (getPresenter() != null)
            getPresenter().onViewHidden();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the views are unbound, so it can still reach them while
        // detaching.
        if (getPresenter() != null)
            getPresenter().onViewDestroyed();
        unbinder.unbind();
        super.onDestroy();
    }

    public ApplicationComponent getApplicationComponent() {
        // The cast requires the application class to be OMVApplication, or it throws
        // ClassCastException.
        return ((OMVApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getStringFromId(int id) {
        return getString(id);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void log(String message) {
        Timber.d(message);
    }

    @Override
    public void showDialog(String message) {
        // If showing the dialog throws IllegalStateException, the message is only logged and the
        // user sees nothing.
        try {
            Util.showDialog(getSupportFragmentManager(), MessageDialogFragment.newInstance(Util.multiLangString(this, message)));
        } catch (IllegalStateException e) {
            Timber.d(e);
        }
    }

    /**
     * No customer rendering at activity level.
     */
    @Override
    public void renderCustomer(CustomerDetails customer) {
    }

    @Override
    public void renderProgress() {
        // The tag lookup keeps repeated calls from stacking a second progress dialog.
        if (getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG) == null)
            ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
    }

    @Override
    public void hideProgress() {
        // The tagged fragment is taken to be a DialogFragment. Dismissing with state loss allowed
        // lets it close even after the activity's state is saved.
        Fragment progress = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progress != null)
            ((DialogFragment) progress).dismissAllowingStateLoss();
    }

    @Override
    public void logoutUser(String message) {
        // Navigation to login is requested first, then the reason is shown.
        getApplicationComponent().navigator().navigateToLogin();
        showDialog(message);
    }
}
