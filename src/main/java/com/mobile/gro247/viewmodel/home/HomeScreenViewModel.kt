/*
 * Backs the home screen and its no-result page, loading banners, categories, brands, product
 * rails, recommendation widgets, cart state, customer data and live orders from the injected
 * repositories. Each request method awaits a repository call that returns an Either, then routes a
 * usable Right to a matching event flow and a Left, null or empty result to a paired error flow,
 * which the view collects. Preferences are the shared state: the cart id saved by
 * performCustomerCart is read back by setStoreIDToCartFromHome and the cart-information loaders,
 * so getCartID must run before those can do anything. The init methods fan several requests out as
 * separate coroutines in a caller-supplied scope, so their results arrive in no fixed order.
 */
package com.mobile.gro247.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.Either
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CustomerCartResponse
import com.mobile.gro247.model.cart.Items
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.order.LiveOrderDetailsResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.model.shopping.RequisitionListResponse
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.filterByAvailableAssortment
import com.mobile.gro247.utility.filterInStock
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.limitToFiveInStock
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils.Companion.getUserGroupForOfferGuest
import com.mobile.gro247.utility.unbox.UnBoxUtils.Companion.offerFilterValue
import com.mobile.gro247.utility.unbox.UnBoxUtils.Companion.sellerQtyFilterValue
import com.mobile.gro247.utility.unbox.UnBoxUtils.Companion.userGroupFilterValue
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import performance.PerformanceManager

