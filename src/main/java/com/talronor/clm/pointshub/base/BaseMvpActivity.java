/*
 * Activity base for the MVP pattern: onCreate asks the subclass for a presenter through
 * createPresenter and binds this activity as its view, and onDestroy releases it, so the presenter
 * lives as long as the activity instance. Subclasses must still supply showUpdateAlert, which
 * MvpView requires.
 */
package com.talronor.clm.pointshub.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;

/**
 * Base for Activities using MVP model
 *
 * @param <P> set Presenter type
 *
 */

public abstract class BaseMvpActivity<P extends MvpPresenter> extends AppCompatActivity
        implements MvpView {
    protected P presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = createPresenter();
        presenter.onCreate(this);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showInternalError() {

    }

    protected abstract P createPresenter();

    public ApplicationComponent getApplicationComponent() {
        // Casts the Application, so this works only when the app's Application class is an
        // OMVApplication; otherwise it throws ClassCastException.
        return (((OMVApplication) getApplication()).getApplicationComponent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }
}
