package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.CustomerRepository
import com.mobile.gro247.repos.FirebaseAnalyticsRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.utility.ResManager
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import performance.PerformanceManager

@HiltViewModel
class CartViewModelNEWUX @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val preferences: Preferences,
    private val resManager: ResManager,
    private val orderRepository: OrderRepository,
    private val cartRepository: CartRepository,
    private val notificationRepository: NotificationRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val performanceManager: PerformanceManager
) : BaseHomeNewViewModel() {

    val navigationEvents2 = EventFlow<CartViewCoordinator.CartViewCoordinatorDestinations>()

    var cartJson = EventFlow<String>()

    var cartErrorEvents = EventFlow<String>()

    val cartDetails = EventFlow<CartDetailsResponse>()

    val homeProductEvent = EventFlow<HomeProductResponse>()

    //Cart Screen Products
    val hotProductLimit = EventFlow<CheckProductOrderLimitResponse>()

    val cartIdEvents = EventFlow<String>()

    val shippingAddressEvent = EventFlow<setShippingAddressesOnCartResponse>()

    val couponMessageEvents = EventFlow<String>()

    val billingAddressEvents = EventFlow<SetBillingAddressOnCartResponse>()

    val shippingMethodEvent = EventFlow<ShippingmethodResponse>()

    val customerAddressData = EventFlow<CustomerAddressData>()

    var errorMessage = EventFlow<String>()

    var cartDetailsTrace: Trace? = null

    /**
     * This is only a flag the screen sets and reads; nothing in this class changes it.
     */
    private var cartRefreshing : Boolean = false

    fun setCartRefreshing(value: Boolean) {
        this.cartRefreshing = value
    }

    fun getCartRefreshing(): Boolean {
        return this.cartRefreshing
    }

    fun checkoutStartedFirebaseAnalytics(cartItems: Array<CartItems>, model: CartDetailsResponse) {
        // Work starts on Dispatchers.Default and the inner launch inherits it. Both are cancelled
        // when viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.Default)
        {
            launch {
                firebaseAnalyticsRepository.checkoutStartedAnalytics(
                    cartItems,
                    model
                )
            }
        }
    }

    fun couponCodeAppliedAnalytics(
        cartValueBeforeDiscount: Number,
        cartValueAfterDiscount: Number,
        couponCode: String,
        discountValue: Number,
        couponDetails: String
    ) {
        viewModelScope.launch(Dispatchers.Default)
        {
            // The status is always reported as "Success"; this call is made only after a coupon
            // has been applied.
            launch {
                firebaseAnalyticsRepository.couponCodeAppliedAnalytics(
                    cartValueBeforeDiscount,
                    cartValueAfterDiscount,
                    couponCode,
                    "Success",
                    discountValue,
                    couponDetails
                )
            }
        }
    }

    fun couponCodeRemovedAnalytics(
        cartValueBeforeDiscount: Number,
        cartValueAfterDiscount: Number,
        couponCode: String,
        discountValue: Number,
        couponDetails: String
    ) {
        viewModelScope.launch(Dispatchers.Default)
        {
            launch {
                // The removal event uses the same fixed "Success" status as the applied event.
                firebaseAnalyticsRepository.couponCodeRemovedAnalytics(
                    cartValueBeforeDiscount,
                    cartValueAfterDiscount,
                    couponCode,
                    "Success",
                    discountValue,
                    couponDetails
                )
            }
        }
    }

    fun createEmptyCart() {
        viewModelScope.launch(Dispatchers.Default) {
            launch { runCreateEmptyCart() }
        }
    }

    private suspend fun runCreateEmptyCart() {
        // A Right with a null value or a Left with a null error sends nothing, so the caller sees
        // no event in either case.
        when (val cartIdValue = cartRepository.createCartIdValue()) {
            is Either.Right -> cartIdValue.value?.let {
                setEventValue(cartIdEvents, it)
            }
            is Either.Left -> cartIdValue.error?.let {
                setEventValue(errorMessage, it)
            }
        }

    }


    override fun openPlp(productQueryType: ProductQueryType, showFilter: Boolean, showBrand: Boolean) {
        val bundle = Bundle()
        // The same query type is stored under both keys, so the product list can read it as either
        // filter.
        bundle.putSerializable("product_filter_key", productQueryType)
        // For brand filter
        bundle.putSerializable("brand_id", productQueryType)
        // The bundle goes into the shared holder before the navigation event fires, so the
        // destination can read it when it opens.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2,
            CartViewCoordinator.CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.Default) {
            // The trace is stopped before the reload starts. A null trace is passed through as is.
            performanceManager.stopTrace(cartDetailsTrace)
            launch { runGetCartInformation() }
        }
    }


    // Loads the modify cart when one is set, otherwise the regular cart
    suspend fun fetchCartInformation() {
        // The modify cart takes priority whenever its id is non-empty. A null or empty modify id
        // falls back to the regular cart id. If that is also null, the result is null, neither
        // branch below runs, and no event is sent.
        val cartId = when {
            preferences.getModifyCartId().isNullOrEmpty() -> {
                preferences.cartId?.let {
                    cartRepository.getCartDetails(it)
                }
            }
            else -> {
                preferences.getModifyCartId()?.let {
                    cartRepository.getCartDetails(it)
                }
            }
        }
        when (cartId) {
            is Either.Right -> {
                (cartId.value)?.let {
                    // A serialization failure is logged and an empty string is published in place
                    // of the JSON, so observers still get a value.
                    val cartDetailsJson = try {
                        Gson().toJson(it)
                    } catch (ex: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    setCartDetailsJson(cartDetailsJson)
                }
                // This is sent after the JSON so listeners on both flows receive the same
                // response, with the JSON first.
                setEventValue(cartDetails, cartId.value)
            }
            is Either.Left -> {
                // A failed lookup is reported only through errorMessage; cartDetails is left
                // untouched.
                setEventValue(errorMessage, cartId.error)
            }
        }
    }
    /**
     * Like the calls below, this returns at once, and the result arrives through the flows filled
     * in by the run functions.
     */
    fun getLoyalCustomer() {
        viewModelScope.launch(Dispatchers.Default) {
            launch { runGetLoyalCustomer() }
        }
    }

    fun getCreditLimit() {
        viewModelScope.launch(Dispatchers.Default) {
            launch { runGetCreditLimit() }
        }
    }
    fun getOverDueBalance() {
        viewModelScope.launch(Dispatchers.Default) {
            launch { runGetOverDueBalance() }
        }
    }

    fun getNotifyTheProduct(id: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            launch { runGetNotifyTheProduct(id) }
        }
    }

}
