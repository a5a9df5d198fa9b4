/*
 * Drives the mobile-number login screen by turning user actions and repository results into
 * one-shot events on EventFlow fields that the UI observes. Store config and mobile availability
 * are fetched in coroutines on viewModelScope. A Right result goes to its own flow, while any Left
 * error string goes to messageFlow. Navigation methods build a Bundle, put it in the shared
 * MobileNumberLoginCoordinatorDestinations.bundle, and then emit a destination on navigationFlow.
 */
package com.mobile.gro247.newux.viewmodel.login

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class MobileLoginViewModel(
    sharedPreferences: Preferences,
    private val accountRepository: AccountRepository,
    private val promotionRepository: PromotionRepository,

    ) : BaseViewModel() {

    /**
     * Carries only destinations; the arguments for each one travel separately in the shared bundle
     * set just before the event.
     */
    val navigationFlow = EventFlow<MobileNumberLoginCoordinatorDestinations>()
    var messageFlow = EventFlow<String>()
    val storeConfigFlow = EventFlow<StoreConfigItems>()
    val mobileAvailabilityFlow = EventFlow<IsMobileAvailableResponse>()
    var statusMessageFlow = EventFlow<String>()


    private suspend fun getStoreConfig() {
        // Either outcome is published as an event rather than thrown, so callers never see an
        // exception for a Left result.
        when (val result = promotionRepository.getStoreConfig()) {
            is Either.Right -> {
                // The cast assumes the Right value is StoreConfigItems; any other type would throw
                // ClassCastException inside the coroutine.
                setEventValue(storeConfigFlow, result.value as StoreConfigItems)
            }
            is Either.Left -> {
                setEventValue(messageFlow, result.error)
            }
        }
    }

    private suspend fun performMobileAvailabilityInRegistration(mobileNumber: String) {
        when (val result = accountRepository.isMobileAvailable(mobileNumber, false)) {
            is Either.Right -> {
                setEventValue(mobileAvailabilityFlow, result.value)
            }
            is Either.Left -> {
                setEventValue(messageFlow, result.error)
            }
        }
    }

    fun getStoreConfigForRegistration() {
        // Runs on Dispatchers.Default and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                getStoreConfig()
            }
        }
    }

    fun openMobileLogin(boolean: String, isNewUser:Boolean, isPasswordAvailable: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "search",
            boolean
        )
        bundle.putBoolean(
            "new",
            isNewUser
        )
        bundle.putBoolean(
            "is_password_available",
            isPasswordAvailable
        )

        // The bundle must be assigned before the event is emitted, because the receiver reads this
        // shared bundle; a later navigation call replaces it.
        MobileNumberLoginCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationFlow,
            MobileNumberLoginCoordinatorDestinations.MOBILE_LOGIN
        )
    }

    fun openMobileLoginPassword(boolean: String) {
        val bundle = Bundle()
        bundle.putString(
            "search",
            boolean
        )
        // Always false here, and no "is_password_available" entry is written, unlike in
        // openMobileLogin.
        bundle.putBoolean(
            "new",
            false
        )

        MobileNumberLoginCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationFlow,
            MobileNumberLoginCoordinatorDestinations.MOBILE_LOGIN_PASSWORD
        )
    }

    fun openMobileLoginWithUrl(boolean: String, url: String, isNewUser:Boolean, isPasswordAvailable: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "search",
            boolean
        )
        // The extra "URL" entry is the only difference from openMobileLogin; the destination is
        // still MOBILE_LOGIN.
        bundle.putString(
            "URL",
            url
        )
        bundle.putBoolean(
            "new",
            isNewUser
        )
        bundle.putBoolean(
            "is_password_available",
            isPasswordAvailable
        )
        MobileNumberLoginCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationFlow,
            MobileNumberLoginCoordinatorDestinations.MOBILE_LOGIN
        )
    }

    fun performMobileAvailability(mobile: String) {
        viewModelScope.launch(Dispatchers.Default) {
            launch { performMobileAvailabilityInRegistration(mobile) }
        }
    }

    private val layoutDelayMillis = 5000L


    // Tells the UI to hide the error/success layout once the delay has passed
    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch {
            // With 5000L, the dismiss event fires five seconds after the call, and each repeated
            // call schedules its own event.
            delay(layoutDelayMillis)
            setEventValue(statusMessageFlow, "Dismiss")
        }
    }

}
