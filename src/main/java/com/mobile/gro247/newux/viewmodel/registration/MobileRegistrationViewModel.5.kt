package com.mobile.gro247.newux.viewmodel.registration

import android.graphics.Bitmap
import android.location.Location
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.registration.AddressItems
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.RegistrationEmailAvailabityResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class MobileRegistrationViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val promotionRepository: PromotionRepository,
    private val preferences: Preferences,
) : BaseViewModel() {

    var errorMessage = eventFlow<String>()
    val freshdeskResponse = eventFlow<FreshdeskResponse>()
    var messageEvents = eventFlow<String>()
    val passwordConstraintEvents = eventFlow<PasswordConstrains>()
    var isEmailAvailable = behaviorFlow<Boolean>(false)

    private val cameraImageEvents = eventFlow<Bitmap>()
    val createCustomerResponse = behaviorFlow<CreateCustomerResponse>(null)
    var subDistricts = behaviorFlow<ArrayList<SubDistrictItems>>(null)
    val termsConditionEvent = eventFlow<TermsCondition>()
    val addCompanyResult = eventFlow<RegistrationAddCompanyResponse>()
    val customerAddressResult = eventFlow<CreateCustomerAddressResponse>()
    val billingAddressResult = eventFlow<CreateCustomerAddressResponse>()
    val geoLocationResponse = eventFlow<GeoLocationResponse>()
    val emailAvailabilityResult = behaviorFlow<RegistrationEmailAvailabityResponse>(null)
    val cityItems = behaviorFlow<ArrayList<CityItems>>(null)
    val addressItems = behaviorFlow<ArrayList<AddressItems>>(null)

    var companyId: Int = 0
    private var addressType: String = ""
    var firstName: String = ""
    var mobileNumber: String = ""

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
        when (val companyResponse = registrationRepository.addCompanyForTh(
            outletName = outletName, typeOfOutlet = typeOfOutlet,
            address = address, region = region,
            landmark = landmark, documentList = documentList,
            cityName = cityName, districtName = districtName,
            provinceName = provinceName, postCode = postCode,
            subDistrict = subDistrict, buildingNumber = buildingNumber,
            street = street, moo = moo, villageName = villageName)) {
            is Either.Right -> {
                setEventValue(addCompanyResult, companyResponse.value)
                companyResponse.value.data.data?.let {
                    companyId = it.validate
                    preferences.saveCompanyId(companyId.toString())
                }
                preferences.storeConfigData?.countryDialCode?.let { countryCode ->
                    preferences.userMobile?.let { mobileNumber ->
                        trackOutletSignedUp(
                            outletId = preferences.companyId.toString(),
                            outletName = outletName,
                            ownerPhone = mobileNumber,
                            ownerEmail = preferences.userEmail!!,
                            countryCode = countryCode,
                        )
                    }
                }
            }
            is Either.Left -> {
                setEventValue(errorMessage, companyResponse.error)
            }
        }
    }

    suspend fun performCreateCustomerAddressInRegistration(
        buildingNumber: String, unitNumber: String,
        documentList: List<Any>, geoLocation: Any,
        cityName: String?, countyName: String?,
        provinceName: String?, postCode: String,
        isDefault: Boolean, isActive: Boolean,
        countryCode: String) {
        when (val response = registrationRepository.createCustomerAddress(
            firstName = firstName, buildingNumber = buildingNumber,
            unitNumber = unitNumber, documentList = documentList,
            mobileNumber = mobileNumber, geoLocation = geoLocation,
            cityName = cityName, countyName = countyName,
            provinceName = provinceName, postCode = postCode,
            isDefault = isDefault, isActive = isActive,
            typeOfOutlet = addressType, countryCode = countryCode)) {
            is Either.Right -> {
                setEventValue(customerAddressResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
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
        if (preferences.userFirstName.toString().isNotEmpty()) {
            firstName = preferences.userFirstName.toString()
        }
        when (val response = registrationRepository.createCustomerAddress(
            firstName = firstName, buildingNumber = buildingNumber,
            unitNumber = unitNumber, documentList = documentList,
            mobileNumber = mobileNumber, geoLocation = geoLocation,
            cityName = cityName, countyName = countyName,
            provinceName = provinceName, postCode = postCode,
            isDefault = isDefault, isActive = isActive,
            typeOfOutlet = addressType, countryCode = countryCode)) {
            is Either.Right -> {
                setEventValue(billingAddressResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    suspend fun performEmailAvailabilityInRegistration(emailId: String) {
        when (val response = registrationRepository.checkEmailAvailability(emailId)) {
            is Either.Right -> {
                setStateValue(emailAvailabilityResult, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    suspend fun performGeoLocation(location: Location?) {
        location?.let {
            setAddressType( "${location.latitude},${location.longitude}")
            when (val response = registrationRepository.getGeoLocation(location)) {
                is Either.Right -> {
                    setEventValue(geoLocationResponse, response.value)
                    setLoading(false)
                }
                is Either.Left -> {
                    setEventValue(errorMessage, response.error)
                    setLoading(false)
                }
            }
        }
    }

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

    suspend fun performGetCityListForPh(code: String) {
        when (val response = registrationRepository.getPhCityList(code)) {
            is Either.Right -> {
                setStateValue(cityItems, response.value.data.getCityList.items)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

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

}
