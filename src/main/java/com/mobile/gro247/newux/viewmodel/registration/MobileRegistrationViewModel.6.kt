package com.mobile.gro247.newux.viewmodel.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.BuildConfig
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.AddressItems
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MobileRegistrationViewModel(
    val registrationRepository: RegistrationRepository,
    val preferences: Preferences,
    val freshDeskRepository: FreshDeskRepository
) : BaseViewModel() {

    /**
     * Must be assigned before any repository call finishes with a failure, since every failure
     * branch sends to it and an unset lateinit throws.
     */
    lateinit var errorMessage: EventFlow<String>

    val freshdeskResponse = EventFlow<FreshdeskResponse>()

    var messageEvents = EventFlow<String>()

    private var pendingValue: String? = null


    var isEmailAvailable = BehaviorStateFlow<Boolean>()

    /**
     * Fixed at build time, e.g. name "2.1" and code 45 give "2.1 - 45".
     */
    val appVersion = BuildConfig.VERSION_NAME + " - " + BuildConfig.VERSION_CODE

    lateinit var postalCodeKey: String

    val createCustomerResponse = BehaviorStateFlow<CreateCustomerResponse>()

    lateinit var subDistricts: BehaviorStateFlow<ArrayList<SubDistrictItems>>

    val termsConditionEvent = EventFlow<TermsCondition>()

    val policyTermsEvent = EventFlow<TermsCondition>()

    var isSubmitting = BehaviorStateFlow<Boolean>()

    val outletList = BehaviorStateFlow<ArrayList<OutletList>>()

    val documentTypes = BehaviorStateFlow<ArrayList<DocumentTypes>>()

    var customerDetails = BehaviorStateFlow<CustomerDetails>()

    val cityItems: BehaviorStateFlow<ArrayList<CityItems>> = BehaviorStateFlow()

    val municipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems>> =
        BehaviorStateFlow()

    val billingMunicipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems>> =
        BehaviorStateFlow()

    val addressItems: BehaviorStateFlow<ArrayList<AddressItems>> = BehaviorStateFlow()

    val geoLocationEvent: EventFlow<GeoLocationResponse> = EventFlow()

    val policyConsentEvents = EventFlow<AddPolicyConsentForRetailer>()

    var firstName: String? = null


    private suspend fun performGetCityListForVi() {
        when (val result = registrationRepository.getCityListForVi()) {
            is Either.Success -> {
                val response = result.data
                // A null data or getCityList throws here instead of reaching the Failure branch.
                sendState(cityItems, response.data.getCityList.items)
            }
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetCustomerData() {
        when (val result = registrationRepository.getCustomerData()) {
            is Either.Success -> {
                val customerData = result.data
                // State is published before the id check, so observers see the customer even when
                // no follow-up load happens.
                sendState(customerDetails, customerData.data.customer)
                // Only a customer with a known user id gets the follow-up request
                val userId = customerData.data.customer?.user_id
                // A null or empty user_id skips loadCustomerById entirely; no error event is sent
                // in that case.
                if (userId != null && userId.length > 0) {
                    loadCustomerById(userId)
                }
            }
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetDocumentsInRegistration() {
        when (val result = registrationRepository.getDocumentTypes()) {
            is Either.Success -> {
                val response = result.data
                sendState(documentTypes, response.data.getDocumentTypes)
            }
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetGeoCoordinates(address: String) {
        when (val result = registrationRepository.getGeoCoordinates(address)) {
            is Either.Success -> sendEvent(geoLocationEvent, result.data)
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetMunicipalityInRegistration(cityId: String) {
        when (val result = registrationRepository.getMunicipalityList(cityId)) {
            is Either.Success -> {
                val response = result.data
                // Every step is null-safe here, unlike the billing variant, so a missing or empty
                // list becomes a generic "Error" event instead of a crash.
                val items = response?.data?.getMunicipalityList?.items
                if (!items.isNullOrEmpty()) {
                    sendState(municipalityItems, items)
                } else {
                    sendEvent(errorMessage, "Error")
                }
            }
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetMunicipalityInRegistrationBillingTR(cityId: String) {
        when (val result = registrationRepository.getMunicipalityList(cityId)) {
            is Either.Success -> {
                val response = result.data
                // No null or empty check: an empty list is published as state, and a missing field
                // throws rather than emitting an error.
                sendState(billingMunicipalityItems, response.data.getMunicipalityList.items)
            }
            is Either.Failure -> sendEvent(errorMessage, result.error)
        }
    }

    fun performBasicInfoOperation(
        firstname: String,
        mobile_number: String,
        email: String, companyStoreName: String

    ) {
        // Set synchronously so the name is readable at once, even if the launched request has not
        // finished or fails.
        this.firstName = firstname
        viewModelScope.launch {
            // Calls the suspend overload with a fixed true flag and an empty string; only
            // firstName is stored on the view model before launching.
            performBasicInfoOperation(
                firstname,
                mobile_number,
                email, true, "", companyStoreName
            )
        }
    }


    fun registrationCompletedAnalytics() {
        // The inner launch is a child of this Default-dispatcher coroutine, so it is cancelled
        // together with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                sendRegistrationCompletedAnalytics()
            }
        }
    }

    fun autoLogoutAnalytics() {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                sendAutoLogoutAnalytics()
            }
        }
    }

    private var retryCount = 0

    // Re-encodes the bitmap as a JPEG at quality 50 to shrink it
    fun recompressBitmap(bitmap: Bitmap): Bitmap {
        // The decoded Bitmap is rebuilt from the lossy JPEG bytes, so it carries compression
        // artifacts and loses any alpha channel; callers get a new object and the input bitmap is
        // left as it was.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val byteArray = stream.toByteArray()
        // Decoding here brings the whole image back into memory at its original dimensions, so
        // only encoded size shrinks, not pixel count.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
