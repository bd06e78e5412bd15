/*
 * Turns a thrown error into one presenter reaction: a dialog, a logout, or nothing. ClmException
 * subtypes carry their own message, which is either shown in a dialog or passed to logout. Any
 * other error gets a generic localized dialog.
 */
package com.talronor.clm.data.webservice.error

import com.talronor.clm.mobileapp.R
import com.talronor.clm.mobileapp.base.Presenter

class ErrorHandler {

    /**
     * Only calls showDialog or logout on the given presenter and never rethrows, so the caller's
     * stream ends here.
     */
    fun handle(error: Throwable, presenter: Presenter<*>) {
        if (error is ClmException) {
            // Account status, credential, session and password-expiry failures log out; the
            // remaining subtypes show their message, except a recaptcha failure.
            when (error) {
                is AuthAttemptsExceededException -> presenter.showDialog(error.msg)
                is EnrollmentEmailConfirmException -> presenter.showDialog(error.msg)
                is InternalErrorException -> presenter.showDialog(error.msg)
                is InvalidAccountStatusException -> presenter.logout(error.msg)
                is InvalidCredentialsException -> presenter.logout(error.msg)
                is InvalidSessionException -> presenter.logout(error.msg)
                is PasswordExpiredException -> presenter.logout(error.msg)
                is ServiceInternalErrorException -> presenter.showDialog(error.msg)
                is UnknownException -> presenter.showDialog(error.msg)
                is RegistrationException -> presenter.showDialog(error.msg)
                is InvalidRecaptchaException -> { /* do nothing */ }
            }
        } else {
            // An error with exactly this Realm message, and any NullPointerException, is dropped
            // silently; every other error shows the internal-error string.
            if (error.message != "Realm instance has been closed or this object or its parent has been deleted." && error !is NullPointerException) {
                presenter.showDialog(presenter.getStringFromId(R.string.error_base_internalError))
            }
        }
    }
}
