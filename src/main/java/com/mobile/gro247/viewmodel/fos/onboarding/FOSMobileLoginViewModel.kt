/*
 * Drives a field sales representative's mobile login and outlet onboarding. It validates a typed
 * number, requests and checks OTPs, checks whether a number is available, submits outlet updates
 * in two variants, and pushes contact details to Freshchat. Each public method launches a
 * coroutine in viewModelScope that calls one private suspend helper, and each helper calls one
 * repository. An Either.Right result is emitted on a success EventFlow and an Either.Left error on
 * an error EventFlow, so the screen must collect those flows to see any outcome. Login, OTP and
 * registration-OTP failures share one error flow, while outlet updates and availability checks
 * each have their own.
 */
package com.mobile.gro247.viewmodel.fos.onboarding

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.LoginCoordinatorStatus
import com.mobile.gro247.coordinators.MobileNumberOtpLoginCoordinatorDestinations
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.fos.UpdateSalesRepresentativeOutlet
import com.mobile.gro247.model.login.MobileLoginOtpResponse
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.registration.RegistrationMobileOtpValidationResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Passes fosLoginRepository and registrationRepository on to LocationTrackViewModel, and uses them
 * here as well.
 */
class FOSMobileLoginViewModel(
    private val loginRepository: LoginRepository,
    private val sharedPreferences: Preferences,
    private val accountRepository: AccountRepository,
    private val registrationRepository: RegistrationRepository,
    private val fosLoginRepository: FOSLoginRepository,
    private val freshChatInstance: Freshchat
) : LocationTrackViewModel(fosLoginRepository,registrationRepository) {

    val destinationEvents = EventFlow<MobileNumberOtpLoginCoordinatorDestinations>()
    val statusEvents = EventFlow<LoginCoordinatorStatus>()
    val mobileLoginOtpEvents = EventFlow<MobileLoginOtpResponse>()
    /**
     * Private, and exposed only through getErrorFlow. The three OTP and login helpers all write to
     * it, so a collector cannot tell from the message alone which call failed.
     */
    private var errorMessages = EventFlow<String>()
    fun getErrorFlow(): EventFlow<String>{
        return errorMessages
    }
    private val userAvailabilityEvents = EventFlow<Any>()
    private val userDetailsErrorEvents = EventFlow<Any>()
    val validateOtpEvents = EventFlow<ValidateOtpResponse>()
    /**
     * Both outlet update variants emit here, so a collector receives results from either path on
     * the same flow.
     */
    var outletUpdateEvents = EventFlow<UpdateSalesRepresentativeOutlet>()
    var outletUpdateErrors = EventFlow<String>()
    /**
     * Overwritten on every submitMobileNumber call, even when that number is then rejected as
     * empty or invalid.
     */
    var mobileNumber: String = ""
    var mobileAvailabilityErrors = EventFlow<String>()
    var mobileAvailabilityEvents = EventFlow<IsMobileAvailableResponse>()
    val registrationOtpEvents = EventFlow<RegistrationMobileOtpValidationResponse>()
    /**
     * Passes an empty string as the repository's third argument. Success goes to validateOtpEvents
     * and failure to the shared errorMessages flow.
     */
    private suspend fun performOtpValidation(mobileNumber: String, otp: String) {
        when (val result =
            loginRepository.validateOtp(
                mobileNumber,
                otp,
                ""
            )) {
            is Either.Right -> {
                val validateOtpResponse = result.value
                this@FOSMobileLoginViewModel.setEventValue(
                    validateOtpEvents,
                    validateOtpResponse
                )
            }
            is Either.Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }
    /**
     * Asks the repository to start a mobile login. The OTP response goes to mobileLoginOtpEvents
     * and any error goes to errorMessages.
     */
    private suspend fun performLoginUsingMobile(mobileNumber: String) {
        when (val result = loginRepository.loginUsingMobile(mobileNumber)) {
            is Either.Right -> {
                setEventValue(mobileLoginOtpEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }
    /**
     * The registration counterpart of OTP validation. It uses registrationRepository, and its
     * results go to registrationOtpEvents instead of validateOtpEvents.
     */
    private suspend fun performMobileOtpValidationInRegistration(mobileNumber: String, otp: String) {
        when (val result = registrationRepository.validateMobileOtp(mobileNumber, otp)) {
            is Either.Right -> {
                setEventValue(registrationOtpEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }
    /**
     * Collects the full outlet form and forwards it unchanged, except that the stored retailer ID
     * is inserted between notes and ownerName in the repository call.
     */
    private suspend fun getUpdateSalesRepresentativeOutlet(
        outletId: String,
        outletName: String,
        outletStreetAddress: String,
        outletCity: String,
        outletDistrict: String,
        outletType: String,
        outletSubType: String,
        notes: String,
        ownerName: String,
        ownerEmail: String,
        mobileNumber: String,
        outletAddressTwo: String,
        outletProvince: String,
        outletSubDistrict: String,
        municipality: String,
        registrationType: String,
        postCode: String,
        doorNumber: String,
        outletCounty: String,
        isSellRestrictedItems: Boolean,
        licensePhoto: String,
        isSellIceCream: Boolean,
        hasCabinet: Boolean,
        outletSize: String,
    ) {
        // orEmpty turns a missing retailer ID into an empty string, so the request is still sent
        // rather than failing on null.
        val retailerId = sharedPreferences.getRetailerID().orEmpty()

        when (val result = fosLoginRepository.performUpdateSalesRepresentativeOutlet(
            outletId,
            outletName,
            outletStreetAddress,
            outletCity,
            outletDistrict,
            outletType,
            outletSubType,
            notes,
            retailerId,
            ownerName,
            ownerEmail,
            mobileNumber,
            outletAddressTwo,
            outletProvince,
            outletSubDistrict,
            municipality,
            registrationType,
            postCode,
            doorNumber,
            outletCounty,
            isSellRestrictedItems,
            licensePhoto,
            isSellIceCream,
            hasCabinet,
            outletSize)) {
            is Either.Right -> {
                setEventValue(outletUpdateEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(outletUpdateErrors, result.error)
            }
        }
    }
    /**
     * Same flow as getUpdateSalesRepresentativeOutlet, but sends zalo, whatsapp, line and facebook
     * handles in place of door number, county, product flags, license photo and outlet size.
     */
    private suspend fun getUpdateSalesRepresentativeOutletVN(
        outletId: String,
        outletName: String,
        outletStreetAddress: String,
        outletCity: String,
        outletDistrict: String,
        outletType: String,
        outletSubType: String,
        notes: String,
        ownerName: String,
        ownerEmail: String,
        mobileNumber: String,
        outletAddressTwo: String,
        outletProvince: String,
        outletSubDistrict: String,
        municipality: String,
        registrationType: String,
        postCode: String,
        zalo: String,
        whatsapp: String,
        line: String,
        facebook: String,
    ) {
        val retailerId = sharedPreferences.getRetailerID().orEmpty()

        when (val result = fosLoginRepository.performUpdateSalesRepresentativeOutletVN(
            outletId,
            outletName,
            outletStreetAddress,
            outletCity,
            outletDistrict,
            outletType,
            outletSubType,
            notes,
            retailerId,
            ownerName,
            ownerEmail,
            mobileNumber,
            outletAddressTwo,
            outletProvince,
            outletSubDistrict,
            municipality,
            registrationType,
            postCode,
            zalo,
            whatsapp,
            line,
            facebook)) {
            is Either.Right -> {
                setEventValue(outletUpdateEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(outletUpdateErrors, result.error)
            }
        }
    }
    /**
     * Sends false as the repository's second argument. The response goes to
     * mobileAvailabilityEvents and any error string goes to mobileAvailabilityErrors.
     */
    private suspend fun isMobileAvailable(
        mobileNumber: String) {
        when (val result = accountRepository.isMobileAvailable(mobileNumber, false)) {
            is Either.Right -> {
                setEventValue(mobileAvailabilityEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(mobileAvailabilityErrors, result.error)
            }
        }
    }
    /**
     * Checks run in order and only the first match emits. An empty input gives EMPTY_MOBILENUMBER.
     * Input shorter than ten characters or not matching Patterns.PHONE gives INVALID_MOBILENUMBER.
     * Otherwise the method navigates: for example "98765" is invalid, while "0912345678" passes.
     */
    fun submitMobileNumber(mobileNumber: String, bundle: Bundle,isMobileNumberChanged:Boolean) {
        this.mobileNumber = mobileNumber
        when {
            mobileNumber.isEmpty() -> setEventValue(
                statusEvents,
                LoginCoordinatorStatus.EMPTY_MOBILENUMBER
            )
            !(this.mobileNumber.length >= 10 && Patterns.PHONE.matcher(this.mobileNumber).matches()) -> setEventValue(
                statusEvents,
                LoginCoordinatorStatus.INVALID_MOBILENUMBER
            )
            else -> {
                // Nothing is changed here; the bundle receives the number exactly as typed.
                val sanitizedEmail = this.mobileNumber

                bundle.putString("mobile_number", sanitizedEmail)
                bundle.putBoolean("mobile_number_changed",isMobileNumberChanged)
                // The bundle is stored on the destinations type before the event is emitted, so
                // whatever handles MOBILE_LOGIN reads this call's number and flag.
                MobileNumberOtpLoginCoordinatorDestinations.bundle = bundle
                setEventValue(destinationEvents, MobileNumberOtpLoginCoordinatorDestinations.MOBILE_LOGIN)
            }
        }
    }
    /**
     * Submits the variant with social-media handles. Results arrive on outletUpdateEvents or
     * outletUpdateErrors, not through a return value.
     */
    fun updateOutletDetails(outletId: String,
                            outletName: String,
                            outletStreetAddress: String,
                            outletCity: String,
                            outletDistrict: String,
                            outletType: String,
                            outletSubType: String,
                            notes: String,
                            ownerName: String,
                            ownerEmail: String,
                            mobileNumber: String,
                            outletAddressTwo: String,
                            outletProvince: String,
                            outletSubDistrict: String,
                            municipality: String,
                            registrationType: String,
                            postCode: String,
                            zalo: String,
                            whatsapp: String,
                            line: String,
                            facebook: String,
    ) {
        // Runs on Dispatchers.IO, unlike the other public methods, which use viewModelScope's
        // main-thread default. The async child is never awaited, and launch completes once it
        // does.
        viewModelScope.launch(Dispatchers.IO) {
            async {
                getUpdateSalesRepresentativeOutletVN(outletId =outletId,
                    outletName = outletName,
                    outletStreetAddress = outletStreetAddress,
                    outletCity = outletCity,
                    outletDistrict =outletDistrict,
                    outletType =outletType,
                    outletSubType = outletSubType,
                    notes =notes,
                    ownerName= ownerName,
                    ownerEmail= ownerEmail,
                    mobileNumber= mobileNumber,
                    outletAddressTwo= outletAddressTwo,
                    outletProvince=outletProvince,
                    outletSubDistrict= outletSubDistrict,
                    municipality=municipality,
                    registrationType= registrationType,
                    postCode=postCode,
                    zalo =zalo,
                    whatsapp =whatsapp,
                    line=line,
                    facebook=facebook)
            }
        }
    }
    /**
     * Accepts only exactly nine characters matching Patterns.PHONE, so "912345678" passes and
     * "0912345678" fails. submitMobileNumber applies its own separate minimum of ten instead.
     */
    fun isValidMobileNumber(mobileNo: String): Boolean {
        return (Patterns.PHONE.matcher(mobileNo).matches() && mobileNo.length == 9)
    }
    /**
     * Results come back through mobileLoginOtpEvents or errorMessages.
     */
    fun requestOtp( number: String) {
        viewModelScope.launch {
            performLoginUsingMobile(number)
        }
    }
    /**
     * The public parameter order is (otp, mobileNumber), while the helper takes (mobileNumber,
     * otp). The swap happens here.
     */
    fun validateOtp(otp: String, mobileNumber: String) {
        viewModelScope.launch {
            performOtpValidation(mobileNumber, otp)
        }
    }
    /**
     * Used in registration rather than login. Results come back through registrationOtpEvents or
     * errorMessages.
     */
    fun performMobileOtpValidation(mobile: String, otp: String) {
        viewModelScope.launch {
            performMobileOtpValidationInRegistration(mobile, otp)
        }
    }
    /**
     * The async inside launch is not awaited. The check runs in the launched coroutine, and its
     * outcome arrives on the mobileAvailability flows.
     */
    fun requestIsMobile(mobile: String) {
        viewModelScope.launch {
            async {
                isMobileAvailable(mobile)
            }
        }
    }
    /**
     * Submits the variant with door number, county, product flags, license photo and outlet size.
     * It runs on viewModelScope's default dispatcher, not IO.
     */
    fun updateSalesRepresentativeOutlet(outletId: String, outletName: String, outletStreetAddress: String, outletCity: String, outletDistrict: String, outletType: String, outletSubType: String, notes: String, ownerName: String, ownerEmail: String, mobileNumber: String, outletAddressTwo: String, outletProvince: String, outletSubDistrict: String, municipality: String, registrationType: String, postCode: String, doorNumber: String, outletCounty: String, isSellRestrictedItems: Boolean, licensePhoto: String, isSellIceCream: Boolean, hasCabinet: Boolean, outletSize: String) {
        viewModelScope.launch {
            async {
                getUpdateSalesRepresentativeOutlet(outletId =outletId,
                    outletName = outletName,
                    outletStreetAddress = outletStreetAddress,
                    outletCity = outletCity,
                    outletDistrict =outletDistrict,
                    outletType =outletType,
                    outletSubType = outletSubType,
                    notes =notes,
                    ownerName= ownerName,
                    ownerEmail= ownerEmail,
                    mobileNumber= mobileNumber,
                    outletAddressTwo= outletAddressTwo,
                    outletProvince=outletProvince,
                    outletSubDistrict= outletSubDistrict,
                    municipality=municipality,
                    registrationType= registrationType,
                    postCode=postCode,doorNumber=doorNumber,
                    outletCounty=outletCounty,
                    isSellRestrictedItems=isSellRestrictedItems,
                    licensePhoto=licensePhoto,
                    isSellIceCream=isSellIceCream,
                    hasCabinet=hasCabinet,
                    outletSize=outletSize)
            }
        }
    }
    /**
     * Updates the current Freshchat user with companyName as first name, plus the email and phone.
     * It then applies the user and identifies it by email together with its restore ID.
     */
    fun updateDetailsToFreshDesk(companyName: String, email: String,phoneNumber:String) {
        viewModelScope.launch {
            async {
                val user: FreshchatUser = freshChatInstance.getUser()

                user.setFirstName(companyName)
                user.setEmail(email)

                // The dial code is used here only when it is neither null nor empty. If store
                // config is missing, neither phone branch runs and no phone is set.
                if (!sharedPreferences.getStoreConfigData()?.getCountryDialCode()
                        .isNullOrEmpty()
                ) {
                    val countryCode = sharedPreferences.getStoreConfigData()?.getCountryDialCode()
                    user.setPhone(countryCode, phoneNumber)
                }

                // The phone is then stored again with the dial code ("+"-prefixed) inside the number itself
                val storeConfigData = sharedPreferences.getStoreConfigData()
                // Store config is read from preferences again here, so a non-null config with an
                // empty dial code still reaches this branch.
                if (storeConfigData != null) {
                    var fcCCode =
                        storeConfigData.getCountryDialCode()
                    // Ensures a single leading plus. For example, "65" becomes "+65" and "+65"
                    // stays as is, so phone "91234567" is stored as "+6591234567".
                    fcCCode = if (fcCCode.startsWith("+")) fcCCode else "+$fcCCode"

                    user.setPhone("", fcCCode + phoneNumber)
                }

                // The user must be set before identifyUser so that identification uses the updated
                // name, email and phone.
                freshChatInstance.setUser(user)
                freshChatInstance.identifyUser(email, user.getRestoreId())
            }
        }
    }
}
