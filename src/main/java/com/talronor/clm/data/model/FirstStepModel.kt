/*
 * Immutable, Serializable data holder for the first step's fields, with birtday stored as a Long.
 */
package com.talronor.clm.data.model

import java.io.Serializable

data class FirstStepModel (val firstName: String,
                           val lastName: String,
                           val gender: String,
                           val birtday: Long,
                           val mediumId: String) : Serializable {

}
