/*
 * Backs the cart screen: it loads the current cart, or the cart of an order being modified,
 * through the repositories and publishes each result as an event on one of many EventFlow fields.
 * Public non-suspending methods launch work in viewModelScope, mostly on a background dispatcher.
 * They call suspend functions that each run one repository request and route Either.Right to a
 * result flow and Either.Left to an error flow. The cart to load is chosen afresh on each call
 * from sharedPreferences: a non-empty modify cart id wins over the regular cart id. A successful
 * cart load also passes through onCartDetailsLoaded, which stops the cart-details trace, and
 * through setCartDetailsJson, which keeps the Gson form in productConfig and cartDetailsStates.
 * Navigation emits a destination on cartViewNavigationEvents, in several cases after storing a
 * Bundle on a shared holder.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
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
import performance.PerformanceManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.launch
import com.mobile.gro247.utility.AppUtils2
import app.logging.ErrorLogger
import android.annotation.SuppressLint
import app.common.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.fos.FOSGetOtpResponse
import com.mobile.gro247.model.order.ConfirmOrderModificationResponse
import com.mobile.gro247.model.order.CustomerAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import android.os.Bundle
import com.google.firebase.perf.metrics.Trace
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import android.os.Parcelable
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.coordinators.newux.CartViewCoordinator.CartViewCoordinatorDestinations
import kotlinx.coroutines.delay
import com.mobile.gro247.utility.filterByAvailableAssortment
import com.mobile.gro247.utility.filterByControlledProductAccess

/**
 * Passes nine of its dependencies on to BaseHomeNewViewModel; the parameters declared with val are
 * also kept as properties for this class's own cart requests, analytics and traces.
 */
