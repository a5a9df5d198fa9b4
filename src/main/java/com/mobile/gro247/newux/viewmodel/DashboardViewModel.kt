package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.Either
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.order.LiveOrderDetailsResponse
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.limitToFiveInStock
import com.mobile.gro247.utility.filterInStock
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass
import com.mobile.gro247.model.loyalty.TermsConditionResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.utility.unbox.UnBoxUtils
import android.os.Bundle
import android.util.Log
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.utility.smartlist.SmartListUtils
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.repos.smartlist.SmartListItemRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import performance.PerformanceManager

class DashboardViewModel(
    private val promotionRepository: PromotionRepository,
    private val productRepository: ProductRepository,
    private val shoppingRepository: ShoppingRepository,
    private val searchProductRepository: SearchProductRepository,
    private val orderRepository: OrderRepository,
    preferences: Preferences,
    private val cartRepository: CartRepository,
    internal val analytics: WebEngageUserManager,
    internal val firebaseAnalytics: FirebaseAnalyticsManager,
    private val smartListRepository: SmartListRepository,
    private val registrationRepository: RegistrationRepository,
    private val notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    private val unBoxitemRepository: UnBoxitemRepository,
    private val loyaltyRepository: LoyaltyRepository,
    internal val unboxAnalyticsManager: UnboxAnalyticsManager,
    private val smartListItemRepository: SmartListItemRepository,
    private val smartListMuleRepository: SmartListMuleRepository,
    internal val performanceManager: PerformanceManager,
    private val fosRepository: FosRepository,
    private val fosOutletLandingRepository: FOSOutletLandingRepository
) : BaseHomeNewViewModel(
    searchProductRepository, preferences, cartRepository, promotionRepository, analytics,
    firebaseAnalytics, notificationDatabaseRepository, loginRepository, registrationRepository
) {

    /** The device's cart lines; set by the injector, as the app's other injected members. */
    lateinit var cartDao: CartDao

    /** Runs [block] in this view model's scope (cancelled when the view model is cleared). */
    private fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** A failed call's message goes to the screen's error messages. */
    private fun emitFailureMessage(message: String?) = errorMessages.emitValue(message)

    /**
     * Starts as Init so collectors can tell that no unbox or cart result has arrived yet.
     */
    private val _homeUnboxItemResponse = MutableStateFlow<UnboxResponse>(UnboxResponse.Init)
    val homeUnboxItemResponse: StateFlow<UnboxResponse>
        get() = _homeUnboxItemResponse

    /**
     * Holds null until a shopping list add succeeds, then holds the success code.
     */
    private val _addConfigurableStatus = MutableStateFlow<Int?>(null)
    val addConfigurableStatus: StateFlow<Int?>
        get() = _addConfigurableStatus

    private val _addProductLoyalCustomer = MutableStateFlow<SubscribeUserCaptureResponse?>(null)
    val addProductLoyalCustomer: StateFlow<SubscribeUserCaptureResponse?>
        get() = _addProductLoyalCustomer

    /**
     * One-shot UI actions such as toasts and dialogs are delivered through LiveData.
     */
    val uiEvent: MutableLiveData<UIEvent> = MutableLiveData()

    /**
     * Only RECENTLY_PURCHASED and AVAILABLENOW log a view_item_list event; every other widget type
     * is ignored.
     */
    fun ProductNowAvailableOutOfStock(
        widget: HomeScreenEvent, model: MutableList<Items>?
    ) {
        launch {
            when (widget) {
                HomeScreenEvent.RECENTLY_PURCHASED -> {
                    firebaseAnalytics.logEvent(
                        "view_item_list",
                        AnalyticsBundles.buildItemListBundle(model.orEmpty(), "Home|Buy again")
                    )
                }
                HomeScreenEvent.AVAILABLENOW -> {
                    firebaseAnalytics.logEvent(
                        "view_item_list",
                        AnalyticsBundles.buildItemListBundle(model.orEmpty(), "Home|Now available")
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Only RECOMMENDED and BESTSELLER are logged here, tagged with their Home list names.
     */
    fun ProductOutOfStock(
        widget: HomeScreenEvent, model: MutableList<Recommendations>?
    ) {
        launch {
            when (widget) {
                HomeScreenEvent.RECOMMENDED -> {
                    firebaseAnalytics.logEvent(
                        "view_item_list",
                        AnalyticsBundles.buildRecommendationListBundle(
                            model.orEmpty(),
                            "Home|Recommended"
                        )
                    )
                }
                HomeScreenEvent.BESTSELLER -> {
                    firebaseAnalytics.logEvent(
                        "view_item_list",
                        AnalyticsBundles.buildRecommendationListBundle(
                            model.orEmpty(),
                            "Home|Best Seller"
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Same widget mapping as ProductOutOfStock, but for smartlist recommendations, using the
     * Firebase VIEW_ITEM_LIST constant.
     */
    fun ProductOutOfStockSmartList(
        widget: HomeScreenEvent, model: MutableList<com.mobile.gro247.model.smartlist.Recommendations>?) {
        launch {
            when(widget) {
                HomeScreenEvent.RECOMMENDED -> firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, AnalyticsBundles.buildBelvarenListBundle(model.orEmpty(), "Home|Recommended"))
                HomeScreenEvent.BESTSELLER -> firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, AnalyticsBundles.buildBelvarenListBundle(model.orEmpty(), "Home|Best Seller"))
                else ->{}
            }
        }
    }


    fun addToCartEvent(addToCartItem: AddToCartItem?) {
        launch {
            // Throws a NullPointerException inside the coroutine when addToCartItem is null, so no
            // row is inserted; qty is truncated to an Int before storing.
            cartDao.insertCartDataLocal(
                addToCartItem!!.sku,
                addToCartItem.productImage,
                addToCartItem.productName,
                addToCartItem.productId,
                addToCartItem.qty.toInt(),
                addToCartItem.price
            )
        }
    }

    private fun addConfigurableProductsToCart(
        sku: String?, quantity: Int, parentSku: String?
    ) {
        // Runs on the IO dispatcher because the cart id is read from shared preferences before the
        // network call is made.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // Only add to the cart once a cart has been created
                if (!preferences.getCartId().isNullOrBlank()) {
                    // The cart id is read a second time here; the blank check above is what
                    // guarantees the non-null assertion holds.
                    addConfigurableProductsToCart(preferences.getCartId()!!, quantity, sku, parentSku)
                }
            }
        }
    }
    private suspend fun addConfigurableProductsToCart(
        cartId: String, quantity: Int, sku: String?, parentSku: String?
    ) {
        // Success replaces the home unbox state with a fixed "SUCCESS" marker, and failure leaves
        // that state as it was and only emits a message.
        when(val result = configurableOrBundleHomeScreen(cartId, sku, quantity, parentSku)) {
            is AEMResponse.Success ->
                _homeUnboxItemResponse.value = UnboxResponse.AddConfigurableCartState("SUCCESS")
            is AEMResponse.Failure ->
                emitFailureMessage(result.errorMessage)
        }
    }

    private fun addProductsToShoppingList(
        sku: String, quantity: Int
    ) {
        launch {
            addProductsToShoppingListBody(sku, quantity)
        }
    }
    private suspend fun addProductsToShoppingListBody(
        sku: String, quantity: Int
    ) {
        when (val result = addProductsToShoppingListViaManufacturer(sku, quantity)) {
            is ApplicationResponse.Success -> {
                // Collectors see a change only when the code differs from the current value, so a
                // second success in a row with the same code is not emitted again.
                _addConfigurableStatus.value = ShoppingListStatus.SUCCESS.successCode
            }
            is ApplicationResponse.Error -> {
                emitFailureMessage(result.errorResponse)
            }
        }
    }

    fun addLoyalCustomer() {
        launch {
            // The customer payload is a fixed literal, so every call sends the same external id,
            // type and first name.
            val details: JsonObject = Gson().fromJson("""{
    "root": {
        "customer": [
            {
                "external_id": "SKSKSKSLSFC97292278",
                "type": "LOYALTY",
                "firstname": "NRTEST"
            }
        ]
    }
}""".trimIndent(), JsonObject::class.java)
            // Headers come from LoyalUtils and are passed unchanged together with the parsed body.
            val header = LoyalUtils.addCustomer()
            addLoyaltyCustomer(header, details)
        }
    }
    private suspend fun addLoyaltyCustomer(header: HashMap<String, Any>, details: JsonObject) {
        when (val result = addStaticData(header, details)) {
            is ApplicationResponse.Success -> {
                // On success the response is published through addProductLoyalCustomer, which
                // stays null until the first success.
                _addProductLoyalCustomer.value = result.data
            }
            is ApplicationResponse.Error -> {
                emitFailureMessage(result.errorResponse)
            }
        }
    }

    /** The dashboard's sections as the screen observes them (each with its error message). */
    val topBrands = EventFlow<List<Brands>>()
    val topBrandsError = EventFlow<String?>()
    val shopByCategory = EventFlow<Categories>()
    val shopByCategoryError = EventFlow<String?>()
    val shopBySeller = EventFlow<List<GetShopbyseller>>()
    val shopBySellerError = EventFlow<String?>()
    val shopByBrands = EventFlow<List<Brands>>()
    val shopByBrandsError = EventFlow<String?>()
    val availableNow = EventFlow<Products>()
    val availableNowError = EventFlow<String?>()

    /**
     * Loads the dashboard's sections side by side: top brands, the categories under the store's
     * default category, the sellers, the brands, the products available again and the offers.
     */
    fun loadDashboard() {
        loadOffers()
        launch { loadTopBrands() }
        launch { loadCategoryProducts(StoreConfigUtils.getDefaultCategoryId(preferences).toInt()) }
        launch { loadShopBySeller() }
        launch { loadShopByBrands() }
        launch { loadAvailableNow() }
    }

    private suspend fun loadTopBrands() {
        when (val response = promotionRepository.getBrands(true)) {
            is Either.Right ->
                if (response.value.isNullOrEmpty()) topBrandsError.emitValue(UniLeverApp.context.getString(R.string.empty_list))
                else topBrands.emitValue(response.value!!)
            is Either.Left -> topBrandsError.emitValue(response.error)
            null -> {}
        }
    }

    /** The category tree under [categoryId]. */
    internal suspend fun loadCategoryProducts(categoryId: Int) {
        when (val response = promotionRepository.getCategories(categoryId)) {
            is Either.Right ->
                if (response.value.category == null) shopByCategoryError.emitValue("Error in Category")
                else shopByCategory.emitValue(response.value)
            is Either.Left -> shopByCategoryError.emitValue(response.error)
            null -> {}
        }
    }

    private suspend fun loadShopBySeller() {
        when (val response = promotionRepository.getShopBySellers()) {
            is Either.Right ->
                if (response.value.isNullOrEmpty()) shopBySellerError.emitValue("seller list is empty")
                else shopBySeller.emitValue(response.value!!)
            is Either.Left -> shopBySellerError.emitValue(response.error)
        }
    }

    private suspend fun loadShopByBrands() {
        when (val response = promotionRepository.getBrands(false)) {
            is Either.Right ->
                if (response.value.isNullOrEmpty()) shopByBrandsError.emitValue(UniLeverApp.context.getString(R.string.empty_list))
                else shopByBrands.emitValue(response.value!!)
            is Either.Left -> shopByBrandsError.emitValue(response.error)
            null -> {}
        }
    }

    /** The products available again, at most five in stock, as the home view model limits them. */
    private suspend fun loadAvailableNow() {
        when (val response = promotionRepository.getNowAvailable()) {
            is Either.Right -> {
                val products = response.value.data?.availableNow
                if (products == null || products.items.isNullOrEmpty()) {
                    availableNowError.emitValue("Empty Now Available Products")
                } else {
                    products.items = products.items!!.limitToFiveInStock()
                    availableNow.emitValue(products)
                }
            }
            is Either.Left -> availableNowError.emitValue(response.error)
        }
    }

    /** The retailer's recently purchased products (the "buy again" section), in stock only. */
    val recentlyPurchasedProducts = BehaviorStateFlow<Products>()
    val recentlyPurchasedError = BehaviorStateFlow<String?>()

    /** The new arrivals section, at most five in stock, as the home view model limits them. */
    val newArrivalProducts = EventFlow<Products>()
    val newArrivalProductsError = EventFlow<String?>()

    /** The dashboard's hero banners. */
    val heroBanner = EventFlow<List<HeroBannersData>>()
    val heroBannerError = EventFlow<String?>()

    /**
     * Loads the dashboard's product and banner sections that follow the retailer: the recently
     * purchased products, the new arrivals, the hero banners and the smart list's recommendations.
     */
    fun fetchHomeContent() {
        launch { loadRecentlyPurchased() }
        launch { loadNewArrivals() }
        launch { fetchTopHeroBanner() }
        launch { loadRecommended() }
    }

    /**
     * The data the dashboard starts from: the signed-in customer's details (the screen rebuilds
     * the user's state from them) and the cart.
     */
    fun fetchInitialData() {
        checkUserDetails()
        getCartDetails()
    }

    private suspend fun loadRecentlyPurchased() {
        when (val response = productRepository.getRecentlyPurchased()) {
            is Either.Right -> {
                val products = response.value
                if (products == null || products.items == null) {
                    recentlyPurchasedError.setStateValue("Empty Recently Purchased Products")
                } else {
                    products.items = products.items!!.filterInStock()
                    recentlyPurchasedProducts.setStateValue(products)
                }
            }
            is Either.Left -> recentlyPurchasedError.setStateValue(response.error)
        }
    }

    private suspend fun loadNewArrivals() {
        val filters = hashMapOf(PRODUCTFILTER.NEW_ARRIVAL to FilterData(1))
        when (val response = productRepository.getHomeProducts(ProductQueryType(filteredData = filters))) {
            is Either.Right -> {
                val products = response.value
                if (products == null || products.items.isNullOrEmpty()) {
                    newArrivalProductsError.emitValue("Empty Product")
                } else {
                    products.items = products.items!!.limitToFiveInStock()
                    newArrivalProducts.emitValue(products)
                }
            }
            is Either.Left -> newArrivalProductsError.emitValue(response.error)
        }
    }

    internal suspend fun fetchTopHeroBanner() {
        // The same flag the home view model sends: loyalty on, not an agent, an enrolled outlet of status "1".
        val isDsomExclusionEnabled = preferences.getStoreConfigData()?.run {
            isLoyaltyEnabled && !preferences.isFOSLogin() && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.getUserStatus()
        } ?: false
        when (val response = promotionRepository.getTopHeroBanner(isDsomExclusionEnabled)) {
            is Either.Right ->
                if (response.value.isNullOrEmpty()) heroBannerError.emitValue("No value available")
                else heroBanner.emitValue(response.value!!)
            is Either.Left -> heroBannerError.emitValue(response.error)
            null -> {}
        }
    }

    /** The loyalty programme's agreement page, for the consent sheet the dashboard opens. */
    val policyContent = BehaviorStateFlow<TermsConditionResponse>()

    /** The consent to the loyalty agreement, once the server has stored it. */
    val policyAcceptResponse = BehaviorStateFlow<AddConsentForRewardsClass>()

    /** Loads the page of the store's current loyalty agreement version. */
    fun fetchPolicyContent() {
        launch {
            val version = preferences.getStoreConfigData()?.loyaltyAgreementVersion
            if (!version.isNullOrEmpty()) {
                when (val response = promotionRepository.performGetTermsCondition(version)) {
                    is Either.Right -> policyContent.setStateValue(response.value)
                    is Either.Left -> emitFailureMessage(response.error)
                }
            }
        }
    }

    /** Records the retailer's consent to the agreement [version] for its loyalty user. */
    fun acceptLoyaltyAgreement(version: String, loyaltyUserId: String) {
        launch {
            // As the loyalty agreement screen sends it to the repository.
            when (val response = promotionRepository.addConsentForRewards(version, loyaltyUserId)) {
                is Either.Right -> policyAcceptResponse.setStateValue(response.value)
                is Either.Left -> emitFailureMessage(response.error)
            }
        }
    }

    /** The link data of a banner; malformed data gives empty fields. */
    fun parseBannerUrl(urlData: String): BannerURLData {
        return try {
            Gson().fromJson(urlData, BannerURLData::class.java)
        } catch (e: Exception) {
            BannerURLData("", "", "", arrayListOf(), "", arrayListOf(), "", "", arrayListOf(), arrayListOf())
        }
    }

    /** The home screen's own destinations (loyalty, rewards, ...), which its coordinator opens. */
    val homeNavigation = EventFlow<HomeScreenCoordinatorDestinations>()

    /** Sends [destination] on [flow], for the screen's coordinator to open. */
    override fun <T> navigate(flow: EventFlow<T>, destination: T) = setEventValue(flow, destination)

    /** The dashboard's static banners (the screen's slots, in the order of [banners]). */
    val staticBannerList = EventFlow<List<StaticBannerItems>>()

    /** Loads the static banners named [banners] for the retailer's seller and assortment group. */
    internal suspend fun loadBanners(banners: Array<String>) {
        when (val response = promotionRepository.getStaticBanners(
            banners, preferences.getSellerID()!!, preferences.getUserAssortmentGroup()!!)) {
            is Either.Right ->
                if (!response.value.isNullOrEmpty()) staticBannerList.emitValue(response.value!!)
                else emitFailureMessage("No Data Available")
            is Either.Left -> emitFailureMessage(response.error)
        }
    }

    /** The retailer's live orders for the order status section, or why there are none. */
    val orderHistory = BehaviorStateFlow<LiveOrderDetailsResponse>()
    val orderStatusMessage = BehaviorStateFlow<String?>()

    internal suspend fun performLiveOrders() {
        when (val response = orderRepository.getLiveOrders()) {
            is Either.Right -> orderHistory.setStateValue(response.value)
            is Either.Left -> orderStatusMessage.setStateValue(response.error)
        }
    }

    /** Adds a configurable (or bundle) product from a home carousel to the cart [cartId]. */
    private suspend fun configurableOrBundleHomeScreen(
        cartId: String, sku: String?, quantity: Int, parentSku: String?
    ): AEMResponse<Any> =
        when (val result = cartRepository.addConfigurableProductsToCart(sku.orEmpty(), quantity, cartId, parentSku)) {
            is Either.Right -> AEMResponse.Success(result.value)
            is Either.Left -> AEMResponse.Failure(result.error)
        }

    /** Adds a product to the retailer's shopping list, as the home view model does. */
    private suspend fun addProductsToShoppingListViaManufacturer(sku: String, quantity: Int): ApplicationResponse<Any> =
        when (val result = shoppingRepository.addSimpleProductToShoppingList(sku, quantity)) {
            is Either.Right -> ApplicationResponse.Success(result.value)
            is Either.Left -> ApplicationResponse.Error(result.error)
        }

    /** Registers the customer [details] with the loyalty service. */
    private suspend fun addStaticData(
        header: HashMap<String, Any>, details: JsonObject
    ): ApplicationResponse<SubscribeUserCaptureResponse> =
        when (val result = loyaltyRepository.addCustomer(header, details)) {
            is Either.Right -> ApplicationResponse.Success(result.value)
            is Either.Left -> ApplicationResponse.Error(result.error)
        }

    /** The best sellers (the search service's first home widget) and why there are none. */
    val bestSellerProducts = EventFlow<HomeProductResponse>()
    val bestSellerError = EventFlow<String>()

    /**
     * Loads the best sellers for the retailer's customer group and seller, and the static banners
     * named [banners]; [defaultCategory] is the store's default category the screen read them for.
     */
    fun loadBestSellers(defaultCategory: String, banners: Array<String>) {
        launch { loadBanners(banners) }
        launch {
            val groupUid = preferences.getCustomerGroupUId().takeUnless { it.isNullOrEmpty() } ?: "0"
            val query = UnBoxUtils.homeBestSellersProduct(
                "HOME", UnBoxUtils.Recsfileds(groupUid, preferences.getSellerID()),
                unboxAnalyticsManager.buildTracker().getUserId())
            when (val response = unBoxitemRepository.getJsonHomeProducts(query, groupUid)) {
                is Either.Right -> bestSellerProducts.emitValue(response.value)
                is Either.Left -> bestSellerError.emitValue(response.error)
            }
        }
    }

    /** Loads the retailer's live orders for the order status section. */
    fun loadOrderStatus() {
        launch { performLiveOrders() }
    }

    /** Logs the tap on a home product [item] at [position] of the list [listName]. */
    fun trackProductClick(item: Any, position: Int, listName: String) {
        launch {
            val bundle = when (item) {
                is Items -> AnalyticsBundles.buildItemListBundle(listOf(item), listName)
                is Recommendations -> AnalyticsBundles.buildRecommendationListBundle(listOf(item), listName)
                is com.mobile.gro247.model.smartlist.Recommendations -> AnalyticsBundles.buildBelvarenListBundle(listOf(item), listName)
                is com.mobile.gro247.model.unbox.model.Products -> AnalyticsBundles.buildProductListBundle(listOf(item), listName)
                else -> Bundle()
            }
            firebaseAnalytics.logEvent("select_item", bundle.apply {
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                putLong("index", position.toLong())
            })
        }
    }

    /** The category the retailer last opened from the home screen. */
    var selectedCategoryId: String = ""
        private set

    fun updateSelectedCategoryId(categoryId: String) {
        selectedCategoryId = categoryId
    }

    /** Logs the view of [category] (a leaf, a parent, or the tile itself) with the search service. */
    fun openCategory(category: CategoryItem) {
        launch { unboxAnalyticsManager.trackCategoryView(category.path) }
    }

    fun selectLeafCategory(category: CategoryItem) = openCategory(category)

    fun selectParentCategory(category: CategoryItem) = openCategory(category)

    /** The dashboard's action button opens the cart. */
    fun onActionClick() = openCart()

    /** Opens the details of the live order [orderNumber]. */
    fun handleLiveOrderClick(orderNumber: String) {
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply { putString("orderID", orderNumber) }
        navigate(homeNavigation, HomeScreenCoordinatorDestinations.ORDER_DETAILS)
    }

    /** The home offers (the search service's products on offer for the retailer's group and seller). */
    val offers = EventFlow<SearchWithFallbackResponce>()
    val offersError = EventFlow<String?>()

    /** Loads the products on offer that the seller has in stock, as the cart's offer rail asks them. */
    fun loadOffers() {
        launch {
            val groupUid = preferences.getCustomerGroupUId().takeUnless { it.isNullOrEmpty() }
            val seller = preferences.getSellerID()
            val filters = arrayListOf(
                UnBoxUtils.offerFilterValue(groupUid ?: UnBoxUtils.getUserGroupForOfferGuest(), seller),
                "sellerStockQty$seller:[1 TO *]",
                "sellers:$seller"
            )
            val query = UnBoxUtils.getHomeOffersProduct(
                UnBoxUtils.PLPfileds(groupUid ?: "0", seller), unboxAnalyticsManager.buildTracker().getUserId(),
                UnBoxUtils.userGroupFilterValue(preferences))
            when (val response = unBoxSearchRepository.getHomeOffersJsonProducts(query, filters, groupUid ?: "0")) {
                is Either.Right -> offers.emitValue(response.value)
                is Either.Left -> offersError.emitValue(response.error)
            }
        }
    }

    /** The recommended products of the retailer's smart list, and why there are none. */
    val recommendedProducts = BehaviorStateFlow<SmartListProductDetailResponse?>()
    val recommendedProductsError = BehaviorStateFlow<String?>()

    /** Loads the smart list's first page of recommendations, as the smart list page asks them. */
    private suspend fun loadRecommended() {
        val groupUid = preferences.getCustomerGroupUId().takeUnless { it.isNullOrEmpty() } ?: UnBoxUtils.getUserGroupForOfferGuest()
        val body = SmartListUtils.getSmartListData(1, UnBoxUtils.getUserProductAssortmentGroupValue(preferences),
            UnBoxUtils.PLPfileds(groupUid, preferences.getSellerID()))
        val outlet = SmartListUtils.subObject(preferences.getEntityId().toString(), BuildConfigConstants.getRegion())
        when (val response = smartListMuleRepository.getProducts(groupUid, body, outlet)) {
            is Either.Right -> recommendedProducts.setStateValue(response.value)
            is Either.Left -> recommendedProductsError.setStateValue(response.error)
        }
    }

    /** Logs that the home section [event] has shown its data. */
    fun onSectionLoaded(event: HomeScreenEvent) = Log.d("DashboardViewModel", "home section loaded: $event")

    sealed class UIEvent {
        data class ShowToastMessage(val message: String) : UIEvent()
        object ShowViewAllWishlist : UIEvent()
        object ShowHideProgressBar : UIEvent()
        object ShowLoginDialog : UIEvent()
        object ShowLocationDialog : UIEvent()

    }

    // VN dashboard
    /** The signed-in customer's details; failure: the server's answer held no customer; error: the request failed. */
    val customerDetails = EventFlow<com.mobile.gro247.model.login.CustomerDetails>()
    val customerDetailsFailure = EventFlow<String?>()
    val customerDetailsError = EventFlow<String?>()

    /** The customer's details, read once: the base keeps the retailer's seller ([fetchUserDetails]), the screen gets the rest. */
    internal suspend fun fetchCommonData() {
        when (val result = fetchUserDetails()) {
            is Either.Right -> result.value.data?.customer?.let { customerDetails.emitValue(it) }
                ?: customerDetailsFailure.emitValue(result.value.error?.firstOrNull()?.msg)
            is Either.Left -> customerDetailsError.emitValue(result.error)
        }
    }

    /** The retailer's cart with its products, their line count and its grand total. */
    val cartProductsList = EventFlow<com.mobile.gro247.model.cart.CartDetailsResponse>()
    val cartProductsCount = EventFlow<Int>()
    val cartProductsTotal = EventFlow<Double>()

    /** Reads the saved cart once: the base keeps its details ([performCartInformation]), the screen gets the rest. */
    internal suspend fun loadCartCount() {
        if (preferences.getCartId().isNullOrEmpty()) return
        when (val result = performCartInformation()) {
            is Either.Right -> {
                val cart = result.value.data?.customerCart
                cartProductsList.emitValue(result.value)
                cartProductsCount.emitValue(cart?.items?.size ?: 0)
                cartProductsTotal.emitValue(cart?.prices?.grand_total?.value ?: 0.0)
            }
            is Either.Left -> cartStateError.emitValue(result.error)
            null -> {}
        }
    }

    /** A cart line's quantity changed: the cart is read again. */
    fun onCartUpdated() {
        launch { loadCartCount() }
    }

    /** Tells the search service which best sellers the home screen shows. */
    fun unBoxRecommedationEvent(products: List<Recommendations>, event: HomeScreenEvent) {
        launch { unboxAnalyticsManager.trackRecommendationList(products.map { it.uniqueId }.toTypedArray(), event) }
    }

    /** The link of a tapped static banner, which the screen opens. */
    val bannerUrl = EventFlow<String>()

    /** Opens the link [tag] a static banner carries; a banner without one does nothing. */
    fun handleBannerTag(tag: String) {
        if (tag.isNotBlank() && tag != "null") setEventValue(bannerUrl, tag)
    }

    /** Logs a banner of type [bannerType] shown or tapped at [carouselIndex] ([carouselPosition]). */
    fun trackBannerClick(showOnId: String, bannerName: String?, bannerType: String = "carousel", carouselIndex: Int, carouselPosition: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, Bundle().apply {
            putString("promotion_id", showOnId)
            putString("promotion_name", bannerName)
            putString("creative_name", bannerType)
            putString("creative_slot", carouselPosition)
            putLong("index", carouselIndex.toLong())
        })
    }

    /** Opens the upgrade screen for the newer app version the maintenance config [data] names. */
    fun checkAppVersion(data: MaintenanceApiResponse) {
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply { putParcelable("upgrade_bundle", data) }
        navigate(homeNavigation, HomeScreenCoordinatorDestinations.UPGRADE_SCREEN)
    }

    /** Opens the maintenance screen with the maintenance config [data]. */
    fun showMaintenance(data: MaintenanceApiResponse) {
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply { putParcelable("maintenance_bundle", data) }
        navigate(homeNavigation, HomeScreenCoordinatorDestinations.MAINTENANCE_SCREEN)
    }

    /** Whether the device was online when the dashboard opened. */
    var isConnectedToNet = true
        private set

    fun setNetworkAvailable(isConnectedToNet: Boolean) {
        this.isConnectedToNet = isConnectedToNet
    }

    // generic dashboard
    /** Logs the view of the home's recommended list of [event]. */
    fun logRecommendedList(recommendations: List<com.mobile.gro247.model.smartlist.Recommendations>, event: HomeScreenEvent) =
        ProductOutOfStockSmartList(event, recommendations.toMutableList())

    /** Tells the search service which recommended products of [event] the home shows. */
    fun trackRecommendedWidget(recommendations: List<com.mobile.gro247.model.smartlist.Recommendations>, event: HomeScreenEvent) {
        launch { unboxAnalyticsManager.trackRecommendationList(recommendations.map { it.sku }.toTypedArray(), event) }
    }

    /** The home's results the screen subscribes to, each with why it failed. */
    val firebaseSuccess = EventFlow<com.mobile.gro247.model.marketconfig.FirebaseResponseData>()
    val firebaseFailure = EventFlow<String?>()

    /** Reads the market's config (maintenance, app version) of [map] for the screen to check; no config is a failure. */
    internal suspend fun fetchMaintenance(map: HashMap<String, Any>) {
        when (val response = fosRepository.fetchMaintenanceResponse(map)) {
            is Either.Right -> response.value?.let { firebaseSuccess.emitValue(it) } ?: firebaseFailure.emitValue("no response")
            is Either.Left -> firebaseFailure.emitValue(response.error)
        }
    }
    val loyaltyJson = EventFlow<com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse?>()
    val cartInfoError = EventFlow<String?>()
    val cartInfoFailure = EventFlow<String?>()
    val cartData = EventFlow<com.mobile.gro247.model.cart.RemoveItemFromCartResponse?>()
    val cartDataError = EventFlow<String?>()
    val cartState = EventFlow<String>()
    val cartStateError = EventFlow<String?>()
    val updateCartProducts = EventFlow<com.mobile.gro247.model.cart.UpdateCartResponse>()
    val updateCartProductsError = EventFlow<String?>()
    val showProgressBar = EventFlow<Boolean>()
    val addToCart = EventFlow<com.mobile.gro247.model.cart.AddToCartResponse>()
    val addToCartError = EventFlow<String>()
    val addToCartFailure = EventFlow<String?>()
    val addToShoppingList = EventFlow<com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse>()
    val addToShoppingListError = EventFlow<String>()
    val consent = EventFlow<AddConsentForRewardsClass?>()

    /** The retailer's shopping list, as the home shows it. */
    val shoppingList = EventFlow<com.mobile.gro247.model.shopping.RequisitionListResponse?>()

    fun loadShoppingList(productQueryType: ProductQueryType) {
        launch {
            when (val response = productRepository.getShoppingListData(productQueryType)) {
                is Either.Right -> shoppingList.emitValue(response.value)
                is Either.Left -> emitFailureMessage(response.error)
            }
        }
    }

    /*
     * The home's loads as its compiled coroutine bodies call them: a state object that has resumed
     * (sign bit of its label set) gets its result back, any other caller starts the load with a fresh state.
     */
    internal fun requestProductsShoppingList(productQueryType: ProductQueryType?, completion: Continuation<Any?>): Any? =
        if (completion is RequestProductsShoppingListState && completion.label < 0) completion.result.getOrThrow()
        else suspend { loadShoppingList(productQueryType!!) }.startCoroutineUninterceptedOrReturn(RequestProductsShoppingListState(this, completion))

    internal fun requestStaticBanners(banners: Array<String>?, completion: Continuation<Any?>): Any? =
        if (completion is RequestStaticBannersState && completion.label < 0) completion.result.getOrThrow()
        else suspend { loadBanners(banners!!) }.startCoroutineUninterceptedOrReturn(RequestStaticBannersState(this, completion))

    /** The top brands load (see [loadTopBrands]) needs none of the three ids. */
    internal fun requestTopBrands(sellerId: Int, customerGroup: Int, assortmentGroup: Int, completion: Continuation<Any?>): Any? =
        if (completion is RequestTopBrandsState && completion.label < 0) completion.result.getOrThrow()
        else ::loadTopBrands.startCoroutineUninterceptedOrReturn(RequestTopBrandsState(this, completion))

    internal fun requestShopByBrands(completion: Continuation<Any?>): Any? =
        if (completion is RequestShopByBrandsState && completion.label < 0) completion.result.getOrThrow()
        else ::loadShopByBrands.startCoroutineUninterceptedOrReturn(RequestShopByBrandsState(this, completion))

    internal fun requestShopBySeller(completion: Continuation<Any?>): Any? =
        if (completion is RequestShopBySellerState && completion.label < 0) completion.result.getOrThrow()
        else ::loadShopBySeller.startCoroutineUninterceptedOrReturn(RequestShopBySellerState(this, completion))

    internal fun requestNowAvailableProducts(completion: Continuation<Any?>): Any? =
        if (completion is RequestNowAvailableProductsState && completion.label < 0) completion.result.getOrThrow()
        else ::loadAvailableNow.startCoroutineUninterceptedOrReturn(RequestNowAvailableProductsState(this, completion))

    internal fun requestRecentlyPurchasedProduct(completion: Continuation<Any?>): Any? =
        if (completion is RequestRecentlyPurchasedProductState && completion.label < 0) completion.result.getOrThrow()
        else ::loadRecentlyPurchased.startCoroutineUninterceptedOrReturn(RequestRecentlyPurchasedProductState(this, completion))

    internal fun requestSmartListProducts(completion: Continuation<Any?>): Any? =
        if (completion is RequestSmartListProductsState && completion.label < 0) completion.result.getOrThrow()
        else ::loadRecommended.startCoroutineUninterceptedOrReturn(RequestSmartListProductsState(this, completion))

    internal fun setStoreIDToCartFromHome(completion: Continuation<Any?>): Any? =
        if (completion is SetStoreIdToCartFromHomeState && completion.label < 0) completion.result.getOrThrow()
        else ::setStoreIDToCart.startCoroutineUninterceptedOrReturn(SetStoreIdToCartFromHomeState(this, completion))

    /** Removes the line [cartItemId] from the cart [cartId], with the caller's continuation; the answer goes to [cartData]. */
    internal fun removeCartItem(cartId: String, cartItemId: String, completion: Continuation<Unit>): Any? = suspend {
        when (val response = cartRepository.performRemoveItemFromCart(cartId, cartItemId)) {
            is Either.Right -> cartData.emitValue(response.value)
            is Either.Left -> cartDataError.emitValue(response.error)
        }
    }.startCoroutineUninterceptedOrReturn(completion)

    /** Sets the line [cartItemId] of the cart [cartId] to [quantity]; the answer goes to [updateCartProducts]. */
    internal suspend fun updateCartItemQuantity(cartId: String, cartItemId: String, quantity: Int) {
        when (val response = cartRepository.performUpdateCart(cartId, cartItemId, quantity)) {
            is Either.Right -> updateCartProducts.emitValue(response.value)
            is Either.Left -> updateCartProductsError.emitValue(response.error)
        }
    }

    /**
     * The signed-in retailer's calls, side by side: the cart id and the cart, the shopping list, the offers,
     * the home content, the delivery address and the customer's details (which a partial sign-in loads too).
     */
    fun initLoginUserCalls() {
        initLoginUserCartId()
        launch { initLoginUserCartCount() }
        launch { initLoginUserShoppingList() }
        launch { initLoginUserOffers() }
        launch { initLoginUserHomeContent(this@DashboardViewModel) }
        initLoginUserAddress(this)
        launch { initLoginUserCommonData(this@DashboardViewModel) }
    }

    /** Loads the retailer's delivery address (see [fetchAddressDetails]). */
    fun fetchAddress() = launch { com.mobile.gro247.newux.viewmodel.fetchAddress(this@DashboardViewModel) }

    /** Keeps the city and postcode of the default delivery address, for the home's location line. */
    internal suspend fun fetchAddressDetails() {
        when (val response = orderRepository.getSelectAddress()) {
            is Either.Right -> response.value.data.customer.addresses?.firstOrNull { it.default_shipping }?.let {
                preferences.saveCity(it.city)
                preferences.savePinCode(it.postcode)
                updateCityPinText()
            }
            is Either.Left -> emitFailureMessage(response.error)
        }
    }

    /** Fetches the signed-in customer's cart id, keeps it and loads that cart. */
    fun getCartID() = launch { com.mobile.gro247.newux.viewmodel.getCartID(this@DashboardViewModel) }

    internal suspend fun fetchCartId() {
        when (val response = cartRepository.performCustomerCart()) {
            is Either.Right -> response.value.data?.customerCart?.id?.let {
                preferences.saveCartId(it)
                loadCartCount()
            }
            is Either.Left -> emitFailureMessage(response.error)
        }
    }

    /** After an order is placed the home reloads what follows the retailer's orders. */
    fun onOrderPlaced() {
        fetchHomeContent()
        loadOrderStatus()
    }

    /** The smart list's coach-mark status of the customer. */
    val smartlistData = EventFlow<com.mobile.gro247.model.smartlist.CoachMarkResponse?>()

    fun loadSmartlistStatus() {
        launch { coachMarkDetails(this@DashboardViewModel) }
    }

    internal suspend fun loadCoachMarkDetails() {
        when (val response = smartListItemRepository.getCoachMartDetails()) {
            is Either.Right -> smartlistData.emitValue(response.value)
            is Either.Left -> emitFailureMessage(response.error)
        }
    }

    /** Logs where the retailer opened the smart list from. */
    fun trackSmartListSource(source: String) = logGlobalInfo("UnBoxSmartListPage", source)

    /** An agent's open tasks at the outlet it works for. */
    val taskResult = BehaviorStateFlow<com.mobile.gro247.model.fos.GetTaskListResponse>()

    fun fetchFosTasks(outletId: String, status: String) {
        launch {
            when (val response = fosOutletLandingRepository.getTaskList(outletId, status)) {
                is Either.Right -> taskResult.setStateValue(response.value)
                is Either.Left -> emitFailureMessage(response.error)
            }
        }
    }

    /** Opens the product list with [productQueryType] for the category [categoryId] and its [subCategory]. */
    fun fetchProductList(productQueryType: ProductQueryType, isVoice: Boolean, categoryId: Int, subCategory: Int) {
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("is_from", true)
            putBoolean("is_voice", isVoice)
            putInt("category", categoryId)
            putInt("subcategory", subCategory)
        }
        navigate(navigationEvents, com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations.PLP)
    }

    /** The home page's load trace, started with the view model. */
    class PageLoadTracker(val trace: com.google.firebase.perf.metrics.Trace)

    val pageLoadTracker = PageLoadTracker(performanceManager.createTrace("HOME_PAGE_LOAD").also { it.start() })

    /** Logs the home's opening with the app's [params] (version, device). */
    fun setAnalyticsParams(params: Bundle) {
        launch { firebaseAnalytics.logEvent("home_screen_view", params) }
    }

    /** Logs the products of the home section [event] that the retailer has seen. */
    fun logProductImpressions(products: List<com.mobile.gro247.model.unbox.model.Products>?, event: HomeScreenEvent) {
        launch { firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, AnalyticsBundles.buildProductListBundle(products.orEmpty(), "Home|${event.name}")) }
    }

    /** Logs a static banner the retailer has seen, the [index]th of the home's banners ([slot]). */
    fun logStaticBannerImpression(identifier: String, title: String, subTitle: String, index: Int, slot: String) {
        launch { firebaseAnalytics.logEvent("view_promotion", AnalyticsBundles.buildPromotionBundle(identifier, title, subTitle, slot)) }
    }

    /** The outlet's loyalty points and tier, as the loyalty service holds them. */
    fun loadLoyaltyData() = loadLoyalCustomer(viewModelScope)

    internal suspend fun updateLoyalCustomer(customer: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getLoyalCustomer(customer)) {
            is Either.Right -> loyaltyJson.emitValue(response.value)
            is Either.Left -> emitFailureMessage(response.error)
        }
    }

    /**
     * An enrolled outlet that has not opted in yet is offered the loyalty programme, unless the prompt was
     * already seen (its close and its continue keep the visited flag).
     */
    fun showLoyaltyOptInPrompt() {
        if (preferences.getisLoyaltyScreenVisited() != true) navigate(homeNavigation, HomeScreenCoordinatorDestinations.LOYALTY_LAUNCHER)
    }

    /**
     * Reloads what follows the signed-in customer: the live orders, the smart list's status and the
     * hero banners, for the loyalty status just stored.
     */
    fun refreshHomeData() {
        loadOrderStatus()
        loadSmartlistStatus()
        launch { fetchTopHeroBanner() }
    }

    /** The smart list's status could not be read. */
    fun handleSmartlistFailure() = emitFailureMessage("Smart list status unavailable")
}
