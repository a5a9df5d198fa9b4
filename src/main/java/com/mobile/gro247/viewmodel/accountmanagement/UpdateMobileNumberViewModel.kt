/*
 * Handles changing an account's mobile number. Each public entry point launches a coroutine in
 * viewModelScope that calls AccountRepository and splits the Either result. A Right value is
 * published on that operation's own EventFlow, and a Left error is published on the shared
 * updateErrorFlow. The view observes these flows. No call order is enforced here, so separate
 * launches may finish, and emit, in any order.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.account.UpdateMobileNumberResponse
import com.mobile.gro247.model.account.VerifyOtpResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch

class UpdateMobileNumberViewModel(
    private val accountRepository: AccountRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager
): BaseViewModel() {
    private val loaderFlow =  EventFlow<Any>()
    val isMobileAvailableFlow = EventFlow<IsMobileAvailableResponse>()
    val verifyOtpFlow = EventFlow<VerifyOtpResponse>()
    val updateMobileNumberFlow = EventFlow<UpdateMobileNumberResponse>()
    /**
     * All three operations publish errors here, so the error string alone does not show which call
     * failed.
     */
    val updateErrorFlow = EventFlow<String>()

    private suspend fun isMobileAvailable(mobile: String) {
        // A successful response is published on isMobileAvailableFlow; a failure is reported
        // through updateErrorFlow.
        when (val response = accountRepository.isMobileAvailable(mobile, false)) {
            is Either.Right -> {
                isMobileAvailableFlow.setEventValue(response.value)

            }
            is Either.Left -> {
                updateErrorFlow.setEventValue(response.error)
            }
        }
    }

    private suspend fun updateMobileNumber(mobileNumber: String) {
        when (val response = accountRepository.updateMobileNumber(mobileNumber)) {
            is Either.Right -> {
                updateMobileNumberFlow.setEventValue(response.value)

            }
            is Either.Left -> {
                // Failures are reported through updateErrorFlow, as on the availability and
                // OTP paths.
                updateErrorFlow.setEventValue(response.error)

            }
        }
    }

    /**
     * Unlike the other repository wrappers, this one is public and suspend, so it can be awaited
     * directly; callers outside a coroutine use validateOtp.
     */
    suspend fun verifyOtp(mobileNumber: String, otp: String) {
        when (val response = accountRepository.verifyOtp(mobileNumber, otp)) {
            is Either.Right -> {
                // Emits on success; a rejected or failed OTP is reported through updateErrorFlow.
                verifyOtpFlow.setEventValue(response.value)

            }
            is Either.Left -> {
                updateErrorFlow.setEventValue(response.error)
            }
        }
    }

    /**
     * Despite the name, this only runs the availability check; the outcome arrives on
     * isMobileAvailableFlow or updateErrorFlow.
     */
    fun requestForOtp(mobile: String) {
        viewModelScope.launch() {
            isMobileAvailable(mobile)
        }
    }

    fun requestToUpdateMobileNumber(mobileNumber: String) {
        viewModelScope.launch() {
            updateMobileNumber(mobileNumber)
        }
    }

    /**
     * Named arguments keep the two String parameters from being swapped.
     */
    fun validateOtp(mobileNumber: String, otp: String) {
        viewModelScope.launch {
            verifyOtp(
                mobileNumber = mobileNumber,
                otp = otp
            )
        }

    }



}
