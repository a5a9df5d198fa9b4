package com.mobile.gro247.newux.viewmodel.cart

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Cart screen state: shipping address and method updates, checkout tracing,
// recommendations, coupons, hot product checks and cart analytics.
class CartViewModelNEWUX(
    val cartRepository: CartRepository,
    val notificationRepository: NotificationRepository
): BaseHomeNewViewModel() {

    val productEvent = EventFlow<Products>()
    val offerSearchResults = EventFlow<SearchWithFallbackResponce>()
    val messageEvent = EventFlow<String>()
    var offerFilters = arrayListOf<String>()
    /**
     * Mutable and shared without synchronization while work runs on IO threads.
     */
    val cartProductIds = arrayListOf<String>()
    val shippingAddressEvent = EventFlow<setShippingAddressesOnCartResponse>()
    val couponMessageEvents = EventFlow<String>()
    val shippingMethodEvent = EventFlow<ShippingmethodResponse>()
    val cartErrorEvents = EventFlow<String>()
    var cartRefreshing = false

    /**
     * Suspends until the repository call completes, so it must be called from a coroutine; cartId
     * comes first in the repository call despite the parameter order here.
     */
    suspend fun setShippingAddressesOnCart(address: CustomerAddress, cartId : String){
        when(val result = cartRepository.setShippingAddresses( cartId,address)){
            is Either.Right -> {
                setEventValue(shippingAddressEvent,result.value)
                // Set only after a successful address update; a failure leaves the flag unchanged
                // and routes the error to couponMessageEvents, not cartErrorEvents.
                cartRefreshing = true
            }
            is Either.Left -> setEventValue(couponMessageEvents,result.error)
        }
    }

    suspend fun setShippingMethodsOnCart(cartId :  String,
                                         carrierCode : String,
                                         methodCode : String,
                                         countryCode : String,
                                         regionCode : String,
                                         postcode  : String,
                                         dropShippingDetails: Array<uDropShippingDetails>){
        // On success the method response is emitted before the cart is re-fetched, so observers
        // see the method result first.
        when(
            val result = cartRepository.setShippingMethods(
                cartId,
                carrierCode,
                methodCode,
                countryCode,
                regionCode,
                postcode,
                dropShippingDetails
            )
        ){
            is Either.Right -> {
                setEventValue(shippingMethodEvent,result.value)
                // A successful shipping method change re-fetches the cart so totals reflect the
                // new method; a failed one only reports the error and leaves the cart as it was.
                fetchCartInformation()
            }
            is Either.Left -> setEventValue(cartErrorEvents,result.error)
        }
    }
    fun unBoxRecommedationEvent(products: List<Recommendations>, event: HomeScreenEvent) {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared; the inner launch adds a child coroutine of the same scope.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                unBoxRecommedationEventWork(products,event)
            }
        }
    }
    fun updateCartItems(cartItemId: String, quantity:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                updateCartItemsWork(cartItemId,quantity)
            }
        }
    }
    /**
     * Analytics runs directly in the IO coroutine without a nested launch; it is still cancelled
     * with viewModelScope.
     */
    fun viewCartAnalytics(cartDetailsResponse: CartDetailsResponse) {
        viewModelScope.launch(
            Dispatchers.IO) {
            viewCartAnalyticsWork(cartDetailsResponse)
        }
    }

    /**
     * Fire-and-forget: callers get no result here, so outcomes must be observed through the event
     * flows.
     */
    fun applyCoupons(coupon: String) {
        viewModelScope.launch (Dispatchers.IO){
            launch {
                applyCouponsWork(coupon)
            }
        }
    }
    /**
     * An empty sku list is passed through unchanged to checkHotProductLimit.
     */
    fun checkHotProductInfo(hotskus: List<String>) {
        viewModelScope.launch (Dispatchers.IO) {
            checkHotProductLimit(hotskus)
        }
    }

    fun checkoutCartInformation() {
        viewModelScope.launch (Dispatchers.IO) {
            launch {
                checkoutCartInformationWork()
            }
        }
    }
    fun checkoutStartedAnalytics(model:CartDetailsResponse) {
        viewModelScope.launch (Dispatchers.IO) {
            checkoutStartedAnalyticsWork(model)
        }
    }
    fun startCheckoutTrace() {
        viewModelScope.launch (Dispatchers.IO) {
            launch {
                startCheckoutTraceWork()
            }
        }
    }

}
