/*
 * Loads the user's return status once when the view model is created and creates an order return
 * on request. Each time it publishes the repository's Either result as one event, on either a
 * success flow or an error flow. Screens collect those flows to react, while
 * pastOrdersNavigationEvents carries navigation targets for the past-orders coordinator. Two
 * analytics methods report a started refund: one sends a named event with the order id, the other
 * a "refund" event whose bundle lists the returned items and the return code.
 */
package com.mobile.gro247.viewmodel.deliverycart

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersScreenCoordinatorDestinations
import com.mobile.gro247.model.order.CreateReturnResponse
import com.mobile.gro247.model.order.ItemsDetails
import com.mobile.gro247.model.order.ReturnStatusResponse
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import performance.PerformanceManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Only orderRepository and the two analytics managers are kept as properties here; every other
 * dependency, plus those two managers again, is passed up to BaseHomeViewModel.
 */
@HiltViewModel
class ReturnViewModel @Inject constructor(
    private val orderRepository : OrderRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    promotionRepository: PromotionRepository,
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


    val pastOrdersNavigationEvents = EventFlow<DeliveryCartPastOrdersScreenCoordinatorDestinations>()

    /**
     * Each private and public pair keeps writing inside the view model while collectors only see
     * the getter; the String is the Left error handed back by the repository.
     */
    private var _returnStatusError: EventFlow<String> = EventFlow()
    val returnStatusError: EventFlow<String> get() = _returnStatusError

    private var _createReturnError: EventFlow<String> = EventFlow()
    val createReturnError: EventFlow<String> get() = _createReturnError

    /**
     * Nullable because the Right value is forwarded unchanged, so collectors must handle a null
     * response.
     */
    private val _returnStatusResult: EventFlow<ReturnStatusResponse?> = EventFlow()
    val returnStatusResult: EventFlow<ReturnStatusResponse?> get() = _returnStatusResult

    private val _createReturnResult: EventFlow<CreateReturnResponse?> = EventFlow()
    val createReturnResult: EventFlow<CreateReturnResponse?> get() = _createReturnResult

    init {

        // Running from init starts the status request as soon as the view model is built, without
        // the screen asking; since getReturnStatus is private, fetching again needs a new view
        // model instance.
        viewModelScope.launch {
           getReturnStatus()
        }
    }

    /**
     * Each call emits exactly one event: Right goes to the result flow and Left to the error flow,
     * never both.
     */
    private suspend fun createReturn(orderId: String, comment: String, reason: String) {
        when(val response = orderRepository.createReturn(orderId, comment, reason)){
            is Either.Right->{_createReturnResult.setEventValue(response.value)}
            is Either.Left->{_createReturnError.setEventValue(response.error)}
        }
    }

    private suspend fun getReturnStatus() {
        when(val response = orderRepository.getReturnStatus()){
            is Either.Right->{_returnStatusResult.setEventValue(response.value)}
            is Either.Left->{_returnStatusError.setEventValue(response.error)}
        }
    }



    fun refundIntiatedAnalytics(orderId: String) {
        // Analytics work runs on the Dispatchers.IO context rather than the default one of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            val map=
                HashMap<String, Any>()
            try {
                map["Order ID"] = orderId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The event name is sent exactly as spelled here, with a map that holds a single
            // "Order ID" entry.
            analyticsManager.trackEvent("Order Refund Intiated", map)
        }
    }

    /**
     * Runs on Dispatchers.IO, so the caller returns at once and does not wait for the bundle to be
     * built or logged.
     */
    fun refund(item: ArrayList<ItemsDetails>,returnCode:String) {

        viewModelScope.launch(Dispatchers.IO) {
            val parameters = Bundle()
            // Built alongside the event and attached to it inside the "order" bundle
            val itemList = ArrayList<Bundle>()
            try {
                val event = "refund"

                // Each ItemsDetails becomes its own Bundle with id and quantity stored as strings,
                // in list order; for example, two items give a products list of two bundles.
                item?.forEach {
                    val item = Bundle()
                    item.putString("id", it?.id.toString() ?: "")
                    item.putString("quantity", it?.qty.toString() ?: "")
                   itemList.add(item)
                }

                val ret = Bundle()
                ret.putString("id", returnCode)

                val order = Bundle()
                order.putParcelableArrayList("products",itemList);

                parameters.putString("event",event)
                parameters.putBundle("order", order)
                parameters.putBundle("return", ret)
            } catch (e: Exception) {
            }
            // The "event" key, the "order" bundle with its products and the "return" bundle with
            // the return id are put into parameters.
            // If anything in the try block throws, an empty Bundle is still logged.
            firebaseAnalyticsManager.logEvent("refund", parameters)
        }
    }

    /**
     * The launch uses the default context of viewModelScope, so this returns at once and the
     * outcome arrives later on createReturnResult or createReturnError; the work is cancelled if
     * the view model is cleared.
     */
    fun createOrderReturn(orderId: String, comment: String, reason: String) {
        viewModelScope.launch {
            createReturn(orderId,comment,reason)
        }
    }

}
