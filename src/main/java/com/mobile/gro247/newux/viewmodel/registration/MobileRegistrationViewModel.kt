package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationListener
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.AddressItems
import com.mobile.gro247.model.registration.BusinessIdProofDataForTR
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.model.registration.GetProvinceDetailResponse
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.RegistrationEmailAvailabityResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse
import com.mobile.gro247.model.registration.social.SocialMediaModel
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.registration.RegistrationOutletTypeResponse
import com.mobile.gro247.model.registration.RegistrationSubOutletTypeResponse
import com.mobile.gro247.model.registration.ThGetSubDistrictResponse
import java.util.ArrayList
import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import javax.inject.Inject
import com.mobile.gro247.model.registration.Region
import android.location.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import java.io.File
import java.util.regex.Pattern
import android.text.TextUtils
import android.util.Patterns
import app.util.ImageCodecUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import com.mobile.gro247.model.registration.CUSTOMER
import com.mobile.gro247.utility.DateUtils
import com.webengage.sdk.android.UserProfile

// View model behind the mobile registration screens.
class MobileRegistrationViewModel(
    private val registrationRepository: RegistrationRepository,
    private val loginRepository: LoginRepository,
    internal val analyticsManager: WebEngageUserManager,
    val sharedPreferences: Preferences,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val freshDeskRepository: FreshDeskRepository,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    val outletList2 = BehaviorStateFlow<ArrayList<OutletList?>>()
    /**
     * Destinations sent by navigateToHomePage and navigateBackToLogin; the coordinator observing
     * it performs the actual screen change.
     */
    val navigationEvents = EventFlow<MobileRegistrationCoordinatorDestinations>()
    /**
     * The shared failure channel: most repository Left results land here, and it is also exposed
     * to the address step as submitAddressError.
     */
    var errorMessage = EventFlow<String>()
    var socialMedia = EventFlow<SocialMediaModel?>()
    /**
     * Successful Freshdesk ticket responses from callFreshDeskAPI, exposed again as
     * freshdeskSuccess.
     */
    val freshdeskResponse = EventFlow<FreshdeskResponse>()
    /**
     * Freshdesk failure text from callFreshDeskAPI, exposed as freshdeskFailure and freshdeskError
     * rather than through errorMessage.
     */
    var messageEvents = EventFlow<String>()
    /**
     * Receives the ordered series of pass and fail results that validatePassword emits for one
     * password.
     */
    val passwordConstraintEvents = EventFlow<PasswordConstrains>()
    /**
     * The identifier that performPrivacyPolicy sends to the terms lookup; changing it changes
     * which document is fetched.
     */
    var pendingValue: String = "privacy-policy"
    /**
     * Written by validatePassword: set to true at the start of each check and to false when any
     * length or character-class check fails.
     */
    var isEmailAvailable: BehaviorStateFlow<Boolean> = BehaviorStateFlow()
    val appVersion =
        "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"
    /**
     * Used with Matcher.matches, which must cover the whole input, so the leading and trailing .*
     * let a digit anywhere pass: "abc1" matches, "abcd" does not.
     */
    private val digitRegex = ".*\\d.*"
    /**
     * validatePassword uses this as its lowercase check, so at least one a to z letter anywhere in
     * the password is required.
     */
    val postalCodeKey = ".*[a-z].*"
    private val districtCodeKey = ".*[A-Z].*"
    /**
     * validatePassword's special-character check; a password passes when it holds one of ! @ # $ %
     * ^ & * + = ? or -, with $ escaped for the Kotlin string template.
     */
    val sessionKey = ".*[!@#\$%^&*+=?-].*"
    var listenerRegistry: LocationListener? = null
    /**
     * Set by storeBasicInfo with the create-customer response before the user data is saved to
     * sharedPreferences.
     */
    val createCustomerResponse =
        BehaviorStateFlow<CreateCustomerResponse>()

    var subDistricts: BehaviorStateFlow<ArrayList<SubDistrictItems?>?> =
        BehaviorStateFlow()
    /**
     * Input for uploadCustomerDocumentForTR, which dereferences it with !!; submitDocument fills
     * it just before starting that upload.
     */
    var businessIdProofData: BusinessIdProofDataForTR? = null
    val termsConditionEvent = EventFlow<TermsCondition>()
    val policyTermsEvent = EventFlow<TermsCondition>()

    var isSubmitting = BehaviorStateFlow<Boolean>()

    /**
     * Filled by the Philippines, TR and VI outlet-type loaders alike, so whichever ran last
     * decides its contents.
     */
    val outletList = BehaviorStateFlow<ArrayList<OutletList>>()
    val documentTypes = BehaviorStateFlow<ArrayList<DocumentTypes>>()
    val addCompanyResult = EventFlow<RegistrationAddCompanyResponse>()
    val customerAddressResult = EventFlow<CreateCustomerAddressResponse>()
    val billingAddressResult = EventFlow<CreateCustomerAddressResponse>()
    /**
     * Written by both the plain and the TR document uploads.
     */
    val addDocumentResponse =
        BehaviorStateFlow<AddCustomerDocumentResponse?>()
    /**
     * Source for currentLocation, zipCode, regionCode and subDistrictCode; only performGeoLocation
     * writes it.
     */
    val geoLocationResponse = EventFlow<GeoLocationResponse?>()
    /**
     * Carries the text "noLocationFromImage" when readLocationFromExif finds no usable position.
     */
    val alertEvents = EventFlow<String?>()
    private val getOtpEvents = EventFlow<String>()

    val checkRegistrationNumberResponse = EventFlow<CheckRegistrationNumberResponse>()

    /**
     * Holds the latest email-availability response from performEmailAvailabilityInRegistration.
     */
    val emailAvailabilityResult =
        BehaviorStateFlow<RegistrationEmailAvailabityResponse>()
    /**
     * Receives the customer from performGetUserDetails, which may be null when the response holds
     * none.
     */
    val customerDetailsEvents = EventFlow<CustomerDetails?>()
    /**
     * Set by performGetCustomerData before it decides whether to request the full user details.
     */
    var customerDetails = BehaviorStateFlow<CustomerDetails>()
    var isFormValid = BehaviorStateFlow<Boolean>()

    /**
     * showImageUploadBanner sets this to true after its delay.
     */
    var isTermsChecked = BehaviorStateFlow<Boolean>()
    /**
     * County list for the shipping address, filled by performGetProvinceInRegistrationTR.
     */
    val counties: BehaviorStateFlow<ArrayList<CountyItems>?> = BehaviorStateFlow()
    /**
     * County list for the billing address; it comes from the same repository call as counties but
     * is kept apart.
     */
    val billingCountyItems: BehaviorStateFlow<ArrayList<CountyItems>?> = BehaviorStateFlow()
    /**
     * Feeds the regions flow, which exposes only the province names.
     */
    private val provinceItems = BehaviorStateFlow<ArrayList<ProvinceItems>?>()
    /**
     * Shared by the PH, TR and VI city loaders and exposed without nulls as cities.
     */
    val cityItems: BehaviorStateFlow<ArrayList<CityItems>?> = BehaviorStateFlow()
    /**
     * Written by both the city-based and the TR municipality loaders, and exposed without nulls as
     * municipalities.
     */
    val municipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems>?> =
        BehaviorStateFlow()
    val billingMunicipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems>?> =
        BehaviorStateFlow()
    val provinceDetail = BehaviorStateFlow<GetProvinceDetailResponse?>()
    /**
     * Sent by both performAddCompanyInRegistration overloads once the company id is saved and
     * tracking is done; the address step reads it as submitAddressResponse.
     */
    val addCompanyEvent = EventFlow<RegistrationAddCompanyResponse?>()
    val addressItems: BehaviorStateFlow<ArrayList<AddressItems>?> = BehaviorStateFlow()
    /**
     * Results of looking up coordinates from typed address text; this is separate from
     * geoLocationResponse, so currentLocation and zipCode do not see these results.
     */
    val geoLocationEvent = EventFlow<GeoLocationResponse?>()
    val storeConfigEvents = EventFlow<StoreConfigItems?>()
    val policyConsentEvents = EventFlow<AddPolicyConsentForRetailer?>()
    val cmsBlockEvents = EventFlow<CmsBlockResponse>()
    val taxOfficeEvents = EventFlow<TaxOfficeNamesResponse?>()
    val delayedDismissMillis = 2000L

    var otpEvents = EventFlow<String>()
    val errorEvent = EventFlow<String>()
    /**
     * Successful token-revoke responses; revoke failures go to errorEvent instead.
     */
    val logoutEvents = EventFlow<LogoutRetailerResponse>()
    private var selectedPosition: Int = -1
    var selectedSubPosition: Int = -1
    /**
     * Holds the text "latitude,longitude" that performGeoLocation writes, for example
     * "13.75,100.5". It is sent as the addressType of created addresses and read by
     * currentLocation, geoLocation and pendingRequestId.
     */
    var addressType: String = ""
    /**
     * Sent as the name on created addresses; performBasicInfoOperation and saveBasicDetails set
     * it, and the billing path may replace it with the stored name.
     */
    var firstName: String = ""
    /**
     * Sent as the phone on created addresses; the init block seeds it from sharedPreferences.
     */
    var mobileNumber: String = ""
    /**
     * storeBasicInfo builds a Preferences from this to read the dial code; while it is null, the
     * sign-up profile call is skipped.
     */
    var context: Context? = null
    var isShopAddRegistration = false
    /**
     * Images that processSelectedImage accepts when hasCamera is true; gallery images go to
     * galleryBitmapEvents.
     */
    var cameraImageEvents = EventFlow<Bitmap>()
    var galleryBitmapEvents = EventFlow<Bitmap?>()
    var imageErrorEvents = EventFlow<String?>()
    var galleryErrorEvents = EventFlow<String?>()
    var pincode: String = ""
    var companyName: String = ""
    var selectedShopType: String = ""
    var shopTypeCode: Int = 0
    var password = ""
    var renderInitially = true
    fun setInitialRender(value: Boolean) { renderInitially = value }
    lateinit var imageBitmap: Bitmap
    /**
     * The display name that processSelectedImage reads from the content provider; imageName emits
     * it with each picked image.
     */
    var fileName: String = ""
    // Size of the last camera image in whole megabytes, as text.
    var fileSize: String = "0"
    var type: String = ""
    var barangay: String = ""
    var attemptCount: Int = -1
    var retryCount: Int = -1
    var panNumber = ""
    /**
     * Cleared together with the other address fields by clearAddressData.
     */
    var lastPostcode: String? = ""

    var emailAddress: String = ""
    var validEmail = false
    fun setEmailValid(valid: Boolean) { validEmail = valid }
    fun setEmail(email: String) { emailAddress = email }
    var isTablet: Boolean = false

    init {
        // A null stored number becomes the text "null" through toString, so mobileNumber is never
        // null but can hold that text.
        mobileNumber = sharedPreferences.getMobileNumber().toString()
    }

    // Looks up the address of each received location; the result is published as a geo-location
    // event.
    val mLocationCallback = object : LocationCallback() {
        // Only the latest fix in the result is used. When it is null, no lookup is made.
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            if (location != null) {
                getGeoLocation(location)
            }
        }
    }

    /**
     * The code is passed to getViMunicipalityInRegistration, the same call the city-based loaders
     * use, and the items go into municipalityItems, which the municipalities flow reads.
     */
    private suspend fun performGetMunicipalityInRegistrationTR(
            provinceCode: String
   ) {
        when (val result = registrationRepository.getViMunicipalityInRegistration(provinceCode)) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                val municipalityData = result.value
                setStateValue(
                    municipalityItems, municipalityData.data.getMunicipalityList.items
                ) // get municipality in registration
            }
        }
    }

    /**
     * Loads the Philippine outlet types into outletList; on failure only errorMessage is sent and
     * the old list stays.
     */
    internal suspend fun performGetPhilippinesOutletType() {
        when (val result = registrationRepository.getPhilippinesOutletType()) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                val outletListData = result.value
                setStateValue(
                    outletList, outletListData.data.getSalesOutletType
                ) // get outlet types
            }
        }
    }

    /**
     * Loads the province list into provinceItems; the regions flow turns it into names.
     */
    private suspend fun performGetProvinceInRegistration() {
        when (val result = registrationRepository.getViProvinceInRegistration()) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                val provinceList = result.value
                setStateValue(
                    provinceItems,
                    provinceList.data.getProvinceList.items
                ) // get province in registration
            }
        }
    }

    /**
     * Uses the same getCountryInRegistrationTr request as the shipping variant below, but writes
     * billingCountyItems so the two address forms keep separate lists.
     */
    private suspend fun performGetProvinceInRegistrationBillingTR(
        provinceCode: String
    ) {
        when (val result = registrationRepository.getCountryInRegistrationTr(provinceCode)) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                val trGetCountyData = result.value
                setStateValue(
                    billingCountyItems,
                    trGetCountyData.data.getCountyList.items
                ) // get billing county in registration

            }
        }
    }

    /**
     * Loads the shipping county list for a TR province code into counties.
     */
    private suspend fun performGetProvinceInRegistrationTR(provinceCode: String) {
        when (val result = registrationRepository.getCountryInRegistrationTr(provinceCode)) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                val trGetCountyData = result.value
                setStateValue(
                    counties,
                    trGetCountyData.data.getCountyList.items
                ) // get county in registration
            }
        }
    }

    /* Behaviour Flows */
    val subOutletTypeList = BehaviorStateFlow<ArrayList<OutletList>?>()
    val l = EventFlow<FreshdeskResponse>()
    /**
     * Filled by performGetSubDistrictForTh with the auto-suggested districts.
     */
    var subDistrictList = BehaviorStateFlow<ArrayList<SubDistrictItems>?>()
    val createCustomerAddressEvent = EventFlow<CreateCustomerAddressResponse>()
    val billingAddressEvent = EventFlow<CreateCustomerAddressResponse>()
    val addCustomerDocument = BehaviorStateFlow<AddCustomerDocumentResponse>()
    val infoMessage = EventFlow<String>()
    val checkRegistrationNumberEvent = EventFlow<CheckRegistrationNumberResponse>()
    val emailAvailability = BehaviorStateFlow<RegistrationEmailAvailabityResponse>()

    /**
     * Looks up Thai sub-districts for the given search text and stores the items in
     * subDistrictList.
     */
    suspend fun performGetSubDistrictForTh(searchKey: String) {
        when (val result = registrationRepository.getSubDistrictForTh(searchKey)) {
            is Either.Right -> {
                // A Right holding anything but a ThGetSubDistrictResponse throws
                // ClassCastException here instead of reaching errorMessage.
                val data = result.value
                setStateValue(subDistrictList, data.data.autoSuggestDistricts.items)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Loads the sub-types of one outlet type into subOutletTypeList; a null id is passed on to the
     * repository unchanged.
     */
    suspend fun performGetSubOutletTypeInRegistration(outletTypeId: Int?) {
        when (val result = registrationRepository.getSubOutletTypeInRegistration(outletTypeId)) {
            is Either.Right -> {
                val data = result.value
                setStateValue(subOutletTypeList, data.data.getSalesOutletSubType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Makes the same getOutletTypeInRegistration request as performGetVIOutletType and writes the
     * same outletList.
     */
    suspend fun performGetTROutletType() {
        when (val result = registrationRepository.getOutletTypeInRegistration()) {
            is Either.Right -> {
                val data = result.value
                setStateValue(outletList, data.data.getSalesOutletType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Sends the customer from the login repository as an event; a response without data or
     * customer sends null rather than an error.
     */
    suspend fun performGetUserDetails() {
        when (val result = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                val data = result.value as CustomerDetailsData?
                setEventValue(customerDetailsEvents, data?.data?.customer)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Makes the same request as performGetTROutletType; the two differ only in name.
     */
    suspend fun performGetVIOutletType() {
        when (val result = registrationRepository.getOutletTypeInRegistration()) {
            is Either.Right -> {
                val data = result.value
                setStateValue(outletList, data.data.getSalesOutletType)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * The four handles go to updateSocialMedia in this order, and a success publishes the returned
     * model on socialMedia.
     */
    suspend fun performGetupdateSocialMedia(
        emailID2: String,
        facebookId1: String,
        lineID3: String,
        twitterID4: String
    ) {
        when (val result = registrationRepository.updateSocialMedia(emailID2,facebookId1,lineID3,twitterID4)) {
            is Either.Right -> {
                setEventValue(socialMedia, result.value)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    /**
     * Uses loginRepository with pendingValue and reports on policyTermsEvent, while
     * performTermsCondition below uses registrationRepository with the caller's identifier and
     * reports on termsConditionEvent.
     */
    suspend fun performPrivacyPolicy() {
        when (val result = loginRepository.performGetTermsCondition(pendingValue)) {
            is Either.Right -> {
                setEventValue(policyTermsEvent, result.value)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }

    suspend fun performTermsCondition(pending: String) {
        when (val result = registrationRepository.getTermsCondition(pending)) {
            is Either.Right -> {
                setEventValue(termsConditionEvent, result.value)
            }
            is Either.Left -> setEventValue(errorMessage, result.error)
        }
    }
    private val POlicyConsentEvents = EventFlow<AddPolicyConsentForRetailer?>()
    /**
     * Feeds billingRegions with the billing province names.
     */
    private val billingProvinceItems = BehaviorStateFlow<ArrayList<ProvinceItems>?>()
    private val countyItems = BehaviorStateFlow<ArrayList<CountyItems>?>()
    /**
     * Must be set before storeBasicInfo runs for the analytics re-login there to happen; the
     * mobileNumber argument is not used for that.
     */
    var userMobileNumber: String? = null
    /**
     * Creates the account, then saves the name, mobile, email and token, starts the sign-up
     * analytics, and re-logs the analytics profile when a dial code and userMobileNumber are
     * known.
     */
    suspend fun storeBasicInfo(firstName: String, mobileNumber: String, emailId: String, password: String, customerTermsConditions: Boolean, customerAnniversaryDate: String, customerDob: String) {
        when (val result = registrationRepository.createCustomer(firstName, mobileNumber, emailId, password, customerTermsConditions, customerAnniversaryDate, customerDob)) {
            is Either.Right -> {
                // The response is published before anything is written to sharedPreferences, so an
                // observer that reacts at once may still see the previous stored name, mobile,
                // email and token.
                setStateValue(createCustomerResponse, result.value)
                sharedPreferences.saveUserFirstName(firstName)
                sharedPreferences.saveUserMobile(mobileNumber)
                // The saved email is the one returned in the response, not the emailId argument.
                sharedPreferences.saveUserEmail(result.value.data.data.customer.email)
                sharedPreferences.saveUserToken(result.value.data.data.token)

                // A fresh Preferences is built from context to read the store config's dial code;
                // with a null context or no dial code, the sign-up profile is not sent.
                val contextPreferences = context?.let { Preferences(it) }
                val prefsData = contextPreferences?.storeConfigData?.countryDialCode
                prefsData?.let {
                    viewModelScope.userSignedUpAnalytics(this@MobileRegistrationViewModel, result.value, it, mobileNumber)
                }

                // The customer id is sent to Firebase and saved as the user id only when the
                // response holds a customer.
                if (result.value.data.data.customer != null) {
                    trackCustomerSignUp(result.value.data.data.customer.user_id.toString())
                }

                // Both a stored country dial code and userMobileNumber must be non-empty. With
                // dial code "+66", the login number is "+66" followed by the normalized
                // userMobileNumber.
                if (!sharedPreferences.getCountryDialCode().isNullOrEmpty() && !userMobileNumber.isNullOrEmpty()) {
                    val cred = result.value.data.data.customer
                    val phoneNumberWithCountryCode = sharedPreferences.getCountryDialCode() + normalizeMobileNumber(userMobileNumber!!)
                    resetAndLogin(cred, phoneNumberWithCountryCode)
                }
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            // A null repository result ends the call with no event, so a screen waiting for either
            // outcome gets neither.
            null -> {}
        }
    }

    /**
     * Uploads one document for the saved company and stores the response in addDocumentResponse,
     * replacing any earlier upload result.
     */
    suspend fun uploadCustomerDocument(documentTypeId: String, imageData: String, registrationNumber: String) {
        // companyId is turned into text with toString, so whatever sharedPreferences return, including
        // null, goes into the request as a string.
        val companyId = sharedPreferences.getCompanyId().toString()
        when (val result = registrationRepository.addUploadDocument(documentTypeId, companyId, imageData, registrationNumber)) {
            is Either.Right -> {
                setStateValue(addDocumentResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            null -> {}
        }
    }

    suspend fun uploadCustomerDocumentForTR() {
        // documentId is read from sharedPreferences but not passed to the upload.
        val documentId = sharedPreferences.getDocumentId()
        val companyId = sharedPreferences.getCompanyId().toString()
        // Every field comes from businessIdProofData, which the TR document step sets before the
        // call; calling it while that value is null throws a NullPointerException before any
        // request is made.
        when (val result = registrationRepository.addUploadDocumentForTR(
            businessIdProofData!!.documentTypeId,
            companyId,
            businessIdProofData!!.imageData,
            businessIdProofData!!.registrationNumber,
            businessIdProofData!!.taxOffice,
            businessIdProofData!!.legalname)) {
            is Either.Right -> {
                setStateValue(addDocumentResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            null -> {}
        }
    }

    /**
     * Records the retailer's consent to one policy version; consented is sent as an Int, and the
     * result goes to policyConsentEvents.
     */
    suspend fun addPolicyConsentForRetailer(customerId: String, consentTypeId: String, policyVersion: String, consented: Int) {
        when (val result = promotionRepository.addPolicyConsentForRetailer(customerId, consentTypeId, policyVersion, consented)) {
            is Either.Right -> {
                setEventValue(policyConsentEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
        }
    }

    /**
     * Creates a Freshdesk ticket; unlike most calls here, a failure is reported on messageEvents
     * and not on errorMessage.
     */
    suspend fun callFreshDeskAPI(freshdeskRequest: FreshdeskRequest) {
        when (val result = freshDeskRepository.createTicket(freshdeskRequest)) {
            is Either.Right -> {
                setEventValue(freshdeskResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(messageEvents, result.error)
            }
        }
    }

    /**
     * Asks whether a registration number is free; the answer is sent as an event, and failures go
     * to errorMessage.
     */
    suspend fun checkRegistrationNumberAvailability(registrationNumber: String) {
        when (val result = registrationRepository.checkRegistrationNumberAvailability(registrationNumber)) {
            is Either.Right -> {
                setEventValue(checkRegistrationNumberResponse, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
        }
    }

    /**
     * A null result from revokeCustomerToken is ignored; otherwise success goes to logoutEvents
     * and failure to errorEvent.
     */
    internal suspend fun revokeCustomerToken() {
        loginRepository.revokeCustomerToken()?.let { result ->
            when (result) {
                is Either.Right -> {
                    setEventValue(logoutEvents, result.value)
                }
                is Either.Left -> {
                    setEventValue(errorEvent, result.error)
                }
            }
        }

    }

    val navigationEvent = EventFlow<MobileRegistrationCoordinatorDestinations>()

    var socialMediaEvent = EventFlow<SocialMediaModel>()

    val freshdeskEvent = EventFlow<FreshdeskResponse>()

    var messageEvent = EventFlow<String>()

    /**
     * Set from the validate field of add-company responses and saved to sharedPreferences as text;
     * it stays 0 until a company is added.
     */
    var companyId: Int = 0

    private suspend fun getCmsBlockVersion(identifier: String) {
        // The ?. means a null repository result skips fold, so neither cmsBlockEvents nor
        // errorMessage receives anything.
        promotionRepository.getCmsBlockVersion(identifier)?.fold(
            { error ->
                setEventValue(errorMessage, error)
                println("ADD Policy error $error")
            },
            { response ->
                setEventValue(cmsBlockEvents, response)
                println("ADD Policy success $response")
            }
        )
    }

    /**
     * Looks up the province that a municipality belongs to and keeps the answer in provinceDetail.
     */
    private suspend fun getProvinceDetail(municipalityName: String) {
        registrationRepository.getProvinceDetailByMunicipality(municipalityName)?.fold(
            { error ->
                setEventValue(errorMessage, error)
            },
            { response ->
                setStateValue(provinceDetail, response)
            }
        )
    }

    /**
     * Fetches the store configuration and sends it as an event; a null result sends nothing.
     */
    private suspend fun getStoreConfig() {
        promotionRepository.getStoreConfig()?.fold(
            { error ->
                setEventValue(errorMessage, error)
                println("Store config error $error")
            },
            { response ->
                setEventValue(storeConfigEvents, response)
                println("Store config success $response")
            }
        )
    }

    /**
     * Fetches the tax office names for the TR document step; fetchTaxOfficeName and taxOfficeName
     * both lead here.
     */
    private suspend fun getTaxOfficeNames() {
        registrationRepository.getTaxOfficeNames()?.fold(
            { error -> setEventValue(errorMessage, error) },
            { response -> setEventValue(taxOfficeEvents, response) }
        )
    }

    /**
     * Adds the company/outlet during registration.
     */
    internal suspend fun performAddCompanyInRegistration(
        companyName: String,
        contactPerson: String,
        address: Region?,
        region: String?,
        documents: List<String>?,
        outletType: String?,
        vatNumber: String?,
        houseApt: String?,
        outletTypeId: Int?,
        googlePlace: String?,
        editAddress: String?,
        tradingHours: String?,
        paymentTypeId: Int,
        businessTypeId: Int,
        ownerName: String?,
        registrationStep: Int,
        emailAddress: String?,
        storeName: String?
    ) {
        // All eighteen values go to the repository in order. A success stores the new company id,
        // sends the outlet sign-up analytics, and then publishes addCompanyEvent.
        registrationRepository.addCompanyInRegistration(
            companyName,
            contactPerson,
            address,
            region,
            documents,
            outletType,
            vatNumber,
            houseApt,
            outletTypeId,
            googlePlace,
            editAddress,
            tradingHours,
            paymentTypeId,
            businessTypeId,
            ownerName,
            registrationStep,
            emailAddress,
            storeName
        )?.fold(
            { error -> setEventValue(errorMessage, error) },
            { response ->
                if (null != response.data?.data) {
                    // The id is kept in memory and saved to sharedPreferences; the tracking call below
                    // reads the saved sharedPreferences value, so this save must come first.
                    companyId = response.data?.data?.validate!!
                    sharedPreferences.saveCompanyId(response.data?.data?.validate.toString())
                }
                // Tracking needs both a store-config dial code and a stored user mobile; without
                // either, it is skipped. The stored email is read with !!, so a missing email
                // throws at this point.
                sharedPreferences?.getStoreConfigData()?.countryDialCode?.let { countryDialCode ->
                    sharedPreferences.getUserMobile()?.let { userMobile ->
                        trackOutletSignedUp(
                            sharedPreferences.getCompanyId().toString(),
                            countryDialCode,
                            companyName,
                            userMobile,
                            sharedPreferences.getUserEmail()!!
                        )
                    }
                }
                // Published last, so an observer that reacts to it finds the new company id
                // already in sharedPreferences.
                setEventValue(addCompanyEvent, response)
            }
        )
    }

    /**
     * Adds the company/outlet during registration, sending an empty last field.
     */
    private suspend fun performAddCompanyInRegistration(
        companyName: String,
        contactPerson: String,
        address: Region?,
        region: String?,
        documents: List<String>?,
        outletType: String?,
        vatNumber: String?,
        houseApt: String?,
        outletTypeId: Int?,
        googlePlace: String?,
        editAddress: String?,
        tradingHours: String?,
        paymentTypeId: Int,
        businessTypeId: Int,
        ownerName: String?,
        registrationStep: Int,
        emailAddress: String?
    ) {
        // Same flow as the eighteen-argument overload, but the last field is sent as an empty
        // string; calls with seventeen arguments resolve here.
        registrationRepository.addCompanyInRegistration(
            companyName,
            contactPerson,
            address,
            region,
            documents,
            outletType,
            vatNumber,
            houseApt,
            outletTypeId,
            googlePlace,
            editAddress,
            tradingHours,
            paymentTypeId,
            businessTypeId,
            ownerName,
            registrationStep,
            emailAddress,
            ""
        )?.fold(
            { error -> setEventValue(errorMessage, error) },
            { response ->
                if (null != response.data?.data) {
                    companyId = response.data?.data?.validate!!
                    sharedPreferences.saveCompanyId(response.data?.data?.validate.toString())
                }
                // Sent only when both the dial code and the user mobile are stored, as in the
                // other overload.
                sharedPreferences?.getStoreConfigData()?.countryDialCode?.let { countryDialCode ->
                    sharedPreferences.getUserMobile()?.let { userMobile ->
                        trackOutletSignedUp(
                            sharedPreferences.getCompanyId().toString(),
                            countryDialCode,
                            companyName,
                            userMobile,
                            sharedPreferences.getUserEmail()!!
                        )
                    }
                }
                setEventValue(addCompanyEvent, response)
            }
        )
    }

    suspend fun performAddressOperation(
        outletName: String, typeOfOutlet: Int,
        address: String, region: Region,
        landmark: String, documentList: List<Any>,
        cityName: String?, districtName: String?,
        provinceName: String?, postCode: Int?,
        subDistrict: String?, buildingNumber: String?,
        street: String?,
        moo: String?,
        villageName: String?,
    ) {
        // The Thai add-company request. Documents are turned into strings with toString, and a
        // null repository result falls to the empty branch below.
        when (val companyResponse = registrationRepository.addCompanyForTh(
            outletName, typeOfOutlet,
            address, region,
            landmark, documentList.map { it.toString() },
            cityName, districtName,
            provinceName, postCode,
            subDistrict, buildingNumber,
            street, moo, villageName)) {
            is Either.Right -> {
                // The result is published before companyId is updated and saved, so an observer
                // that reacts at once still sees the previous company id.
                setEventValue(addCompanyResult, companyResponse.value)
                companyResponse.value.data.data?.let {
                    companyId = it.validate
                    sharedPreferences.saveCompanyId(companyId.toString())
                }
                // The outlet tracking uses named arguments here, so their order differs from the
                // positional calls in the overloads above.
                sharedPreferences.getStoreConfigData()?.countryDialCode?.let { countryCode ->
                    sharedPreferences.getUserMobile()?.let { mobileNumber ->
                        trackOutletSignedUp(
                            outletId = sharedPreferences.getCompanyId().toString(),
                            outletName = outletName,
                            ownerPhone = mobileNumber,
                            ownerEmail = sharedPreferences.getUserEmail()!!,
                            countryCode = countryCode,
                        )
                    }
                }
            }
            is Either.Left -> {
                setEventValue(errorMessage, companyResponse.error)
            }
            null -> {}
        }
    }

    suspend fun performCreateCustomerAddressInRegistration(
        buildingNumber: String, unitNumber: String,
        documentList: List<Any>, geoLocation: Any,
        cityName: String?, countyName: String?,
        provinceName: String?, postCode: String,
        isDefault: Boolean, isActive: Boolean,
        countryCode: String) {
        // Name, phone and address type come from the firstName, mobileNumber and addressType
        // fields, not from parameters. Those fields must be set by the basic-info step and
        // performGeoLocation before this runs.
        when (val response = registrationRepository.createCustomerAddress(
            firstName, buildingNumber,
            unitNumber, documentList.map<Any, String?> { it.toString() }.toMutableList(),
            mobileNumber, geoLocation,
            cityName, addressType,
            countyName, postCode,
            isDefault, isActive,
            null, null)) {
            is Either.Right -> {
                setEventValue(customerAddressResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
            null -> {}
        }
    }

    suspend fun performCreateCustomerAddressInRegistrationBilling(
        buildingNumber: String, unitNumber: String,
        documentList: List<Any>, geoLocation: Any,
        cityName: String?, countyName: String?,
        provinceName: String?, postCode: String,
        isDefault: Boolean, isActive: Boolean,
        countryCode: String) {
        // The stored first name, as text, replaces the current one when it is not empty
        if (sharedPreferences.getUserFirstName().toString().isNotEmpty()) {
            // getUserFirstName().toString() turns a null stored name into the non-empty text
            // "null", which then replaces firstName.
            firstName = sharedPreferences.getUserFirstName().toString()
        }
        // Same request as the shipping address; only the result channel billingAddressResult
        // differs.
        when (val response = registrationRepository.createCustomerAddress(
            firstName, buildingNumber,
            unitNumber, documentList.map<Any, String?> { it.toString() }.toMutableList(),
            mobileNumber, geoLocation,
            cityName, addressType,
            countyName, postCode,
            isDefault, isActive,
            null, null)) {
            is Either.Right -> {
                setEventValue(billingAddressResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
            null -> {}
        }
    }

    /**
     * Stores the availability response in emailAvailabilityResult; a null result leaves the
     * earlier value untouched.
     */
    suspend fun performEmailAvailabilityInRegistration(emailId: String) {
        when (val response = registrationRepository.checkEmailAvailability(emailId)) {
            is Either.Right -> {
                setStateValue(emailAvailabilityResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
            null -> {}
        }
    }

    suspend fun performGeoLocation(location: Location?) {
        // A null location does nothing, including not clearing the loading state.
        location?.let {
            // The coordinates are stored before the request, so addressType changes even when the
            // lookup then fails; 13.75 and 100.5 give "13.75,100.5".
            addressType = "${location.latitude},${location.longitude}"
            when (val response = registrationRepository.getGeoLocation(location)) {
                is Either.Right -> {
                    setEventValue(geoLocationResponse, response.value)
                    // Loading is turned off in both branches, after the result has been published.
                    setLoading(false)
                }
                is Either.Left -> {
                    setEventValue(errorMessage, response.error)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Loads the Thai address types into addressItems.
     */
    suspend fun performGetAddressTypeForTh() {
        when (val response = registrationRepository.getAddressTypeForTh()) {
            is Either.Right -> {
                setStateValue(addressItems, response.value.data.items)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    /**
     * Loads the Philippine cities of the given province code into cityItems.
     */
    suspend fun performGetCityListForPh(code: String) {
        when (val response = registrationRepository.getPhCityListInRegistration(code)) {
            is Either.Right -> {
                setStateValue(cityItems, response.value.data.getCityList.items)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    /**
     * Loads the TR city list into cityItems, which also feeds the cities flow.
     */
    suspend fun performGetCityListForTR() {
        when (val response = registrationRepository.getTrCityList()) {
            is Either.Right -> {
                setStateValue(cityItems, response.value.data.getCityList.items)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    private suspend fun performGetCityListForVi() {
        when (val result = registrationRepository.getViCityListInRegistration()) {
            is Either.Right -> {
                val response = result.value
                // A null data or getCityList throws here instead of reaching the Left branch.
                setStateValue(cityItems, response.data.getCityList.items)
            }
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetCustomerData() {
        when (val result = registrationRepository.getCustomerData()) {
            is Either.Right -> {
                val customerData = result.value
                // customerDetails is updated before the follow-up call, so observers see the basic
                // customer first.
                setStateValue(customerDetails, customerData.data.customer)
                // Only a customer with a known user id gets the follow-up request
                val userId = customerData.data.customer?.user_id
                // A null or empty user_id skips the customer details request entirely; no error
                // event is sent in that case.
                if (userId != null && userId.length > 0) {
                    performGetUserDetails()
                }
            }
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    /**
     * Loads the document types that can be uploaded during registration into documentTypes.
     */
    private suspend fun performGetDocumentsInRegistration() {
        when (val result = registrationRepository.getDocumentsInRegistration()) {
            is Either.Right -> {
                val response = result.value
                setStateValue(documentTypes, response.data.getDocumentTypes)
            }
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    /**
     * Converts typed address text to a location. The answer goes to geoLocationEvent and does not
     * touch addressType.
     */
    private suspend fun performGetGeoCoordinates(address: String) {
        when (val result = registrationRepository.getGeoCoordinates(address)) {
            is Either.Right -> sendEvent(geoLocationEvent, result.value)
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    private suspend fun performGetMunicipalityInRegistration(cityId: String) {
        when (val result = registrationRepository.getViMunicipalityInRegistration(cityId)) {
            is Either.Right -> {
                val response = result.value
                val items = response?.data?.getMunicipalityList?.items
                // An empty or missing municipality list is reported as the literal text "Error" on
                // errorMessage, and the previous items stay.
                if (!items.isNullOrEmpty()) {
                    setStateValue(municipalityItems, items)
                } else {
                    sendEvent(errorMessage, "Error")
                }
            }
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    /**
     * Billing counterpart of the municipality load; it writes billingMunicipalityItems and has no
     * empty-list check.
     */
    private suspend fun performGetMunicipalityInRegistrationBillingTR(cityId: String) {
        when (val result = registrationRepository.getViMunicipalityInRegistration(cityId)) {
            is Either.Right -> {
                val response = result.value
                setStateValue(billingMunicipalityItems, response.data.getMunicipalityList.items)
            }
            is Either.Left -> sendEvent(errorMessage, result.error)
        }
    }

    /**
     * Arguments go to storeBasicInfo by position: the password and anniversary date are sent
     * empty, terms as accepted, and companyStoreName fills the customerDob slot.
     */
    fun performBasicInfoOperation(
        firstname: String,
        mobile_number: String,
        email: String, companyStoreName: String

    ) {
        this.firstName = firstname
        viewModelScope.launch {
            storeBasicInfo(
                firstname,
                mobile_number,
                email, "", true, "", companyStoreName
            )
        }
    }

    fun registrationCompletedAnalytics() {
        // The analytics send runs on Dispatchers.Default, off the main thread, in a child
        // coroutine of viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                sendRegistrationCompletedAnalytics()
            }
        }
    }

    fun autoLogoutAnalytics() {
        // The nested launch inherits Dispatchers.Default and ends with viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                autoLogoutAnalyticsLambda()
            }
        }
    }

    // Re-encodes the bitmap as a JPEG at quality 50 to shrink it
    fun recompressBitmap(bitmap: Bitmap): Bitmap {
        // JPEG keeps no alpha channel, so transparent areas are lost. The result is a new bitmap
        // decoded from the compressed bytes, not the input.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val byteArray = stream.toByteArray()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Assigned in locationUpdate; reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var locationContext: Context
    /**
     * The one picked-image bitmap, written by processSelectedImage and read by submitDocument and
     * the shopImageBitmap, uploadedDocument and documentBitmap accessors.
     */
    internal var bitmap: Bitmap? = null
    /**
     * Pattern that validatePassword tests before its per-rule checks; only a full match sends
     * VALID.
     */
    private val passwordRegex = BuildConfig.PASSWORDREGEX
    /**
     * Uppercase check in validatePassword, with the pattern taken from BuildConfig.
     */
    private val uppercaseRegex = BuildConfig.UPPERREGEX
    /**
     * Holds the picked file's size in megabytes as text, written by processSelectedImage and
     * cleared by clearAddressData.
     */
    var building: String =""
    private var locality: String =""

    fun enableGps(context: Context) {
        // enableGpsLambda runs on Dispatchers.IO inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            enableGpsLambda(context)
        }
    }

    /**
     * Sets the name and phone that the address-creation requests read from these fields.
     */
    fun saveBasicDetails(firstname: String, mobileNo: String) {
        firstName = firstname
        mobileNumber = mobileNo
    }

    /**
     * Sends the sign-up to Firebase twice, once through trackOwnerSignup and once as a
     * customer_sign_up event, and saves the id as the user id in between.
     */
    fun trackCustomerSignUp(customer_id :String){
        firebaseAnalyticsManager.trackOwnerSignup(customer_id)
        sharedPreferences.setUserId(customer_id)
        val bundle = Bundle()
        try {
            bundle.putString("method", "PHONE")
            bundle.putString("customer_id", customer_id)
            bundle.putString("type", "NEW")
        } catch (e: Exception) {
        }
        // The bundle always carries method PHONE and type NEW along with the id.
        firebaseAnalyticsManager.logEvent("customer_sign_up", bundle)
    }

    fun isAllowedImageType(get: String): Boolean{
        // The match is exact and case-sensitive, so an upper-case "JPG" or "PNG" extension is
        // rejected and leads to the error_in_image message.
        return get in listOf("jpeg", "png", "jpg")
    }

    fun updateSocialMedia(
        zalo: String,
        whatsapp: String,
        facebook: String,
        line: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The four handles are passed in this order to performGetupdateSocialMedia, whose
            // parameters are emailID2, facebookId1, lineID3 and twitterID4.
            performGetupdateSocialMedia(zalo, whatsapp, facebook, line)
        }

    }

    fun validatePassword(password: String){
        // Starts as true, and any failed rule below sets it to false; the rules are independent,
        // so several can fail on one call.
        setStateValue(isEmailAvailable, true)
        // VALID is only sent on a full match; the per-rule events below are sent either way.
        if(Pattern.compile(passwordRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.VALID)
        }
        // "abc" sends LENGTH_ERROR, LOWERCASE_SUCCESS, NUMBER_ERROR and SPLCHARACTER_ERROR, and
        // its uppercase result depends on uppercaseRegex; "Abcdefg1!" is 9 characters long, so it
        // gets LENGTH_SUCCESS.
        if(password.length<8){
            setEventValue(passwordConstraintEvents, PasswordConstrains.LENGTH_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.LENGTH_SUCCESS)
        }
        // Each rule sends exactly one of its pair, so observers receive five rule events per call,
        // in the order length, uppercase, lowercase, digit, special character.
        if(!Pattern.compile(uppercaseRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.UPPERCASE_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.UPPERCASE_SUCCESS)
        }
        if(!Pattern.compile(postalCodeKey).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.LOWERCASE_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.LOWERCASE_SUCCESS)
        }
        if(!Pattern.compile(digitRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.NUMBER_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.NUMBER_SUCCESS)
        }
        if(!Pattern.compile(sessionKey).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.SPLCHARACTER_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.SPLCHARACTER_SUCCESS)
        }
    }

    fun readLocationFromExif(file: File) {
        try {
            // Reads the EXIF tags of the image file; a file that cannot be opened throws and ends
            // in the catch below.
            val ei = ExifInterface(file)
            if (ei.getLatLong() != null) {
                val latLng = ei.getLatLong()
                val location = Location("")
                // getLatLong returns two values, latitude first and longitude second.
                location.latitude = latLng!![0]
                location.longitude = latLng[1]
                // The position found in the photo is then handled like a live location fix.
                getGeoLocation(location)
            } else {
                setEventValue(alertEvents, "noLocationFromImage")
            }
        } catch (e: Exception) {
            // Any failure while reading the tags gives the same alert as a photo without a
            // position.
            setEventValue(alertEvents, "noLocationFromImage")
        }
    }

    fun getGeoLocation(location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lookup runs on Dispatchers.IO in viewModelScope.
            getGeoLocationLambda(location)
        }
    }

    fun processSelectedImage(
        context: Context,
        uri: Uri?,
        filePathColumn: Array<String>?,
        hasLocation: Boolean,
        hasCamera : Boolean
    ) {
        // Checks size, then type, then decodes and recompresses the picked image; with a null uri
        // nothing happens at all.
        uri?.let {
            var f = 0F

            it.let { returnUri ->
                val returnCursorForSize: Cursor? =
                    context.contentResolver.query(returnUri, null, null, null, null)
                //Filter the case of file size can't be read

                val isValidImage =
                    returnCursorForSize?.let {
                        // The SIZE column of the first row holds the file size in bytes.
                        val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                        it.moveToFirst()
                        // Bytes become megabytes by dividing by 1048576 (1024 × 1024). A
                        // 5242880-byte file gives 5.0 and passes the 8 MB limit; 9437184 bytes
                        // gives 9.0 and fails.
                        f = it.getLong(sizeIndex) / 1048576f
                        building = f.toString()
                        it.close()
                        // A provider that returns no cursor counts as invalid, so it gets the
                        // file-too-big message.
                        f <= 8
                    } ?: false

                if (isValidImage) {
                    // Filtering the image type from uri.
                    val cursor = context.contentResolver.query(
                        it,
                        filePathColumn, null, null, null
                    )
                    cursor?.let {
                        // Move to first row
                        it.moveToFirst()
                        var locality1: Cursor? = null
                        val cols = arrayOf<String?>(OpenableColumns.DISPLAY_NAME)
                        try {
                            // A separate query reads the display name into fileName; a failure
                            // here is only printed, and the image is still processed.
                            locality1 = context.getContentResolver()
                                .query(uri, cols, null, null, null)
                            if (locality1 != null && locality1.moveToFirst()) {
                                fileName = locality1.getString(
                                    locality1.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        } finally {
                            if (locality1 != null) {
                                locality1.close()
                            }
                        }
                        var columnIndex = -1
                        var imgDecodableString = ""
                        // The file path comes from the DATA column of the cursor queried with
                        // filePathColumn.
                        columnIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        try {
                            if (it.getColumnCount() >= columnIndex) {
                                imgDecodableString = it.getString(columnIndex)
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        } finally {
                            it.close()
                        }
                        it.close()
                        // The type is the text after the last dot of the path:
                        // "/DCIM/shop.photo.png" gives "png", while a path with no dot gives the
                        // whole path, which isAllowedImageType rejects.
                        val imageType = imgDecodableString.split(".").last()
                        if (isAllowedImageType(imageType)) {
                            if (hasLocation) {
                                // The photo's own position is read only when the caller asks for
                                // it, and it starts a separate geo lookup.
                                readLocationFromExif(File(imgDecodableString))
                            }
                            try {
                                // If decoding or recompressing throws, the catch below ends the
                                // step with no image and no error event.
                                val bitmap = BitmapFactory.decodeFile(imgDecodableString)
                                this.bitmap = recompressBitmap(bitmap)
                                // hasCamera picks the camera or the gallery channel for both the
                                // image and the error messages.
                                if (hasCamera){
                                    setEventValue(cameraImageEvents, this.bitmap!!)
                                } else {
                                    setEventValue(galleryBitmapEvents, this.bitmap!!)
                                }
                            } catch (e: Exception) {

                            }
                        } else {
                            if (hasCamera){
                                setEventValue(
                                    imageErrorEvents,
                                    context.getString(R.string.error_in_image)
                                )
                            } else {
                                setEventValue(
                                    galleryErrorEvents,
                                    context.getString(R.string.error_in_image)
                                )
                            }
                        }
                    }
                } else {
                    // An oversized or unreadable file gets the file-too-big message on the channel
                    // for its source.
                    if (hasCamera){
                        setEventValue(
                            imageErrorEvents,
                            context.getString(R.string.file_too_big_please_upload_again)
                        )
                    } else {
                        setEventValue(
                            galleryErrorEvents,
                            context.getString(R.string.file_too_big_please_upload_again)
                        )
                    }
                }
            }
        }
    }

    /**
     * The suppression only silences lint; the caller must hold a location permission before
     * calling this.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdate(context: Context) {
        // Only the application context is kept, so no Activity is held by the view model.
        locationContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context)
            // lastLocation can deliver null, in which case performGeoLocation does nothing. A
            // non-null fix is handled in a new coroutine on viewModelScope's default dispatcher.
            mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                viewModelScope.launch {
                    performGeoLocation(location)
                }
            }
        }
    }

    fun outletSignedUpAnalytics(outlet_id: String,country_code: String,outlet_name: String,owner_phone: String,owner_email: String){
        // Tracking runs on Dispatchers.IO in a child coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                trackOutletSignedUp(outlet_id, country_code, outlet_name, owner_phone, owner_email)
            }

        }
    }

    // Sends the "Outlet Signed Up" event with the new outlet and its owner's contact details.
    private fun trackOutletSignedUp(outletId: String, countryCode: String, outletName: String, ownerPhone: String, ownerEmail: String) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["Outlet ID"] = outletId
        eventProperties["Outlet Name"] = outletName
        eventProperties["Customer ISD Code"] = countryCode
        // The phone is the country code directly followed by the normalized number, with no
        // separator added here.
        eventProperties["Owner Phone"] = "$countryCode${normalizeMobileNumber(ownerPhone)}"
        eventProperties["Owner Email"] = ownerEmail
        analyticsManager.trackEvent("Outlet Signed Up", eventProperties)
    }
    private var postcode = ""

    /**
     * Reset to false by clearAddressData.
     */
    var isAddressSaved = false
    var isCompanyAdded = false

    private var providedStoreType = 0

    val createCustomerResponseLiveData =
        BehaviorStateFlow<CreateCustomerResponse>()

    var messageEventsLiveData: EventFlow<String> = EventFlow()

    fun performAddCompany(
        company_name: String,
        city: String,
        region: Region,
        postcode: String,
        street: List<String>,
        companyLogo: String,
        districtId: Int?,
        phone_number: String?,
        company_email: String?,
        companyProfile: String?,
        storeTypeId: Int,
        storeSizeId: Int,
        doorNumber: String,
    ) {

        // Keeps the name for later steps before the request starts.
        companyName = company_name
        viewModelScope.launch {
            // Seventeen arguments resolve to the private overload, which sends an empty store
            // name. Values fill its parameters by position, so doorNumber goes in its emailAddress
            // slot.
            performAddCompanyInRegistration(
                company_name,
                city,
                region,
                postcode,
                street,
                "",
                "",
                companyLogo,
                districtId,
                phone_number,
                company_email,
                companyProfile,
                storeTypeId,
                storeSizeId,
                null,
                0,
                doorNumber,
            )
        }
    }

    fun performAddCompany(
        company_name: String,
        city: String,
        region: Region,
        postcode: String,
        street: List<String>,
        working_day: String,
        working_hour: String,
        company_logo: String,
        districtId: Int?,
        phone_number: String?,
        company_email: String?,
        companyProfile: String?,
        storeTypeId: Int,
        storeSizeId: Int,
    ) {
        companyName = company_name

        viewModelScope.launch {

            // Eighteen arguments resolve to the internal overload; the email address and store
            // name are both sent empty.
            performAddCompanyInRegistration(
                company_name,
                city,
                region,
                postcode,
                street,
                working_day,
                working_hour,
                company_logo,
                districtId,
                phone_number,
                company_email,
                companyProfile,
                storeTypeId,
                storeSizeId,
                null,
                0,
                "",
                "",
            )
        }
    }

    fun performAddCustomerDocument(documentId: String, imageData: String, regNumber: String) {
        viewModelScope.launch {
            // Uploads with the company id that sharedPreferences holds at the moment the coroutine
            // runs.
            uploadCustomerDocument(documentId, imageData, regNumber)
        }
    }

    fun performCheckRegistrationAvailability(regNumber: String) {
        viewModelScope.launch {
            checkRegistrationNumberAvailability(regNumber)
        }
    }

    fun performCreateCustomerAddress(
        postcode: String,
        city: String,
        street: List<String>,
        region: Any,
        countryId: String,
        googleApiData: String?,
        customerId: String?,
        district: String,
        isBillingAndShippingValue: Boolean,
        doorNumber: String,

    ) {
        viewModelScope.launch {
            // Arguments are matched by position. Postcode, city, street and region fill the
            // building, unit, document-list and geo-location slots; district fills postCode, and
            // doorNumber fills countryCode.
            performCreateCustomerAddressInRegistration(
                postcode,
                city,
                street,
                region,
                countryId,
                googleApiData,
                customerId,
                district,
                true,
                isBillingAndShippingValue,
                doorNumber,
            )
        }
    }

    fun performEmailAvailability(email: String) {
        viewModelScope.launch {
            // Each call starts its own request, so fast typing can leave several in flight and
            // their results arrive in any order.
            performEmailAvailabilityInRegistration(email)
        }
    }

    fun performGetCityForPh(province: String) {
        viewModelScope.launch {
            // Loads the cities of the given province code into cityItems.
            performGetCityListForPh(province)
        }
    }

    fun performGetCityForTr() {
        viewModelScope.launch {
            performGetCityListForTR()
        }
    }

    fun performGetCityForVi() {
        viewModelScope.launch {
            performGetCityListForVi()
        }
    }
    fun performGetCustomerDetails(){
        viewModelScope.launch {
            // Loads the customer, and then the full user details when the customer has a user id.
            performGetCustomerData()
        }
    }

    fun performGetDocument() {
        viewModelScope.launch {
            performGetDocumentsInRegistration()
        }
    }

    //Get Municipality

    fun performGetMunicipality(cityCode : String) {
        viewModelScope.launch {
            // An empty result shows up as the text "Error" on errorMessage rather than as an empty
            // list.
            performGetMunicipalityInRegistration(cityCode)
        }
    }

    /** The city chosen on the address step: its municipalities are loaded. */
    fun setCity(cityCode: String) = performGetMunicipality(cityCode)
    //Get Municipality
    fun performGetMunicipalityBillingTR(cityCode : String) {

        viewModelScope.launch {
            // Fills billingMunicipalityItems only, leaving the shipping list alone.
            performGetMunicipalityInRegistrationBillingTR(cityCode)
        }
    }

    fun performGetMunicipalityTR(cityCode : String) {
        viewModelScope.launch {
            // Writes the same municipalityItems as the city-based loader above.
            performGetMunicipalityInRegistrationTR(cityCode)
        }
    }

    //Get Province
    fun performGetProvince() {
        viewModelScope.launch {
            performGetProvinceInRegistration()
        }
    }

    //Get Province
    fun performGetProvinceBillingTR(code : String) {
        viewModelScope.launch {
            // Fills billingCountyItems for the billing address form.
            performGetProvinceInRegistrationBillingTR(code)
        }
    }
    fun performGetProvinceTR(code : String) {
        viewModelScope.launch {
            // Fills counties for the shipping address form.
            performGetProvinceInRegistrationTR(code)
        }
    }

    fun performGetSubOutletType(regOutletId: Int?) {
        viewModelScope.launch {
            // Replaces subOutletTypeList with the sub-types of the chosen outlet type.
            performGetSubOutletTypeInRegistration(regOutletId)
        }
    }
    fun addCustomerDocumentForTR() {
        viewModelScope.launch {
            // Starts the TR upload; businessIdProofData must be set first, as submitDocument does.
            uploadCustomerDocumentForTR()
        }
    }
    val freshdeskResponseEvent = EventFlow<FreshdeskResponse?>()
    val taxOfficeNamesEvent = EventFlow<TaxOfficeNamesResponse?>()
    val resultEvent = EventFlow<String?>()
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
            // The working day and hour go out as the literal text "null", and the outlet notes as
            // an empty string.
            saveAddressOperation(
                city, region, postcode, street, "null", "null", company_logo, regionId,
                addressTypeCode, pincodeSaveAdd, address_id, ""
            )
        }
    }

    fun isBlank(text: String): Boolean {
        // Only a zero-length string counts, so "  " is not blank here.
        return TextUtils.isEmpty(text)
    }

    fun encodeBitmap(bitmap: Bitmap): String? {
        return ImageCodecUtils.bitmapToBase64(bitmap, false)
    }

    fun matchesEmailPattern(emailId: String): Boolean {
        return Pattern.compile("[A-Z0-9a-z]+([._-][A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.{1}[A-Za-z]{2,})+")
            .matcher(emailId).matches()
    }
    fun isValidEmail(emailId: String): Boolean {
        // Uses Android's built-in email pattern, which is looser than matchesEmailPattern above.
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    fun passwordsMatch(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }
    fun saveUserType(string: String) {
        sharedPreferences.saveUserType(string)
    }

    fun saveStoreName(string: String) {
        sharedPreferences.saveStoreName(string)
    }
    fun saveLoginType(string: String) {
        sharedPreferences.saveLoginType(string)
    }
    /**
     * Logging out means revoking the customer token.
     */
    fun logout() = callRevokeCustomerToken()

    fun navigateToHomePostLogout() = navigateToHomePage()

    fun callRevokeCustomerToken() {
        viewModelScope.launch {
            // The work runs in a child of a viewModelScope coroutine, so it is cancelled with the
            // view model.
            launch {
                callRevokeCustomerTokenLambda()
            }
        }
    }
    fun addPolicyConsent(cmsBlockVersion: String, storeId: Int) {
        viewModelScope.launch {
            // The consent is always recorded under the "Registration" context with the given block
            // version and store.
            addPolicyConsentLambda(cmsBlockVersion, "Registration", storeId)
        }
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            // Reports the customer on customerDetailsEvents, or the failure on errorMessage.
            performGetUserDetails()
        }
    }

    fun taxOfficeName() {
        viewModelScope.launch {
            getTaxOfficeNames()
        }
    }

    fun freshDeskSampleApi(freshdeskRequest: FreshdeskRequest) {
        viewModelScope.launch {
            callFreshDeskAPI(freshdeskRequest)
        }
    }

    fun getAddressTypeForTh() {
        viewModelScope.launch {
            performGetAddressTypeForTh()
        }
    }

    fun getCmcBlock(identifier: String) {
        viewModelScope.launch {
            // Fetches the CMS block version for the identifier; the answer goes to cmsBlockEvents.
            getCmsBlockVersion(identifier)
        }
    }

    fun getGeoCoordinates(enteredAddress: String) {
        viewModelScope.launch {
            // The answer goes to geoLocationEvent, not to geoLocationResponse.
            performGetGeoCoordinates(enteredAddress)
        }
    }

    /**
     * Starts with an empty list, so outletType has a value before any load.
     */
    private val outletTypeState = BehaviorStateFlow(ArrayList<OutletList>())
    val outletType: StateFlow<ArrayList<OutletList>> = outletTypeState.asStateFlow()
    /**
     * The same flow object as navigationEvent, under another name.
     */
    val navigation = navigationEvent
    private val freshDeskResponseEvent = EventFlow<FreshdeskResponse>()
    val freshDeskResponse = freshDeskResponseEvent

    private var exceptionMessageEvent = EventFlow<String>()
    val exceptionMessage = exceptionMessageEvent

    val dateFormat = "dd-MM-YYYY"

    /**
     * Starts false; setLoading is the only writer shown.
     */
    private var loadingStateFlow = BehaviorStateFlow(false)
    val loadingState = loadingStateFlow.asStateFlow()

    private var hasFilledOrderFlow = BehaviorStateFlow(false)
    val hasFilledOrder = hasFilledOrderFlow.asStateFlow()

    /**
     * The delay used by hideDelayedErrorOrSuccessLayout before the dismiss event is sent.
     */
    private val toastTime = BuildConfig.TOAST_TIME_IN_MILLISECONDS
    private var dismissMobileRegistrationEvent = EventFlow<String>()
    val dismissMobileRegistration = dismissMobileRegistrationEvent

    private var appContext: Context? = null
    private var imageIndex: Int = 0
    private var imageCount: Int = 0
    private var capturedBitmap: Bitmap? = null
    /**
     * The suffix generateImageName adds to each shop image name.
     */
    var storeImageName: String = "MyStore.jpg"
    var documentNumber: String? = null
    /** Whether the entered document number matched its type's rule (set by the document sheet's watchers). */
    var documentNumberValid: Boolean = false
    var documentType: String? = null

    private val ktpBitmapEvent = EventFlow<Bitmap>()
    val ktpFlow = ktpBitmapEvent

    val provinceValue = "THA"
    var outletTypeResponse: String = ""

    private val successEvent = EventFlow<String>()
    val successFlow = successEvent

    /**
     * The document type that submitDocument puts into businessIdProofData.
     */
    var documentTypeId: String = ""
    var ktpNoInTrFromPage: String = ""
    var businessIdProofType: String = ""
    private val thLicenceBitmapEvent = EventFlow<Bitmap>()
    val thLicenceFlow = thLicenceBitmapEvent
    var selectedId = ""
    var selectedName = ""

    var countryId = BuildConfig.INDIA_ID

    fun getPhilippinesOutletType() {
        viewModelScope.launch {
            // The Deferred from async is never awaited; the load simply runs as a child of
            // viewModelScope.
            async { getPhilippinesOutletTypeLambda() }
        }
    }

    fun getPrivacyPolicy() {
        viewModelScope.launch {
            async { getPrivacyPolicyLambda() }
        }
    }

    fun getProvinceDetailByMunicipality(municipalityCode: String) {
        viewModelScope.launch {
            getProvinceDetail(municipalityCode)
        }
    }

    fun getStoreConfigForRegistration() {
        viewModelScope.launch {
            getStoreConfig()
        }
    }

    fun getStoreName(): String {
        return sharedPreferences.getStoreName() ?: ""
    }

    fun getSubDistrictForTh() {
        viewModelScope.launch {
           // Passes an empty search text to the Thai sub-district lookup.
           performGetSubDistrictForTh("")
        }
    }

    fun getTROutletType() {
        viewModelScope.launch {
            async { loadTROutletType() }
        }
    }

    fun getTermsCondition(identifier: String) {
        viewModelScope.launch {
            async { loadTermsCondition(identifier) }
        }
    }

    fun getVIOutletType() {
        viewModelScope.launch {
            async { loadVIOutletType() }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Also turned off by performGeoLocation once a lookup ends.
        setStateValue(this.loadingStateFlow, isLoading)
    }

    fun hideDelayedErrorOrSuccessLayout() {
        // Runs in viewModelScope, so clearing the view model during the wait cancels the dismiss.
        viewModelScope.launch {
            // Keep the message visible for the toast time before dismissing it
            delay(toastTime)
            setEventValue(dismissMobileRegistrationEvent,"Dismiss")
        }
    }

    fun markOrderFilled() {
        // Marks the order as filled through hasFilledOrderFlow; nothing shown resets it.
        setStateValue(hasFilledOrderFlow, true)
    }

    fun loadImageFromCamera(context: Context, resetForSingleImage: Boolean) {
        viewModelScope.launch {
            // Calls the suspend overload with the fixed name "MyStore.jpg" and true as its third
            // argument.
            loadImageFromCamera(
                context,
                "MyStore.jpg",
                true,
                resetForSingleImage
            )
        }
    }

    fun loadImageFromGallery(context: Context, imageUri: Uri?, filePathColumn: Array<String>, resetForSingleImage: Boolean) {
        viewModelScope.launch {
            // Calls the suspend gallery overload with true as its fourth argument and passes the
            // reset flag on.
            loadImageFromGallery(
                context,
                imageUri,
                filePathColumn,
                true,
                resetForSingleImage
            )
        }
    }

    fun navigateToHomePage() {
        // Sends HOME_PAGE; onGetStartedTap, onCloseTapped and navigateToHomePostLogout all end
        // here.
        setEventValue(navigationEvents, MobileRegistrationCoordinatorDestinations.HOME_PAGE)
    }

    /** The session-expiry dialog of the success step goes back to the login screen. */
    fun navigateBackToLogin() {
        // Sends LOGIN on navigationEvents, the channel navigateToHomePage also uses.
        setEventValue(navigationEvents, MobileRegistrationCoordinatorDestinations.LOGIN)
    }

    /** The outlet's id, as the success step reads it from the customer details. */
    var selectedCountyIndex: Int = 0

    /** The community screen ends the wizard: "get started" and its close both go on to the home page. */
    fun onGetStartedTap() = navigateToHomePage()

    /**
     * Same navigation as onGetStartedTap.
     */
    fun onCloseTapped() = navigateToHomePage()

    /**
     * Sends the "Registration completed" event through analyticsManager, carrying the creation
     * date under "Customer Created At".
     */
    private fun sendRegistrationCompletedAnalytics() {
        // The date text comes from DateUtils.getCurrentDate at the moment the event is built.
        val dateCreated: String = DateUtils.getCurrentDate()
        val analyticsAttributesMap: MutableMap<String, Any> = HashMap()

        try {
            analyticsAttributesMap["Customer Created At"] = dateCreated
        } catch (e: Exception) {
            e.printStackTrace()
        }
        analyticsManager.trackEvent(
            "Registration completed",
            analyticsAttributesMap
        )
    }

    // Reset analytics identity then log in again as the given customer
    internal fun resetAndLogin(customerData: CUSTOMER, mobileNumber: String) {
        // Runs the analytics reset in a child coroutine of viewModelScope.
        viewModelScope.launch { launch { resetAndLoginProfile(customerData, mobileNumber) } }
    }

    internal suspend fun resetAndLoginProfile(customer: CUSTOMER, mobileNumber: String) {
        // The previous analytics user is logged out first so the login below starts a fresh
        // identity.
        analyticsManager.logout()
        // setUserProfile follows login, so the profile is set for the user just logged in; null
        // names and email become empty strings.
        analyticsManager.login(customer.user_id.toString())
        analyticsManager.setUserProfile(UserProfile.Builder().apply {
            setFirstName(customer.firstname ?: "")
            setLastName(customer.lastname ?: "")
            setEmail(customer.email ?: "")
            setPhoneNumber(normalizeMobileNumber(mobileNumber) ?: "")
        }.build())
    }

    /**
     * The store name is fetched and cached in companyName first, then sent as the outlet name of the
     * add-company request together with the address; the outlet ids and the outlet type code go as 0.
     */
    internal suspend fun saveAddressOperation(city: String, region: Region, postcode: String, street: List<String>, workingDay: String, workingHour: String, companyLogo: String, subDistrictId: Int?, district: String?, addressType: String?, branchCode: String?, outletNotes: String){ this.companyName = getStoreName()
        // Arguments are positional, so their order must match the add-company request.
        this.performAddCompanyInRegistration(
            this.companyName,
            city,
            region,   // Region object
            postcode,
            street,
            workingDay,
            workingHour,
            companyLogo,
            subDistrictId,
            district,
            addressType,
            branchCode,
            0,
            0,
            null,
            0,
            this.addressType,
            outletNotes
        ) }

    /**
     * Waits three seconds before setting isTermsChecked to true; cancelling the coroutine during
     * the wait skips the update.
     */
    private suspend fun showImageUploadBanner() { delay(3000)
        isTermsChecked.setStateValue(true) }

    /**
     * Logs in the new customer's analytics user and sets the profile; the phone is the country
     * code followed by the normalized number, and the company is left empty.
     */
    internal suspend fun userSignedUpProfile(response: CreateCustomerResponse, countryCode: String, phone: String) {
        analyticsManager.login(response.data.data.customer.user_id.toString())
        analyticsManager.setUserProfile(UserProfile.Builder().apply {
            setFirstName(response.data.data.customer.firstname ?: "")
            setLastName(response.data.data.customer.lastname ?: "")
            setEmail(response.data.data.customer.email ?: "")
            setPhoneNumber("$countryCode${normalizeMobileNumber(phone)}")
            setCompany("")
        }.build())
    }

    // ─── The Turkish address step (AddressRegistrationFragmentTrNewUx) reads these names ───

    /** The city, municipality and region lists of the address step, as they load. */
    val cities: Flow<ArrayList<CityItems>> get() = cityItems.filterNotNull()
    /**
     * Emits each non-null municipality list as it is loaded.
     */
    val municipalities: Flow<ArrayList<MunicipalityItems>> get() = municipalityItems.filterNotNull()
    /**
     * Only the names are kept: items named A and B give ["A", "B"], and a null list is skipped.
     */
    val regions: Flow<List<String>> get() = provinceItems.filterNotNull().map { list -> list.map { it.name } }
    /**
     * Billing counterpart of regions, built from billingProvinceItems.
     */
    val billingRegions: Flow<List<String>> get() = billingProvinceItems.filterNotNull().map { list -> list.map { it.name } }

    /** The districts of the loaded sub-districts, each once. */
    val districts: Flow<List<String>> get() = subDistricts.filterNotNull().map { list -> list.mapNotNull { it?.district }.distinct() }

    /** The address step's submit ends with the outlet added, or with the error text. */
    val submitAddressResponse: Flow<RegistrationAddCompanyResponse?> get() = addCompanyEvent
    /**
     * The same errorMessage flow, so it also carries errors from steps other than the address
     * submit.
     */
    val submitAddressError: Flow<String> get() = errorMessage
    val freshdeskSuccess: Flow<FreshdeskResponse> get() = freshdeskResponse
    val freshdeskFailure: Flow<String> get() = messageEvents

    /** The shop image picked from the camera or the gallery. */
    val shopImageEvents: Flow<Bitmap?> get() = merge(cameraImageEvents, galleryBitmapEvents)
    /**
     * shopImageBitmap, uploadedDocument and documentBitmap all read the one bitmap field, so
     * setting any of them, or picking a new image, replaces what the others return.
     */
    var shopImageBitmap: Bitmap?
        get() = bitmap
        set(value) { bitmap = value }
    var uploadedDocument: Bitmap?
        get() = bitmap
        set(value) { bitmap = value }
    /**
     * Emits true for each non-null picked image and false for each gallery error; camera-side
     * errors on imageErrorEvents do not emit here.
     */
    val imageUploadStatus: Flow<Boolean> get() = merge(shopImageEvents.map { it != null }, galleryErrorEvents.map { false })
    /**
     * The name is read when each image event arrives, so it is whatever fileName
     * processSelectedImage last stored.
     */
    val imageName: Flow<String> get() = shopImageEvents.map { fileName }
    val imageSizeError: Flow<String> get() = imageErrorEvents.filterNotNull()
    val imageUploadError: Flow<String> get() = galleryErrorEvents.filterNotNull()
    /**
     * fileSize "2.5" gives 2.5, while text that does not parse, such as "abc", gives 0.0.
     */
    val uploadedImageSize: Double get() = fileSize.toDoubleOrNull() ?: 0.0

    /** The key of the uploaded shop image starts with this prefix; none unless one is set. */
    val imagePrefix = BehaviorStateFlow<String?>("")

    /** The current position ("latitude,longitude") once its address is looked up, and the parts of that address. */
    val currentLocation: Flow<String> get() = geoLocationResponse.filterNotNull().map { addressType }
    /**
     * Takes the first geocoding result and, in it, the first address component whose types include
     * the requested type. Responses without such a component emit nothing, and shortName picks
     * short_name over long_name.
     */
    private fun addressPart(type: String, shortName: Boolean) = geoLocationResponse.filterNotNull().mapNotNull { response ->
        response.locatonAddress.result.firstOrNull()?.address_components?.firstOrNull { type in it.types }
            ?.let { if (shortName) it.short_name else it.long_name }
    }
    /**
     * For a postal_code component with long_name "10110", zipCode emits "10110".
     */
    val zipCode: Flow<String> get() = addressPart("postal_code", false)
    /**
     * The region and sub-district codes are the short names of the first- and third-level
     * administrative areas.
     */
    val regionCode: Flow<String> get() = addressPart("administrative_area_level_1", true)
    val subDistrictCode: Flow<String> get() = addressPart("administrative_area_level_3", true)

    /** The shop's position as the address step sets it ("latitude,longitude"). */
    private var shopCoordinates: String = ""
    /**
     * Read-only view of shopCoordinates, which only setGeoCoordinates and clearAddressData change.
     */
    val geoCoordinates: String get() = shopCoordinates
    /**
     * Passed by submitAddress into the add-company request, alongside roleId.
     */
    var outletId: Int = 0
    var roleId: Int = 0
    var legalName: String? = null
    var registrationNumber: String? = null
    /** The number of the customer's document already on record. */
    val verifiedRegisterNumber: String? get() = registrationNumber
    /** Set while a typed document number is being stored. */
    var isUpdating = false
    /**
     * The tax office name that the TR document step keeps for its upload.
     */
    var taxOffice: String? = null

    fun setGeoCoordinates(coordinates: String) {
        shopCoordinates = coordinates
    }

    /** The address steps' names for the coordinates and their look-up from the typed address. */
    val geoLocation: String get() = addressType
    /**
     * Same value as geoCoordinates, under the address step's name.
     */
    val locationCoordinates: String get() = shopCoordinates
    /**
     * The property's generated setter would be named setLocationRequested and clash on the JVM
     * with the function of that name below, so the setter is given another JVM name.
     */
    @set:JvmName("updateLocationRequested")
    var isLocationRequested = false
    /**
     * setFetchingLocation and setPendingRequest below both write this same flag.
     */
    fun setLocationRequested(requested: Boolean) { isLocationRequested = requested }
    fun setFetchingLocation(fetching: Boolean) = setLocationRequested(fetching)
    /**
     * fetchGeoLocation, fetchLocationFromAddress and submitRequest all start the same coordinate
     * lookup from address text.
     */
    fun fetchGeoLocation(address: String) = getGeoCoordinates(address)
    fun fetchLocationFromAddress(address: String) = getGeoCoordinates(address)
    /**
     * Returns the coordinates text in addressType, not a separate request id.
     */
    val pendingRequestId: String get() = addressType
    fun setPendingRequest(pending: Boolean) = setLocationRequested(pending)
    fun submitRequest(address: String) = getGeoCoordinates(address)

    /** The TR document step's names for the loader, the tax offices, the number check and the uploads. */
    fun showLoading(isLoading: Boolean) = setLoading(isLoading)
    /**
     * Both loader names set the same loading state.
     */
    fun showLoader(isLoading: Boolean) = setLoading(isLoading)
    val freshdeskError: Flow<String> get() = freshdeskFailure
    fun fetchTaxOfficeName() = taxOfficeName()
    fun checkRegistrationAvailability(regNumber: String) = performCheckRegistrationAvailability(regNumber)
    fun trackRegistrationCompleted() = registrationCompletedAnalytics()
    fun fetchCmcBlock(identifier: String) = getCmcBlock(identifier)
    /**
     * Goes through createFreshdeskTicket and freshDeskSampleApi to callFreshDeskAPI.
     */
    fun sendFreshdeskRequest(freshdeskRequest: FreshdeskRequest) = createFreshdeskTicket(freshdeskRequest)
    /**
     * The same bitmap as shopImageBitmap and uploadedDocument.
     */
    val documentBitmap: Bitmap? get() = bitmap
    val imageSize: String get() = fileSize
    val bitmapErrorEvents: Flow<String> get() = imageUploadError
    fun encodeToBase64(bitmap: Bitmap) = encodeBitmap(bitmap)
    /**
     * Another name for businessIdProofData; writing either one changes both.
     */
    var businessIdProofDataForTR: BusinessIdProofDataForTR?
        get() = businessIdProofData
        set(value) { businessIdProofData = value }
    /**
     * Uploads whatever businessIdProofData holds when the coroutine runs.
     */
    fun submitBusinessIdProof() = addCustomerDocumentForTR()

    /** Sends the checked tax number with the legal name, the office and the picked image. */
    fun submitDocument(registrationNumber: String, legalName: String, taxOffice: String) {
        // Without a picked image, the image data is an empty string. The record is built before
        // the upload starts, so uploadCustomerDocumentForTR finds it set.
        businessIdProofData = BusinessIdProofDataForTR(documentTypeId, bitmap?.let { encodeBitmap(it) }.orEmpty(), registrationNumber, taxOffice, legalName)
        addCustomerDocumentForTR()
    }
    /**
     * The plain document upload, with the company id taken from sharedPreferences.
     */
    fun uploadBusinessIdProof(documentId: String, imageData: String, regNumber: String) = performAddCustomerDocument(documentId, imageData, regNumber)

    /**
     * Stores the name and phone that later address requests read.
     */
    fun setUserDetails(firstName: String, telephone: String) = saveBasicDetails(firstName, telephone)

    /**
     * Reads the group id stored by setCustomerGroupId or elsewhere; it is null when none is
     * stored.
     */
    fun getCustomerGroupId(): String? = sharedPreferences.getCustomerGroupId()

    fun setCustomerGroupId(customerGroupId: String) = sharedPreferences.saveCustomerGroupId(customerGroupId)

    /**
     * Only empty text counts as invalid; whitespace passes.
     */
    fun isInvalidInput(text: String): Boolean = isBlank(text)

    fun fetchSubDistricts() = getSubDistrictForTh()

    fun fetchProvinces() = performGetProvince()

    fun fetchCities() = performGetCityForTr()

    fun fetchCustomerDetails() = performGetCustomerDetails()

    fun fetchCurrentLocation(context: Context) = locationUpdate(context)

    /**
     * Hands the picked gallery image to the gallery loading path with the reset flag.
     */
    fun processGalleryImage(context: Context, imageUri: Uri?, filePathColumn: Array<String>, resetForSingleImage: Boolean) =
        loadImageFromGallery(context, imageUri, filePathColumn, resetForSingleImage)

    fun processCameraImage(context: Context, resetForSingleImage: Boolean) = loadImageFromCamera(context, resetForSingleImage)

    fun createFreshdeskTicket(freshdeskRequest: FreshdeskRequest) = freshDeskSampleApi(freshdeskRequest)

    /** The loyalty voucher sheet's copied code (part offers). */
    fun onCouponCopied() = firebaseAnalyticsManager.logEvent("voucher_code_copied", android.os.Bundle())

    /** A fresh file name for a shop image, under the store image's name. */
    fun generateImageName(bitmap: Bitmap): String = "${System.currentTimeMillis()}_${bitmap.width}x${bitmap.height}_$storeImageName"

    /** Forgets the address entered so far, before the saved one is fetched again. */
    fun clearAddressData() {
        // Clears both postcode fields, the size text in building, the coordinates and the saved
        // flag; companyName and the picked bitmap are kept.
        pincode = ""
        postcode = ""
        building = ""
        lastPostcode = ""
        setGeoCoordinates("")
        isAddressSaved = false
    }

    /**
     * The address step's submit: the customer's group is kept and the outlet is added at the
     * address given (the padded zip code when there is one).
     */
    fun submitAddress(
        customerGroupId: String, city: String, region: Region, postcode: String, street: List<String>,
        imageKey: String, districtId: Int, district: String, subDistrictCode: String, paddedZipCode: String,
        outletId: Int, roleId: Int, doorNumber: String,
    ) {
        // The group id is saved before the add-company request starts.
        setCustomerGroupId(customerGroupId)
        // An empty padded zip code falls back to postcode; a padded "06000" is used as given.
        // Thirteen arguments select the performAddCompany overload that takes doorNumber.
        performAddCompany(companyName, city, region, paddedZipCode.ifEmpty { postcode }, street, imageKey,
            districtId, null, null, null, outletId, roleId, doorNumber)
    }
}
