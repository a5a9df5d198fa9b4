package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.RegistrationEmailAvailabityResponse
import com.mobile.gro247.model.registration.RegistrationOutletTypeResponse
import com.mobile.gro247.model.registration.RegistrationSubOutletTypeResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.model.registration.ThGetSubDistrictResponse
import com.mobile.gro247.model.registration.social.SocialMediaModel
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import java.util.ArrayList

/**
 * Each perform method runs one repository call and routes Right to its own flow and Left to
 * errorMessage; none of them throws for a Left.
 */
class MobileRegistrationViewModel(
    private val registrationRepository: RegistrationRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    /* Behaviour Flows */
    val subOutletTypeList = BehaviorStateFlow<ArrayList<OutletList>?>()
    /**
     * Shared error channel: every perform method sends its Left error here, so the screen cannot
     * tell which request failed from this value alone.
     */
    var errorMessage = EventFlow<String>()
    var socialMedia = EventFlow<SocialMediaModel>()
    val l = EventFlow<FreshdeskResponse>()
    /**
     * Read by performPrivacyPolicy as the request argument; it must be set before that call or
     * null is passed to the repository.
     */
    var pendingValue: String? = null
    var subDistrictList = BehaviorStateFlow<ArrayList<SubDistrictItems>?>()
    val termsConditionEvent = EventFlow<TermsCondition>()
    val policyTermsEvent = EventFlow<TermsCondition>()
    val outletList = BehaviorStateFlow<ArrayList<OutletList>?>()
    val documentTypes = BehaviorStateFlow<ArrayList<DocumentTypes>?>()
    val addCompanyEvent = EventFlow<RegistrationAddCompanyResponse>()
    val createCustomerAddressEvent = EventFlow<CreateCustomerAddressResponse>()
    val billingAddressEvent = EventFlow<CreateCustomerAddressResponse>()
    /**
     * State flows keep the last value for new collectors, while EventFlow fields carry one-off
     * results such as completed requests.
     */
    val addCustomerDocument = BehaviorStateFlow<AddCustomerDocumentResponse>()
    val geoLocationEvent = EventFlow<GeoLocationResponse>()
    val infoMessage = EventFlow<String>()
    val checkRegistrationNumberEvent = EventFlow<CheckRegistrationNumberResponse>()
    val emailAvailability = BehaviorStateFlow<RegistrationEmailAvailabityResponse>()
    val customerDetailsEvents = EventFlow<CustomerDetails?>()
    var customerDetails = BehaviorStateFlow<CustomerDetails?>()
    var isFormValid = BehaviorStateFlow<Boolean>()

    /**
     * Sub-district suggestions for searchKey; each success replaces the whole subDistrictList, so
     * results of an earlier key are not merged.
     */
    suspend fun performGetSubDistrictForTh(searchKey: String) {
        when (val result = registrationRepository.getSubDistrictForTh(searchKey)) {
            is Either.Right -> {
                // The cast is unchecked at compile time; a Right holding any other type throws
                // ClassCastException here instead of reaching errorMessage.
                val data = result.value as ThGetSubDistrictResponse
                setBehaviorStateValue(subDistrictList, data.data.autoSuggestDistricts.items)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * outletTypeId may be null and is passed through unchanged; the result replaces
     * subOutletTypeList.
     */
    suspend fun performGetSubOutletTypeInRegistration(outletTypeId: Int?) {
        when (val result = registrationRepository.getSubOutletTypeInRegistration(outletTypeId)) {
            is Either.Right -> {
                val data = result.value as RegistrationSubOutletTypeResponse
                setBehaviorStateValue(subOutletTypeList, data.data.getSalesOutletSubType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    suspend fun performGetTROutletType() {
        when (val result = registrationRepository.getOutletType()) {
            is Either.Right -> {
                val data = result.value as RegistrationOutletTypeResponse
                setBehaviorStateValue(outletList, data.data.getSalesOutletType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    suspend fun performGetUserDetails() {
        when (val result = loginRepository.getUserDetails()) {
            is Either.Right -> {
                // Nullable cast, so a null Right value, or a null data or customer inside it, is
                // emitted as a null event rather than dropped.
                val data = result.value as CustomerDetailsData?
                setEventValue(customerDetailsEvents, data?.data?.customer)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Same request and target as performGetTROutletType; both fill outletList, so whichever call
     * finishes last sets the shown list.
     */
    suspend fun performGetVIOutletType() {
        when (val result = registrationRepository.getOutletType()) {
            is Either.Right -> {
                val data = result.value as RegistrationOutletTypeResponse
                setBehaviorStateValue(outletList, data.data.getSalesOutletType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    suspend fun performGetupdateSocialMedia(
        emailID2: String,
        facebookId1: String,
        lineID3: String,
        twitterID4: String
    ) {
        // Arguments go in the order email, Facebook, LINE, Twitter, matching the parameter names;
        // the response is forwarded without a cast.
        when (val result = registrationRepository.updateSocialMedia(emailID2,facebookId1,lineID3,twitterID4)) {
            is Either.Right -> {
                setEventValue(socialMedia, result.value)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Unlike performTermsCondition, the argument comes from pendingValue rather than a parameter,
     * and this calls loginRepository.
     */
    suspend fun performPrivacyPolicy() {
        when (val result = loginRepository.getPrivacyPolicy(pendingValue)) {
            is Either.Right -> {
                val data = result.value as TermsCondition
                setEventValue(policyTermsEvent, data)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    suspend fun performTermsCondition(pending: String) {
        when (val result = registrationRepository.getTermsCondition(pending)) {
            is Either.Right -> {
                val data = result.value as TermsCondition
                setEventValue(termsConditionEvent, data)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

}
