/*
 * Fragment base for the MVP pattern that shows presenter-reported errors and update prompts as
 * dialogs. A presenter is made in the constructor, and a fresh one is made and bound in
 * onViewCreated and released in onDestroyView, so the bound presenter follows the fragment's view
 * lifecycle. Dialog failures are logged instead of thrown.
 */
package com.talronor.clm.pointshub.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.dialogs.MessageDialogFragment;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.talronor.clm.pointshub.base.util.LogUtils;
import com.talronor.clm.pointshub.ui.update_dialog.UpdateDialog;

import timber.log.Timber;

/**
 * Base for Fragments using MVP model
 *
 * @param <P> set Presenter type
 *
 */



public abstract class BaseMvpFragment<P extends MvpPresenter> extends Fragment
        implements MvpView {

    protected P presenter;

    public BaseMvpFragment() {

        if (presenter == null)
            presenter = createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter made here replaces the one from the constructor, and it is this one that
        // onDestroyView releases.
        presenter = createPresenter();
        presenter.onCreate(this);
    }

    @Override
    public void showError(String message) {
        // getString and other context lookups throw IllegalStateException when the fragment is
        // detached; such failures are logged through both LogUtils and Timber instead of crashing
        // the app.
        try {
            Util.showDialog(getFragmentManager(), MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), message)));
        } catch (IllegalStateException e) {
            LogUtils.logError(getClass().getSimpleName(), "showError", e);
            Timber.d(e);
        }
    }

    @Override
    public void showInternalError() {
        try {
            Util.showDialog(getFragmentManager(), MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), getString(R.string.error_base_internalError))));
        } catch (IllegalStateException e) {
            LogUtils.logError(getClass().getSimpleName(), "showInternalError", e);
            Timber.d(e);
        }
    }

    @Override
    public void showUpdateAlert(VersionModel version) {
        // The dialog appears only when Util.canShowDialog accepts the reported version string;
        // otherwise the call does nothing.
        if (Util.canShowDialog(version.getVersion())) {
            try {
                Util.showUpdateDialog(getFragmentManager(), UpdateDialog.newInstance());
            } catch (IllegalStateException e) {
                LogUtils.logError(getClass().getSimpleName(), "showUpdateAlert", e);
                Timber.d(e);
            }
        }
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the presenter cancels its subscriptions and drops
        // this view before the view hierarchy is torn down.
        presenter.onDestroy();
        super.onDestroyView();
    }
}
