/*
 * Builds on FirstStepModel by nesting it whole and adding address strings, so serializing this
 * object also serializes the first step.
 */
package com.talronor.clm.data.model

import java.io.Serializable

data class SecondStepModel(val firstStepModel : FirstStepModel,
                           val street : String,
                           val streetNumber : String,
                           val moreInfo : String,
                           val city : String,
                           val country : String,
                           val zipCode : String) : Serializable {

}
