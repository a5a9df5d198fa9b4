/*
 * Fetches the return-request details of one order on a background coroutine and hands the outcome
 * to the UI through event flows. getReturnAPI starts the work and calls the private suspend
 * getReturnRequest, which queries OrderRepository. A success is sent to returnRequestEvent and a
 * failure's error text to errorEvent.
 */
package com.mobile.gro247.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.model.order.GetReturnRequestResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

import performance.PerformanceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only orderRepository is kept as a property; every other dependency is forwarded unchanged to
 * BaseHomeViewModel.
 */
class ReturnDetailViewModel constructor(
    private val orderRepository: OrderRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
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
    loginRepository,unBoxSearchRepository,unboxanalyticsManager,firebasePerformanceManager,unBoxAnalyticsRepository
) {
    /**
     * Receives the error text of a failed lookup.
     */
    val errorEvent = EventFlow<String>()
    /**
     * Receives the response of a successful lookup; nothing is emitted until getReturnAPI has run.
     */
    val returnRequestEvent = EventFlow<GetReturnRequestResponse>()
    val navigationEvent = EventFlow<TrackPackageCoordinatorDestinations>()
    /**
     * Returns at once, and the result arrives later on one of the two events. Each call starts its
     * own request, so repeated calls can emit several results in the order they finish.
     */
    fun getReturnAPI(incrementID:String){
        // viewModelScope cancels the work when the ViewModel is cleared, and Dispatchers.IO keeps
        // the repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The inner launch is a child of the outer coroutine and inherits its IO dispatcher.
            launch {
                // The rmaid is always passed empty; only incrementID comes from the caller.
                getReturnRequest("",incrementID)
            }
        }
    }
    private suspend fun getReturnRequest(rmaid:String,incrementID:String){
        orderRepository.getReturnRequests(rmaid,incrementID).let {
            // Each branch sends to exactly one event: Right carries the response and Left carries
            // the error.
            when (it) {
                is Either.Right -> setEventValue(returnRequestEvent, it.value)
                is Either.Left -> setEventValue(errorEvent, it.error)
            }
        }
    }

}
