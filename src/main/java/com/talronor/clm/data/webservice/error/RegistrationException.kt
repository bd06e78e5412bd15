/*
 * ClmException subtype whose message ErrorHandler shows in a dialog.
 */
package com.talronor.clm.data.webservice.error

class RegistrationException(msg: String) : ClmException(msg)
