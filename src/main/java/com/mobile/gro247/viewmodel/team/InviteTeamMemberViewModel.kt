/*
 * Backs a team-invite screen by running two repository calls and publishing their outcomes as
 * flows for the UI to observe. Each public entry point launches a coroutine in viewModelScope that
 * calls a private suspend function. That function turns the Either result into flow updates: store
 * config goes to the inherited storeConfigEvents, and invite outcomes go to the three invite flows
 * below. Neither call depends on the other having run first.
 */
package com.mobile.gro247.viewmodel.team

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.team.InviteTeamMemberResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.TeamRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import performance.PerformanceManager

class InviteTeamMemberViewModel(
    private val teamRepository: TeamRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {
    /**
     * Receives the Left error string from getStoreConfig.
     */
    var storeConfigError: EventFlow<String> = EventFlow()

    /**
     * Set only when sendInvitation is present and its result is not false, always alongside
     * inviteSuccess = true.
     */
    val inviteResponse = BehaviorStateFlow<InviteTeamMemberResponse>()
    val inviteSuccess = BehaviorStateFlow<Boolean>()
    val inviteMessage = EventFlow<String>()

    private suspend fun getStoreConfig() {
        // A Right with a null value emits nothing, so observers see neither a config nor an error.
        when (val result = promotionRepository.getStoreConfig()) {
            is Either.Right -> result.value?.let { setEventValue(storeConfigEvents, it) }
            is Either.Left -> setEventValue(storeConfigError, result.error)
        }
    }

    private suspend fun inviteMemberToTeam(phone: String, name: String) {

        when (val result = teamRepository.inviteTeamMember(phone, name)) {
            is Either.Right -> {
                // Check for SendInvitation message first
                if (result.value.data.sendInvitation != null) {
                    // Only an explicit false takes this branch; a null or true result falls to the
                    // else and counts as success.
                    if (result.value.data.sendInvitation?.result == false) {
                        // Set message from SendInvitation
                        setEventValue(inviteMessage, result.value.data.sendInvitation?.message.orEmpty())
                    } else {
                        setStateValue(inviteResponse, result.value)
                        setStateValue(inviteSuccess, true)
                    }
                } else {
                    // No SendInvitation message, check for errors
                    if (!result.value.errors.isNullOrEmpty()) {
                        // Only the first entry's msg is shown; a null entry or null msg emits an
                        // empty string rather than skipping the event.
                        val errorMessage = result.value.errors.first()?.msg
                        setEventValue(inviteMessage, errorMessage.orEmpty())
                    } else {
                        // Reached when the body has neither sendInvitation nor errors; the flag
                        // becomes false and no message is emitted.
                        setStateValue(inviteSuccess, false)
                    }
                }
            }

            is Either.Left -> {
                // Handle failure scenario
                if (!result.error.isNullOrEmpty()) {
                    // A null or empty error emits nothing, so the screen gets no update for that
                    // failure.
                    setEventValue(inviteMessage, result.error)
                }
            }

        }
    }

    fun getStoreConfigData() {
        viewModelScope.launch {
            getStoreConfig()
        }
    }

    /**
     * Each call starts its own coroutine, so repeated taps can send overlapping invites whose
     * results arrive in any order.
     */
    fun initApis(phone: String, name: String) {
        viewModelScope.launch {
            inviteMemberToTeam(phone, name)
        }
    }
}
