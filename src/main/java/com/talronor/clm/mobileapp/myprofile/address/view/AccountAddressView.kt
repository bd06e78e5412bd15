/*
 * View contract for an address form, in which getters return the text of each field and every
 * setError method takes a validity flag for one field; more info has a getter but no error setter.
 */
package com.talronor.clm.mobileapp.myprofile.address.view

import com.talronor.clm.mobileapp.base.BaseView

interface AccountAddressView : BaseView {

    fun getCity(): String

    fun getStreet(): String

    fun getMoreInfo(): String

    fun getStreetNumber(): String

    fun getCountry(): String

    fun getZipCode(): String

    fun setErrorCity(isValid: Boolean)

    fun setErrorStreet(isValid: Boolean)

    fun setErrorStreetNumber(isValid: Boolean)

    fun setErrorCountry(isValid: Boolean)

    fun setErrorZipCode(isValid: Boolean)

}
