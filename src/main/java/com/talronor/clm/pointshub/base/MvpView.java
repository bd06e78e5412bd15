/*
 * Callbacks a presenter uses to report failures and a pending app update to its screen.
 */
package com.talronor.clm.pointshub.base;

import com.talronor.clm.pointshub.base.model.VersionModel;

/**
 * Base MVP view interface
 *
 */

public interface MvpView {

    void showError(String message);

    void showInternalError();

    void showUpdateAlert(VersionModel version);
}
