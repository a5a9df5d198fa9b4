package com.mobile.gro247.newux.viewmodel.registration

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.util.ImageCodecUtils
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.GetProvinceDetailResponse
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class MobileRegistrationViewModel(
    val preferences: Preferences,
    val analyticsManager2: FirebaseAnalyticsManager,
    val freshDeskRepository: FreshDeskRepository,
    val promotionRepository: PromotionRepository,
    val defaultText: String,
    val fallbackText: String,
    val delayMillis: Long
) : BaseViewModel() {
    val provinceDetail = BehaviorStateFlow<GetProvinceDetailResponse?>(null)
    val municipalityItems = BehaviorStateFlow<ArrayList<MunicipalityItems>>(ArrayList())
    var errorMessage = EventFlow<String?>()
    val geoLocationEvent = EventFlow<GeoLocationResponse?>()

    val termsConditionEvent = EventFlow<TermsCondition?>()

    var errorEvent = EventFlow<String?>()
    val addCompanyEvent = EventFlow<RegistrationAddCompanyResponse?>()
    /**
     * Starts as the four-letter text "null", so an emptiness check on it is false before any real
     * value is set.
     */
    var pincode: String = "null"
    val freshdeskResponseEvent = EventFlow<FreshdeskResponse?>()
    val checkRegistrationNumberEvent = EventFlow<CheckRegistrationNumberResponse?>()
    val taxOfficeNamesEvent = EventFlow<TaxOfficeNamesResponse?>()
    var messageEvent = EventFlow<String?>()
    val resultEvent = EventFlow<String?>()
    /**
     * Reading either lateinit value before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var inputValue: String
    lateinit var secondaryValue: String


    fun saveAddressOperation(
        city: String,
        region: Region,
        postcode: String,
        street: List<String>,
        company_logo: String,
        regionId: Int?,
        addressTypeCode: String?,
        pincodeSaveAdd: String?,
        address_id: String?,
    ) {
        viewModelScope.launch {
            // Passes the literal string "null" for two arguments and an empty string last, not
            // Kotlin null; the callee receives text, not absent values.
            saveAddressOperation(
                city, region, postcode, street, "null", "null", company_logo, regionId,
                addressTypeCode, pincodeSaveAdd, address_id, ""
            )
        }
    }


    /**
     * True for both "" and null-like empty input, but "  " (spaces only) is not blank here because
     * TextUtils.isEmpty checks length only.
     */
    fun isBlank(text: String): Boolean {
        return TextUtils.isEmpty(text)
    }


    fun encodeBitmap(bitmap: Bitmap): String? {
        // The false flag is forwarded unchanged to ImageCodecUtils; the result may be null.
        return ImageCodecUtils.bitmapToBase64(bitmap, false)
    }

    fun matchesEmailPattern(emailId: String): Boolean {
        return Pattern.compile("[A-Z0-9a-z]+([._-]?[A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.{1}[A-Za-z]{2,})+")
            .matcher(emailId).matches()
    }
    /**
     * Stricter and looser inputs differ from matchesEmailPattern; callers choosing between the two
     * get different results for the same address.
     */
    fun isValidEmail(emailId: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    fun passwordsMatch(password: String, confirmPassword: String): Boolean {
        // Case-sensitive exact comparison; "Abc" and "abc" do not match.
        return password == confirmPassword
    }
    fun saveUserType(string: String) {
        preferences.saveUserType(string)
    }

    fun saveStoreName(string: String) {
        preferences.saveStoreName(string)
    }
    fun saveLoginType(string: String) {
        preferences.saveLoginType(string)
    }
    fun callRevokeCustomerToken() {
        // The inner launch is a child of viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            launch {
                callRevokeCustomerTokenInner()
            }
        }
    }
    fun addPolicyConsent(cmsBlockVersion: String, storeId: Int) {
        viewModelScope.launch {
            // The consent source is always recorded as "Registration" from this screen.
            addPolicyConsentOperation(cmsBlockVersion, "Registration", storeId)
        }
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            getUserDetails()
        }
    }

    fun taxOfficeName() {
        viewModelScope.launch {
            fetchTaxOfficeNames()
        }
    }

    fun freshDeskSampleApi(freshdeskRequest: FreshdeskRequest) {
        viewModelScope.launch {
            callFreshDeskApi(freshdeskRequest)
        }
    }

    fun getAddressTypeForTh() {
        viewModelScope.launch {
            fetchAddressTypesForTh()
        }
    }

    fun getCmcBlock(identifier: String) {
        viewModelScope.launch {
            fetchCmsBlock(identifier)
        }
    }

    fun getGeoCoordinates(enteredAddress: String) {
        viewModelScope.launch {
            performGetGeoCoordinates(enteredAddress)
        }
    }
}
