package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.BusinessIdProofDataForTR
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

// Registration helpers that revoke the session, store basic sign-up details, upload documents,
// record policy consent, send a support ticket and check registration numbers.
class MobileRegistrationViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val preferences: Preferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val freshDeskRepository: FreshDeskRepository,
    private val loginRepository: LoginRepository,
    private val promotionRepository: PromotionRepository,
) : BaseViewModel() {
    private val _outletList2 = BehaviorStateFlow<ArrayList<OutletList>?>()
    private var _errorMessage = EventFlow<String>()
    private val _errorEvent = EventFlow<String>()
    private val _freshdeskResponse = EventFlow<FreshdeskResponse?>()
    private var _messageEvents = EventFlow<String>()
    private val sessionKey: String? = null
    private val _createCustomerResponse = BehaviorStateFlow<CreateCustomerResponse?>()
    private val _billingAddressResult = EventFlow<CreateCustomerAddressResponse?>()
    private val _addDocumentResponse = BehaviorStateFlow<AddCustomerDocumentResponse?>()
    private val _checkRegistrationNumberResponse = EventFlow<CheckRegistrationNumberResponse?>()
    private var businessIdProofData: BusinessIdProofDataForTR? = null
    var context: Context? = null
    private var _isTermsChecked = BehaviorStateFlow<Boolean>()
    private val _POlicyConsentEvents = EventFlow<AddPolicyConsentForRetailer?>()
    private val _logoutEvents = EventFlow<LogoutRetailerResponse?>()
    private val _billingProvinceItems = BehaviorStateFlow<ArrayList<ProvinceItems>?>()
    private val _countyItems = BehaviorStateFlow<ArrayList<CountyItems>?>()
    private val _billingCountyItems = BehaviorStateFlow<ArrayList<CountyItems>?>()
    var userMobileNumber: String? = null
    suspend fun storeBasicInfo(firstName: String, mobileNumber: String, emailId: String, password: String, customerTermsConditions: Boolean, customerAnniversaryDate: String, customerDob: String) {
        when (val result = registrationRepository.createCustomer(firstName, mobileNumber, emailId, password, customerTermsConditions, customerAnniversaryDate, customerDob)) {
            is Either.Right -> {
                // The response is published before anything is written to preferences, so an
                // observer that reacts at once may still see the previous stored name, mobile,
                // email and token.
                setStateValue(_createCustomerResponse, result.value)
                preferences.saveUserFirstName(firstName)
                preferences.saveUserMobile(mobileNumber)
                // The email saved is the one returned for the created customer, not the emailId
                // argument, while first name and mobile are saved as passed in.
                preferences.saveUserEmail(result.value.data.data.customer.email)
                preferences.saveUserToken(result.value.data.data.token)

                // Signup analytics read the dial code through a fresh Preferences built from
                // context, not the injected one, so if context was never set the analytics event
                // is skipped without error.
                val contextPreferences = context?.let { Preferences(it) }
                val prefsData = contextPreferences?.storeConfigData?.countryDialCode
                prefsData?.let {
                    userSignedUpAnalytics(result.value, it, mobileNumber)
                }

                // The customer object has already been read for the email above, so this check
                // does not guard those earlier reads.
                if (result.value.data.data.customer != null) {
                    trackCustomerSignUp(result.value.data.data.customer.user_id.toString())
                }

                if (!preferences.countryDialCode.isNullOrEmpty() && !userMobileNumber.isNullOrEmpty()) {
                    val cred = result.value.data?.data?.customer
                    // Runs only when both the stored dial code and userMobileNumber are non-empty;
                    // the number is normalized before the dial code is put in front, so a caller
                    // that never sets userMobileNumber skips this step.
                    val phoneNumberWithCountryCode = preferences.countryDialCode + userMobileNumber!!.normalizeMobileNumber()
                    resetAndLogin(cred, phoneNumberWithCountryCode)
                }
            }
            is Either.Left -> {
                setEventValue(_errorMessage, result.error)
            }
        }
    }


    suspend fun uploadCustomerDocument(documentTypeId: String, imageData: String, registrationNumber: String) {
        // companyId is turned into text with toString, so whatever preferences return, including
        // null, goes into the request as a string.
        val companyId = preferences.companyId.toString()
        when (val result = registrationRepository.addUploadDocument(documentTypeId, companyId, imageData, registrationNumber)) {
            is Either.Right -> {
                // Both document uploads publish into the same state flow, so observers cannot tell
                // which of the two calls produced the latest value.
                setStateValue(_addDocumentResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(_errorMessage, result.error)
            }
        }
    }

    suspend fun uploadCustomerDocumentForTR() {
        // documentId is read from preferences but not passed to the upload.
        val documentId = preferences.documentId
        val companyId = preferences.companyId.toString()
        // Every field comes from businessIdProofData, which this method reads but never sets;
        // calling it while that value is null throws a NullPointerException before any request is
        // made.
        when (val result = registrationRepository.addUploadDocumentForTR(
            businessIdProofData!!.documentTypeId,
            companyId,
            businessIdProofData!!.imageData,
            businessIdProofData!!.registrationNumber,
            businessIdProofData!!.taxOffice,
            businessIdProofData!!.legalname)) {
            is Either.Right -> {
                setStateValue(_addDocumentResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(_errorMessage, result.error)
            }
        }
    }

    suspend fun addPolicyConsentForRetailer(customerId: String?, consentTypeId: String, policyVersion: String, consented: Int) {
        when (val result = promotionRepository.addPolicyConsentForRetailer(customerId, consentTypeId, policyVersion, consented)) {
            is Either.Right -> {
                // Consent results are events too, and a null customerId is handed to the
                // repository unchanged.
                setEventValue(_POlicyConsentEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(_errorMessage, result.error)
            }
        }
    }

    suspend fun callFreshDeskAPI(freshdeskRequest: FreshdeskRequest) {
        when (val result = freshDeskRepository.sendFreshdeskRequest(freshdeskRequest)) {
            is Either.Right -> {
                setEventValue(_freshdeskResponse, result.value)
            }
            is Either.Left -> {
                // Freshdesk failures go to the message event flow, not the error flow the
                // registration calls use, so a screen watching only errors will miss them.
                setEventValue(_messageEvents, result.error)
            }
        }
    }


    suspend fun checkRegistrationNumberAvailability(registrationNumber: String) {
        when (val result = registrationRepository.checkRegistrationNumberAvailability(registrationNumber)) {
            is Either.Right -> {
                // This goes out as a one-shot event rather than state, so an observer that
                // subscribes after the check finishes does not receive it.
                setEventValue(_checkRegistrationNumberResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(_errorMessage, result.error)
            }
        }
    }

    private suspend fun revokeCustomerToken() {
        // A null result from the repository means no event is emitted at all, neither logout nor
        // error.
        loginRepository.revokeCustomerToken()?.let { result ->
            when (result) {
                is Either.Right -> {
                    setEventValue(_logoutEvents, result.value)
                }
                is Either.Left -> {
                    // Revoke failures go to a separate error event flow from the one the public
                    // registration calls use.
                    setEventValue(_errorEvent, result.error)
                }
            }
        }

    }
}
