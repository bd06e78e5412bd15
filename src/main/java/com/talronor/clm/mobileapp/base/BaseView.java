package com.talronor.clm.mobileapp.base;

import android.app.Activity;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.pointshub.base.model.VersionModel;

/**
 * What every presenter may ask of its screen, activity or fragment.
 */
public interface BaseView {

    Activity getActivity();

    void showDialog(String message);

    void showDialog(String title, String message);

    void showSnackbar(String text);

    void showUpdateAlert(VersionModel versionModel);

    void renderCustomer(CustomerDetails customer);

    void renderProgress();

    void hideProgress();

    /**
     * The session is over: back to the login screen, with the reason shown.
     */
    void logoutUser(String message);

    String getStringFromId(int id);

    void showToast(String message);

    void log(String message);
}
