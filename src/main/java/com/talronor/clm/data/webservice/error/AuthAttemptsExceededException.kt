/*
 * ClmException subtype whose message ErrorHandler shows in a dialog.
 */
package com.talronor.clm.data.webservice.error

class AuthAttemptsExceededException(msg: String) : ClmException(msg)
