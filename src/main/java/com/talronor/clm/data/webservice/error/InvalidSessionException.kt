/*
 * ClmException subtype; ErrorHandler logs out, passing its message along.
 */
package com.talronor.clm.data.webservice.error

class InvalidSessionException(msg: String) : ClmException(msg)
