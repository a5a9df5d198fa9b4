/*
 * Loads the lookup lists for a field-sales prospect details form (outlet and sub-outlet types,
 * provinces, districts, sub-districts with postcodes, cities, municipalities and counties) and
 * turns a photo's location into an address. Each public load method launches a coroutine in
 * viewModelScope that calls a private fetch method. That method calls a repository, puts the list
 * from an Either.Right into a BehaviorStateFlow and sends the message from an Either.Left to
 * errorEvents. Several loads take a name or code picked from an earlier list, e.g. loadThDistricts
 * takes a province name and loadThSubDistricts a district name. Camera and gallery picks publish a
 * file path on imagePathEvent; extractLocation reads that file's EXIF coordinates and passes them
 * to fetchGeoLocation, which feeds geoLocationFlow.
 */
package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.model.fos.OutletType
import com.mobile.gro247.model.fos.RegistrationOutletTHTypeResponse
import com.mobile.gro247.model.fos.RegistrationSubOutletTHTypeResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.RegistrationOutletTypeResponse
import com.mobile.gro247.model.registration.RegistrationSubOutletTypeResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.model.registration.TRGetCountyResponse
import com.mobile.gro247.model.registration.ThGetSubDistrictResponse
import com.mobile.gro247.model.registration.ThProvinceDistrictResponse
import com.mobile.gro247.model.registration.ViGetCityResponse
import com.mobile.gro247.model.registration.ViGetMunicipalityResponse
import com.mobile.gro247.model.registration.ViGetProvinceResponse
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSNewProspectRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The shown methods call only registrationRepository and prospectRepository;
 * registrationRepository and fosLoginRepository are also passed up to LocationTrackViewModel.
 */