/**
 * A Hilt-injected ViewModel that passes part of its dependencies up to BaseHomeViewModel and keeps
 * the rest as its own properties. Two constructor parameters, notificationRepository and
 * unboxanalyticsManager, are plain parameters, so they are re-exposed through the public
 * properties declared below. Most request methods are suspend functions with no dispatcher of
 * their own. Each one runs on whatever coroutine the caller provides, and only the fire-and-forget
 * wrappers launch on viewModelScope.
 */
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository,
    private val productRepository: ProductRepository,
    private val shoppingRepository: ShoppingRepository,
    searchProductRepository: SearchProductRepository,
    private val orderRepository: OrderRepository,
    internal val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    internal val analyticsManager: WebEngageUserManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    private val registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    val unBoxSearchRepository: UnBoxSearchRepository,
    val unBoxitemRepository: UnBoxitemRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    notificationRepository: NotificationRepository,
    internal val firebasePerformanceManager: PerformanceManager,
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
    unBoxAnalyticsRepository

) {

    /**
     * These public lists are not written by requestUnBoxOffersJsonProducts or
     * requestUnBoxNewArrivalJsonProducts. Both of those methods build local lists with the same
     * names, which shadow these fields inside their bodies.
     */
    var newArrivalFilters = ArrayList<String>()
    var offerFilters = ArrayList<String>()

    /**
     * The trace is created once, when the ViewModel is constructed. In this class it is stopped
     * only in requestProductsShoppingList, and only when that request returns a Right.
     */
    internal var productListTrace: Trace = firebasePerformanceManager.createTrace("PLP_UI")
    /**
     * This re-exposes the plain constructor parameter as a public property, so code outside the
     * class can reach the notification repository.
     */
    val notificationRepository: NotificationRepository = notificationRepository
    val unboxAnalyticsManager: UnboxAnalyticsManager = unboxanalyticsManager


    /**
     * Every home widget gets a pair of flows: the *Event flow carries usable data, and the
     * matching *Error flow carries a message for a failed or empty result. A screen that collects
     * only the event flow never learns that a request failed.
     */
    val recommendationsWidget1Event = EventFlow<HomeProductResponse>()
    val recommendationsWidget1Error = EventFlow<String>()

    val recommendationsWidget2Event = EventFlow<HomeProductResponse>()
    val recommendationsWidget2Error = EventFlow<String>()

    val searchResultEvent = EventFlow<SearchWithFallbackResponce>()
    val searchResultError = EventFlow<String>()

    val fallbackSearchResultEvent = EventFlow<SearchWithFallbackResponce>()
    val fallbackSearchResultError = EventFlow<String>()

    val trendingProductsEvent = EventFlow<Products>()
    val trendingProductsError = EventFlow<String>()

    val nowAvailableEvent = EventFlow<Products>()
    val nowAvailableError = EventFlow<String>()

    val topBrandsEvent = EventFlow<List<Brands>>()
    val topBrandsError = EventFlow<String>()

    val shopByBrandsEvent = EventFlow<List<Brands>>()
    val shopByBrandsError = EventFlow<String>()

    val categoriesEvent = EventFlow<Categories>()
    val categoriesError = EventFlow<String>()

    val bestSellerEvent = EventFlow<List<GetShopbyseller>>()
    val bestSellerError = EventFlow<String>()

    val staticBannersEvent = EventFlow<List<StaticBannerItems>>()
    val staticBannersError = EventFlow<String>()

    val heroBannersEvent = EventFlow<List<HeroBannersData>>()
    val heroBannersError = EventFlow<String>()

    /**
     * This flow receives two kinds of message: the repository's error text, and the fixed "Empty
     * Customer Cart id" when the call succeeds but has no cart.
     */
    var customerCartError = EventFlow<String>()
    val customerCartEvent = EventFlow<CustomerCartResponse>()

    val addToCartEvent = EventFlow<AddToCartResponse>()
    val addConfigToCartEvent = EventFlow<AddToCartConfigResponse>()
    val addToCartError = EventFlow<String>()

    val newArrivalsEvent = EventFlow<Products>()
    val newArrivalsError = EventFlow<String>()

    /**
     * Unlike the other outputs, this is a BehaviorStateFlow, and performLiveOrders writes it with
     * setStateValue rather than setEventValue.
     */
    val liveOrderEvent = BehaviorStateFlow<LiveOrderDetailsResponse>()
    val liveOrdersError = EventFlow<String>()

    val highMarginEvent = EventFlow<Products>()
    val highMarginError = EventFlow<String>()

    val cartDetailsEvent = EventFlow<CartDetailsResponse>()
    val updatedCartDetailsEvent = EventFlow<CartDetailsResponse>()
    /**
     * Many unrelated requests report here: the product notification, both cart-information loads,
     * item removal, quantity update and the shopping-list fetch. A collector therefore cannot tell
     * from this flow alone which call failed.
     */
    var genericError = EventFlow<String>()

    val addSimpleToShoppingListEvent = EventFlow<AddSimpleProductToShoppingListResponse>()
    var shoppingListError = EventFlow<String>()
    val updateRequisitionListEvent = EventFlow<UpdateRequisitionListResponse>()

    val updateCartEvent = EventFlow<UpdateCartResponse>()

    var customerDetailsEvent = EventFlow<CustomerDetails>()
    var customerDetailsError = EventFlow<String>()

    /**
     * The flow is seeded with NO_EVENT_DEFAULT at construction, before anything else in the
     * ViewModel is initialised.
     */
    val homeEvent = EventFlow<HomeScreenEvent>().apply {
        setEventValue(this, HomeScreenEvent.NO_EVENT_DEFAULT)
    }
    val recentlyPurchasedEvent = EventFlow<Products>()
    val recentlyPurchasedError = EventFlow<String>()
    val requisitionListEvent = EventFlow<RequisitionListResponse>()

    val removeItemFromCartEvent = EventFlow<RemoveItemFromCartResponse>()


    val notifyProductEvent = EventFlow<NotifyTheProductResponse>()

    suspend fun getTopHeroBanner() {
        // The flag is true only when store config exists, loyalty is enabled, the login is not
        // FOS, the loyalty status is true and the user status equals "1". For example, a loyalty
        // customer with status "0" gets false. Missing store config also yields false through the
        // elvis operator.
        val isDsomExclusionEnabled = sharedPreferences.getStoreConfigData()?.run {
            isLoyaltyEnabled && !sharedPreferences.isFOSLogin() && sharedPreferences.getLoyaltyCustomerStatus() == true && "1" == sharedPreferences.getUserStatus()
        } ?: false

        // The repository result may itself be null. The null branch then does nothing, so neither
        // the banner flow nor the error flow emits.
        when (val result = promotionRepository.getTopHeroBanner(isDsomExclusionEnabled)) {
            is Either.Right -> if (result.value.isNullOrEmpty()) {
                setEventValue(heroBannersError, "No value available")
            } else {
                setEventValue(heroBannersEvent, result.value)
            }
            is Either.Left -> setEventValue(heroBannersError, result.error)
            null -> {}
        }
    }

    suspend fun notifyTheProduct(productId: Int) {
        // The seller id is sent as the customer id. A missing id becomes an empty string through
        // orEmpty instead of skipping the call.
        val customerId = sharedPreferences.getSellerID()
        when (val response =
            notificationRepository.notifyTheProduct(productId, customerId.orEmpty())) {
            is Either.Right -> {
                setEventValue(notifyProductEvent, response.value)
            }
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    fun categoryPathUnboxAnalytics(categoryPath: String) {
        // This is fire-and-forget on the IO dispatcher, and the caller gets no result or error
        // back.
        viewModelScope.launch(Dispatchers.IO) {
            unboxAnalyticsManager.trackCategoryView(categoryPath)
        }
    }

    fun categoryViewedAnalytics(categoryItem: CategoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // This delegates to the two-argument overload inherited from the base class, passing
            // an empty string as the second argument.
            categoryViewedAnalytics(categoryItem,"")
        }
    }

    fun getCartID() {
        // The method returns as soon as the coroutine is scheduled. The cart id, the store
        // assignment and the cart details all arrive later through flows.
        viewModelScope.launch(Dispatchers.IO) {
            performCustomerCart()
        }
    }

    /**
     * After the cart id is saved, two background coroutines are started: one assigns the store,
     * the other loads cart details. Neither waits for the other, and customerCartEvent is emitted
     * between the two launches. Because the cart id is written to preferences first, both
     * background jobs can read it back.
     */
    private suspend fun performCustomerCart() {
        when (val cartIDResponse = cartRepository.performCustomerCart()) {
            is Either.Left -> run {
                // A Left is logged and forwarded as the customer-cart error. No cart id is saved,
                // so later cart-information loads find no id and do nothing.
                ErrorLogger.logError(" performCustomerCart ::: Error ${cartIDResponse.error}")
                setEventValue(customerCartError, cartIDResponse.error)
            }
            is Either.Right -> {

                // A successful call can still carry no data or no cart; this is reported as an error
                // and the cart id, store assignment and cart reload are all skipped.
                if (cartIDResponse.value.data?.customerCart == null) {
                    setEventValue(customerCartError, "Empty Customer Cart id")
                    return
                }

                ErrorLogger.logError(" performCustomerCart ::: Resposne ${cartIDResponse.value}")
                ErrorLogger.logError(" performCustomerCart ::: Resposne value ${cartIDResponse.value.data!!.customerCart?.id}")
                // This write must come before setStoreToCart and getAsyncCartInformation. Both of
                // them fetch the cart id from preferences rather than taking it as an argument.
                sharedPreferences.saveCartId(cartIDResponse.value.data!!.customerCart!!.id)
                setStoreToCart()
                setEventValue(customerCartEvent, cartIDResponse.value)
                getAsyncCartInformation()
            }
        }

    }

    // Assigns the store to the saved cart in the background.
    private suspend fun setStoreToCart() {
        viewModelScope.launch(Dispatchers.IO) {
            setStoreIDToCartFromHome()
        }
    }

    // Loads the cart details in the background.
    private fun getAsyncCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            performGetCartInformation()
        }
    }

    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            performGetCartInformation()
        }
    }

    /**
     * When no cart id is saved, the repository is not called and nothing is emitted at all,
     * neither an event nor an error. On a Right, the value is serialised to JSON into the
     * inherited cartString, and then cartDetailsEvent is emitted. A Left goes to genericError.
     */
    internal suspend fun performGetCartInformation() {

        sharedPreferences.getCartId()?.let { cartId ->
            cartRepository.performGetCartInformation(cartId)
        }?.run {
            when (this) {
                is Either.Right -> {
                    value?.let {
                        // If Gson serialisation throws, the error is logged and cartString is set
                        // to an empty string rather than left stale.
                        val cartString = try {
                            Gson().toJson(it)
                        } catch (e: Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        this@HomeScreenViewModel.cartString = cartString
                    }
                    // This emits even when the value is null. In that case the let block above was
                    // skipped, so cartString keeps whatever it held before.
                    setEventValue(cartDetailsEvent, value)
                }
                is Either.Left -> {
                    setEventValue(genericError, error)
                }
            }
        }

    }

    /**
     * This does the same work as getCartInformation. The only difference is that the result is
     * emitted on updatedCartDetailsEvent.
     */
    fun getUpdatedCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            performUpdatedGetCartInformation()
        }
    }

    /**
     * This repeats the steps of performGetCartInformation, including the cartString update and the
     * silent no-op when no cart id is saved. Only the target event flow is different.
     */
    private suspend fun performUpdatedGetCartInformation() {

        sharedPreferences.getCartId()?.let { cartId ->

            cartRepository.performGetCartInformation(cartId)
        }?.run {
            when (this) {
                is Either.Right -> {
                    value?.let {
                        val cartString = try {
                            Gson().toJson(it)
                        } catch (e: Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        this@HomeScreenViewModel.cartString = cartString
                    }
                    setEventValue(updatedCartDetailsEvent, value)
                }
                is Either.Left -> {
                    setEventValue(genericError, error)
                }
            }
        }
    }

    /**
     * The customer, which may be null, is emitted first. Then, if the customer has at least one
     * company_details entry, only the first entry's city and postcode are saved, and
     * updateCityPinCode runs. An empty company_details list skips both the saving and the update.
     */
    suspend fun performGetCustomerData() {
        when (val response = registrationRepository.getCustomerData()) {
            is Either.Left -> {
                setEventValue(customerDetailsError, response.error)
            }
            is Either.Right -> {
                val customerData = response.value
                setEventValue(customerDetailsEvent, customerData.data.customer)
                customerData.data.customer?.let { customer ->
                    if (customer.company_details.isNotEmpty()) {
                        customer.company_details[0].city.let {
                            sharedPreferences.saveCity(
                                if (it.isNullOrEmpty()) "" else it
                            )
                        }
                        customer.company_details[0].postcode.let {
                            sharedPreferences.savePinCode(
                                if (it.isNullOrEmpty()) "" else it
                            )
                        }
                        // This runs only after both the city and the postcode have been saved,
                        // because the base-class update reads them from preferences.
                        updateCityPinCode()
                    }
                }
            }
        }
    }

    suspend fun performLiveOrders() {
        when (val response = orderRepository.getLiveOrders()) {
            is Either.Right -> {
                // A Right whose value is null is reported as "No Data Available" on the error
                // flow, and the last stored state is left unchanged.
                if (response.value != null) {
                    setStateValue(liveOrderEvent, response.value)
                } else {
                    setEventValue(liveOrdersError, "No Data Available")
                }
            }
            is Either.Left -> {
                setEventValue(liveOrdersError, response.error)
            }
        }
    }

    suspend fun performRemoveItemsFromCart(
        cartId: String,
        cartItemId: String

    ) {
        // The removal result is emitted as it is. This method does not reload the cart, so the
        // caller must request fresh cart information if it needs it.
        when (val getData = cartRepository.performRemoveItemFromCart(cartId, cartItemId)) {
            is Either.Right -> {
                setEventValue(removeItemFromCartEvent, getData.value)

            }
            is Either.Left -> setEventValue(genericError, getData.error)
        }
    }

    suspend fun performUpdateCart(quantity: String, cartId: String, itemsId: Int) {
        // The quantity string is parsed with toInt before the repository call. "3" becomes 3,
        // while "3.0" or "" throws NumberFormatException in the caller's coroutine. The item id
        // goes the other way, from Int to String.
        when (val getData = cartRepository.performUpdateCart(cartId, itemsId.toString(), quantity.toInt())) {
            is Either.Right -> setEventValue(updateCartEvent, getData.value)
            is Either.Left -> setEventValue(genericError, getData.error)
        }
    }

    suspend fun requestNowAvailableProducts() {
        when (val response = promotionRepository.getNowAvailable()) {
            is Either.Right -> {
                // A missing data block and a missing availableNow block both produce the same
                // error text as an empty item list.
                if (response.value.data == null || response.value.data!!.availableNow == null) {
                    setEventValue(nowAvailableError, "Empty Now Available Products")
                    return
                }
                if (!response.value.data!!.availableNow!!.items.isNullOrEmpty()) {
                    // The items are replaced in place on the response object with the output of
                    // limitToFiveInStock. The emitted value is the availableNow block, not the
                    // whole response.
                    response.value.data!!.availableNow!!.items = (response.value.data?.availableNow?.items)!!.limitToFiveInStock()
                    setEventValue(nowAvailableEvent, response.value.data!!.availableNow)
                } else {
                    setEventValue(nowAvailableError, "Empty Now Available Products")
                }
            }
            is Either.Left -> {
                setEventValue(nowAvailableError, response.error)
            }
        }
    }

    suspend fun requestNewArrivalsProducts() {

        // The query carries a single filter, NEW_ARRIVAL mapped to FilterData(1). Trending and
        // high-margin build the same shape with their own filter key.
        val filterGroup =
            hashMapOf(
                PRODUCTFILTER.NEW_ARRIVAL to FilterData(1)
            )

        when (
            val response = productRepository.getHomeProducts(
                ProductQueryType(
                    filteredData = filterGroup
                )
            )
        ) {
            is Either.Right -> {
                if (response.value?.items.isNullOrEmpty()) {
                    setEventValue(newArrivalsError, "Empty Product")
                } else if (response.value?.items?.firstOrNull()?.name != null) {
                    response.value!!.items = (response.value.items)!!.limitToFiveInStock()
                    setEventValue(newArrivalsEvent, response.value!!)

                } else {
                    setEventValue(newArrivalsError, "Empty Product")
                }
            }

            is Either.Left -> {
                setEventValue(newArrivalsError, response.error)
            }
        }
    }

    suspend fun requestProductsShoppingList(shoppingListProducts: ProductQueryType) {
        when (val response = productRepository.getShoppingListData(shoppingListProducts)) {
            is Either.Right -> {
                // The trace is stopped on any Right, before the emptiness check, so an empty list
                // still ends the timing.
                firebasePerformanceManager.stopTrace(productListTrace)
                // An empty requisition list goes to the shared genericError as "empty", not to a
                // shopping-list-specific flow.
                if (response.value.data.requisitionList.items.isNullOrEmpty()) {
                    setEventValue(genericError, "empty")
                } else {
                    setEventValue(requisitionListEvent, response.value!!)
                }

            }
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    suspend fun requestRecentlyPurchasedProduct() {
        when (val response = productRepository.getRecentlyPurchased()) {
            is Either.Right -> {
                if (response.value?.items.isNullOrEmpty()) {
                    setEventValue(recentlyPurchasedError, "Empty Recently Purchased Products")
                } else {
                    // Recently purchased items go through filterInStock, unlike the other product
                    // rails, which use limitToFiveInStock.
                    response.value!!.items = (response.value.items)!!.filterInStock()
                    setEventValue(recentlyPurchasedEvent, response.value!!)
                }
            }
            is Either.Left -> {
                setEventValue(recentlyPurchasedError, response.error)
            }
        }
    }

    suspend fun requestTrendingProducts() {

        // This follows the same pattern as new arrivals but with the TRENDING filter, and without
        // the first-item name check.
        val filterGroup =
            hashMapOf(
                PRODUCTFILTER.TRENDING to FilterData(1)
            )

        when (
            val response = productRepository.getHomeProducts(
                ProductQueryType(
                    filteredData = filterGroup
                )
            )
        ) {
            is Either.Right -> {
                if (response.value?.items.isNullOrEmpty()) {
                    setEventValue(trendingProductsError, "product list empty")
                } else {
                    response.value!!.items = (response.value.items)!!.limitToFiveInStock()
                    setEventValue(trendingProductsEvent, response.value!!)
                }
            }
            is Either.Left -> {
                setEventValue(trendingProductsError, response.error)
            }
        }
    }

    suspend fun requestHighMarginProducts() {
        // This uses the same request shape as trending, with HIGH_MARGIN as the single filter key.
        val filterGroup =
            hashMapOf(
                PRODUCTFILTER.HIGH_MARGIN to FilterData(1)
            )

        when (
            val response = productRepository.getHomeProducts(
                ProductQueryType(
                    filteredData = filterGroup
                )
            )
        ) {
            is Either.Right -> {
                if (response.value?.items.isNullOrEmpty()) {
                    setEventValue(highMarginError, "Empty High Margin Product")
                } else {
                    response.value!!.items = (response.value.items)!!.limitToFiveInStock()
                    setEventValue(highMarginEvent, response.value!!)
                }
            }
            is Either.Left -> {
                setEventValue(highMarginError, response.error)
            }
        }
    }

    suspend fun setStoreIDToCartFromHome() {

        // When no cart id is saved, cartResponse is null. The null branch below then does nothing,
        // and the repository is never called.
        val cartResponse =
            sharedPreferences.getCartId()?.let { cartId ->

                promotionRepository.setStoreIdToCart(cartId)
            }
        cartResponse.run {
            when (this) {
                is Either.Right -> {
                    val setStoreIdToCart = this.value?.data?.setStoreIdToCart
                    if (setStoreIdToCart != null) {

                        setEventValue(setStoreIdEvents, this.value)

                    } else {
                        // When the call succeeds but returns no setStoreIdToCart data, the message
                        // of the first entry in the response's errors list is reported.
                        setEventValue(setStoreIdErrorEvents, this.value!!.errors[0].msg)
                    }
                }
                is Either.Left -> {
                    setEventValue(setStoreIdErrorEvents, this.error)
                }
                null -> {}
            }
        }
    }

    suspend fun requestTopBrands() {

        // Top brands and shop-by-brands call the same repository method. The boolean argument,
        // true here and false in requestShopByBrands, is the only difference.
        when (val response = promotionRepository.getBrands(true)) {
            is Either.Right -> {
                if (response.value.isNullOrEmpty()) {
                    // An empty or null brand list is reported with the localized empty_list
                    // string, read from the application context.
                    setEventValue(
                        topBrandsError,
                        UniLeverApp.context.getString(R.string.empty_list)
                    )
                } else {
                    setEventValue(topBrandsEvent, response.value)
                }
            }

            is Either.Left -> {
                setEventValue(topBrandsError, response.error)
            }
            null -> {}
        }
    }

    suspend fun requestShopByBrands() {

        when (val response = promotionRepository.getBrands(false)) {
            is Either.Right -> {
                if (response.value.isNullOrEmpty()) {
                    setEventValue(
                        shopByBrandsError,
                        UniLeverApp.context.getString(R.string.empty_list)
                    )
                } else {
                    setEventValue(shopByBrandsEvent, response.value)
                }
            }

            is Either.Left -> {
                setEventValue(shopByBrandsError, response.error)
            }
            null -> {}
        }
    }

    suspend fun getCategories(pageSize: Int) {
        // The page size is passed straight to the repository. A value whose category is null is
        // reported as "Error in Category".
        when (val response = promotionRepository.getCategories(pageSize)) {
            is Either.Right -> {
                if (response.value == null) {
                    setEventValue(categoriesError, response.value)
                } else if (response.value!!.category == null) {
                    setEventValue(categoriesError, "Error in Category")
                } else {
                    setEventValue(categoriesEvent, response.value!!)
                }
            }
            is Either.Left -> {
                // A Left is both emitted and logged. The other request methods here only emit on
                // Left.
                setEventValue(categoriesError, response.error)
                ErrorLogger.logError(" getCategories Error ::: Resposne " + response.error)
            }
            null -> {}
        }
    }

    suspend fun requestShopBySeller() {
        // Seller results are emitted on the bestSeller flows; there is no separate shop-by-seller
        // flow.
        when (val response = promotionRepository.getShopBySellers()) {
            is Either.Right -> {
                if (response.value.isNullOrEmpty()) {
                    setEventValue(bestSellerError, "best seller list is empty")
                } else {
                    setEventValue(bestSellerEvent, response.value)
                }
            }

            is Either.Left -> {
                setEventValue(bestSellerError, response.error)
            }
        }
    }

    fun shoppingListData(shoppingListProducts: ProductQueryType) {
        // The request runs as a child coroutine of an IO coroutine on viewModelScope. It is
        // therefore cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            launch { requestProductsShoppingList(shoppingListProducts) }
        }
    }

    suspend fun requestStaticBanners(widgetsName: Array<String>) {
        // Both the seller id and the assortment group must be set. A missing one throws
        // NullPointerException here, before any request is made.
        val customerLocation = sharedPreferences.getSellerID()!!
        val storeId = sharedPreferences.getUserAssortmentGroup()!!
        when (val response =
            promotionRepository.getStaticBanners(widgetsName, customerLocation, storeId)) {
            is Either.Right -> {
                // Null and empty banner lists are both reported as "No Data Available".
                // callNoResultPageTopBanner treats only null that way.
                if (response.value != null && response.value.isNotEmpty()) {
                    setEventValue(staticBannersEvent, response.value)
                } else {
                    setEventValue(staticBannersError, "No Data Available")
                }
            }
            is Either.Left -> setEventValue(staticBannersError, response.error)
        }
    }

    suspend fun addSimpleProductsToCart(
        product_sku: String,
        quantity: Int,
        cartId: String
    ) {
        when (val response =
            cartRepository.addSimpleProductsToCart(
                product_sku,
                quantity,
                cartId
            )) {
            is Either.Right -> {
                // On any Right, addToCartEvent is emitted first, even if the server rejected the
                // add. So a rejected add triggers both addToCartEvent and, below, addToCartError.
                setEventValue(addToCartEvent, response.value)
                if (response.value.data.updateCartItems != null) {
                    val items = response.value.data?.updateCartItems?.cart?.items
                    if (!items.isNullOrEmpty()) {
                        if (items[0] != null) {
                            // Only the first cart item's id is saved, parsed from its string form
                            // to an Int.
                            sharedPreferences.saveCartItemId(items[0].id.toInt())
                        }
                        return
                    }
                }
                // This point is reached when the response has no updateCartItems or no items. The
                // first server error message is used when one exists. Otherwise, for a null or
                // empty errors list, the localized add_tocart_error text is used.
                val errors = response.value.errors
                if (errors == null) {
                    setEventValue(
                        addToCartError,
                        UniLeverApp.context.getString(com.gro247.mobileapp.vn.R.string.add_tocart_error)
                    )
                } else {
                    setEventValue(
                        addToCartError,
                        if (errors.size > 0)
                            errors[0].msg
                        else UniLeverApp.context
                            .getString(com.gro247.mobileapp.vn.R.string.add_tocart_error)
                    )
                }
            }
            is Either.Left ->
                setEventValue(addToCartError, response.error)

        }

    }

    suspend fun addSimpleProductToShoppingList(
        product_sku: String,
        quantity: Int
    ) {
        when (val response =
            shoppingRepository.addSimpleProductToShoppingList(
                product_sku,
                quantity
            )) {
            is Either.Right -> {

                // A Right with a null value is reported as "Empty Products" on the shopping-list
                // error flow.
                if (response.value == null) {
                    setEventValue(shoppingListError, "Empty Products")
                } else {

                    setEventValue(
                        addSimpleToShoppingListEvent,
                        response.value
                    )
                }
            }
            is Either.Left -> setEventValue(shoppingListError, response.error)
        }
    }

    suspend fun addConfigurableProductsToCart(
        product_sku: String,
        quantity: Int,
        cartId: String,
        variantSku: String
    ) {
        when (val response =
            cartRepository.addConfigurableProductsToCart(product_sku, quantity, cartId, variantSku)) {

            is Either.Right -> {

                // This follows the same flow as addSimpleProductsToCart, with the variant sku
                // added. The event is emitted before the checks, and failures share addToCartError
                // with the simple add.
                setEventValue(addConfigToCartEvent, response.value)
                if (response.value.data.updateCartItems != null) {
                    val items = response.value.data.updateCartItems?.cart?.items
                    if (!items.isNullOrEmpty()) {
                        // The first item's id is saved as the cart item id, as in the simple add.
                        // Then the method returns without emitting any error.
                        sharedPreferences.saveCartItemId(items[0].id.toInt())
                        return
                    }
                }
                val errors = response.value.errors
                if (errors == null) {
                    setEventValue(
                        addToCartError,
                        UniLeverApp.context.getString(com.gro247.mobileapp.vn.R.string.add_tocart_error)
                    )
                } else {
                    setEventValue(
                        addToCartError,
                        if (errors.size > 0)
                            errors[0].msg
                        else UniLeverApp.context
                            .getString(com.gro247.mobileapp.vn.R.string.add_tocart_error)
                    )
                }
            }
            is Either.Left -> setEventValue(addToCartError, response.error)
        }

    }

    suspend fun requestJsonUnBoxBestSellerProducts(specialCharacters: HashMap<String, Any>) {
        // A null or empty customer group becomes "0". For example, "" becomes "0" and "12" stays
        // "12".
        val groupUid = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else sharedPreferences.getCustomerGroupUId() ?: "0"

        when (val response =
            unBoxitemRepository.getJsonHomeProducts(specialCharacters, groupUid)) {

            is Either.Right -> {
                if (!response.value.widget1.recommendations.isNullOrEmpty()) {
                    // Recommendations are filtered against the assortment in preferences only when
                    // the list is non-empty. An empty widget is still emitted on the event flow.
                    response.value.widget1.recommendations = response.value.widget1.recommendations.filterByAvailableAssortment(sharedPreferences)
                }
                setEventValue(recommendationsWidget1Event, response.value)
            }
            is Either.Left -> {
                setEventValue(recommendationsWidget1Error, response.error)
            }
        }

    }

    suspend fun requestJsonUnBoxRecommendedProducts(specialCharacters: HashMap<String, Any>) {

        // This builds the group id the same way as the best-seller widget, but reads and filters
        // widget2 and reports on the widget-2 flows.
        val groupUid = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else sharedPreferences.getCustomerGroupUId() ?: "0"

        when (val response =
            unBoxitemRepository.getJsonHomeRecommedProducts(specialCharacters, groupUid)) {

            is Either.Right -> {
                if (!response.value.widget2.recommendations.isNullOrEmpty()) {
                    response.value.widget2.recommendations = response.value.widget2.recommendations.filterByAvailableAssortment(sharedPreferences)
                }
                setEventValue(recommendationsWidget2Event, response.value)
            }
            is Either.Left -> {
                setEventValue(recommendationsWidget2Error, response.error)
            }
        }

    }

    suspend fun requestUnBoxOffersJsonProducts(specialCharacters: HashMap<String, Any>) {
        // The filter list is built fresh on every call so filters from a previous or overlapping
        // request never accumulate or mix.
        val offerFilters = ArrayList<String>()
        // Here a missing customer group falls back to the guest user group for the offer filter,
        // not to "0".
        val groupUid = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            getUserGroupForOfferGuest()
        } else sharedPreferences.getCustomerGroupUId().orEmpty()

        // The filters are added in a fixed order: the offer filter, then the seller-quantity
        // filter, then the seller filter. If the seller id is null, string interpolation produces
        // "sellers:null".
        offerFilters.add(
            offerFilterValue(
                groupUid ?: "0",
                sharedPreferences.getSellerID()
            )
        )
        offerFilters.add(sellerQtyFilterValue(sharedPreferences.getSellerID()))
        offerFilters.add("sellers:${sharedPreferences.getSellerID()}")
        if ("viup".equals("th", true) && !sharedPreferences.isFOSLogin()) {
            offerFilters.add("isControlledProduct:${sharedPreferences.isFOSLogin()}")
        }


        // A second group id is computed with a "0" fallback and passed to the request. For a
        // guest, the offer filter therefore uses the guest group while this argument is "0".
        val customerGroupUId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else sharedPreferences.getCustomerGroupUId() ?: "0"

        when (val response =
            unBoxSearchRepository.getHomeOffersJsonProducts(specialCharacters, offerFilters, customerGroupUId)) {

            is Either.Right -> {
                setEventValue(
                    searchResultEvent,
                    response.value
                )

            }

            is Either.Left -> {
                setEventValue(searchResultError, response.error)
            }
        }

    }

    suspend fun requestUnBoxNewArrivalJsonProducts(specialCharacters: HashMap<String, Any>) {
        // The four filters are the new-status flag, seller quantity, user group and seller. They
        // are rebuilt on every call, just as in the offers request.
        val newArrivalFilters = ArrayList<String>()
        newArrivalFilters.add("isNewStatus:true")

        newArrivalFilters.add(sellerQtyFilterValue(sharedPreferences.getSellerID()))
        newArrivalFilters.add(userGroupFilterValue(sharedPreferences))
        newArrivalFilters.add("sellers:${sharedPreferences.getSellerID()}")
        val groupUid = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            "0"
        } else sharedPreferences.getCustomerGroupUId() ?: "0"

        when (val response =
            unBoxSearchRepository.getHomeNewArrivalJsonProducts(specialCharacters, newArrivalFilters, groupUid)) {

            is Either.Right -> {
                // New-arrival results go to the fallback search flows, while offers use
                // searchResultEvent. A collector must watch both pairs to tell the two widgets
                // apart.
                setEventValue(
                    fallbackSearchResultEvent,
                    response.value
                )

            }

            is Either.Left -> {
                setEventValue(fallbackSearchResultError, response.error)
            }
        }

    }

    fun unBoxAddSimpleProductEvent(item: AddTOCartItems) {

        viewModelScope.launch(Dispatchers.IO) {

            // The item id and its quantity, converted to Double, are sent to the tracker on the IO
            // dispatcher. Nothing is returned to the caller.
            unboxAnalyticsManager.trackCartItem(
                uid = item.id,
                quantity = item.quantity.toDouble()
            )
        }
    }

    fun unBoxRecommedationEvent(
        products: List<Recommendations>,
        event: HomeScreenEvent
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            // Each call reports its own array of ids, so overlapping calls never mix them.
            val ids = products.map { it.uniqueId }.toTypedArray()
            unboxAnalyticsManager.trackRecommendationList(
                ids,
                event
            )
        }

    }

    fun unBoxUpdateQuantityProductEvent(
        updateItems: Items
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            // Quantity changes are reported through the same trackCartItem call as adds, using the
            // updated quantity.
            unboxAnalyticsManager.trackCartItem(
                uid = updateItems.id,
                quantity = updateItems.quantity.toDouble()
            )
        }

    }

    fun callNoResultPageApis(
        rootCategoryID: String
    ) {
        // A missing customer group falls back to the guest user group. The !! is reached only when
        // the stored value is non-empty.
        val groupUid = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) {
            getUserGroupForOfferGuest()
        } else sharedPreferences.getCustomerGroupUId()!!

        // The recs fields string is built once and shared by the best-seller and
        // recommended-product requests.
        val mRecsfields = UnBoxUtils.Recsfileds(groupUid, sharedPreferences.getSellerID())

        // The five no-result requests run concurrently on the main dispatcher; each reports on its
        // own flows, so they may complete in any order.
        viewModelScope.launch {
            launch {
                callNoResultPageBestSellers(mRecsfields)
            }
            launch {
                callNoResultPageRecommendedProducts(mRecsfields)
            }
            launch {
                callNoResultPageCategories(rootCategoryID)
            }
            launch {
                callNoResultPageTopBanner()
            }
            launch {
                callNoResultTopBrands()
            }

        }

    }


    private suspend fun callNoResultPageBestSellers(mRecsfields: String) {
        // The best sellers for the no-result page, on the widget-1 flow.
        callNoResultBestSellers(mRecsfields)
    }

    private suspend fun callNoResultPageRecommendedProducts(mRecsfields: String) {
        callNoResultRecommendedProducts(mRecsfields)
    }

    private suspend fun callNoResultPageCategories(idPath: String) {
        callNoResultCategories(idPath)
    }

    private suspend fun callNoResultPageTopBanner() {
        // This uses a single widget id and shares the staticBanners flows with
        // requestStaticBanners. An empty list is emitted as data here; only null becomes "No Data
        // Available".
        when (val response = promotionRepository.getStaticBanners(
            arrayOf(STATIC_BANNER_IDS.SMART_RESULT_TOP_BANNER),
            sharedPreferences.getSellerID()!!,
            sharedPreferences.getUserAssortmentGroup()!!
        )) {
            is Either.Right -> {
                if (response.value != null) {
                    setEventValue(staticBannersEvent, response.value)
                } else {
                    setEventValue(staticBannersError, "No Data Available")
                }
            }
            is Either.Left -> setEventValue(staticBannersError, response.error)
        }
    }

    fun initLoginUserCalls(scope: CoroutineScope) {
        // The four calls run as independent coroutines in the caller's scope. getCartID launches
        // its own work on viewModelScope, so cancelling scope after that launch does not stop the
        // cart fetch.
        scope.launch {
            getCartID()
        }
        scope.launch {
            performGetCustomerData()
        }
        scope.launch {
            performLiveOrders()
        }
        scope.launch {
            requestRecentlyPurchasedProduct()
        }
    }

    fun initPartialLoginUserCalls(scope: CoroutineScope) {
        // A partial login loads only the cart and the customer data. Live orders and recently
        // purchased products are skipped.
        scope.launch {
            getCartID()
        }
        scope.launch {
            performGetCustomerData()
        }
    }

    fun initUpdateCalls(scope: CoroutineScope, recsFields: String) {
        scope.launch {
            requestTrendingProducts()
        }
        scope.launch {
            // The best-seller request map is built inside the coroutine from the "HOME" page name,
            // the given recs fields and the tracker's user id. The results arrive on the widget-1
            // flows.
            val request = UnBoxUtils.homeBestSellersProduct("HOME", recsFields, unboxAnalyticsManager.buildTracker().getUserId())
            requestJsonUnBoxBestSellerProducts(request)
        }
    }
}
