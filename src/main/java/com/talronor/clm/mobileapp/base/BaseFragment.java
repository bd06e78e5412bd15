/*
 * The fragment lifecycle runs in a fixed order. onAttach injects the fields, onCreateView inflates
 * and binds, onViewCreated hands the view to the presenter, and onResume/onPause and onDestroyView
 * pass visibility and teardown on. Unlike BaseActivity, the presenter is used without null checks.
 * The BaseView helpers guard against a missing view or fragment manager and swallow
 * IllegalStateException from dialog transactions, logging it instead.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.dialogs.MessageDialogFragment;
import com.talronor.clm.mobileapp.base.view.dialogs.ProgressDialogFragment;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.talronor.clm.pointshub.ui.update_dialog.UpdateDialog;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment side of the presenter pair. It injects itself when attached, inflates its layout
 * (inside the bottom navigation when getMenuSettings says BOTH), binds the views, and passes the
 * view's life to the presenter: created, visible, hidden, destroyed.
 */
public abstract class BaseFragment<P extends Presenter<V>, V extends BaseView> extends Fragment implements BaseView {

    /**
     * BOTH: the screen sits inside the bottom navigation; NONE: the layout alone.
     */
    public enum SetMenu {
        BOTH,
        NONE
    }

    /**
     * Set during initInjection. It builds the bottom-navigation layout and renders the customer.
     */
    @Inject
    protected DrawerManager drawerManager;

    private Unbinder unbinder;

    /**
     * Must be non-null from onViewCreated until onDestroyView, as each lifecycle call below
     * dereferences it directly.
     */
    protected abstract P getPresenter();

    /**
     * Must inject this fragment's fields, drawerManager and whatever getPresenter returns, before
     * the view is created.
     */
    protected abstract void initInjection();

    public abstract int getLayoutId();

    public abstract ActivityList getActivityName();

    /**
     * Override to return BOTH to have the layout wrapped in the bottom navigation.
     */
    public SetMenu getMenuSettings() {
        return SetMenu.NONE;
    }

    public ApplicationComponent getActivityComponent() {
        // Works only while attached, as getActivity() is null otherwise. The application must be
        // OMVApplication.
        return ((OMVApplication) getActivity().getApplication()).getApplicationComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here, after super.onAttach and before onCreateView, makes drawerManager and
        // the presenter ready for every later callback.
        initInjection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // With BOTH, drawerManager builds the view and the container is not used. Otherwise the
        // layout is inflated without attaching, because the fragment manager adds the returned
        // view itself.
        if (getMenuSettings() == SetMenu.BOTH)
            view = drawerManager.inflateMenuBottom(inflater, getLayoutId(), getActivityName());
        else
            view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs against the returned tree, so bound fields resolve inside the navigation
        // wrapper too.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only after the views are bound.
        getPresenter().onViewCreated((V) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onViewVisible();
    }

    @Override
    public void onPause() {
        // Hidden is reported before super.onPause, mirroring onResume.
        getPresenter().onViewHidden();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released with the view, not the fragment, so a fragment kept on the
        // back stack gets onViewCreated again when its view is rebuilt.
        getPresenter().onViewDestroyed();
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public String getStringFromId(int id) {
        return getString(id);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void log(String message) {
        Timber.d(message);
    }

    @Override
    public void showDialog(String message) {
        // A null title selects the single-text dialog.
        showDialog(null, message);
    }

    @Override
    public void showDialog(String title, String message) {
        try {
            // Title and message both go through multiLangString before display.
            MessageDialogFragment dialog = title == null
                    ? MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), message))
                    : MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), title), Util.multiLangString(getActivity(), message));
            Util.showDialog(getFragmentManager(), dialog);
        } catch (IllegalStateException e) {
            Timber.d(e);
        }
    }

    /**
     * The window resizes for the soft keyboard, so the screen's content can scroll above it.
     */
    protected void setContentScrollableWithKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    protected void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token, so nothing is hidden.
        View focused = activity.getCurrentFocus();
        if (focused != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    @Override
    public void showSnackbar(String text) {
        // getView is null before onCreateView and after onDestroyView; then no snackbar is shown.
        if (getView() != null)
            Snackbar.make(getView(), text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUpdateAlert(VersionModel versionModel) {
        // Util.canShowDialog decides from the reported version whether the update dialog appears
        // at all.
        if (Util.canShowDialog(versionModel.getVersion())) {
            try {
                Util.showUpdateDialog(getFragmentManager(), UpdateDialog.newInstance());
            } catch (IllegalStateException e) {
                Timber.d(e);
            }
        }
    }

    @Override
    public void renderCustomer(CustomerDetails customer) {
        // The customer is drawn by the drawer manager, not this fragment.
        drawerManager.renderCustomer(customer);
    }

    @Override
    public void renderProgress() {
        // A detached fragment has no fragment manager, so nothing is shown. The tag check keeps it
        // to one progress dialog.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG) == null)
            ProgressDialogFragment.newInstance().show(getFragmentManager(), ProgressDialogFragment.TAG);
    }

    @Override
    public void hideProgress() {
        // Same guard when detached. Dismissal with state loss allowed works after state is saved.
        Fragment progress = getFragmentManager() == null ? null : getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progress != null)
            ((DialogFragment) progress).dismissAllowingStateLoss();
    }

    @Override
    public void logoutUser(String message) {
        // As in BaseActivity: navigate to login, then show the reason.
        getActivityComponent().navigator().navigateToLogin();
        showDialog(message);
    }
}
