/*
 * Runs the mobile-number step of forgot-password: it loads store configuration, verifies a mobile
 * number through repositories, and publishes each success value or error string on event flows
 * that a screen collects. Each repository call runs in a viewModelScope coroutine, so it is
 * cancelled when the view model is cleared. Navigation puts a Bundle on two coordinator
 * destination objects before it emits FORGOT_LOGIN.
 */
package com.mobile.gro247.newux.viewmodel.forgotpassword

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.LauncherCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.NewForgotPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.forgetpassword.VerifyEmailResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.repos.ForgetPasswordRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NewForgotPasswordViewModel(preferences: Preferences,private val promotionRepository: PromotionRepository,private val forgetPasswordRepository: ForgetPasswordRepository):BaseViewModel(){
    val coordinatorEvents = EventFlow<NewForgotPasswordCoordinatorDestinations>()
    var messages = EventFlow<String>()
    val storeConfigEvents = EventFlow<StoreConfigItems>()
    val verifyEmailEvents = EventFlow<VerifyEmailResponse>()

    private suspend fun getStoreConfig() {
        // A Left's error string goes to messages, the same flow that verification failures use, so
        // that flow alone does not show which call failed.
        when (val response = promotionRepository.getStoreConfig()) {
            is Either.Right -> setEventValue(storeConfigEvents,response.value as StoreConfigItems)
            is Either.Left -> setEventValue(messages, response.error)
        }
    }

    private suspend fun performVerifyMobile(mobile: String) {
        // On success, the repository value is passed unchanged to verifyEmailEvents.
        when (val response = forgetPasswordRepository.performVerifyMobile(mobile)) {
            is Either.Right -> { setEventValue(verifyEmailEvents,response.value) }
            is Either.Left -> { setEventValue(messages,response.error) }
        }
    }

    fun getStoreConfigForRegistration() {
        // Runs on the dispatcher held by Dispatchers.IO rather than the scope's default, unlike
        // initForgotPasswordMobileApis.
        viewModelScope.launch(Dispatchers.IO) {
            getStoreConfig()
        }
    }

    fun navigateToForgotLogin(mobileNumber: String) {
        val bundle = Bundle()
        // The "search" key carries the number and "boolean" carries a fixed true flag.
        bundle.putString("search", mobileNumber)
        bundle.putBoolean("boolean",true)
        // Both destinations get the same Bundle instance, so a change made through one is seen
        // through the other.
        ZipcodeCoordinatorDestinations.bundle = bundle
        LauncherCoordinatorDestinations.bundle = bundle
        // This is emitted last, so a collector handling FORGOT_LOGIN finds both bundles already
        // set.
        setEventValue(coordinatorEvents, NewForgotPasswordCoordinatorDestinations.FORGOT_LOGIN)
    }

    fun initForgotPasswordMobileApis(mobileNumber: String) {
        viewModelScope.launch {
            performVerifyMobile(mobileNumber)
        }
    }
}
