/*
 * Drives the admin forgot-password flow by OTP. The screen stores the mobile number and code, then
 * calls initRequestFOSOTPApi to ask for an OTP and initValidateOTPApi to check it. Each call runs
 * the matching FOSLoginRepository request in viewModelScope and sends a success to its response
 * stream or a failure message to errors. A separate timer emits a dismiss event to hide the error
 * layout.
 */
package com.mobile.gro247.viewmodel.login

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorStatus
import com.mobile.gro247.model.fos.AdminValidateResetOtpResponse
import com.mobile.gro247.model.fos.GenerateAdminMobileOtpResponse
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class FOSForgotPasswordViewModel internal constructor(
    private val fosLoginRepository: FOSLoginRepository,
    val preferences: Preferences,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {
    val destinations = EventFlow<FOSForgotPasswordCoordinatorDestinations>()
    val status = EventFlow<FOSForgotPasswordCoordinatorStatus>()
    val generateOtpResponse = EventFlow<GenerateAdminMobileOtpResponse>()
    val validateOtpResponse = EventFlow<AdminValidateResetOtpResponse>()

    /**
     * Read inside the request coroutines, so it must be set before either init call.
     */
    var mobile = ""
    var mobileNumber: String by this::mobile
    /**
     * Sent only by initValidateOTPApi, so set it together with mobile before that call.
     */
    var otp = ""
    /**
     * The error stream; observers must subscribe to this instance.
     */
    var errors: EventFlow<String> = EventFlow()
    val errorShow = EventFlow<String>()
    var errorDismiss = EventFlow<String>()
    /**
     * Wait in milliseconds before the dismiss event.
     */
    val errorDelayMillis = 3000L

    fun hideDelayedErrorLayout() {
        // Each call starts its own timer and none cancels an earlier one, so two calls made 1 s
        // apart emit "Dismiss" at 3 s and at 4 s.
        viewModelScope.launch {
            delay(errorDelayMillis)
            errorDismiss.setEventValue("Dismiss")
        }
    }

    fun initRequestFOSOTPApi() {
        viewModelScope.launch {
            performForgotPasswordOTPUsingMobile(mobile)
        }
    }

    private suspend fun performForgotPasswordOTPUsingMobile(mobile: String) {
        // Right carries the OTP response and Left an error message, so exactly one stream gets an
        // event per request.
        when (val result = fosLoginRepository.performGenerateAdminMobileOtp(mobile)) {
            is Either.Right -> generateOtpResponse.setEventValue(result.value)
            is Either.Left -> errors.setEventValue(result.error)
        }
    }

    fun initValidateOTPApi() {
        viewModelScope.launch {
            performAdminOtpValidation(mobile, otp)
        }
    }

    private suspend fun performAdminOtpValidation(mobile: String, otp: String) {
        when (val result = fosLoginRepository.performAdminResetOtpValidation(mobile, otp)) {
            is Either.Right -> {
                validateOtpResponse.setEventValue(result.value)
            }
            is Either.Left -> errors.setEventValue(result.error)
        }
    }
}
