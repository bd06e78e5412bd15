/*
 * Contract for the second enrollment step's view. Address getters return non-null strings, and two
 * render methods display country choices. Each address field has its own setError method taking an
 * isValid flag, except moreInfo, which has none.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.view

import com.talronor.clm.mobileapp.base.BaseView

interface EnrollmentSecondStepView : BaseView {
    fun getCountry(): String
    fun renderCountry(countryList: Collection<String>)
    fun renderOneCountry()
    fun getCity(): String
    fun getZipCode(): String
    fun getStreet(): String
    fun getStreetNumber(): String
    fun getMoreInfo(): String
    fun setErrorCountry(isValid: Boolean)
    fun setErrorCity(isValid: Boolean)
    fun setErrorZipCode(isValid: Boolean)
    fun setErrorStreetNumber(isValid: Boolean)
    fun setErrorStreet(isValid: Boolean)
}
