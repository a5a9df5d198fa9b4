package com.mobile.gro247.newux.viewmodel.cart

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsUtil
import com.mobile.gro247.coordinators.newux.CartViewCoordinator.CartViewCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import performance.PerformanceManager
import app.logging.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

@HiltViewModel
class CartViewModelNEWUX  @Inject constructor(val cartRepository: CartRepository,
    val preferences: Preferences,
    val performanceManager: PerformanceManager,
) : BaseHomeNewViewModel() {

    fun getCreditLimit(): String {
        // Returns the modify order number under this name; an empty string stands for none.
        return preferences.getModifyOrderNumber() ?: ""
    }

    val navigationEvents = EventFlow<CartViewCoordinatorDestinations>()

    var errorMessage = EventFlow<String>()

    var toastMessage = EventFlow<String>()

    var cartJson = EventFlow<String>()

    val cartDetails = EventFlow<CartDetailsResponse?>()

    val confirmationFlow = EventFlow<String>()

    val addToCartMessage = EventFlow<String>()

    var confirmOrderErrorFlow = EventFlow<String>()

    val customerDetails = EventFlow<CustomerDetails>()

    var cartItemCount = 0

    var cartIdEvents = EventFlow<String>()

    var loyaltyCustomer = EventFlow<LoyaltyCustomerResponse?>()
    val hideLayoutDelay = 0L
    var cartDetailsTrace: Trace? = null

    // Loads the cart of the order being modified when there is one, otherwise the current cart.
    suspend fun performGetCartInformation() {
        val either: Either<String, CartDetailsResponse?>?
        val modifyCartId = preferences.getModifyCartId()
        // An empty modify cart id counts as absent, so the regular cart id is used; if that is
        // null too, nothing is loaded and no event fires.
        if (modifyCartId.isNullOrEmpty()) {
            either = preferences.getCartId()?.let {
                cartRepository.getCartDetails(
                    id = it,
                )
            }
        } else {
            either = preferences.getModifyCartId()
                ?.let { cartRepository.getCartDetails(id = it) }
        }
        // A null result means no cart id was available; the method then returns without emitting
        // to any flow.
        either?.let {
            when (it) {
                is Either.Left -> setEventValue(cartJson, it.error)
                is Either.Right -> {
                    // The trace stops only on success; on Left it stays running and the error text
                    // is emitted on cartJson.
                    performanceManager.stopTrace(cartDetailsTrace)
                    it.value?.let { value ->
                        val json = try {
                            Gson().toJson(value)
                        } catch (e: Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        setCartDetailsJson(json)
                    }
                    // Emitted even when the response value is null, so collectors must accept
                    // null.
                    setEventValue(cartDetails, it.value)
                    // Shipping methods are set in a separate coroutine, so they may finish after
                    // cartDetails has been emitted.
                    viewModelScope.launch(Dispatchers.IO) {
                        setShippingMethodsInCart( it.value, preferences,this@CartViewModelNEWUX)
                    }
                }
            }
        }

    }

    var cartRefreshing = false
    fun quantityUpdateCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            performQuantityUpdateCartInformation(this@CartViewModelNEWUX)
        }
    }

    fun quantityUpdateCartInformationForHorizantalViews() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
            quantityUpdateCartInformationForHorizantalViewsInner()
            }

        }
    }
    fun removeCoupons(couponCode: String) {
        viewModelScope.launch {
          launch {  removeCouponsInner(this@CartViewModelNEWUX,couponCode)}
        }
    }


    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch {
            // With hideLayoutDelay at 0 the dismiss event follows almost at once, still after the
            // current frame's work.
            delay(hideLayoutDelay)
            setEventValue(cartIdEvents, "Dismiss")
        }
    }

    fun navigateToCartView() {
        setEventValue(navigationEvents, CartViewCoordinatorDestinations.CART_VIEW)
    }

    fun navigateToHomePage() {
        setEventValue(navigationEvents, CartViewCoordinatorDestinations.HOME_PAGE)
    }

    /**
     * Location events share the errorMessage flow, so collectors of either see both kinds of
     * message.
     */
    override fun getLocationEvents(): EventFlow<String> {
        return errorMessage
    }

    /**
     * True only for a non-null, non-empty modify cart id, matching the check in
     * performGetCartInformation.
     */
    override fun hasModifyCartId() = preferences.getModifyCartId().isNullOrEmpty().not()
    override fun clearModifyOrder() = preferences.modifyOrderClear()

    fun removeALlCartUnboxAnalytics(arraylist: Array<CartItems?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sets drop duplicate categories and SKU ids before they are joined with commas.
            val list = HashSet<String>()
            val list1 = HashSet<String>()
            var i = 0

                arraylist.filterNotNull().forEach { cartItem ->
                    if (cartItem.primaryCategory != "0") {
                        list.add(cartItem.primaryCategory ?: "")
                    }
                    list1.add(cartItem.skuId.toString())
                    if (cartItem.quantity != null && cartItem.quantityDelta != null) {
                        // Sums quantity minus quantityDelta per item, e.g. quantities 5 and 3 with
                        // deltas 2 and 0 give 3 + 3 = 6; items lacking either value add nothing.
                        i += cartItem.quantity.toInt() - cartItem.quantityDelta.toInt()
                    }
                }

            FirebaseAnalyticsUtil.logStatus(
                eventName = "h_3_cart_status",
                cartStatus = "remove_cart",
                shipmentId = 0,
                orderNumber = "",
                categories = list.joinToString(","),
                skuIds = list1.joinToString(","),
                skuQuantity = i.toString()
            )

        }

    }

    override fun saveModifyOnCart(value: Boolean) {
        preferences.saveModifyOnCart(value)

    }
    fun performGetDetails() {
        viewModelScope.launch {
            performGetUserDetails(this@CartViewModelNEWUX)
        }
    }

    fun orderModification(orderNumber: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            confirmOrderModification(this@CartViewModelNEWUX,orderNumber,otp)
        }
    }

    fun otpGet(telephone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOtp(this@CartViewModelNEWUX,telephone)
        }
    }

}
