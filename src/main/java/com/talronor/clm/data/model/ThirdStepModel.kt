/*
 * Nests SecondStepModel and adds email and mobile, carrying all three steps' input.
 */
package com.talronor.clm.data.model

import java.io.Serializable

data class ThirdStepModel(val secondStepModel: SecondStepModel,
                          val email: String,
                          val mobile: String) : Serializable {

}
