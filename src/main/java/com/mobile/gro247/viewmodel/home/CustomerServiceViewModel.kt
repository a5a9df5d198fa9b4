/*
 * Files support tickets through the promotion repository and reports each result as a one-shot
 * event. A public entry point launches a coroutine in viewModelScope, which calls a private
 * suspend overload; that overload awaits createTicket and routes the Either result to the success
 * or error flow. The two paths differ only in the request type, with or without email. All other
 * constructor arguments go straight to BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskRequestWithEmail
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.Either
import performance.PerformanceManager
import kotlinx.coroutines.launch

class CustomerServiceViewModel(
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository : LoginRepository,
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
     * Kept as a property because a bare constructor parameter is not visible to the member
     * functions below, which need it for createTicket.
     */
    private val promotionRepository: PromotionRepository = promotionRepository
    /**
     * Successful ticket calls publish their FreshdeskResponse here; observers get the repository's
     * Right value unchanged.
     */
    val freshdeskResponseFlow = EventFlow<FreshdeskResponse>()
    // Created but never read
    private val freshdeskEventFlow = EventFlow<Any>()
    /** Failed ticket calls publish their error here. */
    var freshdeskErrorFlow = EventFlow<String>()

    /**
     * Kotlin picks this overload at compile time when the argument's static type is
     * FreshdeskRequest. A Right result feeds freshdeskResponseFlow, and a Left result feeds
     * freshdeskErrorFlow with its error.
     */
    private suspend fun callFreshDeskAPI(freshdeskRequest: FreshdeskRequest) {
        val response = promotionRepository.createTicket(freshdeskRequest)
        when (response) {
            is Either.Right -> freshdeskResponseFlow.setEventValue(response.value)
            is Either.Left -> freshdeskErrorFlow.setEventValue(response.error)
        }
    }

    /**
     * Same routing as the other overload, selected when the argument's static type is
     * FreshdeskRequestWithEmail.
     */
    private suspend fun callFreshDeskAPI(freshdeskRequest: FreshdeskRequestWithEmail) {
        val response = promotionRepository.createTicket(freshdeskRequest)
        when (response) {
            is Either.Right -> freshdeskResponseFlow.setEventValue(response.value)
            is Either.Left -> freshdeskErrorFlow.setEventValue(response.error)
        }
    }

    /**
     * Returns at once, before the ticket call finishes, so callers must observe the two flows
     * instead of expecting a result. If the view model is cleared first, viewModelScope cancels
     * the call and no event is sent.
     */
    fun freshDeskSampleApi(freshdeskRequest: FreshdeskRequest) {
        viewModelScope.launch {
            callFreshDeskAPI(freshdeskRequest)
        }
    }

    /**
     * Works like freshDeskSampleApi, but its argument type makes Kotlin pick the
     * FreshdeskRequestWithEmail overload.
     */
    fun freshDeskSampleApiWithEmail(freshdeskRequest: FreshdeskRequestWithEmail) {
        viewModelScope.launch {
            callFreshDeskAPI(freshdeskRequest)
        }
    }

}
