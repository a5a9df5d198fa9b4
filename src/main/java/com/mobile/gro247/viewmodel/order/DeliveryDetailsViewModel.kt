/*
 * Looks up the items refused on an order by its increment id and passes the outcome to observers
 * as one-off events. fetchRefusedItems starts the work in the view model's scope on the IO
 * dispatcher and calls getRefusedItems. That asks the order repository and sends a Right value to
 * refusedItemsFlow or a Left error to errorFlow. All other constructor dependencies go straight to
 * BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.order

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.order.CustomerInvoicesResponse
import com.mobile.gro247.model.order.RefusedOrderResponse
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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers

/**
 * Only orderRepository is kept as a property here; the other parameters reach this class only
 * through the base view model.
 */
class DeliveryDetailsViewModel(
    val orderRepository: OrderRepository,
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
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {
    init {
        EventFlow<Any>()
    }

    /**
     * Gets the error of a failed refused-items lookup.
     */
    var errorFlow: EventFlow<String> = EventFlow()
    val refusedItemsFlow: EventFlow<RefusedOrderResponse> = EventFlow()
    val customerInvoicesFlow: EventFlow<CustomerInvoicesResponse> = EventFlow()

    /**
     * Suspends until the repository answers, then emits exactly one event per call, on either
     * refusedItemsFlow or errorFlow but never both.
     */
    private suspend fun getRefusedItems(incrementId: String) {
        when (val result = orderRepository.getRefusedItems(incrementId)) {
            is Either.Right -> {
                setEventValue(refusedItemsFlow, result.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, result.error)
            }
        }
    }

    fun fetchCustomerInVoice(incrementId: String){
        viewModelScope.launch(Dispatchers.IO) {
            coroutineScope {
                val asyncRefusedItems = async {
                }
            }
        }
    }

    fun fetchRefusedItems(incrementId: String){
        // The IO dispatcher keeps the repository call off the main thread, and viewModelScope
        // cancels it when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO){
            // coroutineScope waits for the async child, so an exception from getRefusedItems
            // cancels this scope and is rethrown into the launched job.
            coroutineScope{
                val asyncRefusedItems = async {
                    getRefusedItems(incrementId)
                }
            }
        }
    }

}
