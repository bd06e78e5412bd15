/*
 * Contract for the first enrollment step's view. Its getters supply the member id, birthday as a
 * Long, first and last name, and gender, where only the id and names may be null. Each setError
 * method takes a single field's isValid flag.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.view

import com.talronor.clm.mobileapp.base.BaseView

interface EnrollmentFirstStepView : BaseView {
    fun getMemberID(): String?
    fun getBirthday(): Long
    fun getFirstName(): String?
    fun getLastName(): String?
    fun getGender(): String
    fun setErrorGender(isValid: Boolean)
    fun setErrorFirstName(isValid: Boolean)
    fun setErrorLastName(isValid: Boolean)
    fun setErrorBirthdateText(isValid: Boolean)
}