class FosConfirmDetailsViewModel(
    private val registrationRepository: RegistrationRepository,
    private val prospectRepository: FOSNewProspectRepository,
    promotionRepository: PromotionRepository,
    loginRepository: LoginRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    freshDeskRepository: FreshDeskRepository,
    sharedPreferences: Preferences,
    fosLoginRepository: FOSLoginRepository
) :
    LocationTrackViewModel(fosLoginRepository, registrationRepository) {
    val destinationEvents = EventFlow<FosConfirmDetailsCoordinatorDestinations>()

    /**
     * Declared var, so getErrorFlow returns whichever instance is assigned when it is called; a
     * collector taken before a reassignment would not see errors posted to the new instance. Every
     * fetch method posts repository failures here.
     */
    var errorEvents = EventFlow<String>()

    /**
     * One flow per lookup list. Each flow is written by its fetch method as a whole list, so the
     * latest successful response replaces the previous list.
     */
    val outletTypes = BehaviorStateFlow<ArrayList<OutletList>>()
    val subOutletTypes = BehaviorStateFlow<ArrayList<OutletList>>()
    val cities = BehaviorStateFlow<ArrayList<CityItems>>()
    val municipalities = BehaviorStateFlow<ArrayList<MunicipalityItems>>()
    /**
     * Written by loadThSubDistrictsAndPostcodes with auto-suggest items; loadThSubDistricts writes
     * thSubDistrictsAndPostcodes instead.
     */
    var subDistricts = BehaviorStateFlow<ArrayList<SubDistrictItems>>()

    val thOutletTypes = BehaviorStateFlow<ArrayList<OutletType>>()
    val thSubOutletTypes = BehaviorStateFlow<ArrayList<OutletType>>()
    val provinces = BehaviorStateFlow<ArrayList<ProvinceItems>>()
    val thProvinces = BehaviorStateFlow<ArrayList<String>>()
    val thDistricts = BehaviorStateFlow<ArrayList<String>>()
    /**
     * The first list holds unique sub-district names and the second holds the postcode paired with
     * each name at the same index.
     */
    val thSubDistrictsAndPostcodes = BehaviorStateFlow<Pair<ArrayList<String>, ArrayList<String>>>()
    val trCities = BehaviorStateFlow<ArrayList<CityItems>>()
    val trCounties = BehaviorStateFlow<ArrayList<CountyItems>>()

    /**
     * Empty until assigned from outside; the fetch methods take names and codes as arguments
     * instead of reading these fields.
     */
    var selectedProvince = ""
    var selectedDistrict = ""
    var selectedSubDistrict = ""
    var selectedPostcode = ""
    var selectedCity = ""
    var selectedMunicipality = ""
    var selectedOutletType = ""
    val capturedImage = EventFlow<Bitmap>()
    val imagePathEvent = EventFlow<String>()
    val galleryImage = EventFlow<Bitmap?>()
    val imageEvent = EventFlow<String>()
    /**
     * Kept apart from setCoordinates: fetchGeoLocation does not update these fields.
     */
    var latitude = ""
    var longitude = ""
    var bitmap: Bitmap? = null
    /**
     * Receives the fixed string noLocationFromImage when a photo carries no EXIF position.
     */
    val noLocationEvent = EventFlow<String>()

    /**
     * A null location is ignored: no coordinates are set and neither flow fires. Otherwise the
     * coordinates are stored first as "lat,lng" text, e.g. 13.75 and 100.5 give "13.75,100.5", so
     * they are kept even if the reverse lookup then returns an Either.Left.
     */
    internal suspend fun fetchGeoLocation(location: Location?) {
        if (location != null) {
            setCoordinates("${location.latitude},${location.longitude}")
            when (val result = registrationRepository.getGeoLocation(location)) {
                is Either.Right -> {
                    setEventValue(
                        geoLocationFlow,
                        result.value
                    )
                }
                is Either.Left -> {
                    setEventValue(errorEvents, result.error)
                }
            }
        }
    }

    /**
     * Callers pass this same instance as viModel, so viModel.registrationRepository is this view
     * model's own repository.
     */
    private suspend fun fetchViCities(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.registrationRepository.getViCityListInRegistration()) {
            is Either.Right -> {
                // The response is read straight as ViGetCityResponse, so a different success type
                // throws ClassCastException instead of posting an error.
                val cityList = result.value.data.getCityList
                setStateValue(cities, cityList.items)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Writes trCities, whereas fetchViCities and fetchPhCities both write cities, so whichever of
     * those two finishes last owns cities.
     */
    private suspend fun fetchTrCities(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.registrationRepository.getTrCityList()) {
            is Either.Right -> {
                val cityList = result.value.data.getCityList
                setStateValue(trCities, cityList.items)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }


    /**
     * code goes unchanged to the repository; loadPhCities supplies a province value for it.
     */
    private suspend fun fetchPhCities(viModel: FosConfirmDetailsViewModel, code: String) {
        when (val result = viModel.registrationRepository.getPhCityListInRegistration(code)) {
            is Either.Right -> {
                val cityList = result.value.data.getCityList
                setStateValue(cities, cityList.items)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Takes the city code that loadMunicipalities receives and publishes the municipality items
     * returned for it.
     */
    private suspend fun fetchMunicipalities(
        viModel: FosConfirmDetailsViewModel,
        municipalityCode: String
    ) {
        when (val result = viModel.registrationRepository.getViMunicipalityInRegistration(municipalityCode)) {
            is Either.Right -> {
                val cityList = result.value.data.getMunicipalityList
                setStateValue(municipalities, cityList.items)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }


    /**
     * Publishes getSalesOutletType as returned, with no filtering or de-duplication.
     */
    private suspend fun fetchOutletTypes(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.registrationRepository.getOutletTypeInRegistration()) {
            is Either.Right -> {
                val outletList =
                    result.value.data.getSalesOutletType
                setStateValue(outletTypes, outletList)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Uses prospectRepository rather than registrationRepository and takes no argument.
     */
    private suspend fun fetchThOutletTypes(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.prospectRepository.performGetOutletTypeTH()) {
            is Either.Right -> {
                val outletList =
                    result.value.data.outletTypeList
                setStateValue(thOutletTypes, outletList)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * A null id is passed to the repository unchanged.
     */
    private suspend fun fetchSubOutletTypes(viModel: FosConfirmDetailsViewModel, id: Int?) {
        when (val result = viModel.registrationRepository.getSubOutletTypeInRegistration(id)) {
            is Either.Right -> {
                val outletList =
                    result.value.data.getSalesOutletSubType
                setStateValue(subOutletTypes, outletList)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Takes no outlet id, so the whole TH sub-outlet list is loaded in one call, unlike
     * fetchSubOutletTypes.
     */
    private suspend fun fetchThSubOutletTypes(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.prospectRepository.performGetSubOutletTypeTH()) {
            is Either.Right -> {
                val outletList =
                    result.value.data.subOutletTypeList
                setStateValue(thSubOutletTypes, outletList)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Publishes the province items as returned, without the de-duplication fetchThProvinces
     * applies.
     */
    private suspend fun fetchProvinces(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.registrationRepository.getViProvinceInRegistration()) {
            is Either.Right -> {
                setStateValue(
                    provinces,
                    result.value.data.getProvinceList.items
                )
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * The response holds province and district rows, so the same province name can repeat across
     * rows.
     */
    private suspend fun fetchThProvinces(viModel: FosConfirmDetailsViewModel) {
        when (val result = viModel.registrationRepository.getThProvinceList()) {
            is Either.Right -> {
                val data =
                    result.value.data.getProvinceDistrictList.items
                // This local list shadows the provinces property, so inside this block provinces
                // means the local list and not the state flow.
                val provinces = ArrayList<String>()
                // Keeps the first occurrence of each province name in response order; rows with
                // provinces A, B, A give [A, B]. contains scans the list, so the cost grows with
                // the square of the row count.
                data.forEach {
                    if (provinces.contains(it.province).not()) {
                        provinces.add(it.province)
                    }
                }
                setStateValue(this.thProvinces, provinces)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * countryCode goes to getCountryInRegistrationTr and the county items are written to
     * trCounties.
     */
    private suspend fun fetchTrProvinces(viModel: FosConfirmDetailsViewModel, countryCode: String) {
        when (val result = viModel.registrationRepository.getCountryInRegistrationTr(countryCode)) {
            is Either.Right -> {
                setStateValue(
                    trCounties,
                    result.value.data.getCountyList.items
                )
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Applies the same first-seen de-duplication as fetchThProvinces, here over the district names
     * in the rows returned for provinceName.
     */
    private suspend fun fetchThDistricts(viModel: FosConfirmDetailsViewModel, provinceName: String) {
        when (val result = viModel.registrationRepository.getThDistrictList(provinceName)) {
            is Either.Right -> {
                val data =
                    result.value.data.getProvinceDistrictList.items
                val districts = ArrayList<String>()
                data.forEach {
                    if (districts.contains(it.district).not()) {
                        districts.add(it.district)
                    }
                }
                setStateValue(thDistricts, districts)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    private suspend fun fetchThSubDistricts(
        viModel: FosConfirmDetailsViewModel,
        districtName: String
    ) {
        when (val result = viModel.registrationRepository.getThSubDistrictList(districtName)) {
            is Either.Right -> {
                val data =
                    result.value.data.getProvinceDistrictList.items
                val subDistricts = ArrayList<String>()
                val postCodes = ArrayList<String>()
                // Only the first row for each sub-district contributes its postcode, which keeps
                // both lists the same length; rows (X, p1), (X, p2), (Y, p3) give [X, Y] and [p1,
                // p3], so p2 is dropped.
                data.forEach {
                    if (subDistricts.contains(it.sub_district).not()) {
                        subDistricts.add(it.sub_district)
                        postCodes.add(it.postcode)
                    }
                }
                val pair = Pair(subDistricts, postCodes)
                setStateValue(thSubDistrictsAndPostcodes, pair)
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Publishes the auto-suggest items for subDistrictName into subDistricts as returned, without
     * de-duplication.
     */
    private suspend fun fetchThSubDistrictSuggestions(
        viModel: FosConfirmDetailsViewModel,
        subDistrictName: String
    ) {
        when (val result = viModel.registrationRepository.getSubDistrictForTh(subDistrictName)) {
            is Either.Right -> {
                setStateValue(
                    subDistricts,
                    result.value.data.autoSuggestDistricts.items
                )
            }
            is Either.Left -> {
                setEventValue(errorEvents, result.error)
            }
        }
    }

    /**
     * Compresses to JPEG at quality 50 and decodes the bytes into a new Bitmap, leaving the input
     * untouched. JPEG stores no alpha channel, so any transparency is lost.
     */
    fun recompressBitmap(bitmap: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val byteArray = baos.toByteArray()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Exact, case-sensitive match against three lowercase extensions with no leading dot: "jpg"
     * passes, while "JPG" and ".jpg" do not.
     */
    fun isSupportedExtension(get: String): Boolean {
        return listOf("jpeg", "png", "jpg").contains(get)
    }

    /**
     * Constructing ExifInterface from a File throws IOException when the file cannot be read, and
     * that exception reaches the caller. latLong gives [latitude, longitude], or null when the
     * image has no GPS tags, which leads to noLocationEvent instead of a lookup.
     */
    fun extractLocation(imageFile: File) {
        val exif = ExifInterface(imageFile)
        val latLng = exif.latLong
        if(latLng != null) {
            val locationData = Location("")
            locationData.latitude = latLng[0]
            locationData.longitude = latLng[1]
            // The reverse-geocode lookup runs in its own coroutine, so this method returns before
            // geoLocationFlow or errorEvents fire.
            viewModelScope.launch(Dispatchers.IO) {
                fetchGeoLocation(locationData)
            }
        }else{
            setEventValue(noLocationEvent, "noLocationFromImage")
        }
    }

    /**
     * The inner five-argument loadImageFromCamera is a different overload, not this method. It
     * always gets the fixed name MyStore.jpg, and a null result posts nothing.
     */
    fun loadImageFromCamera(context: Context, isFromGallery: Boolean) {
        viewModelScope.launch {
            val uri = loadImageFromCamera(
                this@FosConfirmDetailsViewModel, context, "MyStore.jpg", true,true
            )
            uri?.let {
                setEventValue(imagePathEvent,it)
            }
        }
    }

    /**
     * In val uri = loadImageFromGallery(..., uri, ...) the new local is not yet in scope inside
     * its own initializer, so the call receives the incoming Uri parameter. The returned path
     * string goes to imagePathEvent, and a null result posts nothing.
     */
    fun loadImageFromGallery(
        context: Context,
        uri: Uri?,
        filePathColumn: Array<String>,
        isFromGallery: Boolean
    ) {
        viewModelScope.launch {
            val uri = loadImageFromGallery(
                this@FosConfirmDetailsViewModel,
                context,
                uri,
                filePathColumn,
                true,true
            )
            uri?.let {
                setEventValue(imagePathEvent,it)
            }
        }
    }

    /**
     * Each load method starts a new coroutine without cancelling an earlier one, so two quick
     * calls can finish out of order and the later finisher sets the flow. All of these coroutines
     * are cancelled when the view model is cleared.
     */
    fun loadProvinces() {
        viewModelScope.launch {
            fetchProvinces(this@FosConfirmDetailsViewModel)
        }
    }

    fun loadThProvinces() {
        viewModelScope.launch {
            fetchThProvinces(this@FosConfirmDetailsViewModel)
        }
    }

    fun loadTrProvinces(code: String) {
        viewModelScope.launch {
            fetchTrProvinces(this@FosConfirmDetailsViewModel, code)
        }
    }

    fun loadViCities() {
        viewModelScope.launch {
            fetchViCities(this@FosConfirmDetailsViewModel)
        }
    }

    /**
     * province is forwarded as the code argument of getPhCityListInRegistration.
     */
    fun loadPhCities(province: String) {
        viewModelScope.launch {
            fetchPhCities(this@FosConfirmDetailsViewModel, province)
        }
    }

    fun loadMunicipalities(cityCode: String) {
        viewModelScope.launch {
            fetchMunicipalities(this@FosConfirmDetailsViewModel, cityCode)
        }
    }

    fun loadOutletTypes() {
        viewModelScope.launch {
            fetchOutletTypes(this@FosConfirmDetailsViewModel)
        }
    }

    fun loadThOutletTypes() {
        viewModelScope.launch {
            fetchThOutletTypes(this@FosConfirmDetailsViewModel)
        }
    }

    fun loadSubOutletTypes(regOutletId: Int?) {
        viewModelScope.launch {
            fetchSubOutletTypes(this@FosConfirmDetailsViewModel, regOutletId)
        }
    }

    fun loadThSubOutletTypes() {
        viewModelScope.launch {
            fetchThSubOutletTypes(this@FosConfirmDetailsViewModel)
        }
    }

    fun loadThDistricts(province: String) {
        viewModelScope.launch {
            fetchThDistricts(this@FosConfirmDetailsViewModel, province)
        }
    }

    /**
     * Writes thSubDistrictsAndPostcodes, the parallel lists of names and postcodes.
     */
    fun loadThSubDistricts(district: String) {
        viewModelScope.launch {
            fetchThSubDistricts(this@FosConfirmDetailsViewModel, district)
        }
    }

    /**
     * Writes subDistricts with auto-suggest items; thSubDistrictsAndPostcodes is written only by
     * loadThSubDistricts.
     */
    fun loadThSubDistrictsAndPostcodes(subDistrictName: String) {
        viewModelScope.launch {
            fetchThSubDistrictSuggestions(this@FosConfirmDetailsViewModel, subDistrictName)
        }
    }

    /**
     * Returns the instance currently held in errorEvents, which is the same one the fetch methods
     * post to.
     */
    fun getErrorFlow(): EventFlow<String> {
        return errorEvents
    }
}
