/*
 * A view model for the screen after an order is placed. It creates a new cart through the
 * promotion repository and stores that cart's id in preferences. It sends order ratings through
 * the order repository and logs a Firebase purchase event built from the cart details. Results
 * reach the UI as event flows: navigation destinations go to eventFlow, cart and rating responses
 * go to their own flows, and repository error strings go to errorMessages. Opening the order
 * summary puts the order id in a static bundle on TrackPackageCoordinatorDestinations before the
 * destination event is set, so the receiver can read it there.
 */
package com.mobile.gro247.newux.viewmodel.placeorder

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.PlaceOrderCoordinatorDestinationNewUX
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.order.SetOrderRatingResponse
import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.model.order.FeedbackRequest
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaceOrderViewModelNewUx(
    private val preferences: Preferences,
    private val promotionRepository: PromotionRepository,
    private val orderRepository: OrderRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseViewModel() {

    val eventFlow = EventFlow<PlaceOrderCoordinatorDestinationNewUX>()
    val ratingResponseEvents = EventFlow<SetOrderRatingResponse>()
    val createCartEvents = EventFlow<CreateCartData>()
    /**
     * createCart and setOrderRating both send their Left error strings to this one flow.
     */
    var errorMessages = EventFlow<String>()

    private suspend fun createCart(){
        // A null result matches the last branch, so nothing is emitted and the stored cart id
        // stays as it was.
        when(val result = promotionRepository.createCart()) {
            is Either.Right -> {
                // The response is emitted even when its data is null; only saving the cart id
                // depends on data being present.
                setEventValue(createCartEvents, result.value)
                if(result.value.data != null){
                    preferences.saveCartId(result.value.data?.CartId)
                }
            }
            is Either.Left -> setEventValue(errorMessages, result.error)
            null -> {}
        }
    }

    private suspend fun setOrderRating(orderID: String, rating: Float, comments: String) {
        // The fourth argument is always 0 from this view model.
        when(val result = orderRepository.setOrderRating(orderID, rating, comments, 0)) {
            is Either.Right -> {
                setEventValue(ratingResponseEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }

    /**
     * The stored cart id is not removed here. It is only replaced when a new cart is created
     * successfully with data, so a failed creation leaves the old id in place.
     */
    fun clearCartId(){
        viewModelScope.launch(Dispatchers.IO) {
            createCart()
        }
    }

    /** The placed order's cart total without currency starts again with the new, empty cart. */
    fun getCartMetaPrice() = preferences.saveCartTotalValue("0")

    fun navigateToOrderSummary(orderID: String){
        // The order summary side reads the id under the key "orderID", so the bundle must be set
        // before the event fires.
        val bundle = Bundle()
        bundle.putString("orderID", orderID)
        TrackPackageCoordinatorDestinations.singlebundle = bundle
        setEventValue(eventFlow, PlaceOrderCoordinatorDestinationNewUX.ORDER_SUMMARY)
    }

    /**
     * The integer rating count becomes the Float rating, and the review text is sent as the
     * comments.
     */
    fun submitFeedback(request: FeedbackRequest) =
        submitOrderRating(request.orderId, request.ratingCount.toFloat(), request.review)

    fun navigateToHomeScreen() = setEventValue(eventFlow, PlaceOrderCoordinatorDestinationNewUX.HOME_SCREEN)

    /** The placed order goes on to its summary. */
    fun placeOrder(orderID: String) = navigateToOrderSummary(orderID)

    fun logPurchase(cartDetailsResponse: CartDetailsResponse,orderID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val logPurchaseBundle = Bundle()
            val ecommerceBundle = ArrayList<Bundle>()
            var qty = 0.0

            try {
                // If data, customerCart or items is null, this throws. The catch below then
                // swallows it, and the event is logged with an empty bundle.
                for (item in cartDetailsResponse.data?.customerCart?.items!!) {

                    // The category string holds the current item's level "2" category names,
                    // comma-joined.
                    var category = ""
                    // The loop visits every index but skips each element that is not the same
                    // object as item. The result is that only the current item's categories are
                    // gathered.
                    for (products in cartDetailsResponse.data!!.customerCart!!.items!!.indices) {
                        if (cartDetailsResponse.data!!.customerCart!!.items!![products] !== item) continue
                        val itemDataReceived1 = cartDetailsResponse.data!!.customerCart!!.items!![products].product
                        if (itemDataReceived1 != null) {
                            val aa = itemDataReceived1.categories
                            if (aa != null) {
                                for (bb in aa) {
                                    if (bb.level.equals("2", ignoreCase = false)){
                                        if(category.isEmpty()){
                                            // A null name on a level "2" category throws here.
                                            // That stops the loop, so the remaining items are left
                                            // out of the event.
                                            category = bb.name!!
                                        }else{
                                            // For example, level "2" categories named A and B give
                                            // "A,B".
                                            category = "$category,${bb.name}"
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val items = Bundle()
                    items.putString(FirebaseAnalytics.Param.ITEM_ID, item.product?.sku ?: "")
                    items.putString(FirebaseAnalytics.Param.ITEM_NAME, item.product?.name ?: "")

                    // A null quantity throws here, before this item's bundle is added. Quantities
                    // 2 and 3 add up to 5.0.
                    qty += item.quantity!!

                    item.quantity?.let {
                        items.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt())
                    }
                    item.product?.price_range?.minimum_price?.regular_price?.value?.let {
                        items.putDouble(
                            FirebaseAnalytics.Param.PRICE,
                            it.toDouble() * item.quantity!!
                        )
                    }
                    // The category is cut to its first 99 characters.
                    if (category.length > 99) category = category.substring(0, 99)
                    items.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY,
                        category
                    )
                    items.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        if (item.configurable_options?.firstOrNull()?.value_label != null) {
                            item.configurable_options?.firstOrNull()?.value_label.toString()
                        } else {
                            "NA"
                        }
                    )
                    items.putString(
                        FirebaseAnalytics.Param.ITEM_BRAND,
                        item.product?.name?.split(" ")?.get(0)
                    )
                    ecommerceBundle.add(
                        items
                    )
                }

                // The summed quantity is cut to an Int, so fractional parts are lost.
                logPurchaseBundle.putInt(FirebaseAnalytics.Param.QUANTITY, qty.toInt())
                logPurchaseBundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Android")
                logPurchaseBundle.putDouble(
                    FirebaseAnalytics.Param.TAX,
                    0.0
                )

                logPurchaseBundle.putString(
                    com.google.firebase.analytics.FirebaseAnalytics.Param.SHIPPING,
                    cartDetailsResponse.data!!.customerCart!!.billing_address?.city ?: " "
                )
                // With no coupon list, no coupon parameter is set at all. An empty list gives
                // "Coupon Not applied".
                if (cartDetailsResponse?.data?.customerCart?.applied_coupons != null) {
                    val appliedcoupon =
                        cartDetailsResponse?.data?.customerCart?.applied_coupons!!.getOrNull(0)?.code ?: "Coupon Not applied"


                    logPurchaseBundle.putString(FirebaseAnalytics.Param.COUPON, appliedcoupon)
                }

                logPurchaseBundle.putString(
                    com.google.firebase.analytics.FirebaseAnalytics.Param.TRANSACTION_ID,
                    orderID
                )
                logPurchaseBundle.putParcelableArrayList(
                    com.google.firebase.analytics.FirebaseAnalytics.Param.ITEMS,
                    ecommerceBundle
                )
                logPurchaseBundle.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    AnalyticsBundles.getCurrencyCode()
                )
                // The order value is added only when the grand total value is present.
                cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let {
                    logPurchaseBundle.putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble())
                }

            }catch (e: Exception){
        // incomplete cart data: log the event with whatever was collected
    }

            // This runs after the try block, so a purchase event is sent even when building the
            // bundle stopped early.
            firebaseAnalyticsManager.logEvent(
                FirebaseAnalytics.Event.PURCHASE,
                logPurchaseBundle
            )
        }
    }

    fun clearModifyOrder(){
        preferences.modifyOrderClear()
    }

    fun submitOrderRating(orderID: String, rating: Float, comments: String) {
        // Unlike clearCartId and logPurchase, this coroutine does not move to Dispatchers.IO, so
        // it runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            setOrderRating(orderID, rating, comments)
        }
    }
}
