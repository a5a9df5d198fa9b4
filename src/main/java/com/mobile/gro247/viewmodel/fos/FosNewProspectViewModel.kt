/*
 * Runs a step-by-step form that registers a new outlet prospect. It holds the entered fields,
 * validates the current step, loads lookup lists such as provinces, cities, districts, outlet
 * types, principals and customer groups, then submits the prospect and its photos. Each public
 * perform or get method launches a coroutine on viewModelScope that calls a private suspend
 * method. That method awaits a repository call returning Either, passes a Right value to a
 * BehaviorStateFlow or EventFlow, and sends every Left to errorMessageFlow. validateFormStep reads
 * currentStep and sets errorType, sets validationPassed or calls addProspect. Photos fill three
 * slots in order and are sent one at a time by uploadOutletImage and addOutletImage, which call
 * each other in turn.
 */
package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Location
import android.net.Uri

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.mobile.gro247.Either
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.account.IsMobileAvailableResponseData
import com.mobile.gro247.model.fos.AddCompanyProspectResponse
import com.mobile.gro247.model.fos.AddOutletImagesResponse
import com.mobile.gro247.model.fos.CustomerGroup
import com.mobile.gro247.model.fos.CustomerGroupResponse
import com.mobile.gro247.model.fos.OutletType
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.RegistrationMobileOtpValidationResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSNewProspectRepository
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility

import app.util.ImageCodecUtils

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends LocationTrackViewModel and hands it fosLoginRepository and registrationRepository. The
 * other dependencies stay as private fields used for lookups, account checks and submission.
 */
