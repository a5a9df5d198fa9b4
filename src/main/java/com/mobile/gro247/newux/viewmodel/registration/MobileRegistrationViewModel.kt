package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.location.ListenerRegistry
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

// View model behind the mobile registration screens.
class MobileRegistrationViewModel(
    private val registrationRepository: RegistrationRepository,
    private val loginRepository: LoginRepository,
    private val analyticsManager: WebEngageUserManager,
    private val sharedPreferences: Preferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val freshDeskRepository: FreshDeskRepository,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    val outletList2 = BehaviorStateFlow<ArrayList<OutletList?>>()
    val navigationEvents = EventFlow<MobileRegistrationCoordinatorDestinations>()
    var errorMessage = EventFlow<String>()
    var socialMedia = EventFlow<SocialMediaModel>()
    val freshdeskResponse = EventFlow<FreshdeskResponse>()
    var messageEvents = EventFlow<String>()
    val passwordConstraintEvents = EventFlow<PasswordConstrains>()
    var pendingValue: String = "privacy-policy"
    var isEmailAvailable: BehaviorStateFlow<Boolean> = BehaviorStateFlow()
    /**
     * Password rule: at least one digit, one lowercase letter, one uppercase letter and one of @ #
     * $ %, with a total length of 8 to 20 characters.
     */
    private val appVersion =
        "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"
    /**
     * Matches any text containing at least one digit, so a single rule can be checked apart from
     * the full pattern.
     */
    private val digitRegex = ".*\\d.*"
    /**
     * Matches any text containing at least one lowercase letter.
     */
    private val postalCodeKey = ".*[a-z].*"
    /**
     * Matches any text containing at least one uppercase letter.
     */
    private val districtCodeKey = ".*[A-Z].*"
    /**
     * Matches any text containing at least one of these symbols. This set is wider than the one in
     * appVersion, so text can pass here and still fail the full pattern, for example with "!".
     */
    private val sessionKey = ".*[!@#\$%^&*+=?-].*"
    var listenerRegistry: ListenerRegistry? = null
    val createCustomerResponse =
        BehaviorStateFlow<CreateCustomerResponse?>()

    var subDistricts: BehaviorStateFlow<ArrayList<SubDistrictItems?>?> =
        BehaviorStateFlow()
    var businessIdProofData: BusinessIdProofDataForTR? = null
    val termsConditionEvent = EventFlow<TermsCondition>()
    val policyTermsEvent = EventFlow<TermsCondition>()

    private var isSubmitting = BehaviorStateFlow<Boolean>()

    /**
     * This is the flow the outlet-type fetch fills; outletList2 is not written in this class.
     */
    val outletList = BehaviorStateFlow<ArrayList<OutletList?>>()
    private val documentTypes = BehaviorStateFlow<ArrayList<DocumentTypes?>>()
    private val addCompanyResult = EventFlow<RegistrationAddCompanyResponse>()
    private val customerAddressResult = EventFlow<CreateCustomerAddressResponse>()
    private val billingAddressResult = EventFlow<CreateCustomerAddressResponse>()
    val addDocumentResponse =
        BehaviorStateFlow<AddCustomerDocumentResponse?>()
    val geoLocationResponse = EventFlow<GeoLocationResponse?>()
    val alertEvents = EventFlow<String?>()
    private val getOtpEvents = EventFlow<String>()

    val checkRegistrationNumberResponse = EventFlow<CheckRegistrationNumberResponse>()

    private val emailAvailabilityResult =
        BehaviorStateFlow<RegistrationEmailAvailabityResponse?>()
    private val customerDetailsEvents = EventFlow<CustomerDetails>()
    var customerDetails = BehaviorStateFlow<CustomerDetails>()
    var isFormValid = BehaviorStateFlow<Boolean>()

    var isTermsChecked = BehaviorStateFlow<Boolean>()
    private val counties: BehaviorStateFlow<ArrayList<CountyItems?>?> = BehaviorStateFlow()
    val billingCountyItems: BehaviorStateFlow<ArrayList<CountyItems?>?> = BehaviorStateFlow()
    private val provinceItems = BehaviorStateFlow<ArrayList<ProvinceItems?>?>()
    private val cityItems: BehaviorStateFlow<ArrayList<CityItems?>?> = BehaviorStateFlow()
    private val municipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems?>?> =
        BehaviorStateFlow()
    val billingMunicipalityItems: BehaviorStateFlow<ArrayList<MunicipalityItems?>?> =
        BehaviorStateFlow()
    val provinceDetail = BehaviorStateFlow<GetProvinceDetailResponse?>()
    val addCompanyEvent = EventFlow<RegistrationAddCompanyResponse?>()
    val addressItems: BehaviorStateFlow<ArrayList<AddressItems?>?> = BehaviorStateFlow()
    val geoLocationEvent = EventFlow<GeoLocationResponse?>()
    val storeConfigEvents = EventFlow<StoreConfigItems?>()
    val policyConsentEvents = EventFlow<AddPolicyConsentForRetailer?>()
    val cmsBlockEvents = EventFlow<CmsBlockResponse?>()
    val taxOfficeEvents = EventFlow<TaxOfficeNamesResponse?>()
    /**
     * 2000 milliseconds, which is 2 seconds.
     */
    val delayedDismissMillis = 2000L

    var otpEvents = EventFlow<String>()
    val errorEvent = EventFlow<String>()
    val logoutEvents = EventFlow<LogoutRetailerResponse>()
    /**
     * -1 is not a valid list index, so nothing starts out selected.
     */
    private var selectedPosition: Int = -1
    var selectedSubPosition: Int = -1
    var addressType: String = ""
    var firstName: String = ""
    var mobileNumber: String = ""
    var context: Context? = null
    var isShopAddRegistration = false
    var cameraImageEvents = EventFlow<Bitmap>()
    var galleryBitmapEvents = EventFlow<Bitmap?>()
    var imageErrorEvents = EventFlow<String?>()
    var galleryErrorEvents = EventFlow<String?>()
    var pincode: String = ""
    var companyName: String = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageBitmap: Bitmap
    var fileName: String = ""
    var type: String = ""
    var barangay: String = ""
    /**
     * Starts at -1, so the first increment brings the count to 0.
     */
    var attemptCount: Int = -1
    var retryCount: Int = -1
    var panNumber = ""
    var lastPostcode: String? = ""

    var emailAddress: String = ""
    var isTablet: Boolean = false

    /**
     * Loaded once when the view model is built. If getMobileNumber returns null, toString gives
     * the text "null", not an empty string.
     */
    init {
        mobileNumber = sharedPreferences.getMobileNumber().toString()
    }

    // Publishes each received location as a geo-location event.
    val mLocationCallback = object : LocationCallback() {
        // Only the latest fix in the result is used. When it is null, no event is sent.
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            if (location != null) {
                // Only the coordinates are known at this point, so the address is null and the
                // message is empty.
                setEventValue(
                    geoLocationResponse,
                    GeoLocationResponse(
                        address = null,
                        message = "",
                        latitude = location.latitude.toString(),
                        longitude = location.longitude.toString()
                    )
                )
            }
        }
    }


    /**
     * On failure the error text goes out as an event and municipalityItems keeps its previous
     * list.
     */
    private suspend fun performGetMunicipalityInRegistrationTR(
            provinceCode: String
   ) {
        when (val result = registrationRepository.getViMunicipality(provinceCode)) {
            is Either.Left -> {
                val errorMessage1 = result.error
                setEventValue(errorMessage, errorMessage1)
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
     * On failure the error text goes out as an event and outletList keeps its previous value.
     */
    private suspend fun performGetPhilippinesOutletType() {
        when (val result = registrationRepository.getPhilippinesOutletType()) {
            is Either.Left -> {
                val errorMessage1 = result.error
                setEventValue(errorMessage, errorMessage1)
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
     * On failure the error text goes out as an event and provinceItems keeps its previous list.
     */
    private suspend fun performGetProvinceInRegistration() {
        when (val result = registrationRepository.getViProvince()) {
            is Either.Left -> {
                val errorMessage1 = result.error
                setEventValue(errorMessage, errorMessage1)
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
     * Makes the same repository call as performGetProvinceInRegistrationTR but fills
     * billingCountyItems. This keeps the billing county list separate from the main address list.
     */
    private suspend fun performGetProvinceInRegistrationBillingTR(
        provinceCode: String
    ) {
        when (val result = registrationRepository.getTrProvinceList(provinceCode)) {
            is Either.Left -> {
                val errorMessage1 = result.error
                setEventValue(errorMessage, errorMessage1)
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
     * Fills counties, the main address list. Billing counties go through the billing variant, so
     * the two lists never overwrite each other.
     */
    private suspend fun performGetProvinceInRegistrationTR(provinceCode: String) {
        when (val result = registrationRepository.getTrProvinceList(provinceCode)) {
            is Either.Left -> {
                val errorMessage1 = result.error
                setEventValue(errorMessage, errorMessage1)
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
}
