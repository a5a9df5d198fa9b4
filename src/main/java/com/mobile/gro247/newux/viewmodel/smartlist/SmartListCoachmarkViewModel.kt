/*
 * Drives the smart list coach mark screen. On creation it fetches coach-mark update details from
 * the repository and publishes them on coachMarkFlow or errorFlow, and it turns user actions into
 * navigation events on destinationsFlow. A banner click both navigates to onboarding and logs a
 * select_promotion event, while a banner view only logs view_promotion. Both logging calls go
 * through the Firebase analytics manager on a background dispatcher.
 */
package com.mobile.gro247.newux.viewmodel.smartlist

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.SmartlistCoachmarkCoordinatorDestinations
import com.mobile.gro247.model.smartlist.CoachMarkUpdateResponse
import com.mobile.gro247.repos.smartlist.SmartListItemRepository
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SmartListCoachmarkViewModel(
    private val smartListItemRepository: SmartListItemRepository,
    val analyticsManager: FirebaseAnalyticsManager
) : BaseViewModel() {
    /**
     * Starts the fetch once per instance, as soon as the view model is created, with no call
     * needed from the screen.
     */
    init {
        viewModelScope.launch {
            getUpdateCoachMartDetails()
        }
    }

    val destinationsFlow = EventFlow<SmartlistCoachmarkCoordinatorDestinations>()
    /**
     * This getter returns the same destinationsFlow object, so events set under either name reach
     * the same collectors.
     */
    val navigationEvent get() = destinationsFlow

    /**
     * Emits the same SMARTLIST_ONBOARDING destination as clickBannerAnalytics, but logs nothing.
     */
    fun navigateToOnboarding() = destinationsFlow.setEventValue(SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_ONBOARDING)

    /** Closing the coach mark goes on to the smart list page. */
    fun dismissCoachmark() = destinationsFlow.setEventValue(SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_PAGE)

    var errorFlow = EventFlow<String>()
    var coachMarkFlow = EventFlow<CoachMarkUpdateResponse>()

    private suspend fun getUpdateCoachMartDetails(

    ) {
        // A Right value goes to coachMarkFlow and a Left error string goes to errorFlow. No other
        // outcome is emitted.
        when (val getUpdateCoachMartDetailsResponse =
            smartListItemRepository.getUpdateCoachMartDetails()) {
            is Either.Right -> {
                coachMarkFlow.setEventValue(getUpdateCoachMartDetailsResponse.value)
            }
            is Either.Left -> {
                errorFlow.setEventValue(getUpdateCoachMartDetailsResponse.error)
            }
        }
    }

    /**
     * Navigation is emitted first, on the calling thread, and the log is launched after it, so
     * navigation never waits for the analytics call.
     */
    fun clickBannerAnalytics() {
        destinationsFlow.setEventValue(SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_ONBOARDING)
        // Logging runs on the Dispatchers.IO dispatcher, not on the scope's default one. It uses the same
        // fixed creative, name and position 1 as the view event, so selects and views pair up.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logEvent(
                "select_promotion",
                AnalyticsBundles.buildSmartListPromotionBundle(
                    "onBoardModal_Banner_SmartList_1",
                    "Introduction to Smartlist",
                    1
                )
            )
        }
    }

    // Always logs the onboarding banner values; the arguments are not used.
    fun viewBannerAnalytics(creativeName: String, promotionName: String, position: Int) {
        // Each call logs again, so a banner reported as viewed twice gives two view_promotion
        // events.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logEvent(
                "view_promotion",
                AnalyticsBundles.buildSmartListPromotionBundle(
                    "onBoardModal_Banner_SmartList_1",
                    "Introduction to Smartlist",
                    1
                )
            )
        }
    }
}
