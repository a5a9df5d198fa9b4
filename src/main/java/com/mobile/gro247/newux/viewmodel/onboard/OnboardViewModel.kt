/*
 * Fetches the user's smartlist onboarding status once when the view model is created, and handles
 * taps on onboarding banners. The repository result goes out through one of two event flows: the
 * status response on success, or an error message on failure. A banner tap first emits the
 * smartlist navigation destination, then logs a promotion analytics event in the background.
 */
package com.mobile.gro247.newux.viewmodel.onboard

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.OnboardCoordinatorDestinations
import com.mobile.gro247.model.newux.onboard.OnboardModel
import com.mobile.gro247.model.smartlist.SmartlistOnboardModel
import com.mobile.gro247.model.smartlist.onboarding.UpdateOnboardingStatusResponse
import com.mobile.gro247.repos.smartlist.SmartListItemRepository
import com.mobile.gro247.utility.flows.EventFlow
import performance.PerformanceManager
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardViewModel
constructor(
    val firebasePerformanceManager: PerformanceManager,
    private val smartListItemRepository: SmartListItemRepository,

    val firebaseAnalyticsManager: FirebaseAnalyticsManager,) : BaseViewModel() {

    val onboardModels = EventFlow<ArrayList<OnboardModel>>()
    val smartlistOnboardModels = EventFlow<ArrayList<SmartlistOnboardModel>>()
    val coordinatorDestinations = EventFlow<OnboardCoordinatorDestinations>()

    var updateOnboardingStatus = EventFlow<UpdateOnboardingStatusResponse>()
    var errorMessage = EventFlow<String>()


    init
    {
        // Launched in viewModelScope, so the fetch is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            getUpdateOnBoardingDetails()
        }
    }

    private suspend fun getUpdateOnBoardingDetails() {
        // The Right branch carries the status response and the Left branch carries an error
        // string, so each outcome goes to its own flow.
        when (val result = smartListItemRepository.getUpdateOnBoardingDetails()) {
            is Either.Right -> {
                setEventValue(updateOnboardingStatus, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, result.error)
            }
        }
    }

    fun clickBannerAnalytics(position: Int, title: String) {
        // Navigation is emitted before the analytics coroutine starts, so moving to the smartlist
        // never waits on logging.
        setEventValue(coordinatorDestinations, OnboardCoordinatorDestinations.SMARTLIST)

        viewModelScope.launch(Dispatchers.IO) {
            // Adds one to position for both the label and the bundle index, so position 0 gives
            // "IntroModal_Banner_Smartlist_1" and index 1.
            val label = "IntroModal_Banner_Smartlist_${position + 1}"
            val promoName = title
            val bundle = AnalyticsBundles.buildSmartListPromotionBundle(label, promoName, position + 1)

            firebaseAnalyticsManager.logEvent("select_promotion", bundle)
        }
    }
}