class CartViewModelNEWUX(
    private val cartRepository: CartRepository,
    private val productRepository: ProductRepository,
    private val notificationRepository: NotificationRepository,
    internal val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    internal val analyticsManager: WebEngageUserManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    private val promotionRepository: PromotionRepository,
    private val orderRepository: OrderRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    private val unBoxitemRepository: UnBoxitemRepository,
    internal val unboxanalyticsManager: UnboxAnalyticsManager,
    internal val firebasePerformanceManager: PerformanceManager,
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
     * The open and navigate methods below emit one destination here each, some of them after
     * placing a Bundle on a shared destinations holder first.
     */
    val cartViewNavigationEvents = EventFlow<CartViewCoordinator.CartViewCoordinatorDestinations>()
    private val TAG = CartViewModelNEWUX::class.simpleName + "-->"

    /**
     * Catch-all error channel: most request failures in this class land here, some of them
     * alongside a more specific flow such as cartInformationError, payLaterError or
     * removeItemError; getLocationEvents returns this same object.
     */
    var errorMessage = EventFlow<String>()
    var toastMessage = EventFlow<String>()
    /**
     * performGetCartInformation publishes its failure text here rather than on errorMessage.
     */
    var cartJson = EventFlow<String>()

    private val customerCartResponse = EventFlow<CustomerCartResponse>()
    private val removeAllItemsResponse = EventFlow<RemoveAllItemFromCartResponse>()
    private val removeItemResponse = EventFlow<RemoveItemFromCartResponse>()
    /**
     * Carries the loaded cart from fetchCartInformation and performGetCartInformation; the value
     * may be null when the repository succeeds without a cart.
     */
    val cartDetails = EventFlow<CartDetailsResponse>()
    val youMayLikeProducts = EventFlow<YouMayLikeProducts>()
    val productEvent = EventFlow<Products>()
    val confirmationFlow = EventFlow<String>()
    val addedProductFlow = EventFlow<HomeProductResponse>()
    val addToCartMessage = EventFlow<String>()
    private val bestSellerError = EventFlow<String>()
    private val bestSellerResult = EventFlow<HomeProductResponse>()
    private val notifyProductFlow = EventFlow<NotifyTheProductResponse>()
    private val confirmOrderFlow = EventFlow<String>()
    var confirmOrderErrorFlow = EventFlow<String>()
    val createCartData = EventFlow<CreateCartData>()
    val customerDetails = EventFlow<CustomerDetails>()
    private val creditLimitResponse = EventFlow<CreditLimitResponse>()
    private val overDueBalanceResult = EventFlow<GetOverDueBalance>()
    val applyCouponResponse = EventFlow<ApplyCouponToCartResponse>()
    val couponMessage = EventFlow<String>()
    private val removeCouponResponse = EventFlow<RemoveCouponFromCart>()
    private val otpResponse = EventFlow<OtpResponse>()
    private val updateCartResponse = EventFlow<UpdateCartResponse>()
    val updateCartQuantityResponse = EventFlow<UpdateCartResponse>()
    /**
     * Only performQuantityUpdateCartInformationForHorizantalViews emits here; the other cart
     * reloads go to cartDetails or cartDetailsUpdate.
     */
    val cartDetailsResult = EventFlow<CartDetailsResponse>()

    val updateCartItemResponse = EventFlow<UpdateCartResponse>()
    /**
     * Emitted by performQuantityUpdateCartInformation and exposed again as cartInformationEvent,
     * which is this same object.
     */
    val cartDetailsUpdate = EventFlow<CartDetailsResponse>()

    val offerSearchResults = EventFlow<SearchWithFallbackResponce>()
    val messageEvent = EventFlow<String>()
    /**
     * requestUnBoxOffersJsonProducts builds its own local list with this name, so the offers
     * request does not send this public list.
     */
    var offerFilters = arrayListOf<String>()
    val cartProductIds = ArrayList<String>()

    /**
     * Carries the home recommendation rail from requestJsonUnBoxRecommendedProducts after its
     * widget2 list is filtered by available assortment; homeProductEvent further down is a
     * separate flow.
     */
    val homeProductEvents = EventFlow<HomeProductResponse>()

    val shippingAddressEvent = EventFlow<setShippingAddressesOnCartResponse>()
    /**
     * setShippingAddressesOnCart publishes its failure text here.
     */
    val couponMessageEvents = EventFlow<String>()
    val customerAddressData = EventFlow<CustomerAddressData>()
    val shippingMethodEvent = EventFlow<ShippingmethodResponse>()

    /**
     * Failure text of setShippingMethodsOnCart.
     */
    val cartErrorEvents = EventFlow<String>()

    private val REFRESH_INTERVAL_MS = 3000L
    /**
     * Set to true after a shipping address is saved on the cart and reset to false when
     * initCartDetails starts; no other code in this class changes it.
     */
    var cartRefreshing = false
    var cartItemCount: Int = 0

    /**
     * Carries two kinds of event: runCreateEmptyCart emits a new cart id here and
     * hideDelayedErrorOrSuccessLayout emits the text Dismiss, so collectors must tell the two
     * apart.
     */
    var cartIdEvents = EventFlow<String>()

    /**
     * Created once for each view model instance; onCartDetailsLoaded hands it to stopTrace from
     * the cart loads that reach it.
     */
    var cartDetailsTrace: Trace? = firebasePerformanceManager.newTrace("CART_DETAILS_UI")

    /**
     * Result of checkHotProductLimit; that method's failures go to errorMessage instead.
     */
    val hotProductLimit = EventFlow<CheckProductOrderLimitResponse>()
    val billingAddressEvents = EventFlow<SetBillingAddressOnCartResponse>()

    val billingAddressErrorFlow = EventFlow<String>()

    /**
     * Only non-null loyalty customer responses reach this flow; loadLoyaltyCustomer reports a null
     * one as no response on errorMessage.
     */
    var loyaltyCustomer = EventFlow<LoyaltyCustomerResponse>()
    val fallbackSearchResponse = EventFlow<SearchWithFallbackResponce>()
    val generalMessage = EventFlow<String>()
    /**
     * requestUnBoxNewArrivalJsonProducts declares a local list with this name, which hides this
     * field inside that method.
     */
    var newArrivalFilters = ArrayList<String>()

    /**
     * Gathers coupon failures: both loading the coupon list and removing a coupon report here,
     * whereas applying a coupon reports on couponMessage.
     */
    var promoCodeMessage = EventFlow<String>()

    var loyaltyRedeemableFlow = EventFlow<LoyaltyIsRedeemable>()

    /**
     * Reloads the cart after a quantity change. The modify cart id is used when it is non-empty,
     * otherwise the stored cart id; when that is null too, no request runs and nothing is emitted.
     * On success the trace is stopped, productConfig is refreshed and cartDetailsUpdate fires.
     */
    private suspend fun `performQuantityUpdateCartInformation`() {
        if (sharedPreferences.getModifyCartId().isNullOrEmpty()) {
            sharedPreferences.getCartId()?.let { getCustomerCartId ->
                when (val response = cartRepository.performGetCartInformation(getCustomerCartId)) {
                    is Either.Right -> {
                        response.value.also {
                            // The trace is stopped before the null check, so a successful response
                            // without a cart still ends it.
                            onCartDetailsLoaded()
                            it?.let {
                                // Falls back to an empty string when the response can't be serialized
                                val cartDetailsjson = try {
                                    Gson().toJson(it)
                                } catch (e: Exception) {
                                    ErrorLogger.logError("object conversion issue")
                                    ""
                                }
                                setCartDetailsJson(cartDetailsjson)
                            }
                            // Emitted even when the value is null, so collectors of
                            // cartDetailsUpdate must handle a null cart.
                            cartDetailsUpdate.setEventValue(it)
                        }
                    }

                    is Either.Left -> {
                        response.error.also {
                            // Errors go to the shared errorMessage flow and to cartInformationError.
                            errorMessage.setEventValue(it)
                            cartInformationError.setEventValue(it)
                        }
                    }

                }
            }
        } else {
            // Same handling as the regular-cart branch above, applied to the cart of the order
            // being modified.
            sharedPreferences.getModifyCartId()?.let { mCartId ->
                when (val response = cartRepository.performGetCartInformation(mCartId)) {
                    is Either.Right -> {
                        response.value.also {
                            onCartDetailsLoaded()
                            it?.let {
                                // Falls back to an empty string when the response can't be serialized
                                val cartDetailsjson = try {
                                    Gson().toJson(it)
                                } catch (e: Exception) {
                                    ErrorLogger.logError("object conversion issue")
                                    ""
                                }
                                setCartDetailsJson(cartDetailsjson)
                            }
                            cartDetailsUpdate.setEventValue(it)
                        }
                    }

                    is Either.Left -> {
                        response.error.also {
                            errorMessage.setEventValue(it)
                            cartInformationError.setEventValue(it)
                        }
                    }

                }
            }
        }

    }

    /**
     * Emits the customer object nested in the login repository's response; a failure reaches only
     * errorMessage.
     */
    private suspend fun `performGetUserDetails`() {
        when (val response = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                response.value.also {
                    customerDetails.setEventValue(it.data.customer)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)
                }
            }
        }
    }

    /**
     * Fetches the customer's cart; the response is emitted even when it has no data, and the
     * stored cart id is then left unchanged.
     */
    internal suspend fun `performCustomerCart`() {

        when (val response = cartRepository.performCustomerCart()) {
            is Either.Right -> {
                response.value.also {
                    // The cart id is saved before the response is emitted, so collectors of
                    // customerCartResponse can already read the new id from sharedPreferences.
                    if (it.data != null) {
                        it.data?.customerCart?.let {
                            sharedPreferences.saveCartId(cartId = it.id)
                        }
                    }
                    customerCartResponse.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)
                }
            }
        }
    }

    /**
     * Requests the customer's credit limit; callers read the result through creditLimitResponses.
     */
    internal suspend fun `performCreditCheck`() {
        when (val response = cartRepository.performCreditLimit()) {
            is Either.Right -> {
                response.value.also {
                    creditLimitResponse.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    // Failures of the credit check share errorMessage with every other request in
                    // this class, and go to payLaterError as well.
                    errorMessage.setEventValue(it)
                    payLaterError.setEventValue(it)

                }
            }
        }
    }

    /**
     * Same pattern as performCreditCheck for the overdue balance: success goes to overDueBalance,
     * failure to errorMessage and payLaterError.
     */
    internal suspend fun `performOverdueBalance`() {
        when (val response = cartRepository.performOverdueBalance()) {
            is Either.Right -> {
                response.value.also {
                    overDueBalanceResult.setEventValue(it)
                }
            }

            is Either.Left -> {
                response.error.also {
                    errorMessage.setEventValue(it)
                    payLaterError.setEventValue(it)

                }
            }
        }
    }

    /**
     * Loads product-repository suggestions for the given cart in a child coroutine on
     * viewModelScope's main dispatcher; results come on youMayLikeProducts or confirmationFlow.
     */
    fun initCartScreenHorizantalViewsObserver(cartDetailsResponse: CartDetailsResponse) {
        viewModelScope.launch {
            launch {
                requestRecommendedProducts(cartDetailsResponse)
            }
        }
    }
    /**
     * Builds the HOME recommendation query from the given fields and the analytics tracker's user
     * id, then requests it; the rail arrives on homeProductEvents and failures on
     * addToCartMessage.
     */
    fun initRecommendedAPI(
        fields: String
    ) {
        viewModelScope.launch {
            launch {
                val homeRecommendedProduct = UnBoxUtils.homeRecommendedProduct(
                    "HOME",
                    fields,
                    unboxanalyticsManager.buildTracker().getUserId()
                )
                requestJsonUnBoxRecommendedProducts(homeRecommendedProduct)
            }
        }
    }

    /**
     * Starts four sibling coroutines, one per rail. You-may-also-like is built from the given
     * product ids, best sellers use the cart context, and new arrivals and offers are filtered by
     * userGroup. Each request sends its own result and error to separate flows, so collectors can
     * show each rail on its own.
     */
    fun initUnboxedHorizontalAPIs(

        youMayAlsoLikeProductsList: ArrayList<Int>,
        recsfields: String,
        fields: String,
        userGroup: String
    ) {
        viewModelScope.launch {
            launch {

                requestJsonProductYouMayAlsoLike(youMayAlsoLikeProductsList, recsfields)

            }

            launch {
                val homeBestSellersProduct =
                    UnBoxUtils.homeBestSellersProduct("cart", fields, unboxanalyticsManager.buildTracker().getUserId())
                requestJsonUnBoxBestSellerProducts(homeBestSellersProduct)
            }

            launch {
                val newArrivalsOffersProduct = UnBoxUtils.getNewArrivals(
                    fields,
                    unboxanalyticsManager.buildTracker().getUserId(), userGroup
                )
                requestUnBoxNewArrivalJsonProducts(newArrivalsOffersProduct)
            }

            launch {
                val homeOffersProduct = UnBoxUtils.getHomeOffersProduct(
                    fields,
                    unboxanalyticsManager.buildTracker().getUserId(), userGroup
                )
                requestUnBoxOffersJsonProducts(homeOffersProduct)
            }
        }
    }
    /**
     * Asks whether the given points can be redeemed, using the stored entity id or an empty id
     * when none is stored; the answer arrives on loyaltyRedeemableFlow and failures on
     * errorMessage.
     */
    fun isGetRedeemable(points: Int) {
        viewModelScope.launch {
            val customerId = sharedPreferences.getEntityId() ?: ""
            val isRequestRedeemable = LoyalUtils.IsRedeemable(
                customerId,
                true, points
            )
            loyaltyIsRedeemable(isRequestRedeemable)
        }
    }
    /**
     * These accessors return the private EventFlow objects themselves, not read-only views, so
     * callers that hold them can emit as well as collect.
     */
    val removeAllItemsResponses get() = removeAllItemsResponse
    val removeItemResponses get() = removeItemResponse

    /**
     * Empties the given cart; a failure is reported only on errorMessage.
     */
    private suspend fun performRemoveAllItemsFromCart(cartId:String) {

        when (val either = cartRepository.performRemoveAllItemsFromCart(cartId)) {
            is Either.Right -> {
                removeAllItemsResponse.setEventValue(either.value)

            }
            is Either.Left -> {
                errorMessage.setEventValue(either.error)
            }
        }
    }

    /**
     * Removes one line from the given cart; success goes to removeItemResponses, and a failure
     * goes to both errorMessage and removeItemError.
     */
    internal suspend fun performRemoveItemsFromCart(cartId:String,itemId:String) {

        when (val either = cartRepository.performRemoveItemFromCart(cartId,itemId)) {
            is Either.Right -> {
                removeItemResponse.setEventValue(either.value)

            }
            is Either.Left -> {
                errorMessage.setEventValue(either.error)
                removeItemError.setEventValue(either.error)
            }
        }
    }
    val creditLimitResponses get() = creditLimitResponse
    val overDueBalance get() = overDueBalanceResult

    /**
     * Carries the you-may-also-like rail from requestJsonProductYouMayAlsoLike, whose failures go
     * to youMayAlsoLikeErrors.
     */
    private val unboxRecommendationsResult = EventFlow<HomeProductResponse>()
    val unboxRecommendations get() = unboxRecommendationsResult

    private val youMayAlsoLikeError = EventFlow<String>()
    val youMayAlsoLikeErrors get() = youMayAlsoLikeError

    private val bestSellerProductsResult = EventFlow<HomeProductResponse>()
    val bestSellerProducts get() = bestSellerProductsResult
    val bestSellerErrors get() = bestSellerError
    val applyCouponResponses get() = applyCouponResponse
    val couponMessages get() = couponMessage
    val removeCouponResponses get() = removeCouponResponse
    val otpResponses get() = otpResponse
    val updateCartResponses get() = updateCartResponse
    /**
     * Failure flow shared by the credit-limit and overdue-balance requests.
     */
    val payLaterError = EventFlow<String>()
    val removeItemError = EventFlow<String>()
    val productDetailsEvent get() = productEvent
    val productDetailsError = EventFlow<String>()
    val cartInformationEvent get() = cartDetailsUpdate
    /**
     * Only performQuantityUpdateCartInformation emits here on failure; the other cart loads report
     * on errorMessage or cartJson.
     */
    val cartInformationError = EventFlow<String>()
    /**
     * Failure text of performUpdateCart, which also goes to errorMessage.
     */
    val updateCartError = EventFlow<String>()
    val updateCartItemsEvent get() = updateCartItemResponse
    /**
     * Coupon list for the cart, emitted by loadCoupons.
     */
    val cartCoupons = EventFlow<LoyaltyCoupons>()

    /** Loads the coupon list of the rendered cart's quote; failures go to [promoCodeMessage]. */
    fun loadCoupons(cart: CartDetailsResponse) {
        // Runs on Dispatchers.Default; a cart without data passes a null id to getCouponListData.
        viewModelScope.launch(Dispatchers.Default) {
            when (val it = promotionRepository.getCouponListData(cart.data?.customerCart?.id)) {
                is Either.Right -> setEventValue(cartCoupons, it.value)
                is Either.Left -> setEventValue(promoCodeMessage, it.error)
            }
        }
    }

    /**
     * Sets one cart line to the given quantity; success goes to updateCartResponses and a failure
     * goes to both errorMessage and updateCartError.
     */
    internal suspend fun performUpdateCart(cartId:String,itemId: String,quantity:Int) {

        when (val either = cartRepository.performUpdateCart(cartId,itemId,quantity)) {
            is Either.Right -> {
                updateCartResponse.setEventValue(either.value)
            }
            is Either.Left -> {
                errorMessage.setEventValue(either.error)
                updateCartError.setEventValue(either.error)
            }
        }
    }

    /**
     * Removes a coupon from the given cart; a failure goes to promoCodeMessage, not errorMessage.
     */
    internal suspend fun removeCouponFromCart(cartId:String, couponCode:String) {

        when (val either = cartRepository.removeCouponFromCart(cartId,couponCode)) {
            is Either.Right -> {
                removeCouponResponse.setEventValue(either.value)
            }
            is Either.Left -> {
                promoCodeMessage.setEventValue(either.error)
            }
        }
    }

    /**
     * Requests recommendations for the given product ids with a CART query. A null value becomes a
     * fixed error text on youMayAlsoLikeErrors. Otherwise, when widget1's list is non-empty, it is
     * replaced in place by its controlled-access filtered copy before the response is emitted; for
     * example, a response whose widget1 has no recommendations is emitted unchanged.
     */
    private suspend fun requestJsonProductYouMayAlsoLike(items: ArrayList<Int>, query: String) {
        // Fall back to the default customer group when none is stored
        val customerGroupUId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) "0" else sharedPreferences.getCustomerGroupUId()
        val queryMap = UnBoxUtils.getYouMayAlsoLikeQueryMap("CART", query, unboxanalyticsManager.buildTracker().getUserId())
        when (val either = unBoxitemRepository.getJsonYouMayAlsoLike(items, queryMap, customerGroupUId ?: "0")) {
            is Either.Right -> {
                val response = either.value
                if (response == null) {
                    youMayAlsoLikeError.setEventValue("No UnBox You May Also Like Available")
                } else {
                    // Only the filtering depends on this check; both branches emit the same
                    // response object.
                    if (!response.widget1?.recommendations.isNullOrEmpty()) {
                        response.widget1?.let { widget ->
                            widget.recommendations = response.widget1?.recommendations?.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }!!
                        }
                        unboxRecommendationsResult.setEventValue(response)
                    } else {
                        unboxRecommendationsResult.setEventValue(response)
                    }
                }
            }
            is Either.Left -> {
                youMayAlsoLikeError.setEventValue(either.error)
            }
        }
    }

    /**
     * Works like the you-may-also-like request, but for the best-seller query, and a null response
     * is emitted on bestSellerProducts as is rather than reported as an error.
     */
    private suspend fun requestJsonUnBoxBestSellerProducts(queryMap: HashMap<String, Any>) {
        // Fall back to the default customer group when none is stored
        val customerGroupUId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) "0" else sharedPreferences.getCustomerGroupUId()
        when (val either = unBoxitemRepository.getJsonHomeProducts(queryMap, customerGroupUId ?: "0")) {
            is Either.Right -> {
                val response = either.value
                if (!response?.widget1?.recommendations.isNullOrEmpty()) {
                    response?.widget1?.let { widget ->
                        widget.recommendations = response.widget1?.recommendations?.let {
                            it.filterByControlledProductAccess(sharedPreferences)
                        }!!
                    }
                    bestSellerProductsResult.setEventValue(response)
                } else {
                    bestSellerProductsResult.setEventValue(response)
                }
            }
            is Either.Left -> {
                bestSellerError.setEventValue(either.error)
            }
        }
    }

    /**
     * Receives every string passed to setCartDetailsJson, including the empty string used when
     * serialization fails.
     */
    private val cartDetailsState = EventFlow<String>()
    val cartDetailsStates get() = cartDetailsState
    val promoCodeMessages get() = promoCodeMessage

    /** Stops the cart-details trace once the cart has loaded (no-op when there is none). */
    private fun onCartDetailsLoaded() {
        cartDetailsTrace?.let { firebasePerformanceManager.stopTrace(it) }
    }

    /** The latest cart as JSON; the product card is opened with it to show the cart's state. */
    var productConfig: String = ""

    // A JVM name of its own: the base class's cartDetailsJson setter has this signature.
    @JvmName("setCartDetailsJsonValue")
    fun setCartDetailsJson(value: String) {
        productConfig = value
        cartDetailsState.setEventValue(value)
    }
    /**
     * Reloads the cart with the same modify-then-regular id choice, refreshes productConfig and
     * emits the possibly null cart on cartDetailsResult. Unlike
     * performQuantityUpdateCartInformation, it does not stop the cart trace and it reports
     * failures only on errorMessage.
     */
    private suspend fun performQuantityUpdateCartInformationForHorizantalViews() {
        val catrDetails = if(sharedPreferences.getModifyCartId().isNullOrEmpty()) sharedPreferences.getCartId()?.let {
            cartRepository.performGetCartInformation(it)
        } else
            sharedPreferences.getModifyCartId()?.let {
                cartRepository.performGetCartInformation(it)
            }
        when (catrDetails) {
            is Either.Right -> {
                catrDetails.value?.let { result ->
                    val json = try {
                        Gson().toJson(result)
                    } catch (e: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    setCartDetailsJson(json)
                }
                cartDetailsResult.setEventValue(catrDetails.value)
            }
            is Either.Left -> {
                errorMessage.setEventValue(catrDetails.error)
            }
            // Reached when no cart id of either kind is stored, so no request ran and nothing is
            // emitted.
            null -> {}
        }
    }

    /*UNBOX JSON*/
    private suspend fun requestJsonUnBoxRecommendedProducts(json: HashMap<String, Any>) {
        val customerGroupId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"

        } else {
            sharedPreferences.getCustomerGroupUId()
        }
        when (val it = unBoxitemRepository.getJsonHomeRecommedProducts(json, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(addToCartMessage, it.error)
            }
            is Either.Right -> {
                if (!it.value?.widget2?.recommendations.isNullOrEmpty()) {
                    it.value?.widget2?.recommendations = it.value?.widget2?.recommendations?.let {
                        it.filterByAvailableAssortment(sharedPreferences)
                    }!!
                    setEventValue(homeProductEvents, it.value)
                } else {
                    setEventValue(homeProductEvents, it.value)

                }

            }
        }
    }

    /**
     * Asks the product repository for items to suggest from the cart. A response with items goes
     * to youMayLikeProducts, while an empty response and any failure both go to confirmationFlow,
     * the empty case as a fixed text.
     */
    private suspend fun requestRecommendedProducts(data: CartDetailsResponse) {
        when (val it = productRepository.getYouMayAlsoLikeProducts(data)) {
            is Either.Left -> {
                setEventValue(confirmationFlow, it.error)
            }
            is Either.Right -> {
                if (!it.value?.items.isNullOrEmpty()) {
                    setEventValue(youMayLikeProducts, it.value!!)

                } else {
                    setEventValue(confirmationFlow, "No Recommended List Available")
                }
            }
        }
    }

    /**
     * Requests the new-arrivals rail with three filters: new status, a saleable-quantity range
     * starting at 1, and the stored seller id; a null seller id gives the text sellers:null.
     * Results go to fallbackSearchResponse and failures to generalMessage.
     */
    private suspend fun requestUnBoxNewArrivalJsonProducts(jsonObject: HashMap<String, Any>) {
        // The filter list is built fresh for each call, so repeated calls never stack duplicate
        // filters.
        val newArrivalFilters = ArrayList<String>()
        newArrivalFilters.add("isNewStatus:true")
        newArrivalFilters.add("saleableQty:[1 TO *]")
        newArrivalFilters.add("sellers:" + sharedPreferences.getSellerID())
        if("viup".equals("th", true) && !sharedPreferences.isFOSLogin())
        newArrivalFilters.add("isControlledProduct:" + sharedPreferences.isFOSLogin())

        val customerGroupId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else {
            sharedPreferences.getCustomerGroupUId()
        }
        when (val it =
            unBoxSearchRepository.getHomeNewArrivalJsonProducts(jsonObject, newArrivalFilters, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(generalMessage, it.error)

            }
            is Either.Right -> {
                setEventValue(fallbackSearchResponse, it.value)

            }
        }
    }

    /**
     * Builds the offer filters. The offer value uses the customer group, or the guest group when
     * none is stored; for seller id 12 the stock filter reads sellerStockQty12:[1 TO *]. The group
     * id sent with the request falls back to "0" instead, so for a guest the filter and the group
     * id differ. Results go to offerSearchResults and failures to messageEvent.
     */
    private suspend fun requestUnBoxOffersJsonProducts(jsonObject: HashMap<String, Any>) {
        val offerFilters = arrayListOf<String>()
        offerFilters.add(
            UnBoxUtils.offerFilterValue(
                if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
                    UnBoxUtils.getUserGroupForOfferGuest()
                } else {
                    sharedPreferences.getCustomerGroupUId()
                }, sharedPreferences.getSellerID()
            )
        )
        offerFilters.add("sellerStockQty${sharedPreferences.getSellerID()}:[1 TO *]")
        offerFilters.add("sellers:" + sharedPreferences.getSellerID())
       if("viup".equals("th", true) && !sharedPreferences.isFOSLogin())
        offerFilters.add("isControlledProduct:" + sharedPreferences.isFOSLogin())
        val customerGroupId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else {
            sharedPreferences.getCustomerGroupUId()
        }

        when (val it = unBoxSearchRepository.getHomeOffersJsonProducts(jsonObject, offerFilters, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(messageEvent, it.error)

            }
            is Either.Right -> {
                setEventValue(offerSearchResults, it.value)

            }
        }
    }

    /**
     * Looks up the loyalty customer for the given request map; both a failure and a null response
     * end on errorMessage.
     */
    internal suspend fun loadLoyaltyCustomer(json: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getLoyalCustomer(json)) {
            is Either.Left -> setEventValue(errorMessage, response.error)
            is Either.Right -> response.value.let {
                if (it == null) {
                    setEventValue(errorMessage, "no response")
                } else {
                    setEventValue(loyaltyCustomer, it)
                }
            }
        }
    }

    /**
     * Applies a coupon for the given email; success goes to applyCouponResponses and the failure
     * text to couponMessages.
     */
    internal suspend fun applyCouponToCart(couponCode: String, emailID: String) {

        // The login type code is read from sharedPreferences at call time, so it always reflects the
        // current login.
        var userTypePayLoad = AppUtils2.getUserLoginTypeCode(sharedPreferences)
        when (val response =
            cartRepository.applyCouponToCart(couponCode, emailID, userTypePayLoad)) {
            is Either.Left -> {
                setEventValue(couponMessage, response.error)

            }
            is Either.Right -> {
                setEventValue(applyCouponResponse, response.value)

            }
        }
    }

    /**
     * Checks order limits for the given hot SKUs; when the repository returns null, nothing is
     * emitted.
     */
    private suspend fun checkHotProductLimit(requestParams: List<String>) {
        cartRepository.checkHotProductLimit(requestParams)?.let { it ->
            when (it) {
                is Either.Left -> setEventValue(errorMessage, it.error)
                is Either.Right -> setEventValue(hotProductLimit, it.value)
            }
        }
    }

    /**
     * Confirms the modification of an order and emits the response text nested in the result on
     * the private confirmOrderFlow; failures go to confirmOrderErrorFlow.
     */
    suspend fun confirmOrderModification(orderId: String,pageName :String) {
        when (val either = orderRepository.confirmOrderModification(orderId,pageName)) {
            is Either.Right -> {
                val result = either.value
                setEventValue(confirmOrderFlow, result.data.confirmOrderModication.response)
            }
            is Either.Left -> {
                setEventValue(confirmOrderErrorFlow, either.error)
            }
        }
    }

    /**
     * Creates a cart and emits the result before saving its id, the reverse order from
     * performCustomerCart. A result without a CartId is still emitted but saves nothing, and a
     * null Either ends the call without any event.
     */
    suspend fun createCart() {
        when (val either = promotionRepository.createCart()) {
            is Either.Right -> {
                val result = either.value
                setEventValue(createCartData, result)
                if (result?.data?.CartId != null){
                    sharedPreferences.saveCartId(result?.data?.CartId)
                }
            }
            is Either.Left -> {
                setEventValue(errorMessage, either.error)
            }
            null -> {}
        }
    }
    /**
     * Sends an OTP to the given number and emits the sendOTPtoPhone part of the response on
     * otpResponses.
     */
    suspend fun getOtp(number: String) {
        when (val either = cartRepository.getOtp(number)) {
            is Either.Right -> {
                val result = either.value
                setEventValue(otpResponse, result.data.sendOTPtoPhone)
            }
            is Either.Left -> {
                setEventValue(errorMessage, either.error)
            }
        }
    }
    /**
     * Emits a non-null redeemability result on loyaltyRedeemableFlow; a null result and a failure
     * both go to errorMessage.
     */
    suspend fun loyaltyIsRedeemable(hashMap: HashMap<String, Any>) {
        when (val either = loyaltyRepository.getIsPointsRedeemable(hashMap)) {
            is Either.Right -> {
                val result = either.value as LoyaltyIsRedeemable?
                result?.let {
                    setEventValue(loyaltyRedeemableFlow, result)
                }?: setEventValue(errorMessage, "no response")

            }
            is Either.Left -> {
                setEventValue(errorMessage, either.error)
            }
        }
    }

    /**
     * Registers a product notification with the stored seller; a seller id must be stored, because
     * the call asserts it non-null before any request is made.
     */
    suspend fun notifyTheProduct(productId: Int) {
        // The seller id is read from sharedPreferences on every call, so a seller change takes effect on
        // the next notify request.
        val sellerId = sharedPreferences.getSellerID()
        when (val either = notificationRepository.notifyTheProduct(productId, sellerId!!)) {
            is Either.Right -> {
                setEventValue(notifyProductFlow, either.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, either.error)
            }
        }
    }

    /** Empties the cart under modification when there is one, else the current cart; no id, no call. */
    private suspend fun removeAllItemsRequest() {
        val cartId = (if (hasModifyCartId()) sharedPreferences.getModifyCartId() else sharedPreferences.getCartId()) ?: return
        performRemoveAllItemsFromCart(cartId)
    }

    /**
     * Runs the cart-emptying request on Dispatchers.Default; callers read the result through
     * removeAllItemsResponses.
     */
    fun removeAllItemsFromCart() {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                removeAllItemsRequest()
            }
        }
    }

    fun removeFromCartAnalytics(model: CartItems) {
        viewModelScope.launch(Dispatchers.Default) {
            logRemoveFromCartAnalytics(model)
        }
    }

    fun removeFromCartUnboxAnalytics(model: CartItems) {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                removeFromCartUnboxAnalyticsInner(model)
            }
        }
    }
    /**
     * Delegates to CartViewModelNEWUXRemoveItemAction, built with this view model and the line id
     * and invoked at once.
     */
    fun removeItemFromCart(cartItemId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                CartViewModelNEWUXRemoveItemAction(this@CartViewModelNEWUX, cartItemId)()
            }
        }
    }
    /**
     * The cart id is passed explicitly rather than read from sharedPreferences. Success and failure are
     * published on separate flows.
     */
    suspend fun setBillingAddressesOnCart(
        address: CustomerAddress,
        cartId: String
    ) {
        when (val result = cartRepository.setBillingAddressCart(cartId, address)) {
            is Either.Right -> {
                setEventValue(billingAddressEvents, result.value)
            }
            is Either.Left -> {
                setEventValue(billingAddressErrorFlow, result.error)
            }
        }
    }

    /**
     * Saves the address as the cart's shipping address; on success the response is emitted and
     * cartRefreshing is set to true.
     */
    suspend fun setShippingAddressesOnCart(address: CustomerAddress, cartId : String){
        when(val result = cartRepository.setShippingAddressOnCart( cartId,address)){
            is Either.Right -> {
                setEventValue(shippingAddressEvent,result.value)
                cartRefreshing = true
            }
            is Either.Left -> setEventValue(couponMessageEvents,result.error)
        }
    }

    /**
     * Sets the chosen carrier and method together with the address parts and the drop-shipping
     * details. On success the cart is reloaded through fetchCartInformation, so a second event
     * follows on cartDetails.
     */
    suspend fun setShippingMethodsOnCart(cartId :  String,
                                         carrierCode : String,
                                         methodCode : String,
                                         countryCode : String,
                                         regionCode : String,
                                         postcode  : String,
                                         dropShippingDetails: Array<uDropShippingDetails>){
        when(
            val result = cartRepository.PH_setshippingMethodCart(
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
                fetchCartInformation()
            }
            is Either.Left -> setEventValue(cartErrorEvents,result.error)
        }
    }
    fun unBoxRecommedationEvent(products: List<Recommendations>, event: HomeScreenEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                updateUnboxRecommendationIds(products,event)
            }
        }
    }
    /**
     * Delegates the quantity change to UpdateCartItemsLambda on IO.
     */
    fun updateCartItems(cartItemId: String, quantity:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                UpdateCartItemsLambda(this@CartViewModelNEWUX, cartItemId, quantity).execute()
            }
        }
    }
    /**
     * Calls the two-argument viewCartAnalytics with the scope of the launched coroutine.
     */
    fun viewCartAnalytics(cartDetailsResponse: CartDetailsResponse) {
        viewModelScope.launch(
            Dispatchers.IO) {
            viewCartAnalytics(this, cartDetailsResponse)
        }
    }

    fun applyCoupons(coupon: String) {
        viewModelScope.launch (Dispatchers.IO){
            launch {
                applyCouponsTask(coupon)
            }
        }
    }
    fun checkHotProductInfo(hotskus: List<String>) {
        viewModelScope.launch (Dispatchers.IO) {
            checkHotProductLimit(hotskus)
        }
    }

    fun checkoutCartInformation() {
        viewModelScope.launch (Dispatchers.IO) {
            launch {
                checkoutCartInformationTask()
            }
        }
    }
    fun checkoutStartedAnalytics(model:CartDetailsResponse) {
        viewModelScope.launch (Dispatchers.IO) {
            checkoutStartedAnalytics(model, this@CartViewModelNEWUX)
        }
    }
    /** The proceed button: the checkout trace starts before the order checks. */
    fun onProceedClicked() = startCheckoutTrace()

    /** The checkout button: the cart is read again for the checkout. */
    fun onCheckoutClicked() = checkoutCartInformation()

    /** An order being modified goes on through its confirmation; a new one waits for the customer's details. */
    fun canPlaceOrder() = hasModifyCartId()

    fun startCheckoutTrace() {
        viewModelScope.launch (Dispatchers.IO) {
            launch {
                runCheckoutTraceStart()
            }
        }
    }

    val homeProductEvent = EventFlow<HomeProductResponse>()

    /**
     * Sends the same checkout-started analytics as checkoutStartedAnalytics, but on
     * Dispatchers.Default.
     */
    fun checkoutStartedFirebaseAnalytics(cartItems: Array<CartItems>, model: CartDetailsResponse) {
        viewModelScope.launch(Dispatchers.Default)
        {
            launch {
                checkoutStartedAnalytics(model, this@CartViewModelNEWUX)
            }
        }
    }

    /**
     * Reports the applied coupon with a fixed Success status through the overload that takes a
     * scope.
     */
    fun couponCodeAppliedAnalytics(
        cartValueBeforeDiscount: Number,
        cartValueAfterDiscount: Number,
        couponCode: String,
        discountValue: Number,
        couponDetails: String
    ) {
        viewModelScope.launch(Dispatchers.Default)
        {
            launch {
                couponCodeAppliedAnalytics(
                    this,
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

    /**
     * Reports the removed coupon with a fixed Success status, in the same way as the
     * applied-coupon event.
     */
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
                couponCodeRemovedAnalytics(
                    this,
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

    /**
     * Unlike createCart, this only emits the new id on cartIdEvents and does not save it to
     * sharedPreferences; a result without an id emits nothing.
     */
    private suspend fun runCreateEmptyCart() {
        when (val cartIdValue = promotionRepository.createCart()) {
            is Either.Right -> cartIdValue.value?.data?.CartId?.let {
                setEventValue(cartIdEvents, it)
            }
            is Either.Left -> cartIdValue.error?.let {
                setEventValue(errorMessage, it)
            }
            null -> {}
        }

    }

    /**
     * Stores the same query type under both keys and places the bundle on
     * HomeScreenCoordinatorDestinations before it emits the destination.
     */
    override fun openPlp(productQueryType: ProductQueryType, showFilter: Boolean, showBrand: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        // For brand filter
        bundle.putSerializable("brand_id", productQueryType)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents,
            CartViewCoordinator.CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /** Reloads the cart after a change; the response comes on [cartDetails] as for [getCartInformation]. */
    fun refreshCart() = getCartInformation()

    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.Default) {
            // The trace is stopped once the reload has run.
            runGetCartInformation()
            onCartDetailsLoaded()
        }
    }

    // Loads the modify cart when one is set, otherwise the regular cart
    suspend fun fetchCartInformation() {
        val cartId = when {
            sharedPreferences.getModifyCartId().isNullOrEmpty() -> {
                sharedPreferences.getCartId()?.let {
                    cartRepository.performGetCartInformation(it)
                }
            }
            else -> {
                sharedPreferences.getModifyCartId()?.let {
                    cartRepository.performGetCartInformation(it)
                }
            }
        }
        // Despite its name, cartId holds the Either, or null when no id is stored; in the null
        // case nothing is emitted.
        when (cartId) {
            is Either.Right -> {
                (cartId.value)?.let {
                    val cartDetailsJson = try {
                        Gson().toJson(it)
                    } catch (ex: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    setCartDetailsJson(cartDetailsJson)
                }
                setEventValue(cartDetails, cartId.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, cartId.error)
            }
            null -> {}
        }
    }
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

    /**
     * Loads the customer's addresses; this. is needed below because the local variable of the same
     * name hides the flow.
     */
    internal suspend fun getSelectAddress() {
        when (val response = cartRepository.getSelectAddress()) {
            is Either.Right -> {
                val customerResponse: CustomerAddressResponse = response.value
                val customerAddressData = customerResponse.data.customer
                setEventValue(this.customerAddressData, customerAddressData)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error )
            }
        }
    }

    /**
     * Passes the event and the cart's product ids in the bundle before emitting SMART_LIST_PLP.
     */
    override fun openSmartListPlp(event: HomeScreenEvent, cartItemList:ArrayList<Int>) {
        val bundle = Bundle()
        bundle.putSerializable("home_event",event)
        bundle.putIntegerArrayList("arraylist",cartItemList)
       HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SMART_LIST_PLP)
    }

    /**
     * Resets cartRefreshing and starts the cart setup on IO: initCartDetailsLog, then createCart
     * when no cart id is stored, otherwise initCartDetailsCustomerCart. The async blocks are
     * children of one coroutine and are never awaited, so they run concurrently in no fixed order.
     */
    fun initCartDetails() {
        cartRefreshing = false
        viewModelScope.launch(Dispatchers.IO) {
            async {
                initCartDetailsLog()
            }
            // Region-specific details are only loaded for the th and ph regions
            if (("viup".equals("th", ignoreCase = true)) || ("viup".equals("ph", ignoreCase = true))) {
                async {
                    initCartDetailsRedeemable()
                }
            }
            val cartId = sharedPreferences.getCartId()
            if (cartId.isNullOrEmpty()) {
                async {
                    createCart()
                }
            } else {
                async {
                    initCartDetailsCustomerCart()
                }
            }
        }
    }

    /**
     * Picks the stored customer group or, when none is stored, the guest group. It then builds the
     * recommendation fields with the seller id and hands them to the one-argument
     * initRecommendedAPI, which starts the HOME request.
     */
    fun initRecommendedAPI() {
        val userGroupID = if (!sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            sharedPreferences.getCustomerGroupUId()!!
        } else {
            UnBoxUtils.getUserGroupForOfferGuest()
        }
        val fields_rec = UnBoxUtils.Recsfileds(userGroupID, sharedPreferences.getSellerID())
        viewModelScope.launch(Dispatchers.IO) {
            async {
                initRecommendedAPI(fields_rec)
            }
        }
    }

    /**
     * userGroupID and cgUid_for_recs both resolve to the stored group or "0", so fields and
     * fields_rec differ only in the builder used; userGroup comes from userGroupFilterValue.
     */
    fun initUnboxedHorizontalAPIs(list: ArrayList<Int>){

        println("CALLING APIs")
        val userGroupID = if(!sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
            sharedPreferences.getCustomerGroupUId()!!
        }else{
            "0"
        }
        val fields = UnBoxUtils.PLPfileds(userGroupID, sharedPreferences.getSellerID())

        val cgUid_for_recs = if(sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
            "0"
        }else{
            sharedPreferences.getCustomerGroupUId()!!
        }
        val fields_rec = UnBoxUtils.Recsfileds(cgUid_for_recs, sharedPreferences.getSellerID())
        val usergroup = UnBoxUtils.userGroupFilterValue(sharedPreferences)
        // The you-may-also-like rail and the best-seller, new-arrival and offer rails load
        // concurrently on IO inside this scope, so none of them may depend on another having
        // finished.
        viewModelScope.async(Dispatchers.IO) {
            initUnboxedHorizontalAPIs(list, fields_rec, fields, usergroup)
        }
    }

    fun payWithGroPoints() {
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.PAY_WITH_GRO_POINTS)
    }

    /**
     * Stores the caller's bundle on the destinations holder as is before emitting
     * REGISTATION_SCREEN.
     */
    fun openRegistration(bundle: Bundle) {
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.REGISTATION_SCREEN)
    }

    /**
     * All four select-address variants put cart_details and is_modified; the others add hot_skus,
     * credit_check, over_due_balance and OTP, and those taking hot SKUs always set is_modified to
     * 0.
     */
    fun openSelectAddress(cartProductsResponse: CartDetailsResponse,IS_MODIFIED:Int) {
        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putInt("is_modified",IS_MODIFIED)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    fun openSelectAddressWithHotSkus(cartProductsResponse: CartDetailsResponse, hotSkus : ArrayList<Parcelable>) {
        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelableArrayList("hot_skus",hotSkus)
        bundle.putInt("is_modified",0)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    fun openSelectAddressWithCredit(cartProductsResponse: CartDetailsResponse,
                                    otp:String,
                                    IS_MODIFIED:Int,
                                    creditLimitResponse: CreditLimitResponse,
                                    overDueBalance: GetOverDueBalance) {

        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelable("credit_check",creditLimitResponse)
        bundle.putParcelable("over_due_balance",overDueBalance)
        bundle.putString("OTP",otp)
        bundle.putInt("is_modified",IS_MODIFIED)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    fun openSelectAddressWithCreditAndHotSkus(cartProductsResponse: CartDetailsResponse,
                                    otp:String,
                                    creditLimitResponse: CreditLimitResponse,
                                    overDueBalance: GetOverDueBalance, hotSkus:ArrayList<Parcelable>) {

        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelable("credit_check",creditLimitResponse)
        bundle.putParcelable("over_due_balance",overDueBalance)
        bundle.putParcelableArrayList("hot_skus",hotSkus)
        bundle.putString("OTP",otp)
        bundle.putInt("is_modified",0)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    override fun openRegistrationStatus(bundle: Bundle) {
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.REGISTRATION_STATUS)
    }

    fun getModifyOrderNumber(): String {
        // Returns the modify order number; an empty string stands for none.
        return sharedPreferences.getModifyOrderNumber() ?: ""
    }
    val hideLayoutDelay = 3000L

    // Loads the cart of the order being modified when there is one, otherwise the current cart.
    suspend fun performGetCartInformation() {
        // Null when the chosen id is null and no request is made; then nothing is emitted.
        val either: Either<String, CartDetailsResponse?>?
        val modifyCartId = sharedPreferences.getModifyCartId()
        if (modifyCartId.isNullOrEmpty()) {
            either = sharedPreferences.getCartId()?.let {
                cartRepository.performGetCartInformation(
                    cartId = it,
                )
            }
        } else {
            either = sharedPreferences.getModifyCartId()
                ?.let { cartRepository.performGetCartInformation(cartId = it) }
        }
        either?.let {
            when (it) {
                is Either.Left -> setEventValue(cartJson, it.error)
                is Either.Right -> {
                    onCartDetailsLoaded()
                    it.value?.let { value ->
                        val json = try {
                            Gson().toJson(value)
                        } catch (e: Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        setCartDetailsJson(json)
                    }
                    setEventValue(cartDetails, it.value)
                    // After the emit, CartViewModelNEWUXSetShippingMethodsAction runs in a
                    // separate IO coroutine with the cart value, which may be null.
                    viewModelScope.launch(Dispatchers.IO) {
                        CartViewModelNEWUXSetShippingMethodsAction(it.value, sharedPreferences, this@CartViewModelNEWUX)()
                    }
                }
            }
        }

    }
    fun quantityUpdateCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reloads the cart on IO; results come on cartDetailsUpdate and failures on
            // errorMessage and cartInformationError.
            performQuantityUpdateCartInformation()
        }
    }

    fun quantityUpdateCartInformationForHorizantalViews() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
            performQuantityUpdateCartInformationForHorizantalViews()
            }

        }
    }
    /** Takes the redeemed points' coupon off the cart; the answer comes on [removeCouponResponses]. */
    fun triggerLoyaltyPointsRemoveFromCartCall(cartId: String, couponCode: String) {
        viewModelScope.launch(Dispatchers.IO) { removeCouponFromCart(cartId, couponCode) }
    }

    /**
     * Runs removeCouponsCoroutine in a child coroutine on viewModelScope's main dispatcher.
     */
    fun removeCoupons(couponCode: String) {
        viewModelScope.launch {
          launch {  removeCouponsCoroutine(couponCode)}
        }
    }

    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch {
            // The message stays up for hideLayoutDelay (3000 ms) before the dismiss event.
            delay(hideLayoutDelay)
            setEventValue(cartIdEvents, "Dismiss")
        }
    }

    fun navigateToCartView() {
        setEventValue(cartViewNavigationEvents, CartViewCoordinatorDestinations.CART_VIEW)
    }

    fun navigateToHomePage() {
        setEventValue(cartViewNavigationEvents, CartViewCoordinatorDestinations.HOME_PAGE)
    }

    /** The cart's action and checkout buttons send the cart to checkout. */
    fun onCartActionClick() = onCheckoutClicked()
    fun checkoutBuilder() = checkoutCartInformation()

    /** Editing the lines opens the full cart view; continuing goes back to shopping. */
    fun onEditCartItemsClick() = navigateToCartView()
    fun onContinueClicked() = navigateToHomePage()

    /** The out-of-stock product the cart's notify action asks to be told about. */
    var notifyProductId: Int = 0
    /**
     * Sends whatever notifyProductId holds when clicked; if nothing has set it, the default 0 is
     * sent.
     */
    fun notifyActionClicked() = getNotifyTheProduct(notifyProductId)

    /**
     * Location events share the errorMessage flow, so collectors of either see both kinds of
     * message.
     */
    // A JVM name of its own: the base class's locationEvents getter has this signature.
    @JvmName("getLocationEventsFlow")
    fun getLocationEvents(): EventFlow<String> {
        return errorMessage
    }

    /**
     * True only for a stored, non-empty modify cart id; the cart-id choices in this class use the
     * same test.
     */
    override fun hasModifyCartId() = sharedPreferences.getModifyCartId().isNullOrEmpty().not()
    override fun clearModifyOrder() = sharedPreferences.modifyOrderClear()

    /**
     * Logs one cart_status event for emptying the cart. Categories and SKUs go into hash sets, so
     * duplicates collapse and the joined order is not fixed. A missing category passes the "0"
     * check and adds an empty entry, and a missing SKU adds the text null; for example, items with
     * categories 12, 0 and none give 12 plus an empty entry.
     */
    fun removeALlCartUnboxAnalytics(arraylist: Array<out CartItems?>) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = HashSet<String>()
            val list1 = HashSet<String>()
            var i = 0

                arraylist.filterNotNull().forEach { cartItem ->
                    // The item's primary category is the first one its product lists.
                    val primaryCategory = cartItem.product?.categories?.firstOrNull()?.id
                    if (primaryCategory != "0") {
                        list.add(primaryCategory ?: "")
                    }
                    list1.add(cartItem.product?.sku.toString())
                    // Sums the quantities removed, e.g. quantities 5 and 3 give 8; items without
                    // a quantity add nothing.
                    cartItem.quantity?.let { i += it.toInt() }
                }

            firebaseAnalyticsManager.logEvent("h_3_cart_status", Bundle().apply {
                putString("cart_status", "remove_cart")
                putInt("shipment_id", 0)
                putString("order_number", "")
                putString("categories", list.joinToString(","))
                putString("sku_ids", list1.joinToString(","))
                putString("sku_quantity", i.toString())
            })

        }

    }

    override fun saveModifyOnCart(value: Boolean) {
        sharedPreferences.saveModifyOnCart(value)

    }
    fun performGetDetails() {
        viewModelScope.launch {
            performGetUserDetails()
        }
    }

    /**
     * Forwards the order number and otp to confirmOrderModification as its two arguments.
     */
    fun orderModification(orderNumber: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            confirmOrderModification(orderNumber,otp)
        }
    }

    /**
     * Requests an OTP for the given telephone on IO; the result comes on otpResponses.
     */
    fun otpGet(telephone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOtp(telephone)
        }
    }
}
