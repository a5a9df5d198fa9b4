package com.mobile.gro247.newux.viewmodel.cart

import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CustomerCartResponse
import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import logging.logE
import performance.PerformanceManager

class CartViewModelNEWUX(
    private val cartRepository: CartRepository,
    private val productRepository: ProductRepository,
    private val notificationRepository: NotificationRepository,
    private val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    private val analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    private val promotionRepository: PromotionRepository,
    private val orderRepository: OrderRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    private val unBoxitemRepository: UnBoxitemRepository,
    private val unboxanalyticsManager: UnboxAnalyticsManager,
    private val firebasePerformanceManager: PerformanceManager,
    private val loyaltyRepository: LoyaltyRepository,
    registrationRepository: RegistrationRepository,
) : BaseHomeNewViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    registrationRepository
) {

    /**
     * Emits coordinator destinations for the cart screen.
     */
    private val navigationEvents = EventFlow<CartViewCoordinator.CartViewCoordinatorDestinations>()
    /**
     * Used as a log prefix, for example "CartViewModelNEWUX-->".
     */
    private val TAG = CartViewModelNEWUX::class.simpleName + "-->"

    /**
     * Shared error channel fed by every request path in this class. Most paths emit the
     * repository's error string as-is.
     */
    private var errorMessage = EventFlow<String>()
    private var toastMessage = EventFlow<String>()
    private var cartJson = EventFlow<String>()

    private val _customerCartResponse = EventFlow<CustomerCartResponse>()
    private val _removeAllItemsResponse = EventFlow<RemoveAllItemFromCartResponse>()
    private val _removeItemResponse = EventFlow<RemoveItemFromCartResponse>()
    private val _cartDetails = EventFlow<CartDetailsResponse>()
    private val _youMayLikeProducts = EventFlow<YouMayLikeProducts>()
    private val _productEvent = EventFlow<Products>()
    private val _confirmationFlow = EventFlow<String>()
    private val _addedProductFlow = EventFlow<HomeProductResponse>()
    private val _addToCartMessage = EventFlow<String>()
    private val _bestSellerError = EventFlow<String>()
    private val _bestSellerResult = EventFlow<HomeProductResponse>()
    private val _notifyProductFlow = EventFlow<NotifyTheProductResponse>()
    private val _confirmOrderFlow = EventFlow<String>()
    private var _confirmOrderErrorFlow = EventFlow<String>()
    private val _createCartData = EventFlow<CreateCartData>()
    private val _customerDetails = EventFlow<CustomerDetails>()
    private val _creditLimitResponse = EventFlow<CreditLimitResponse>()
    private val _overDueBalanceResult = EventFlow<GetOverDueBalance>()
    private val _applyCouponResponse = EventFlow<ApplyCouponToCartResponse>()
    private val _couponMessage = EventFlow<String>()
    private val _removeCouponResponse = EventFlow<RemoveCouponFromCart>()
    private val _otpResponse = EventFlow<OtpResponse>()
    private val _updateCartResponse = EventFlow<UpdateCartResponse>()
    private val _updateCartQuantityResponse = EventFlow<UpdateCartResponse>()
    private val _cartDetailsResult = EventFlow<CartDetailsResponse>()

    private val _updateCartItemResponse = EventFlow<UpdateCartResponse>()
    private val _cartDetailsUpdate = EventFlow<CartDetailsResponse>()

    private val _offerSearchResults = EventFlow<SearchWithFallbackResponce>()
    private val _messageEvent = EventFlow<String>()
    /**
     * Mutable lists kept as plain state rather than flows, so changes to them emit no events.
     */
    private var _offerFilters = arrayListOf<String>()
    private val _cartProductIds = ArrayList<String>()

    private val _homeProductEvents = EventFlow<HomeProductResponse>()

    private val _shippingAddressEvent = EventFlow<setShippingAddressesOnCartResponse>()
    private val _couponMessageEvents = EventFlow<String>()
    private val _customerAddressData = EventFlow<CustomerAddressData>()
    private val _shippingMethodEvent = EventFlow<ShippingmethodResponse>()

    private val _cartErrorEvents = EventFlow<String>()

    /**
     * Refresh interval in milliseconds: 3000L is 3 seconds.
     */
    private val REFRESH_INTERVAL_MS = 3000L
    /**
     * Public mutable state. Any caller may change it, and nothing shown synchronizes access.
     */
    var cartRefreshing = false
    var cartItemCount: Int = 0

    private var _cartIdEvents = EventFlow<String>()

    /**
     * The trace is created once per view model instance, when the view model is built.
     */
    private var cartDetailsTrace = firebasePerformanceManager.newTrace("CART_DETAILS_UI")

    private val _hotProductLimit = EventFlow<CheckProductOrderLimitResponse>()
    private val _billingAddressEvents = EventFlow<SetBillingAddressOnCartResponse>()

    private val _billingAddressErrorFlow = EventFlow<String>()

    private var _loyaltyCustomer = EventFlow<LoyaltyCustomerResponse>()
    private val _fallbackSearchResponse = EventFlow<SearchWithFallbackResponce>()
    private val _generalMessage = EventFlow<String>()
    private var _newArrivalFilters = ArrayList<String>()


    private var _promoCodeMessage = EventFlow<String>()

    private var _loyaltyRedeemableFlow = EventFlow<LoyaltyIsRedeemable>()


    private suspend fun `performQuantityUpdateCartInformation`() {
        // Cart id choice: a non-empty modifyCartId takes precedence over cartId, so the quantity
        // refresh reads the cart under modification. If both are null, or modifyCartId is empty
        // and cartId is null, no request is made and no event is emitted.
        if (sharedPreferences.modifyCartId.isNullOrEmpty()) {
            sharedPreferences.cartId?.let { getCustomerCartId ->
                when (val response = cartRepository.getAddToCartQuantity(getCustomerCartId)) {
                    is Either.Right -> {
                        response.value.also {
                            // Runs on every successful response, before the null check, so it
                            // still fires when the response body is null.
                            onCartDetailsLoaded()
                            it?.let {
                                // Falls back to an empty string when the response can't be serialized
                                val cartDetailsjson = try {
                                    Gson().toJson(it)
                                } catch (e: Exception) {
                                    ("object conversion issue").logE()
                                    ""
                                }
                                // A failed serialization still stores the empty string here,
                                // replacing any previously stored cart JSON.
                                setCartDetailsJson(cartDetailsjson)
                            }
                            // Emitted even when the value is null, so collectors of
                            // _cartDetailsUpdate must handle a null cart.
                            _cartDetailsUpdate.setEventValue(it)
                        }
                    }

                    is Either.Left -> {
                        response.error.also {
                            // Errors go to the shared errorMessage flow, not a cart-specific one,
                            // so the UI can't tell which request failed from this event alone.
                            errorMessage.setEventValue(it)
                        }
                    }


                }
            }
        } else {
            // The two branches differ only in which cart id is passed to getAddToCartQuantity. Any
            // change to response handling must be made in both.
            sharedPreferences.modifyCartId?.let { mCartId ->
                when (val response = cartRepository.getAddToCartQuantity(mCartId)) {
                    is Either.Right -> {
                        response.value.also {
                            onCartDetailsLoaded()
                            it?.let {
                                // Falls back to an empty string when the response can't be serialized
                                val cartDetailsjson = try {
                                    Gson().toJson(it)
                                } catch (e: Exception) {
                                    ("object conversion issue").logE()
                                    ""
                                }
                                setCartDetailsJson(cartDetailsjson)
                            }
                            _cartDetailsUpdate.setEventValue(it)
                        }
                    }

                    is Either.Left -> {
                        response.error.also {
                            errorMessage.setEventValue(it)
                        }
                    }


                }
            }
        }

    }


    private suspend fun `performGetUserDetails`() {
        when (val response = loginRepository.getUserDetails()) {
            is Either.Right -> {
                response.value.also {
                    // Only the nested customer object is forwarded. Nothing here guards against
                    // data or customer being null.
                    _customerDetails.setEventValue(it.data.customer)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)
                }
            }
        }
    }

    private suspend fun `performCustomerCart`() {

        when (val response = cartRepository.getCustomerCart()) {
            is Either.Right -> {
                response.value.also {
                    // The cart id is saved before the response is emitted, so collectors of
                    // _customerCartResponse can already read the new id from preferences.
                    if (it.data != null) {
                        it.data?.customerCart?.let {
                            // Skipped when data or customerCart is null, which leaves the
                            // previously saved cart id in place.
                            sharedPreferences.saveCartId(cartId = it.id)
                        }
                    }
                    // Emitted whether or not data was present. Observers receive the raw response
                    // and must handle a null data field.
                    _customerCartResponse.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)
                }
            }
        }
    }


    private suspend fun `performCreditCheck`() {
        when (val response = cartRepository.CheckEligiblity()) {
            is Either.Right -> {
                response.value.also {
                    // The eligibility result is passed through unchanged. Interpreting the credit
                    // limit is left to the observer.
                    _creditLimitResponse.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    // Failures of the credit check share errorMessage with every other request in
                    // this class.
                    errorMessage.setEventValue(it)

                }
            }
        }
    }

    private suspend fun `performOverdueBalance`() {
        when (val response = cartRepository.CheckOutOverDueBalances()) {
            is Either.Right -> {
                response.value.also {
                    // The overdue balance is passed through unchanged, with no filtering in this
                    // method.
                    _overDueBalanceResult.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)

                }
            }
        }
    }

}
