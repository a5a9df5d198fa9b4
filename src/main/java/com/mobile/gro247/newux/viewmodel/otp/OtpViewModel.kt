/*
 * Runs the OTP login and registration screens. Each public method starts a coroutine in
 * viewModelScope that calls a private or internal suspend method. That method calls
 * LoginRepository or RegistrationRepository and unwraps the returned Either. A Right value goes to
 * the EventFlow for that call, while every Left error string goes to the single errorMessage flow.
 * The navigate methods write a static bundle on a coordinator destinations object before they emit
 * a destination event. Location updates reach mLocationCallback, which refreshes geoCoordinates
 * and the geolocation result, and onCleared unregisters that callback.
 */
package com.mobile.gro247.newux.viewmodel.otp

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.MobileLoginOtpResponse
import com.mobile.gro247.model.login.ReactivateCustomerData
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.newux.onboard.invitation.Invitation
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.RegistrationMobileAvailabityResponse
import com.mobile.gro247.model.registration.RegistrationMobileOtpValidationResponse
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The firebasePerformanceManager constructor parameter is not kept as a property; only the
 * loginTrace initializer reads it.
 */
class OtpViewModel(
    internal val preferences: Preferences,
    private val registrationRepository: RegistrationRepository,
    private val loginRepository: LoginRepository,
    promotionRepository: PromotionRepository,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    internal val analyticsManager: WebEngageUserManager,
    internal val freshChatInstance: Freshchat,
    firebasePerformanceManager: PerformanceManager
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. onCleared
     * checks isInitialized, so a ViewModel that never gets a client can still be cleared.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Same rule as mFusedLocationClient: it has to be set by the caller before any code reads it.
     */
    lateinit var context: Context

    private val _destinationEvents = EventFlow<OtpCoordinatorDestinations>()
    /**
     * The getter returns the same EventFlow instance that the navigate methods emit into, so
     * collectors see every destination event those methods set.
     */
    val destinationEvents get() = _destinationEvents

    /**
     * All failure paths in this class publish here, and the message carries no tag for the request
     * that produced it. A collector therefore cannot tell from this flow alone which call failed.
     */
    var errorMessage = EventFlow<String>()
    private val _registrationMobileOtpValidationResult =
        EventFlow<RegistrationMobileOtpValidationResponse>()
    val mobileOtpValidationResult get() = _registrationMobileOtpValidationResult

    private val _mobileLoginOtpResult =
        EventFlow<MobileLoginOtpResponse>()
    val mobileLoginOtpResult get() = _mobileLoginOtpResult

    private val _validateOtpResult =
        EventFlow<ValidateOtpResponse>()
    val validateOtpResult get() = _validateOtpResult

    private val _customerDetailsResult =
        EventFlow<CustomerDetails>()
    val customerDetailsResult get() = _customerDetailsResult

    private val _reactivateCustomerResult =
        EventFlow<ReactivateCustomerData>()
    val reactivateCustomerResult get() = _reactivateCustomerResult

    private val _invitationResult = EventFlow<Invitation>()
    val invitationResult get() = _invitationResult

    private val _mobileAvailabilityResult = EventFlow<RegistrationMobileAvailabityResponse>()
    val mobileAvailabilityResult get() = _mobileAvailabilityResult

    private val _resendOtpResult = EventFlow<MobileLoginOtpResponse>()
    val resendOtpResult get() = _resendOtpResult

    /**
     * The trace is created once, when the ViewModel is built. initRequestOTPApi starts it, and
     * performLoginUsingMobile stops it only in its success branch.
     */
    private var loginTrace = firebasePerformanceManager.createTrace("LOGIN_WITH_PIN_UI")

    /**
     * LOCATION DATA - Related to Geolocation and Serviceable Area
     */
    var geoCoordinates: String = ""
    /**
     * geoCoordinates above stays empty until performGeoLocation receives a non-null Location.
     * After that it holds the latest "latitude,longitude" text.
     */
    private val _geoLocationResult = EventFlow<GeoLocationResponse>()
    val geoLocationResult get() = _geoLocationResult
    private val _serviceableAreaResult = EventFlow<ServiceableArea>()
    val serviceableAreaResult get() = _serviceableAreaResult


    /**
     * This runs on Dispatchers.IO. The result arrives as a ServiceableArea on
     * serviceableAreaResult, or as a message on errorMessage.
     */
    fun servibleArea(geo_coordinates: String, zipcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            performServiceableArea(geo_coordinates, zipcode)
        }
    }

    /**
     * OTP SCREEN DATA - Related to login and registration
     */

    internal suspend fun performCreateCustomerAddressInRegistration(
        firstName: String,
        postcode: String,
        city: String,
        street: List<String>,
        mobileNumber: String,
        region: Any?,
        countryId: String,
        addressLine1: String?,
        addressLine2: String?,
        district: String,
        defaultBilling: Boolean,
        defaultShipping: Boolean,
        geoCoordinates: String,
        doorNumber: String
    ) {
        // street is copied into a new mutable list before it is passed on. Only the failure branch
        // publishes anything, so a successful address creation emits no event from this class.
        when (val result = registrationRepository.createCustomerAddress(
            firstName,
            postcode,
            city,
            street.toMutableList(),
            mobileNumber,
            region,
            countryId,
            addressLine1,
            addressLine2,
            district,
            defaultBilling,
            defaultShipping,
            geoCoordinates,
            doorNumber
        )) {
            is Either.Right -> {
                //NOTE: Response is not being used
                val createCustomerAddressResponse: CreateCustomerAddressResponse = result.value
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
            null -> {}
        }
    }


    /**
     * A null location returns at once and leaves geoCoordinates and all flows untouched.
     */
    internal suspend fun performGeoLocation(location: Location?) {
        location?.let {
            // This is set before the lookup, so it changes even when the lookup then fails. For
            // example, latitude 14.5 and longitude 121.0 give "14.5,121.0".
            geoCoordinates = "${it.latitude},${it.longitude}"

            when (val result = registrationRepository.getGeoLocation(it)) {
                is Either.Right -> {
                    val geoLocation: GeoLocationResponse = result.value
                    setEventValue(_geoLocationResult, geoLocation)

                }
                is Either.Left -> {
                    val message: String =
                        result.error
                    setEventValue(errorMessage, message)
                }
            }
        }
    }

    /**
     * The customer is read two levels down, from data.data.customer of the response. Only that
     * CustomerDetails object is published, not the wrapper.
     */
    private suspend fun performGetDetails() {
        when (val result = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                val data: CustomerDetailsData =
                    result.value
                val details: CustomerDetails =
                    data.data.customer
                setEventValue(_customerDetailsResult, details)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * The outcome of the first OTP request goes to mobileLoginOtpResult. Resends use their own
     * flow, resendOtpResult.
     */
    private suspend fun performLoginUsingMobile(mobile: String) {
        when (val result = loginRepository.loginUsingMobile(mobile)) {
            is Either.Right -> {
                val data: MobileLoginOtpResponse =
                    result.value
                // The trace is stopped before the result is published, so the time measured ends
                // at the repository response.
                loginTrace.stop()

                setEventValue(_mobileLoginOtpResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * The invitation code is sent through the login repository, and the Invitation that comes back
     * is published to invitationResult.
     */
    private suspend fun performLoginacceptcodeApi(code: String) {
        when (val result = loginRepository.acceptInvitation(code)) {
            is Either.Right -> {
                val data: Invitation =
                    result.value
                setEventValue(_invitationResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    private suspend fun performMobileAvailabilityInRegistration(mobile: String) {
        when (val result = registrationRepository.checkMobileAvailability(mobile)) {
            is Either.Right -> {
                val data: RegistrationMobileAvailabityResponse =
                    result.value

                setEventValue(_mobileAvailabilityResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * This validation for registration publishes to its own flow, separate from the login
     * validation flow that the two methods below share.
     */
    private suspend fun performMobileOtpValidationInRegistration(mobile: String, otp: String) {
        when (val result = registrationRepository.validateMobileOtp(mobile, otp)) {
            is Either.Right -> {
                val data: RegistrationMobileOtpValidationResponse =
                    result.value

                setEventValue(_registrationMobileOtpValidationResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * The invitationId is forwarded with the number and the OTP. Success goes to
     * validateOtpResult, the same flow performOtpValidationPH uses.
     */
    private suspend fun performOtpValidation(
        mobilenumber: String,
        otp: String,
        invitationId: String
    ) {
        when (val result = loginRepository.validateOtp(mobilenumber, otp, invitationId)) {
            is Either.Right -> {
                val data: ValidateOtpResponse =
                    result.value

                setEventValue(_validateOtpResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * This calls validateOtpPh without an invitation id but publishes to the same
     * _validateOtpResult. A collector receives a ValidateOtpResponse from either path and cannot
     * tell them apart by the flow.
     */
    internal suspend fun performOtpValidationPH(mobileNumber: String, otp: String) {
        when (val result = loginRepository.validateOtpPh(mobileNumber, otp)) {
            is Either.Right -> {
                val data: ValidateOtpResponse =
                    result.value

                setEventValue(_validateOtpResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * The numeric customerId is passed to the repository unchanged. Success emits
     * ReactivateCustomerData on reactivateCustomerResult.
     */
    private suspend fun performReactivateCustomer(customerId: Int) {
        when (val result = loginRepository.reactivateCustomer(customerId)) {
            is Either.Right -> {
                val data: ReactivateCustomerData =
                    result.value

                setEventValue(_reactivateCustomerResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * A resend publishes to _resendOtpResult rather than _mobileLoginOtpResult, so the screen can
     * tell a resend apart from the first OTP request.
     */
    private suspend fun performResendOtp(mobileNo: String) {
        when (val result = loginRepository.resendOtp(mobileNo)) {
            is Either.Right -> {
                val data: MobileLoginOtpResponse =
                    result.value
                setEventValue(_resendOtpResult, data)

            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }

    /**
     * Both arguments go to the repository unchanged, and this class does no checks on the
     * coordinate or zipcode text.
     */
    private suspend fun performServiceableArea(geoCoordinates: String, zipcode: String) {
        when (val result = registrationRepository.checkServiceableArea(geoCoordinates, zipcode)) {
            is Either.Right -> {
                val data: ServiceableArea =
                    result.value
                setEventValue(_serviceableAreaResult, data)
            }
            is Either.Left -> {
                val message: String =
                    result.error
                setEventValue(errorMessage, message)
            }
        }
    }


    /**
     * Location callback that performs geolocation for each received location
     */

    internal val mLocationCallback = object : LocationListener {
        // Each update launches its own coroutine on Dispatchers.Main. Several geolocation lookups
        // can therefore be in flight at once, and their results may reach geoLocationResult in any
        // order.
        override fun onLocationChanged(location: Location) {
            location?.let {
                viewModelScope.launch(Dispatchers.Main) {
                    performGeoLocation(location)
                }
            }
        }
    }

    /**
     * Removing the listener here stops the location client from calling into this ViewModel after
     * its viewModelScope has been cancelled.
     */
    override fun onCleared() {
        if (::mFusedLocationClient.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        super.onCleared()
    }


    /** Perform Mobile OTP Validation in Registration */
    fun performMobileOtpValidation(mobile: String, otp: String) {
        // This runs on Dispatchers.IO. Success goes to mobileOtpValidationResult, and failure goes
        // to errorMessage.
        viewModelScope.launch(Dispatchers.IO) {
            performMobileOtpValidationInRegistration(mobile, otp)
        }
    }


    /**
     *  login methods
     */
    fun navigateToLoginWithZipcode(search: String) {
        // The bundle is written to a static field on ZipcodeCoordinatorDestinations, with
        // "boolean" set to false and "default" set to the search text. It is written before the
        // LOGIN event is emitted, so whatever handles that event reads these values.
        ZipcodeCoordinatorDestinations.bundle = Bundle().apply {
            putBoolean("boolean", false)
            putString("default", search)
        }
        setEventValue(_destinationEvents, OtpCoordinatorDestinations.LOGIN)
    }

    fun checkUserDetails() {
        // This runs on viewModelScope's default Main dispatcher. The customer details arrive on
        // customerDetailsResult, and a failure goes to errorMessage.
        viewModelScope.launch {
            performGetDetails()
        }
    }

    fun initPerformReactivateCustomerApi(customerId: Int) {
        viewModelScope.launch {
            performReactivateCustomer(customerId)
        }
    }

    /**
     * This stays null until initRequestOTPApi first runs. While it is null, resendOtp does nothing
     * and returns null.
     */
    private var lastMobileNo: String? = null

    fun initRequestOTPApi(mobilenumber: String) {
        // The number is stored before the request is launched. resendOtp can therefore reuse it
        // even when the first request fails.
        lastMobileNo = mobilenumber
        viewModelScope.launch {
            loginTrace.start()
            performLoginUsingMobile(mobilenumber)
        }
    }

    /**
     * The number is passed directly and lastMobileNo is not changed. A later resendOtp still goes
     * to the number from the last initRequestOTPApi call.
     */
    fun initResendOTPApi(mobileNo: String) {
        viewModelScope.launch { performResendOtp(mobileNo) }
    }

    /** Resends to the number the last OTP request went to. */
    fun resendOtp() = lastMobileNo?.let { initResendOTPApi(it) }

    /**
     * The invitationId is passed through unchanged to performOtpValidation, which sends it with
     * the number and OTP to loginRepository.validateOtp.
     */
    fun initValidateOTPApi(mobilenumber: String, otp: String, invitationId: String) {
        viewModelScope.launch {
            performOtpValidation(mobilenumber, otp, invitationId)
        }
    }

    /**
     * The result of accepting the code arrives on invitationResult, and a failure goes to
     * errorMessage.
     */
    fun initacceptcodeApi(code: String) {
        viewModelScope.launch {
            performLoginacceptcodeApi(code)
        }
    }


    fun navigateToMobileHome() {
        setEventValue(_destinationEvents, OtpCoordinatorDestinations.MOBILE_HOME)
    }

    fun navigateToRegister(bundle: Bundle) {
        // This static bundle is replaced on every call. Whatever is read after the event reflects
        // the most recent navigateToRegister or navigateToRegisterStatus call.
        OtpCoordinatorDestinations.bundle = bundle
        setEventValue(_destinationEvents, OtpCoordinatorDestinations.REGISTERPAGE)
    }

    fun navigateToRegisterStatus(bundle: Bundle) {
        // This uses the same static OtpCoordinatorDestinations.bundle as navigateToRegister, so
        // the two methods overwrite each other's bundle.
        OtpCoordinatorDestinations.bundle = bundle
        setEventValue(_destinationEvents, OtpCoordinatorDestinations.REGISTERSTATUSPAGE)
    }

    fun navigateToMobileRegistration() {
        setEventValue(_destinationEvents, OtpCoordinatorDestinations.MOBILE_REGISTRATION)
    }

    /**
     * CUSTOMER REGISTRATION FUNCTIONS
     */
    //Creates the customer address
    fun performCreateCustomerAddress(
        firstName: String,
        postcode: String,
        city: String,
        street: List<String>,
        mobileNumber: String,
        region: Any,
        countryId: String,
        addressLine1: String?,
        addressLine2: String?,
        district: String,
        geoCoordinates: String
    ) {
        // The inner method's extra parameters get fixed values here: defaultBilling and
        // defaultShipping are true, and doorNumber is an empty string. region is non-null at this
        // level, although the inner method also accepts null.
        viewModelScope.launch {
            performCreateCustomerAddressInRegistration(
                firstName,
                postcode,
                city,
                street,
                mobileNumber,
                region,
                countryId,
                addressLine1,
                addressLine2,
                district,
                defaultBilling = true,
                defaultShipping = true,
                geoCoordinates = geoCoordinates,
                doorNumber = ""
            )
        }
    }

    /**
     * This runs on viewModelScope's default dispatcher. The availability response goes to
     * mobileAvailabilityResult, and a failure goes to errorMessage.
     */
    fun performMobileAvailability(mobile: String) {
        viewModelScope.launch {
            performMobileAvailabilityInRegistration(mobile)
        }
    }

}
