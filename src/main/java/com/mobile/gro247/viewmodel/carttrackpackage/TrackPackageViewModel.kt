/*
 * Backs the order-tracking screens by sending order list, sort, filter and rating requests to
 * OrderRepository. Each result is an Either, and it is split onto a pair of flows: the success
 * value goes to one flow and the Left error string to the other. Public methods launch on
 * viewModelScope and hand off to private suspend helpers, which make the call and branch on the
 * result. Other methods take a GetMyOrderResponse the caller already holds and publish its
 * cancelled or returned items as state. The rest emit UI signals: status filter, refresh, progress
 * and navigation.
 */
package com.mobile.gro247.viewmodel.carttrackpackage

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.SubmitRatingReviewQuery
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.model.cart.GetMyOrderResponse
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.model.order.GetReturnRequestResponse
import com.mobile.gro247.model.order.SetOrderRatingResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only orderRepository is kept as a property; every other dependency is passed straight through to
 * BaseHomeViewModel.
 */
class TrackPackageViewModel(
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
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository,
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
    unBoxAnalyticsRepository,
) {

    /**
     * Each String flow here receives the error carried by an Either.Left from its matching call:
     * returnRequestError pairs with returnRequestEvent, and orderError with orderDetailsEvent.
     */
    val returnRequestError = EventFlow<String>()
    val statusFilter = EventFlow<String>()
    val orderError = EventFlow<String>()
    val orderDetailsEvent = EventFlow<GetMyOrderResponse>()
    val orderDetailsState = BehaviorStateFlow<GetMyOrderResponse>()

    /**
     * These are filled by sendCancelData and sendReturnData with the matching subset of a
     * response's items, kept in the response's order.
     */
    val cancelledItemsState = BehaviorStateFlow<ArrayList<MyOrderItemsDetails>>()
    val returnItemsState = BehaviorStateFlow<ArrayList<MyOrderItemsDetails>>()

    val returnRequestEvent = EventFlow<GetReturnRequestResponse>()
    val returnRequestState = BehaviorStateFlow<GetReturnRequestResponse>()
    val navigationDestination = EventFlow<TrackPackageCoordinatorDestinations>()

    /**
     * Plain and TR ratings each report to their own success and error flows, so a listener on one
     * path never sees the other path's result.
     */
    val ratingResponseEvent = EventFlow<SetOrderRatingResponse>()
    val ratingError = EventFlow<String>()
    val ratingTrResponseEvent = EventFlow<SetOrderRatingResponse>()
    val ratingTrError = EventFlow<String>()
    var progressBarVisible = EventFlow<Boolean>()
    var refreshOrders = EventFlow<Boolean>()

    private suspend fun sortByDate(sortBy: Int) {
        // Position 0 sorts descending, any other position ascending
        val sortString = if (sortBy == 0) "DESC" else "ASC"
        // Sorted results go to the same orderDetailsEvent as the plain and filtered lists, so a
        // collector cannot tell which request produced a given response.
        when (val result = orderRepository.getSortByOrder(sortString)) {
            is Either.Right -> setEventValue(orderDetailsEvent, result.value)
            is Either.Left -> setEventValue(orderError, result.error)
        }
    }

    private suspend fun filteredOrder(fromDate: String, toDate: String, sort: String) {
        when (val result = orderRepository.getFilteredOrder(fromDate, toDate, sort)) {
            is Either.Right -> setEventValue(orderDetailsEvent, result.value)
            is Either.Left -> setEventValue(orderError, result.error)
        }
    }

    /**
     * Loads the order list with fixed arguments; success and failure land on the same two flows as
     * the sort and filter helpers.
     */
    private suspend fun requestMyOrderDetails() {
        when (val result = orderRepository.getMyOrder(150, 1)) {
            is Either.Right -> setEventValue(orderDetailsEvent, result.value)
            is Either.Left -> setEventValue(orderError, result.error)
        }
    }

    private suspend fun setOrderRating(orderID: String, rating: Float, comments: String) {
        when (
            val result =
                orderRepository.setOrderRating(orderID, rating, comments, 1)
        ) {
            is Either.Right -> setEventValue(ratingResponseEvent, result.value)
            is Either.Left -> setEventValue(ratingError, result.error)
        }
    }

    private suspend fun setOrderRatingTR(
        orderNum: String,
        rating: Float,
        comments: String,
        extendedRating: String,
    ) {
        // extendedRating is passed on as given; submitTrackRateReview builds it as a JSON array of
        // criterium_id and value objects.
        when (
            val result =
                orderRepository.setOrderRatingTR(orderNum,
                    rating,
                    comments,
                    extendedRating)
        ) {
            is Either.Right -> setEventValue(ratingTrResponseEvent, result.value)
            is Either.Left -> setEventValue(ratingTrError, result.error)
        }
    }

    private suspend fun returnRequestDetails() {
        // Both arguments are empty, so no filter is applied to the return requests.
        when (val result = orderRepository.getReturnRequests("", "")) {
            is Either.Right -> setEventValue(returnRequestEvent, result.value)
            is Either.Left -> setEventValue(returnRequestError, result.error)
        }
    }

    fun getFilteredOrder(fromDate: String, toDate: String, sort: String) {
        // The repository call runs on Dispatchers.IO inside viewModelScope, so it is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            filteredOrder(fromDate, toDate, sort)
        }
    }

    fun initApis() {
        viewModelScope.launch(Dispatchers.IO) {
            // The inner launch is a child of the IO coroutine, so it inherits Dispatchers.IO and
            // is cancelled along with it.
            launch { requestMyOrderDetails() }
        }
    }

    fun navigateToOrderedProduct(incrementID: String) {
        val singleBundle = Bundle()
        singleBundle.putString("orderID", incrementID)
        // The emitted destination is a constant, so the order ID reaches the next screen only
        // through this shared bundle. It must therefore be stored before the event fires, and each
        // call overwrites the previous bundle.
        TrackPackageCoordinatorDestinations.singlebundle = singleBundle
        setEventValue(
            navigationDestination,
            TrackPackageCoordinatorDestinations.ORDERED_PRODUCT
        )
    }

    fun sendCancelData(orderDetails: GetMyOrderResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val cancelItems = arrayListOf<MyOrderItemsDetails>()
            // Status matching ignores case but must equal one of the two words exactly: "Canceled"
            // and "CANCEL" qualify, while "cancelled" does not. A response with no such items
            // still publishes an empty list.
            orderDetails.data.customerOrders.items.forEach { myOrderItemsList ->
                if(myOrderItemsList.status.equals("cancel",true) || myOrderItemsList.status.equals("canceled",true)){
                    cancelItems.add(myOrderItemsList)
                }
            }
            setStateValue(cancelledItemsState, cancelItems)
        }
    }

    fun sendReturnData(orderDetails: GetMyOrderResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val returnItems = arrayListOf<MyOrderItemsDetails>()
            orderDetails.data.customerOrders.items.forEach { myOrderItemsList ->
                if(myOrderItemsList.status.equals("return",true))
                    returnItems.add(myOrderItemsList)
            }
            setStateValue(returnItemsState, returnItems)
        }
    }

    fun sortBy(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            sortByDate(position)
        }
    }

    fun deliveredOrderRating(orderID: String, rating: Float, comments: String) {
        // Unlike the fetches, the rating calls launch on viewModelScope's default dispatcher,
        // Dispatchers.Main.immediate, rather than Dispatchers.IO.
        viewModelScope.launch {
            setOrderRating(orderID, rating, comments)
        }
    }

    fun deliveredOrderRatingTR(
        orderNum: String,
        rating: Float,
        comments: String,
        extendedRating: String,
    ) {
        viewModelScope.launch {
            setOrderRatingTR(orderNum, rating, comments, extendedRating)
        }
    }

    /** Sends the review as the TR order rating: the criteria's mean, the summary, the criteria as JSON. */
    fun submitTrackRateReview(query: SubmitRatingReviewQuery) {
        // Each criterion becomes a map of its ID and value, both read through .value, for the JSON
        // sent as the extended rating.
        val ratings = query.rating_criteria.map { mapOf("criterium_id" to it.criterium_id.value, "value" to it.value.value) }
        // Null values are dropped before averaging, and an empty list is replaced by [0.0] so
        // average() never runs on nothing and returns NaN. For example, values 4.0, 5.0 and null
        // give 4.5, and all-null criteria give 0.0.
        deliveredOrderRatingTR(
            query.order_number,
            query.rating_criteria.mapNotNull { it.value.value }.ifEmpty { listOf(0.0) }.average().toFloat(),
            query.summary,
            Gson().toJson(ratings)
        )
    }

    fun filterByStatus(status: String) {
        // This is emitted directly on the caller's thread, unlike the refresh and progress signals
        // below, which go through a coroutine.
        setEventValue(statusFilter, status)
    }

    fun refreshOrderList(doRefresh: Boolean) {
        // The launch is on viewModelScope, so if the ViewModel has already been cleared the
        // coroutine is cancelled and the value is never emitted.
        viewModelScope.launch() {
            setEventValue(refreshOrders, doRefresh)
        }
    }

    fun toggleProgressBar(isVisible: Boolean) {
        // This works like refreshOrderList: the Boolean is forwarded as given, from a coroutine
        // that does not run once the scope is cancelled.
        viewModelScope.launch() {
            setEventValue(progressBarVisible, isVisible)
        }
    }
}
