/*
 * Sealed base carrying the message that ErrorHandler shows or passes to logout.
 */
package com.talronor.clm.data.webservice.error

sealed class ClmException(val msg: String) : RuntimeException(msg)
