/*
 * Drives employee self-registration: the UI asks it for an OTP, the terms and privacy texts, and
 * finally a registration, and it reports each outcome as an event rather than a return value.
 * Every request launches a coroutine in viewModelScope, calls FOSLoginRepository, and sends an
 * Either result either to a success flow or to an error flow. The mobileNumber field holds the
 * number last used for an OTP or registration call, until resetOtpState clears it. Field checks
 * and a timed error dismissal are also exposed for the screen to call.
 */
package com.mobile.gro247.viewmodel.registration

import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.EmployeeRegistrationCoordinatorDestinations
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.model.fos.GenerateOtpInActiveUsers
import com.mobile.gro247.model.fos.RegistrationFos
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class EmployeeRegistrationViewModel(private val repository: FOSLoginRepository) : BaseViewModel() {

    val destinations = EventFlow<EmployeeRegistrationCoordinatorDestinations>()
    var policyErrors = EventFlow<String>()
    val errorMessage = EventFlow<String>()
    val otpResponse = EventFlow<GenerateOtpInActiveUsers>()
    val registrationResponse = EventFlow<RegistrationFos>()
    val termsCondition = EventFlow<TermsCondition>()
    val privacyPolicy = EventFlow<TermsCondition>()
    val passwordConstraints = EventFlow<PasswordConstrains>()
    /**
     * These slugs are passed to the same repository call to choose which document comes back,
     * terms or privacy.
     */
    private var termsSlug = "terms-and-conditions"
    private var privacySlug = "privacy-policy"
    val passwordPattern = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"
    val digitPattern = ".*\\d.*"
    val lowercasePattern = ".*[a-z].*"
    val uppercasePattern = ".*[A-Z].*"
    val specialCharPattern = ".*[!@#\$%^&*+=?-].*"
    var mobileNumber: String = ""
    var dismissFlow = EventFlow<String>()
    /**
     * The wait, in milliseconds, before hideDelayedErrorLayout emits its dismiss event.
     */
    private val errorDelayMillis = 3000L
    /** The number an OTP was asked for is forgotten, so the next request starts anew. */
    fun resetOtpState() {
        mobileNumber = ""
    }

    /**
     * The number is stored before the coroutine starts, so mobileNumber already holds it when the
     * request goes out.
     */
    fun requestOTP(mobileNumber: String) {
        this.mobileNumber = mobileNumber
        viewModelScope.launch {
            performLoginUsingMobile(this@EmployeeRegistrationViewModel.mobileNumber)
        }
    }

    fun getPrivacyPolicy() {
        viewModelScope.launch {
            performPrivacyPolicy()
        }
    }

    fun getTermsCondition() {
        viewModelScope.launch {
            performTermsCondition()
        }
    }

    fun registerEmployee(
        employeeID: String,
        employeeName: String,
        otp: String,
        password: String, mobileNumber: String
    ) {
        this.mobileNumber = mobileNumber
        // Unlike the other requests, this one runs on Dispatchers.IO, so its result events are set
        // from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The password is sent Base64-encoded behind a fixed prefix
            val encodedData =
                "w@k8%%@03@8fdnr" + Base64.encodeToString(
                    password.toByteArray(),
                    Base64.DEFAULT
                )
            performfosRegisterEmployee(
                employeeID,
                employeeName,
                otp,
                password = encodedData,
                mobileNumber
            )
        }
    }

    private suspend fun performLoginUsingMobile(mobileNo: String) {

        // A Left carries an error string that goes to errorMessage, and a Right carries the OTP
        // payload for otpResponse; nothing is returned to the caller.
        when (val response = repository.performGenerateInActiveUsersOtp(mobileNo)) {
            is Either.Left -> {
                setEventValue(
                    errorMessage,
                    response.error
                )
            }
            is Either.Right -> {
                setEventValue(otpResponse, response.value)
            }
        }
    }

    private suspend fun performPrivacyPolicy() {
        // Failures from this fetch and from performTermsCondition both go to policyErrors, so that
        // flow alone cannot tell which document failed.
        when (val response = repository.performGetTermsCondition(privacySlug)) {
            is Either.Left -> {
                setEventValue(
                    policyErrors,
                    response.error
                )
            }
            is Either.Right -> {

                setEventValue(privacyPolicy, response.value)
            }
        }
    }

    private suspend fun performTermsCondition() {
        when (val response = repository.performGetTermsCondition(termsSlug)) {
            is Either.Left -> {
                setEventValue(
                    policyErrors,
                    response.error
                )
            }
            is Either.Right -> {

                setEventValue(termsCondition, response.value)
            }
        }
    }

    private suspend fun performfosRegisterEmployee(
        employeeID: String,
        employeeName: String,
        otp: String,
        password: String, mobileNumber: String,
    ) {
        // Here the password argument is already the prefixed, encoded form built in
        // registerEmployee, not the raw text.
        when (val response = repository.performfosRegisterEmployee(
            employeeID,
            employeeName,
            otp,
            password, mobileNumber
        )) {
            is Either.Left -> {
                setEventValue(
                    errorMessage,
                    response.error
                )
            }
            is Either.Right -> {
                setEventValue(registrationResponse, response.value)
            }
        }
    }


    /**
     * Both checks must pass: Android's PHONE pattern must match the whole string, and the length
     * must equal UnBoxPLPUtility.validationNumber(). If that returns 10, "0123456789" passes,
     * while "+1 0123456789" fails on length even though it looks like a phone number.
     */
    fun isValidMobileNumber(mobileNo: String): Boolean {
        return Patterns.PHONE.matcher(mobileNo)
            .matches() && mobileNo.length == UnBoxPLPUtility.validationNumber()
    }

    fun isNotEmpty(value: String): Boolean {
        return value.isNotEmpty()
    }

    /**
     * Each call starts its own timer, and none is cancelled by a later one, so calling this twice
     * within 3 seconds emits "Dismiss" twice.
     */
    fun hideDelayedErrorLayout() {
        viewModelScope.launch {
            delay(errorDelayMillis)
            setEventValue(
                dismissFlow,
                "Dismiss"
            )
        }
    }
}
