/*
 * ClmException subtype that ErrorHandler ignores, showing nothing and not logging out.
 */
package com.talronor.clm.data.webservice.error

class InvalidRecaptchaException(msg: String) : ClmException(msg)
