/*
 * Declares the calls a client makes to a remote SOAP mobile service. Each method takes one request
 * object from the soap model package and returns an rx.Observable that emits a domain model or the
 * SOAP-layer Customer. Many calls that change data return Observable<ClmBaseError> instead of a
 * result, so the outcome arrives as an emitted error value that callers must inspect. The
 * interface holds no state beyond the two constants in its companion.
 */
package com.talronor.clm.data

import com.talronor.clm.data.model.AuthorizationData
import com.talronor.clm.data.model.CustomerDetails
import com.talronor.clm.data.model.DigitalStampsRealm
import com.talronor.clm.data.model.EnrollmentResponse
import com.talronor.clm.data.model.File
import com.talronor.clm.data.model.QuestionarieDetails
import com.talronor.clm.data.model.Synchronization
import com.talronor.clm.data.model.SynchronizationSettings
import com.talronor.clm.data.model.Transaction
import com.talronor.clm.data.model.soap.AcceptOfferRequest
import com.talronor.clm.data.model.soap.AddIdentifierRequest
import com.talronor.clm.data.model.soap.AuthenticateRequest
import com.talronor.clm.data.model.soap.ChangePasswordRequest
import com.talronor.clm.data.model.soap.CloseAccountRequest
import com.talronor.clm.data.model.soap.ContactRequest
import com.talronor.clm.data.model.soap.Customer
import com.talronor.clm.data.model.soap.DigitalStampRequest
import com.talronor.clm.data.model.soap.EditCustomerRequest
import com.talronor.clm.data.model.soap.EnrollRequest
import com.talronor.clm.data.model.soap.FirebaseRequest
import com.talronor.clm.data.model.soap.GetCustomerRequest
import com.talronor.clm.data.model.soap.GetImageRequest
import com.talronor.clm.data.model.soap.GetSurveyRequest
import com.talronor.clm.data.model.soap.GetTransactionsRequest
import com.talronor.clm.data.model.soap.OrderRequest
import com.talronor.clm.data.model.soap.PasswordRecoveryRequest
import com.talronor.clm.data.model.soap.SaveSurveyRequest
import com.talronor.clm.data.model.soap.SynchronizeRequest
import com.talronor.clm.data.model.soap.SynchronizeSettingsRequest
import com.talronor.clm.data.model.soap.VoteRewardRequest
import com.talronor.clm.mobileapp.error.ClmBaseError

import java.util.List

import rx.Observable

interface RemoteRepositorySOAP {
    /**
     * These values can be read as RemoteRepositorySOAP.URL and RemoteRepositorySOAP.NAMESPACE_CLM
     * without an implementation instance.
     */
    companion object {
        val URL = "https://loyalty-service.example/cminew/services/MobileService/"
        val NAMESPACE_CLM = "http://talronor.com/clm/cmi"
    }

    /**
     * This call has the same parameter and result types as authenticate, so the signature alone
     * does not tell them apart and callers must choose by name.
     */
    fun activateMobileChannel(enrolRequest : AuthenticateRequest): Observable<AuthorizationData>
    fun synchronizeSettings(synchronizeSettingsRequest: SynchronizeSettingsRequest): Observable<SynchronizationSettings>
    fun getDigitalStamp(digitalStampRequest: DigitalStampRequest): Observable<DigitalStampsRealm>
    fun authenticate(authenticateRequest : AuthenticateRequest): Observable<AuthorizationData>
    fun getImage(getImageRequest : GetImageRequest): Observable<File>
    fun synchronize(synchronizeRequest : SynchronizeRequest): Observable<Synchronization>
    fun updateCustomer(editCustomerRequest : EditCustomerRequest) : Observable<ClmBaseError>
    /**
     * List here is java.util.List from the import, not Kotlin's read-only List, so the emitted
     * type is the mutable Java interface.
     */
    fun updateTransactions(transactionsRequest : GetTransactionsRequest): Observable<List<Transaction>>
    /**
     * Void has no instances, so any item this Observable emits can only be null; callers use the
     * completion or error signal rather than a value.
     */
    fun contact(contactRequest : ContactRequest) : Observable<Void>
    fun getQuestionnaire(getSurveyRequest: GetSurveyRequest) : Observable<QuestionarieDetails>
    fun sendQuestionnaire(saveSurveyRequest : SaveSurveyRequest) : Observable<ClmBaseError>
    fun passwordChange(request : ChangePasswordRequest) : Observable<ClmBaseError>
    fun forgotPassword(request : PasswordRecoveryRequest) : Observable<ClmBaseError>
    fun order(request : OrderRequest) : Observable<ClmBaseError>
    /**
     * Takes the same GetCustomerRequest as getCustomerDetails but emits the SOAP-layer Customer
     * instead of the domain CustomerDetails.
     */
    fun getCustomerToEdit(request : GetCustomerRequest) : Observable<Customer>
    fun sendFirebaseTokenToServer(request: FirebaseRequest) : Observable<ClmBaseError>
    fun addIdentfier(addIdentifierRequest: AddIdentifierRequest) : Observable<ClmBaseError>
    fun activateOffer(acceptOfferRequest: AcceptOfferRequest) : Observable<ClmBaseError>
    fun voteReward(voteRewardRequest: VoteRewardRequest) : Observable<ClmBaseError>
    fun getCustomerDetails(getCustomerRequest: GetCustomerRequest) : Observable<CustomerDetails>
    fun closeAccount(request: CloseAccountRequest) : Observable<ClmBaseError>
    /**
     * Unlike closeAccount, order and similar calls, this emits a dedicated EnrollmentResponse
     * rather than ClmBaseError.
     */
    fun enroll(enrollRequest: EnrollRequest) : Observable<EnrollmentResponse>
}