class FosNewProspectViewModel(
    private val fosNewProspectRepository: FOSNewProspectRepository,
    private val accountRepository: AccountRepository,
    private val preference: Preferences,
    private val registrationRepository: RegistrationRepository,
    private val promotionRepository: PromotionRepository,
    fosLoginRepository: FOSLoginRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    /**
     * Holds the latest compressed camera or gallery bitmap; it is assigned before the matching
     * bitmap event is sent.
     */
    var outletBitmap: Bitmap? = null
    /** The special category step's photo, as a data URI. */
    var specialCategoryImage = ""
    /**
     * Must be set before addNewProspect runs, because its customerGroupId is read through !! and
     * converted with toInt.
     */
    var customerGroup: CustomerGroup? = null
    /**
     * Passed unchanged as the last argument of addNewProspect.
     */
    var mobileVerified: Boolean = false
    /**
     * Must be non-null when addNewProspect runs; it is sent as one "latitude,longitude" string,
     * e.g. 14.5 and 121.0 become "14.5,121.0".
     */
    var latLng: LatLng? = null
    /**
     * Delegates to the latLng property reference, so reading or writing either name reads or
     * changes the same value.
     */
    var selectedLatLng: LatLng? by this::latLng
    /** The outlet's position as the PH step sets or clears it; it is [latLng]. */
    val currentLocationData = MutableLiveData<LatLng?>().apply { observeForever { latLng = it } }
    /**
     * Chooses what addNewProspect sends as its store note argument: storeNote when true, an empty
     * string when false.
     */
    var useStoreNote: Boolean = false
    var isLocationRequested: Boolean = false
    /**
     * Replaced by the data of each successful mobile availability response, whether or not an OTP
     * was requested.
     */
    var mobileAvailabilityData: IsMobileAvailableResponseData? = null

    /**
     * Minimum trimmed length of a non-blank mobile number in step 1; it is read once, when the
     * view model is created.
     */
    var phoneNumberMinLength = UnBoxPLPUtility.validationNumber()
    val cityItemsFlow = BehaviorStateFlow<ArrayList<CityItems>>()
    val countyItemsFlow = BehaviorStateFlow<ArrayList<CountyItems>>()
    val bitmapEvent = EventFlow<Bitmap>()
    var lastLookupText = ""
    var selectedText = ""
    val stringEvents = EventFlow<String>()
    val warningEvents = EventFlow<String>()
    val locationErrorEvents = EventFlow<String>()

    /**
     * Starts at 1; validateFormStep handles the values 1 to 5 and does nothing for any other
     * value, null included.
     */
    var currentStep = MutableLiveData<Int>().apply { value = 1 }
    /**
     * The three photo slots; loadImageNow fills them in this order and uploadOutletImage sends
     * them in the same order.
     */
    var primaryImage = MutableLiveData<ImageUpload?>().apply { value = null }
    var secondaryImage = MutableLiveData<ImageUpload?>().apply { value = null }
    var tertiaryImage = MutableLiveData<ImageUpload?>().apply { value = null }
    /** The dispatchers' names of the outlet's first photo. */
    val outletImage get() = primaryImage
    /**
     * Another getter for the primaryImage LiveData, so observers of either name see the same
     * value.
     */
    val _prospectImagePath get() = primaryImage
    /** The PH/TH step's names of its second and third photos (their removes clear them). */
    val addressLiveData get() = secondaryImage
    /**
     * The tertiaryImage LiveData under a second name.
     */
    val liveData get() = tertiaryImage
    /**
     * Null means no error; step 2 clears it on success, while step 1 passes without clearing an
     * earlier value.
     */
    val errorType = MutableLiveData<ErrorTypeOutletPage?>().apply { value = null }
    /**
     * Has no initial value and is only ever set to true here, by a passing step or when
     * uploadOutletImage finds nothing left to send.
     */
    var validationPassed = MutableLiveData<Boolean>()
    val cameraBitmapEvent = EventFlow<Bitmap>()

    /*--User Entered Data--*/
    var countryDialCode: String = ""
    var mobileNumber: String = ""
    var ownerName: String = ""
    var outletName: String = ""
    var outletStreet: String = ""
    var outletArea: String = ""
    /**
     * These fields start as a single space; isBlank counts that as blank, so step 2 reports
     * OUTLET_CITY until real text is set.
     */
    var outletCity: String = " "
    var outletSubDistrict: String = " "
    var outletExtra: String = " "
    var outletRegistration: String = ""
    var outletDistrict: String = ""
    var storeNotesDraft: String = ""
    /**
     * Starts as " ", which step 2 treats as blank and reports as STORE_NOTES until locationNote or
     * other code sets real text.
     */
    var storeNotes: String = " "
    var outletSubType: String = " "
    /**
     * -1 means nothing chosen; the two type indexes below are sent as strings by addNewProspect,
     * so an unset index goes out as "-1".
     */
    var selectedProvinceIndex: Int = -1
    var outletTypeIndex: Int = -1
    var outletSubTypeIndex: Int = -1
    var remarks: String = ""
    var visitNote: String = ""
    var storeNote: String = ""
    /** The location note the notes sheet shows as chosen. */
    val selectedLocationNote get() = storeNotes
    /** The PH step's picked location note, kept as the store notes. */
    val locationNote = MutableLiveData<String?>().apply { observeForever { storeNotes = it ?: " " } }
    var outletCode: String = ""
    var registrationCode: String = ""
    var gstNumber: String = ""
    var outletIdText: String = ""
    var outletLandmark: String = ""
    var outletPostalCode: String = ""
    var outletTypeLabel: String = ""

    /**
     * Receives the error of every failed repository call in this class; getErrorFlow returns this
     * same instance.
     */
    var errorMessageFlow = EventFlow<String>()
    val outletTypeListFlow =
        BehaviorStateFlow<ArrayList<OutletList>>()
    val subOutletTypeListFlow =
        BehaviorStateFlow<ArrayList<OutletList>>()
    val mobileAvailableEvent =
        EventFlow<IsMobileAvailableResponse>()
    val principalListFlow =
        BehaviorStateFlow<ArrayList<Principle>>()
    val addressEvent = EventFlow<List<Address>>()
    val cityListFlow =
        BehaviorStateFlow<ArrayList<CityItems>>()
    val municipalityListFlow =
        BehaviorStateFlow<ArrayList<MunicipalityItems>>()
    val provinceListFlow =
        BehaviorStateFlow<ArrayList<ProvinceItems>>()
    val categoriesEvent = EventFlow<Categories>()
    /**
     * Starts false. addProspect, uploadOutletImage and performGetCustomerGroupIDs set it true;
     * performGeoLocation and an upload chain with nothing left set it false.
     */
    val loadingFlow = BehaviorStateFlow<Boolean>().apply { value = false }
    val customerGroupFlow =
        BehaviorStateFlow<CustomerGroupResponse>()
    val addProspectFlow =
        BehaviorStateFlow<AddCompanyProspectResponse>()
    val outletImageFlow = BehaviorStateFlow<AddOutletImagesResponse>()
    var subDistrictListFlow =
        BehaviorStateFlow<ArrayList<SubDistrictItems>>()
    val outletTypeFlow =
        BehaviorStateFlow<ArrayList<OutletType>>()
    val subOutletTypeFlow =
        BehaviorStateFlow<ArrayList<OutletType>>()
    val thProvinceFlow =
        BehaviorStateFlow<ArrayList<String>>()
    val thDistrictFlow =
        BehaviorStateFlow<ArrayList<String>>()
    /**
     * Sub-district names and their postcodes, kept at matching indexes by performGetThSubDistrict.
     */
    val thSubDistrictFlow =
        BehaviorStateFlow<Pair<ArrayList<String>, ArrayList<String>>>()
    val otpValidationEvent =
        EventFlow<RegistrationMobileOtpValidationResponse>()

    /**
     * storeConfigData must be non-null at construction or !! throws. A dial code of "63" becomes
     * "+63", while "+63" is kept as is.
     */
    init {
        countryDialCode =
            if (preference.storeConfigData!!.countryDialCode.startsWith("+")) preference.storeConfigData!!.countryDialCode else "+" + preference.storeConfigData!!.countryDialCode
    }

    /**
     * Forwards each update's last location to performGeoLocation on the main dispatcher, which
     * ignores a null location.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            var location: Location? = locationResult.lastLocation
            viewModelScope.launch(Dispatchers.Main) { performGeoLocation(location) }
        }
    }

    /**
     * isAttached reads and writes isUploaded, and imageUrl returns uri, so code using the
     * UploadedImage view shares the same flag; as a data class, equality also compares that flag.
     */
    data class ImageUpload(val uri: Uri?, var isUploaded: Boolean = false) : UploadedImage {
        override var isAttached: Boolean
            get() = isUploaded
            set(value) { isUploaded = value }
        override val imageUrl get() = uri
    }

    /** An image as the task sheet's submit picks it: its url and whether a submission took it. */
    interface UploadedImage {
        var isAttached: Boolean
        val imageUrl: Uri?
    }

    private suspend fun performGetSubOutletTypeTh() {
        val response = fosNewProspectRepository.performGetSubOutletTypeTH()
        when (response) {
            is Either.Right -> setStateValue(subOutletTypeFlow, response.value.data.subOutletTypeList)
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Keeps each district name once, in first-seen order; items with districts A, B, A yield [A,
     * B].
     */
    private suspend fun performGetThDistrict(province: String) {
        val response = registrationRepository.getThDistrictList(province)
        when (response) {
            is Either.Right -> {
                val list = arrayListOf<String>()
                response.value.data.getProvinceDistrictList.items.forEach {
                    if (!list.contains(it.district)) {
                        list.add(it.district)
                    }
                }
                setStateValue(thDistrictFlow, list)
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Reduces the items to distinct province names in first-seen order, the same way as the
     * district lookup.
     */
    private suspend fun performGetThProvince() {
        val response = registrationRepository.getThProvinceList()
        when (response) {
            is Either.Right -> {
                val selectedItems = arrayListOf<String>()
                response.value.data.getProvinceDistrictList.items.forEach {
                    if (!selectedItems.contains(it.province)) {
                        selectedItems.add(it.province)
                    }
                }
                setStateValue(thProvinceFlow, selectedItems)
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Only the first item seen for each sub-district name adds its postcode, so both lists stay
     * the same length. For items (X, 10110), (Y, 10120), (X, 10130) the result is [X, Y] with
     * [10110, 10120].
     */
    private suspend fun performGetThSubDistrict(district: String) {
        val response = registrationRepository.getThSubDistrictList(district)
        when (response) {
            is Either.Right -> {
                val selectedItems = arrayListOf<String>()
                val selectedCode = arrayListOf<String>()
                response.value.data.getProvinceDistrictList.items.forEach {
                    if (!selectedItems.contains(it.sub_district)) {
                        selectedItems.add(it.sub_district)
                        selectedCode.add(it.postcode)
                    }
                }
                setStateValue(
                    thSubDistrictFlow,
                    Pair(selectedItems, selectedCode)
                )
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * generateOtpForMobileValidation calls this with withOtp true, and performMobileAvailability
     * calls it with false.
     */
    private suspend fun performMobileAvailabilityInRegistration(phoneNumber: String, withOtp: Boolean) {
        val response = accountRepository.isMobileAvailable(phoneNumber, withOtp)
        when (response) {
            is Either.Right -> {
                mobileAvailabilityData = response.value.data
                setEventValue(mobileAvailableEvent, response.value)
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    private suspend fun performMobileOtpValidationInRegistration(mobile: String, otp: String) {
        val response = registrationRepository.validateMobileOtp(mobile, otp)
        when (response) {
            is Either.Right -> setEventValue(otpValidationEvent, response.value)
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Sends the stored form fields, wrapping outletStreet in a one-element array; latLng and
     * customerGroup are read through !!, so both must be set first.
     */
    private suspend fun addNewProspect() {
        val response = fosNewProspectRepository.addNewProspect(
            mobileNumber,
            ownerName,
            outletName,
            arrayOf(outletStreet),
            outletCity,
            outletDistrict,
            "${latLng!!.latitude},${latLng!!.longitude}",
            visitNote,
            outletTypeIndex.toString(),
            outletSubTypeIndex.toString(),
            outletSubType,
            remarks,
            storeNotes,
            customerGroup!!.customerGroupId.toInt(),
            outletCode,
            registrationCode,
            if (useStoreNote) storeNote else "",
            mobileVerified
        )
        when (response) {
            is Either.Right -> setStateValue(addProspectFlow, response.value)
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    private suspend fun getCategories(categoryId: Int) {
        val response = promotionRepository.getCategories(categoryId)
        when (response) {
            is Either.Right -> setEventValue(categoriesEvent, response.value)
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
            null -> {}
        }
    }

    private suspend fun getCustomerGroupIds() {
        val response = fosNewProspectRepository.getCustomerGroupIds()
        when (response) {
            is Either.Right -> setStateValue(customerGroupFlow, response.value)
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Returns at once for a null location, before coordinates or loading change. Otherwise it
     * records the coordinates as "lat,lng" via setCoordinates, reverse-geocodes the location and
     * clears loading on success or failure.
     */
    override suspend fun performGeoLocation(location: Location?) {
        if (location == null) return
        setCoordinates("${location.latitude},${location.longitude}")
        val response = registrationRepository.getGeoLocation(location)
        when (response) {
            is Either.Right -> {
                setEventValue(
                    geoLocationFlow,
                    response.value
                )
                setLoading(false)
            }

            is Either.Left -> {
                setEventValue(errorMessageFlow, response.error)
                setLoading(false)
            }
        }
    }

    /**
     * PH and VI city lists both go to cityListFlow, so observers of that flow cannot tell which
     * call filled it.
     */
    private suspend fun performGetCityListForPh(province: String) {
        val phResponse = registrationRepository.getPhCityListInRegistration(province)
        when (phResponse) {
            is Either.Right -> {
                setStateValue(
                    cityListFlow,
                    phResponse.value.data.getCityList.items
                )
            }

            is Either.Left -> setEventValue(errorMessageFlow, phResponse.error)
        }
    }

    /**
     * Unlike the PH and VI lookups, the TR city list goes to cityItemsFlow.
     */
    private suspend fun performGetCityListForTR() {
        val phResponse = registrationRepository.getTrCityList()
        when (phResponse) {
            is Either.Right -> {
                setStateValue(cityItemsFlow, phResponse.value.data.getCityList.items)
            }

            is Either.Left -> setEventValue(errorMessageFlow, phResponse.error)
        }
    }

    /**
     * Shares cityListFlow with the PH lookup; this call takes no province.
     */
    private suspend fun performGetCityListForVi() {
        val viResponse = registrationRepository.getViCityListInRegistration()
        when (viResponse) {
            is Either.Right -> setStateValue(
                cityListFlow,
                viResponse.value.data.getCityList.items
            )

            is Either.Left -> setEventValue(errorMessageFlow, viResponse.error)
        }
    }

    private suspend fun performGetOutletTypeInRegistration() {
        val response = fosNewProspectRepository.performGetOutletTypeInRegistration()
        when (response) {
            is Either.Right -> setStateValue(
                outletTypeListFlow,
                response.value.data.getSalesOutletType
            )

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    private suspend fun performGetOutletTypeTh() {
        val response = fosNewProspectRepository.performGetOutletTypeTH()
        when (response) {
            is Either.Right -> setStateValue(
                outletTypeFlow,
                response.value.data.outletTypeList
            )

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Internal and suspend, so module code can await it directly from a coroutine instead of going
     * through a launching wrapper.
     */
    internal suspend fun performGetProvinceInRegistration() {
        val response = registrationRepository.getViProvinceInRegistration()
        when (response) {
            is Either.Right -> setStateValue(
                provinceListFlow,
                response.value.data.getProvinceList.items
            )

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * The result of getCountryInRegistrationTr is placed in countyItemsFlow.
     */
    private suspend fun performGetProvinceInRegistrationTR(countryCode: String) {
        val response = registrationRepository.getCountryInRegistrationTr(countryCode)
        when (response) {
            is Either.Right -> {
                setStateValue(
                    countyItemsFlow,
                    response.value.data.getCountyList.items
                )
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * performGetPrincipals asks only for page 1, and the returned list becomes the
     * principalListFlow value.
     */
    private suspend fun performGetShopPrinicipals(currentPage: Int) {
        // page size of 50
        val response = fosNewProspectRepository.getShopPrinciples(50, currentPage)
        when (response) {
            is Either.Right -> {
                response.value.data.getShopbyprincipal.size
                setStateValue(principalListFlow, response.value.data.getShopbyprincipal)
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    private suspend fun performGetSubDistrictForTh(sourceOutlet: String) {
        val response = registrationRepository.getSubDistrictForTh(sourceOutlet)
        when (response) {
            is Either.Right -> setStateValue(
                subDistrictListFlow,
                response.value.data.autoSuggestDistricts.items
            )

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * A null id is passed through to the repository unchanged.
     */
    private suspend fun performGetSubOutletTypeInRegistration(id: Int?) {
        val response = fosNewProspectRepository.performGetSubOutletTypeInRegistration(id)
        when (response) {
            is Either.Right -> setStateValue(
                subOutletTypeListFlow,
                response.value.data.getSalesOutletSubType
            )

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * outletIdText must parse as an Int or toInt throws. On success the image is marked uploaded
     * and uploadOutletImage picks the next pending slot, so the two methods loop until no slot is
     * left unsent; a failure ends the chain after reporting the error.
     */
    suspend fun addOutletImage(image: ImageUpload, base64String: String) {
        val outletImageResult =
            fosNewProspectRepository.addOutletImages(
                outletIdText.toInt(),
                base64String
            )
        when (outletImageResult) {
            is Either.Right -> {
                image.isUploaded = true
                uploadOutletImage()
            }

            is Either.Left -> setEventValue(errorMessageFlow, outletImageResult.error)
        }
    }

    /**
     * Loading is set before the coroutine starts; the inner launch runs as a child of the outer
     * one.
     */
    fun addProspect() {
        setStateValue(loadingFlow, true)
        viewModelScope.launch {
            launch { addNewProspect() }
        }
    }

    /**
     * True when any slot is empty; with only the first photo set, both this and isAnyImageAdded
     * return true.
     */
    fun isAnyImageMissing(): Boolean =
        primaryImage.value == null || secondaryImage.value == null || tertiaryImage.value == null

    fun isAnyImageAdded(): Boolean =
        primaryImage.value != null || secondaryImage.value != null || tertiaryImage.value != null

    fun bitmapToBase64(bitmap: Bitmap) = ImageCodecUtils.bitmapToBase64(bitmap, false)

    /**
     * Re-encodes the bitmap as JPEG at quality 50 and decodes it again. The pixel size stays the
     * same, but the image carries JPEG loss, and both copies are held in memory meanwhile.
     */
    fun compressBitmap(bitmap: Bitmap): Bitmap {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val byteArray = stream.toByteArray()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Exact, case-sensitive match on an extension without its dot, so "JPG" or ".jpg" return
     * false.
     */
    fun isValidImageExtension(get: String): Boolean {
        return listOf("jpeg", "png", "jpg").contains(get)
    }

    /**
     * EXIF latLong holds latitude at index 0 and longitude at index 1. With no position,
     * "noLocationFromImage" goes to locationErrorEvents and no geocoding starts.
     */
    fun getLocationFromImage(file: File) {
        val exif = ExifInterface(file)
        if (exif.latLong != null) {
            val latLong = exif.latLong!!
            val location = Location("")
            location.latitude = latLong[0]
            location.longitude = latLong[1]
            getAddressWithLatLong(location)
        } else {
            setEventValue(locationErrorEvents, "noLocationFromImage")
        }
    }

    /**
     * Sets loadingFlow.value directly instead of through setStateValue.
     */
    fun performGetCustomerGroupIDs() {
        loadingFlow.value = true
        viewModelScope.launch {
            getCustomerGroupIds()
        }
    }

    suspend fun performGetMunicipalityInRegistration(cityCode: String) {
        val response = registrationRepository.getViMunicipalityInRegistration(cityCode)
        when (response) {
            is Either.Right -> {
                try {
                    setStateValue(
                        municipalityListFlow,
                        response.value.data.getMunicipalityList.items
                    )
                } catch (e: NullPointerException) {
                    // the list can come back missing, so an empty list is shown
                    setStateValue(municipalityListFlow, arrayListOf())
                }
            }

            is Either.Left -> setEventValue(errorMessageFlow, response.error)
        }
    }

    /**
     * Uses the stored mobileNumber, so performMobileAvailability or another assignment must set it
     * first.
     */
    fun generateOtpForMobileValidation() {
        viewModelScope.launch(Dispatchers.Main) {
            performMobileAvailabilityInRegistration(mobileNumber, true)
        }
    }

    /**
     * Stores the number before the check, so a later generateOtpForMobileValidation sends the same
     * number.
     */
    fun performMobileAvailability(mobile: String) {
        mobileNumber = mobile
        viewModelScope.launch(Dispatchers.Main) {
            performMobileAvailabilityInRegistration(mobile, false)
        }
    }

    /**
     * Fills the first empty slot; once all three are set, each new image replaces the third, while
     * the first two stay.
     */
    fun loadImageNow(selectedImage: Uri) {
        if (primaryImage.value == null) primaryImage.value = ImageUpload(selectedImage)
        else
            if (secondaryImage.value == null) secondaryImage.value = ImageUpload(selectedImage)
            else tertiaryImage.value = ImageUpload(selectedImage)
    }

    // uploads the first image that is not uploaded yet; once none is left the step passes
    fun uploadOutletImage() {
        // Chooses the first slot that holds an image not yet marked uploaded.
        val image = when {
            primaryImage.value != null && !primaryImage.value!!.isUploaded -> primaryImage.value
            secondaryImage.value != null && !secondaryImage.value!!.isUploaded -> secondaryImage.value
            tertiaryImage.value != null && !tertiaryImage.value!!.isUploaded -> tertiaryImage.value
            else -> null
        }
        if (image != null) {
            setStateValue(loadingFlow, true)
            // The image is decoded and encoded on the calling thread before the coroutine starts.
            // uri, the base class context and the opened stream are all read through !!.
            val uri = image.uri!!
            val appContext = context!!
            val inputStream = appContext.contentResolver.openInputStream(uri)!!
            val selectedImage: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val base64String = ImageCodecUtils.bitmapToBase64(selectedImage, true)
            viewModelScope.launch {
                addOutletImage(image, base64String)
            }
        } else {
            // Also runs when all slots are empty, so a step with no photos passes at once.
            setStateValue(loadingFlow, false)
            validationPassed.value = true
        }
    }

    /**
     * Reruns validateFormStep, so on steps 4 and 5 it can submit the prospect as well.
     */
    fun resetErrors() = validateFormStep()

    fun startLocationUpdates() = startLocationTracking()

    fun validateFormStep() {
        when (currentStep.value) {
            1 -> {
                // A blank mobile number passes; a non-blank one must reach phoneNumberMinLength
                // after trim. With a minimum of 10, " 912345678 " trims to 9 characters and fails.
                if (mobileNumber.isNotBlank()) {
                    if (mobileNumber.trim().length < phoneNumberMinLength) {
                        errorType.value = ErrorTypeOutletPage.PHONE_NUMBER_VALIDATION
                        return
                    }
                }
                validationPassed.value = true
            }

            2 -> {
                // Fields are checked in this order and only the first blank one is reported; with
                // ownerName and outletCity both blank, errorType becomes OWNER_NAME.
                if (ownerName.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.OWNER_NAME
                } else if (outletName.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.OUTLET_NAME
                } else if (outletStreet.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.OUTLET_STREET
                } else if (outletCity.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.OUTLET_CITY
                } else if (outletDistrict.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.OUTLET_DISTRICT
                } else if (storeNotes.isBlank()) {
                    errorType.value = ErrorTypeOutletPage.STORE_NOTES
                } else {
                    errorType.value = null
                    validationPassed.value = true
                }
            }

            // Step 3 passes without any check.
            3 -> {
                errorType.value = null
                validationPassed.value = true
            }

            4 -> {
                // when true the image upload screen opens next, else the prospect is submitted
                if ("viup".equals("tr", ignoreCase = true)) {
                    validationPassed.value = true
                } else {
                    addProspect()
                }
            }

            // Step 5 submits the prospect without further checks.
            5 -> {
                addProspect()
            }
        }
    }

    /**
     * Same as getAddressWithLatLong; it only starts reverse geocoding for the given location.
     */
    fun updateLocation(location: Location) = getAddressWithLatLong(location)

    /**
     * Does not set loading itself; performGeoLocation clears it once the lookup finishes.
     */
    fun getAddressWithLatLong(location: Location) {
        viewModelScope.launch {
            performGeoLocation(location)
        }
    }

    /**
     * The outlet type list goes to outletTypeFlow, while performGetOutletType fills
     * outletTypeListFlow.
     */
    fun getOutletTypeTH() {
        viewModelScope.launch {
            launch { performGetOutletTypeTh() }
        }
    }

    fun getSubOutletTypeTH() {
        viewModelScope.launch {
            launch { performGetSubOutletTypeTh() }
        }
    }

    fun setLoading(state: Boolean) {
        setStateValue(loadingFlow, state)
    }

    /**
     * Reads the fixed file MyStore.jpg from the app's external files directory. If it cannot be
     * decoded, the coroutine ends with no event; otherwise the compressed bitmap goes to
     * cameraBitmapEvent, and the position is read from the original file.
     */
    fun loadImageFromCamera(context: Context, isNewProspect: Boolean) {
        val image = "MyStore.jpg"
        viewModelScope.launch {
            val file = File(context.getExternalFilesDir(null), image)
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@launch
            val compressed = compressBitmap(bitmap)
            outletBitmap = compressed
            setEventValue(cameraBitmapEvent, compressed)
            getLocationFromImage(file)
        }
    }

    /**
     * Reads the file path from the first requested column and closes the cursor. It stops with no
     * event when the uri, the cursor, the path or the decoded bitmap is null, and publishes on
     * bitmapEvent rather than cameraBitmapEvent.
     */
    fun loadImageFromGallery(
        context: Context,
        selectedImage: Uri?,
        filePathColumn: Array<String>,
        isNewProspect: Boolean
    ) {
        viewModelScope.launch {
            val cursor = selectedImage?.let {
                context.contentResolver.query(it, filePathColumn, null, null, null)
            } ?: return@launch
            cursor.moveToFirst()
            val picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
            cursor.close()
            if (picturePath == null) return@launch
            val bitmap = BitmapFactory.decodeFile(picturePath) ?: return@launch
            val compressed = compressBitmap(bitmap)
            outletBitmap = compressed
            setEventValue(bitmapEvent, compressed)
            getLocationFromImage(File(picturePath))
        }
    }

    /**
     * The category id comes from the store config as a string and is converted with toInt, so a
     * non-numeric value throws inside the coroutine.
     */
    fun performGetCategories() {
        viewModelScope.launch {
            val categoryId = StoreConfigUtils.getDefaultCategoryId(preference).toInt()
            getCategories(categoryId)
        }
    }

    fun performGetCityForPh(province: String) {
        viewModelScope.launch {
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

    fun performGetMunicipality(cityCode: String) {
        viewModelScope.launch {
            performGetMunicipalityInRegistration(cityCode)
        }
    }

    /**
     * Fills outletTypeListFlow; performGetSubOutletType then takes the chosen type id for the
     * subtypes.
     */
    fun performGetOutletType() {
        viewModelScope.launch {
            performGetOutletTypeInRegistration()
        }
    }

    fun performGetPrincipals() {
        viewModelScope.launch {
            performGetShopPrinicipals(1)
        }
    }

    fun performGetProvinceTR(code: String) {
        viewModelScope.launch {
            performGetProvinceInRegistrationTR(code)
        }
    }

    fun performGetSubOutletType(regOutletId: Int?) {
        viewModelScope.launch {
            performGetSubOutletTypeInRegistration(regOutletId)
        }
    }

    fun performMobileOtpValidation(mobile: String, otp: String) {
        viewModelScope.launch {
            performMobileOtpValidationInRegistration(mobile, otp)
        }
    }

    /**
     * Fills thDistrictFlow; the chosen district then feeds performTHSubDistrict.
     */
    fun performTHDistrict(province: String) {
        viewModelScope.launch {
            performGetThDistrict(province)
        }
    }

    fun getErrorFlow(): EventFlow<String> = errorMessageFlow

    fun performTHProvince() {
        viewModelScope.launch {
            performGetThProvince()
        }
    }

    /**
     * Fills thSubDistrictFlow with names and postcodes.
     */
    fun performTHSubDistrict(district: String) {
        viewModelScope.launch {
            performGetThSubDistrict(district)
        }
    }

    /**
     * Uses getSubDistrictForTh and fills subDistrictListFlow, a different flow from the one
     * performTHSubDistrict fills.
     */
    fun loadThSubDistricts(district: String) {
        viewModelScope.launch { performGetSubDistrictForTh(district) }
    }

    /**
     * Of these values, validateFormStep sets only PHONE_NUMBER_VALIDATION and the six step-2 field
     * errors.
     */
    enum class ErrorTypeOutletPage {
        PHONE_NUMBER_VALIDATION,
        PHOTOS_ALREADY_ADDED,
        PHOTOS_REQUIRED,
        OWNER_NAME,
        OUTLET_NAME,
        OUTLET_STREET,
        OUTLET_CITY,
        OUTLET_DISTRICT,
        STORE_NOTES,
        OUTLET_TYPE,
        OUTLET_SIZE
    }
}
