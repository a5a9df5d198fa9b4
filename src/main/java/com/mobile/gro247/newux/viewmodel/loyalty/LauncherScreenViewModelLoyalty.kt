/*
 * Drives the loyalty launcher screen by turning the user's choices into navigation events,
 * fetching the join-later rewards result and logging consent analytics. joinLater starts a
 * coroutine on the IO dispatcher that calls the promotion repository. A success value goes to
 * joinLaterRewardsFlow and an error to errorFlow, so the screen must observe both. Navigation
 * leaves only through destinationFlow, which navigationEvent also exposes.
 */
package com.mobile.gro247.newux.viewmodel.loyalty

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.LauncherScreenLoyaltyDestinations
import com.mobile.gro247.model.loyalty.JoinLaterForRewardsClass
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch

class LauncherScreenViewModelLoyalty(
    sharedPreferences: Preferences,
    private val promotionRepository: PromotionRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseViewModel() {

    val destinationFlow = EventFlow<LauncherScreenLoyaltyDestinations>()
    /**
     * Returns the same destinationFlow instance, so collectors under either name share one stream.
     */
    val navigationEvent get() = destinationFlow
    var joinLaterRewardsFlow = EventFlow<JoinLaterForRewardsClass>()
    var errorFlow = EventFlow<String>()

    private suspend fun joinLaterForRewards(){
        // Each call emits on exactly one flow: the rewards payload from Either.Right or the error
        // string from Either.Left.
        when (val result = promotionRepository.joinLaterForRewards()) {
            is Either.Right -> joinLaterRewardsFlow.setEventValue(result.value)
            is Either.Left -> {
                errorFlow.setEventValue(result.error)
            }
        }
    }

    /** The sign-up screen's close (DispatchingClickListener 9) leads the user on to the home page. */
    fun subscribeLoyaltyUserHome() {
        setEventValue(destinationFlow, LauncherScreenLoyaltyDestinations.HOME_PAGE)
    }

    /**
     * Emits the same HOME_PAGE event as subscribeLoyaltyUserHome.
     */
    fun navigateNext() = subscribeLoyaltyUserHome()

    fun joinLater() {
        // Runs on the IO dispatcher, so both flows are set from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            joinLaterForRewards()
        }
    }

        /**
         * Each argument is checked under its name before the bundle is built and logged.
         */
        fun trackEvent(eventName: String, labelName: String, consentAction: String) {
            Intrinsics.checkNotNullParameter(eventName, "event_name")
            Intrinsics.checkNotNullParameter(labelName, "label_name")
            Intrinsics.checkNotNullParameter(consentAction, "consent_action")
            // Only the label and consent action go into the bundle, while the event name is passed
            // on its own as the logged event's name.
            val bundle = AnalyticsBundles.buildConsentBundle(labelName, consentAction)
            firebaseAnalyticsManager.logEvent(eventName, bundle)
        }
    }
