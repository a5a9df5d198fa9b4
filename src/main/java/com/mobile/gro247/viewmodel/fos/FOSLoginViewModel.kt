/*
 * The view model backs a field-staff login screen. It stores the credentials, mobile number and
 * OTP the UI enters, then calls the login repository in viewModelScope coroutines and publishes
 * each outcome on an EventFlow the screen observes. Each repository call returns an Either: a
 * Left's error goes to errorMessage, and a Right's value goes to the flow for that request.
 * Setters must run before the init methods that read the stored fields: setEmailPassword before
 * initLoginEmployeeApis, validateMobileNumber before initRequestOTPApi, and both of those before
 * initValidateOTPApi.
 */
package com.mobile.gro247.viewmodel.fos

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.FOSLoginCoordinatorStatus
import com.mobile.gro247.model.fos.AdminLoginTokenResponse
import com.mobile.gro247.model.fos.AdminValidateOtpResponse
import com.mobile.gro247.model.fos.EmployeeDetailsResponse
import com.mobile.gro247.model.fos.GenerateAdminMobileOtpResponse
import com.mobile.gro247.model.login.ResendOtpResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

/**
 * The login and registration repositories are also handed to LocationTrackViewModel, so both this
 * class and its parent use the same login repository.
 */
class FOSLoginViewModel(
    private val fosLoginRepository: FOSLoginRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    registrationRepository: RegistrationRepository,
    private val preferences: Preferences,
) : LocationTrackViewModel(fosLoginRepository,registrationRepository) {

    val destinationEvents = EventFlow<FOSLoginCoordinatorDestinations>()
    /**
     * Returns the same destinationEvents instance, so observers of either property receive the
     * same navigation values.
     */
    val navigationEvents get() = destinationEvents
    val statusEvents = EventFlow<FOSLoginCoordinatorStatus>()
    /**
     * One failure channel for every repository call in this class, whatever the request;
     * getErrorFlow hands out this same instance.
     */
    var errorMessage: EventFlow<String> = EventFlow()
    val adminLoginTokenEvents = EventFlow<AdminLoginTokenResponse>()
    val generateAdminOtpEvents = EventFlow<GenerateAdminMobileOtpResponse>()
    val employeeDetailsEvents = EventFlow<EmployeeDetailsResponse>()

    val validateAdminOtpEvents = EventFlow<AdminValidateOtpResponse>()
    val resendOtpEvents = EventFlow<ResendOtpResponse>()

    /**
     * All four start empty; the init methods read them when their coroutine runs, so a request
     * sent before the matching setter runs carries empty strings.
     */
    var employeeId: String = ""
    var employeePassword: String = ""
    var mobileNumber: String = ""
    var otp = ""
    val termsConditionEvents = EventFlow<TermsCondition>()
    val privacyPolicyEvents = EventFlow<TermsCondition>()
    /**
     * Terms and privacy content both come from performGetTermsCondition, and this slug is the only
     * thing that tells the two requests apart.
     */
    var termsConditionSlug = "terms-and-conditions"
    var privacyPolicySlug = "privacy-policy"

    /**
     * Receives the fixed text "Dismiss" after errorDelayMillis, never an error message.
     */
    var delayedErrorEvents: EventFlow<String> = EventFlow()
    private val errorDelayMillis = 3000L

    /** The employee ID and password the next employee login sends. */
    fun setEmailPassword(employeeId: String, employeePassword: String) {
        this.employeeId = employeeId
        this.employeePassword = employeePassword
    }

    /** The OTP the next OTP validation sends. */
    fun setOTPPassword(otp: String) {
        this.otp = otp
    }

    fun navigateToRetailerSearch() {
        viewModelScope.launch {
            setEventValue(
                destinationEvents,
                FOSLoginCoordinatorDestinations.RETAILERSEARCH
            )
        }
    }

    /**
     * Validating MobileNumber
     * */

    fun validateMobileNumber(mobileNumber: String, phoneMinLength: Int) {
        // Stored before validation, so an invalid number still replaces the previous one and is
        // what initRequestOTPApi and initValidateOTPApi send next.
        this.mobileNumber = mobileNumber
        // Checks use the trimmed text, but the untrimmed value is stored. For example, "98765"
        // with phoneMinLength 10 fails because its length 5 is below 10, even if Patterns.PHONE
        // matches it.
        val isMobileNumberValid = this.mobileNumber.trim().isNotEmpty()
                && Patterns.PHONE.matcher(this.mobileNumber.trim()).matches()
                && this.mobileNumber.trim().length >= phoneMinLength
        // Emitted directly on the calling thread, unlike the navigation methods, which emit from a
        // launched coroutine.
        setEventValue(
            statusEvents,
            when {
                !isMobileNumberValid -> {
                    FOSLoginCoordinatorStatus.INVALID_MOBILENUMBER
                }
                else -> {
                    FOSLoginCoordinatorStatus.VALID_MOBILENUMBER
                }
            }
        )
    }

    fun getErrorFlow(): EventFlow<String>? {
        return this.errorMessage
    }

    fun checkEmployeeDetails() {
        viewModelScope.launch {
            performToGetEmployeeDetails()
        }
    }

    /**
     * Takes no arguments, so whatever identifies the employee must already be held by the
     * repository, for example from an earlier login.
     */
    private suspend fun performToGetEmployeeDetails() =
        when (
            val result = fosLoginRepository.getEmployeeDetails()
        ) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                setEventValue(employeeDetailsEvents, result.value)
            }
        }

    fun initRequestOTPApi() {
        viewModelScope.launch {
            performLoginUsingMobile(mobileNumber)
        }
    }

    /**
     * Starts the mobile-number login by asking the repository to generate an OTP for the stored
     * number; the OTP is later checked by initValidateOTPApi.
     */
    private suspend fun performLoginUsingMobile(mobileNumber: String) =
        when (
            val result = fosLoginRepository.performGenerateAdminMobileOtp(mobileNumber)
        ) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                setEventValue(generateAdminOtpEvents, result.value)
            }
        }

    fun initLoginEmployeeApis() {
        viewModelScope.launch {
            performLoginUsingEmployeeID(employeeId, employeePassword)
        }
    }

    private suspend fun performLoginUsingEmployeeID(
        employeeId: String,
        employeePassword: String
    ) = when (
        val result = fosLoginRepository.performLoginUsingEmployeeID(employeeId, employeePassword)
    ) {
        is Either.Left -> {
            setEventValue(errorMessage, result.error)
        }
        is Either.Right -> {

            // The token is saved before the event is emitted, so an observer reacting to
            // adminLoginTokenEvents can already read it from preferences.
            preferences.saveUserToken(result.value.data.data.Id)

            setEventValue(adminLoginTokenEvents, result.value)
        }
    }

    fun initValidateOTPApi() {
        viewModelScope.launch {
            performAdminOtpValidation(mobileNumber, otp)
        }
    }

    private suspend fun performAdminOtpValidation(mobileNumber: String, otp: String) =
        when (
            val result = fosLoginRepository.performAdminOtpValidation(mobileNumber, otp)
        ) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                // This path saves the response's token field, while the employee-ID path saves the
                // Id field. As with that path, it saves before emitting.
                preferences.saveUserToken(result.value.data.data.token)
                setEventValue(validateAdminOtpEvents, result.value)
            }
        }

    fun initResendOTPApi() {
        viewModelScope.launch {
            performResendOtp()
        }
    }

    /**
     * Sends no mobile number, so the repository decides which number the new OTP goes to.
     */
    private suspend fun performResendOtp() =
        when (val result = fosLoginRepository.performResendOtp()) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right ->{
                setEventValue(resendOtpEvents, result.value)
            }
        }



    fun navigateToRetailerListScreen() {
        viewModelScope.launch {
            setEventValue(
                destinationEvents,
                FOSLoginCoordinatorDestinations.RETAILER_LIST
            )
        }
    }

    fun navigateToTeleAgentPage() {
        viewModelScope.launch {
            setEventValue(
                destinationEvents,
                FOSLoginCoordinatorDestinations.TELE_AGENT
            )
        }
    }

    fun getTermsCondition() {
        viewModelScope.launch {
            performTermsCondition()
        }
    }

    private suspend fun performTermsCondition() =
        when (val result = fosLoginRepository.performGetTermsCondition(termsConditionSlug)) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                setEventValue(termsConditionEvents, result.value)
            }
        }

    fun getPrivacyPolicy() {
        viewModelScope.launch {
            performPrivacyPolicy()
        }
    }

    private suspend fun performPrivacyPolicy() =

        when (val result = fosLoginRepository.performGetTermsCondition(privacyPolicySlug)) {
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
            is Either.Right -> {
                setEventValue(privacyPolicyEvents, result.value)
            }
        }

    fun hideDelayedErrorLayout() {
        viewModelScope.launch {
            // Each call starts its own 3000 ms timer and emits once, so three quick calls produce
            // three "Dismiss" events about three seconds later.
            delay(errorDelayMillis)
            setEventValue(
                delayedErrorEvents,
                "Dismiss"
            )
        }
    }

}
