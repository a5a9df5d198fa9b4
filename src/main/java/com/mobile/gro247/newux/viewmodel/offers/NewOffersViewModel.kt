/*
 * Runs the offers page. It loads hero banners, coupons, the cart, favourites and several product
 * searches (all offers, offers ending, and up to three thematic rows) in parallel coroutines on
 * the IO dispatcher. Each request builds its filters from the stored user preferences, mainly the
 * customer group and seller id. It then sends the value of Either.Right to a success EventFlow and
 * the error of Either.Left to a matching error flow. The read-only flows near the end adapt these
 * for the page, pairing each product row with its HomeScreenEvent and keeping only saleable,
 * available products. Navigation stores a Bundle in HomeScreenCoordinatorDestinations.bundle and
 * then emits a destination on offersNavigationEvents.
 */
package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.NewOffersCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.coupon.OfferPageCoupons
import com.mobile.gro247.model.offers.OfferData
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.smartlist.SmartListUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import performance.PerformanceManager

/**
 * Most constructor arguments go straight to BaseHomeViewModel, which owns the shared cart state,
 * setEventValue and the smart list and guest-login navigation used here. The preferences and the
 * promotion, cart, smart list and search repositories are also kept in private fields so the
 * member functions can reach them.
 */
class NewOffersViewModel(
    promotionRepository: PromotionRepository,
    productRepository: ProductRepository,
    searchProductRepository: SearchProductRepository,
    smartListMuleRepository: SmartListMuleRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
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
    unBoxAnalyticsRepository
) {
    /**
     * Prefix for this class's log lines, for example "NewOffersViewModel-->" followed by the
     * message text.
     */
    private val offersTag = NewOffersViewModel::class.simpleName + "-->"
    /**
     * Carries destinations for the offers coordinator; the product list openers emit on it only
     * after storing their Bundle.
     */
    val offersNavigationEvents = EventFlow<NewOffersCoordinatorDestinations>()

    /**
     * Receives only a non-empty banner list; an empty list or a failed response goes to
     * heroBannerErrorEvents instead.
     */
    val heroBannerEvents = EventFlow<List<HeroBannersData>>()
    val heroBannerErrorEvents = EventFlow<String>()

    /**
     * Holds both the fixed "No coupon available" text and repository error text, so the page gets
     * every coupon problem on one stream.
     */
    val couponMessageEvents = EventFlow<String>()
    val offerDataEvents = EventFlow<OfferData>()
    val offerDetailErrorEvents = EventFlow<String>()

    /**
     * Each search section has a success flow carrying the raw search response and an error flow
     * carrying the repository's error; the mapped flows at the end read both.
     */
    val offersEndingEvents = EventFlow<SearchWithFallbackResponce>()
    val favoriteProductsEvents = EventFlow<SmartListProductDetailResponse>()
    /**
     * Nullable, unlike the other error flows.
     */
    val favoriteProductsErrorEvents = EventFlow<String?>()
    val offersEndingErrorEvents = EventFlow<String>()

    val thematic1Events = EventFlow<SearchWithFallbackResponce>()
    val thematic1ErrorEvents = EventFlow<String>()

    val thematic2Events = EventFlow<SearchWithFallbackResponce>()
    val thematic2ErrorEvents = EventFlow<String>()

    val thematic3Events = EventFlow<SearchWithFallbackResponce>()
    val thematic3ErrorEvents = EventFlow<String>()

    /**
     * Receives the error when the cart information request fails.
     */
    var cartErrorEvents = EventFlow<String>()
    var offerCouponsEvents = EventFlow<List<OfferPageCoupons>>()

    val allOffersEvents = EventFlow<SearchWithFallbackResponce>()
    val allOffersErrorEvents = EventFlow<String>()


    /**
     * Constructor parameters are not visible inside member functions, so these fields keep the
     * ones the requests below use.
     */
    private val userPreferences = sharedPreferences
    private val promotionRepo = promotionRepository
    private val cartRepo = cartRepository
    private val smartListRepo = smartListMuleRepository
    private val unBoxSearchRepo = unBoxSearchRepository
    internal val unboxAnalytics = unboxanalyticsManager

    /**
     * Requests the favourites list. If customerGroupUId is missing or empty, the guest offer group
     * is used instead. The group and the seller id make the PLP filter, and entityId plus the
     * region make the type object. The body comes from getSmartListData with 100, the user's
     * assortment group and that filter. A successful response with a null value still counts as a
     * failure.
     */
    internal suspend fun requestFavoriteProducts() {
        val group = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
            UnBoxUtils.getUserGroupForOfferGuest()
        } else userPreferences.customerGroupUId
        // The !! throws if the guest offer group itself is null.
        val regionFilter = UnBoxUtils.PLPfileds(group!!, userPreferences.sellerID)
        val type = SmartListUtils.subObject("${userPreferences.entityId}", BuildConfigConstants.REGION)
        val body = SmartListUtils.getSmartListData(
            100, UnBoxUtils.getUserProductAssortmentGroupValue(
                userPreferences,
            ), regionFilter
        )
        // A Right with a null value emits "no response" on the error flow, so the page always gets
        // exactly one of the two events.
        when (val response = smartListRepo.getProducts(group, body, type)) {
            is Either.Right -> response.value?.let { setEventValue(favoriteProductsEvents, it) }
                ?: setEventValue(favoriteProductsErrorEvents, "no response")

            is Either.Left -> setEventValue(favoriteProductsErrorEvents, response.error)
        }
    }

    /**
     * Builds three filter strings for the all-offers search: the offer filter for the group and
     * seller, the seller quantity filter, and a plain seller filter. For example, sellerID "42"
     * gives "sellers:42". The customer group id sent with the request is "0" when none is stored,
     * even though the filters use the guest group.
     */
    suspend fun requestUnBoxAllOffersJsonProducts(body: HashMap<String, Any>) {
        val allOffersQuery = arrayListOf<String>()
        val group = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
            UnBoxUtils.getUserGroupForOfferGuest()
        } else userPreferences.customerGroupUId
        allOffersQuery.add(UnBoxUtils.offerFilterValue(group, userPreferences.sellerID))
        allOffersQuery.add(UnBoxUtils.sellerQtyFilterValue(userPreferences.sellerID))
        allOffersQuery.add("sellers:" + userPreferences.sellerID)
        // Unlike the filter group above, this falls back to "0" rather than to the guest offer
        // group.
        val customerGroupId =
            if (userPreferences.customerGroupUId.isNullOrEmpty()) "0" else userPreferences.customerGroupUId
        when (val response = unBoxSearchRepo.getJsonSearchWithFallback(
            body,
            allOffersQuery,
            emptyList(),
            customerGroupId ?: "0"
        )) {
            is Either.Right -> setEventValue(allOffersEvents, response.value)
            is Either.Left -> setEventValue(allOffersErrorEvents, response.error)
        }
    }

    /**
     * Same flow as the all-offers search, with one extra filter. Both the offer filter and the
     * offer-ending filter are built for the same group, so a product must match both.
     */
    suspend fun requestUnBoxOffersEndingJsonProducts(body: HashMap<String, Any>) {
        val offersEndingQuery = arrayListOf<String>()
        val offerGroup = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
            UnBoxUtils.getUserGroupForOfferGuest()
        } else userPreferences.customerGroupUId
        offersEndingQuery.add(UnBoxUtils.offerFilterValue(offerGroup, userPreferences.sellerID))

        val group = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
            UnBoxUtils.getUserGroupForOfferGuest()
        } else userPreferences.customerGroupUId
        offersEndingQuery.add(UnBoxUtils.offerEndingFilterValue(group, userPreferences.sellerID))
        offersEndingQuery.add(UnBoxUtils.sellerQtyFilterValue(userPreferences.sellerID))

        offersEndingQuery.add("sellers:" + userPreferences.sellerID)
        val customerGroupId =
            if (userPreferences.customerGroupUId.isNullOrEmpty()) "0" else userPreferences.customerGroupUId
        when (val response = unBoxSearchRepo.getJsonSearchWithFallback(
            body,
            offersEndingQuery,
            emptyList(),
            customerGroupId ?: "0"
        )) {
            is Either.Right -> setEventValue(offersEndingEvents, response.value)
            is Either.Left -> setEventValue(offersEndingErrorEvents, response.error)
        }
    }

    /**
     * Filters by the given SKU list instead of by offer group, plus the seller quantity and seller
     * filters. thematicApiCalls gets skuList by splitting an offer's applicable_sku on ";".
     */
    suspend fun requestUnBoxThematic1JsonProducts(
        body: HashMap<String, Any>,
        skuList: List<String>
    ) {
        val thematic1Query = arrayListOf<String>()
        thematic1Query.add(UnBoxUtils.getSku(skuList))

        thematic1Query.add(UnBoxUtils.sellerQtyFilterValue(userPreferences.sellerID))

        thematic1Query.add("sellers:" + userPreferences.sellerID)
        val customerGroupId =
            if (userPreferences.customerGroupUId.isNullOrEmpty()) "0" else userPreferences.customerGroupUId
        when (val response = unBoxSearchRepo.getJsonSearchWithFallback(
            body,
            thematic1Query,
            emptyList(),
            customerGroupId ?: "0"
        )) {
            is Either.Right -> setEventValue(thematic1Events, response.value)
            is Either.Left -> setEventValue(thematic1ErrorEvents, response.error)
        }
    }

    /**
     * Same query as the first thematic search; only the target flows differ, so each of the page's
     * three thematic rows gets its own result.
     */
    suspend fun requestUnBoxThematic2JsonProducts(
        body: HashMap<String, Any>,
        skuList: List<String>
    ) {
        val thematic2Query = arrayListOf<String>()
        thematic2Query.add(UnBoxUtils.getSku(skuList))

        thematic2Query.add(UnBoxUtils.sellerQtyFilterValue(userPreferences.sellerID))

        thematic2Query.add("sellers:" + userPreferences.sellerID)
        val customerGroupId =
            if (userPreferences.customerGroupUId.isNullOrEmpty()) "0" else userPreferences.customerGroupUId
        when (val response = unBoxSearchRepo.getJsonSearchWithFallback(
            body,
            thematic2Query,
            emptyList(),
            customerGroupId ?: "0"
        )) {
            is Either.Right -> setEventValue(thematic2Events, response.value)
            is Either.Left -> setEventValue(thematic2ErrorEvents, response.error)
        }
    }

    /**
     * Same query again, feeding the third thematic row's flows.
     */
    suspend fun requestUnBoxThematic3JsonProducts(
        body: HashMap<String, Any>,
        skuList: List<String>
    ) {
        val thematic3Query = arrayListOf<String>()
        thematic3Query.add(UnBoxUtils.getSku(skuList))

        thematic3Query.add(UnBoxUtils.sellerQtyFilterValue(userPreferences.sellerID))

        thematic3Query.add("sellers:" + userPreferences.sellerID)
        val customerGroupId =
            if (userPreferences.customerGroupUId.isNullOrEmpty()) "0" else userPreferences.customerGroupUId
        when (val response = unBoxSearchRepo.getJsonSearchWithFallback(
            body,
            thematic3Query,
            emptyList(),
            customerGroupId ?: "0"
        )) {
            is Either.Right -> setEventValue(thematic3Events, response.value)
            is Either.Left -> setEventValue(thematic3ErrorEvents, response.error)
        }
    }

    /**
     * Emits the banner list only when it is non-null and non-empty; otherwise it emits "No value
     * available" on the error flow.
     */
    internal suspend fun getOfferHeroBanner() {
        when (val response = promotionRepo.getOfferHeroBanner()) {
            is Either.Right -> {
                if (response.value.isNullOrEmpty()) {
                    setEventValue(heroBannerErrorEvents, "No value available")
                } else {
                    setEventValue(heroBannerEvents, response.value)
                    ErrorLogger.logError(offersTag, " getTopHeroBanner ::: Resposne %s", response.value)
                }
            }

            is Either.Left -> {
                setEventValue(heroBannerErrorEvents, response.error)
                ErrorLogger.logError(
                    offersTag, " getTopHeroBanner Error ::: Resposne %s", response
                        .error
                )
            }
            // A null response emits nothing, so neither banner flow fires.
            null -> {}
        }
    }

    /**
     * Fetches the page coupons for the user id, or "0" when there is none, together with the login
     * type code and the offer customer segments.
     */
    suspend fun getOfferPageCoupons() {
        val cutomerId = userPreferences.userId ?: "0"
        val loginType = AppUtils2.getUserLoginTypeCode(userPreferences)
        // offerCustomerSegments must be set before this runs; the !! below throws if it is null.
        val groupId = userPreferences.offerCustomerSegments
        when (val response = promotionRepo.getOfferPageCoupon(
            cutomerId,
            loginType,
            groupId!!
        )) {
            is Either.Right -> {
                // A null or empty list is reported as a message, not as an empty coupon list.
                if (response.value.isNullOrEmpty()) {
                    setEventValue(couponMessageEvents, "No coupon available")
                } else {
                    setEventValue(offerCouponsEvents, response.value)
                }
            }
            is Either.Left -> {
                setEventValue(couponMessageEvents, response.error)
            }
            null -> {}
        }
    }

    /**
     * Does nothing when no cart id is stored.
     */
    internal suspend fun performGetCartInformation() {
        val cartId = userPreferences.cartId
        cartId?.let {
            when (val response = cartRepo.performGetCartInformation(cartId)) {
                is Either.Right -> {
                    // Serializes the cart to JSON for the inherited cartString, which labelConfig
                    // exposes. If serialization throws, cartString becomes empty rather than
                    // keeping its old value.
                    response.value?.also {
                        var cartString = ""
                        try {
                            cartString = Gson().toJson(response.value)
                        } catch (e: Exception) {
                            ErrorLogger.logError("object conversion issue")
                        }
                        this.cartString = cartString
                    }
                    // Emitted even when the value is null; cartTotalUpdated fires only for a
                    // non-null cart.
                    setEventValue(cartDetailsEvents, response.value)
                    response.value?.let { setEventValue(cartTotalUpdated, Unit) }
                }
                is Either.Left -> setEventValue(cartErrorEvents, response.error)
            }
        }
    }

    /**
     * Looks up offer data for the SKU string and preset ids, emitting the data or the error and
     * logging either result.
     */
    suspend fun requestCallOffer(skuString: String, presetIds: ArrayList<String>) {
        when (val response = promotionRepo.getOffers(skuString, presetIds)) {
            is Either.Right -> {
                setEventValue(offerDataEvents, response.value)
                ErrorLogger.logError(offersTag + " requestMyOrderDetails Success::: Resposne " + response.value)
            }

            is Either.Left -> {
                setEventValue(offerDetailErrorEvents, response.error)
                ErrorLogger.logError(offersTag + " requestMyOrderDetails Error ::: Resposne " + response.error)
            }
            null -> {}
        }
    }

    /**
     * Any JSON parsing failure returns a BannerURLData with every string empty and every list
     * empty, so callers need no exception handling.
     */
    fun parseBannerUrl(urlData: String): BannerURLData {
        return try {
            val gson: Gson = GsonBuilder().create()
            gson.fromJson(urlData, BannerURLData::class.java)
        } catch (e: Exception) {
            // fallback to default value
            BannerURLData("", "", "", arrayListOf(), "", arrayListOf(), "", "", arrayListOf(), arrayListOf())
        }
    }

    /**
     * The inner launch starts a child coroutine of the IO job, so the cart request runs on the IO
     * dispatcher.
     */
    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            launch { performGetCartInformation() }
        }
    }

    /**
     * The override and refresh both restart the same set of offers requests; neither one reloads
     * the thematic offers.
     */
    override fun refreshOffers() = initOffersAPICalls()

    fun refresh() = initOffersAPICalls()

    /** A home event raised from the offers page (the favourites), with the cart's item ids. */
    fun handleHomeScreenEvent(event: HomeScreenEvent, payload: ArrayList<Int>) = openSmartListNew(event, payload)

    /** The offers page's loads: its banners, product rows, coupons and cart, and its thematic offers. */
    fun loadOffers() {
        // The inherited thematic loading runs in its own coroutine, so it does not wait for these
        // requests.
        initOffersAPICalls()
        viewModelScope.launch(Dispatchers.IO) { loadThematicOffers() }
    }

    /**
     * Works out the user group filter and PLP filters once, then launches six child requests that
     * run concurrently and can finish in any order. Each one emits on its own flows. The
     * offers-ending and all-offers bodies differ only in the first argument to getSmartListData, 4
     * versus 6.
     */
    fun initOffersAPICalls() {
        viewModelScope.launch(Dispatchers.IO) {
            val userGroup = UnBoxUtils.userGroupFilterValue(userPreferences)

            val group = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
                UnBoxUtils.getUserGroupForOfferGuest()
            } else userPreferences.customerGroupUId!!
            val plpFilters = UnBoxUtils.PLPfileds(group, userPreferences.sellerID)

            launch { getOfferHeroBanner() }
            launch { performGetCartInformation() }
            launch {
                val smartListData = (SmartListUtils.getSmartListData(
                    4, userGroup, plpFilters
                ))
                requestUnBoxOffersEndingJsonProducts(smartListData)
            }
            launch { requestFavoriteProducts() }
            launch {
                val smartListData = (SmartListUtils.getSmartListData(
                    6, userGroup, plpFilters
                ))
                requestUnBoxAllOffersJsonProducts(smartListData)
            }
            launch { getOfferPageCoupons() }
        }
    }

    /**
     * Puts the query type into the bundle under both "product_filter_key" and "brand_id", stores
     * the bundle in the shared static slot, and then asks for the product list page.
     */
    fun openProductListByFilter(
        productQueryType: ProductQueryType,
        isFromBrand: Boolean,
        isBrandProduct: Boolean
    ) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putBoolean("is_voice", false)
        }
        // This is a single static slot, so a later open replaces a bundle that has not been
        // consumed yet.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(offersNavigationEvents, NewOffersCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /** An offer's products, opened on the product list. */
    fun loadProducts(productQueryType: ProductQueryType, goToPLP: Boolean, addToSmartBasket: Boolean) =
        openProductListByFilter(productQueryType, goToPLP, addToSmartBasket)

    /**
     * Same as the filter opener, but also stores the category id under "category".
     */
    fun openProductListByCategory(productQueryType: ProductQueryType, menuIds: Int) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putInt("category", menuIds)
        }
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(offersNavigationEvents, NewOffersCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /**
     * Looks only at the first three offers, by position. Each entry whose status is true starts
     * one search for its thematic row, using a body built with 100, and sends the result to the
     * matching numbered flows. For example, an entry at index 1 with applicable_sku "A1;B2"
     * searches SKUs ["A1", "B2"] and fills the second row. getOrNull skips positions the list
     * lacks, and entries past index 2 are ignored.
     */
    fun thematicApiCalls(arrayList: ArrayList<OfferDisplay>) {
        viewModelScope.launch(Dispatchers.IO) {
            val userGroup = UnBoxUtils.userGroupFilterValue(userPreferences)
            val group = if (userPreferences.customerGroupUId.isNullOrEmpty()) {
                UnBoxUtils.getUserGroupForOfferGuest()
            } else userPreferences.customerGroupUId!!
            val plpFilters = UnBoxUtils.PLPfileds(group, userPreferences.sellerID)

            if (arrayList.getOrNull(0)?.status == true) {
                val skuList = arrayList[0].applicable_sku.split(";")
                launch {
                    requestUnBoxThematic1JsonProducts(
                        SmartListUtils.getSmartListData(100, userGroup, plpFilters), skuList
                    )
                }
            }

            if (arrayList.getOrNull(1)?.status == true) {
                val skuList = arrayList[1].applicable_sku.split(";")
                launch {
                    requestUnBoxThematic2JsonProducts(
                        SmartListUtils.getSmartListData(100, userGroup, plpFilters), skuList
                    )
                }
            }

            if (arrayList.getOrNull(2)?.status == true) {
                val skuList = arrayList[2].applicable_sku.split(";")
                launch {
                    requestUnBoxThematic3JsonProducts(
                        SmartListUtils.getSmartListData(100, userGroup, plpFilters), skuList
                    )
                }
            }
        }
    }

    // The offers page (NewOfferActivity): its sections' flows, each product row with its home event.
    val userState get() = userColdState
    /**
     * The page collects banners directly from the success flow.
     */
    val heroBanners get() = heroBannerEvents
    /** A banner or offers failure; the page collects it twice (banners and thematic sections). */
    val errorEvent = merge(heroBannerErrorEvents, offerDetailErrorEvents).shareIn(viewModelScope, SharingStarted.Lazily)
    /**
     * Favourites failures, including the "no response" case.
     */
    val favouriteLoadFailed get() = favoriteProductsErrorEvents
    /**
     * Converts each recommendation's nested response to Products by a JSON round trip, then keeps
     * only available products before pairing them with the FAVOURITE event.
     */
    val favouriteProducts get() = favoriteProductsEvents.map { response ->
        HomeScreenEvent.FAVOURITE to available(response.widget2.recommendations.map { convert(it.belvarenResponse, Products::class.java) })
    }
    val offersEndingLoadFailed get() = offersEndingErrorEvents
    /**
     * Each search-backed row pairs its event with the filtered products, so a row can arrive with
     * an empty list when nothing is in stock.
     */
    val offersEndingProducts get() = offersEndingEvents.map { HomeScreenEvent.OFFER_ENDING to available(it.response.products) }
    val thematicOffer1LoadFailed get() = thematic1ErrorEvents
    /**
     * The three thematic rows use the same mapping, each with its own event.
     */
    val thematicOffer1Products get() = thematic1Events.map { HomeScreenEvent.THEMATIC1 to available(it.response.products) }
    val thematicOffer2LoadFailed get() = thematic2ErrorEvents
    val thematicOffer2Products get() = thematic2Events.map { HomeScreenEvent.THEMATIC2 to available(it.response.products) }
    val thematicOffer3LoadFailed get() = thematic3ErrorEvents
    val thematicOffer3Products get() = thematic3Events.map { HomeScreenEvent.THEMATIC3 to available(it.response.products) }
    val allOffersLoadFailed get() = allOffersErrorEvents
    /** The all-offers products, as the recommendation rows that show them. */
    val allOffersProducts get() = allOffersEvents.map { result ->
        HomeScreenEvent.ALL_OFFERS to available(result.response.products).map {
            // Wraps each filtered product in a Recommendation with its SKU, a zero and an empty
            // string, and the product converted to UnBoxResponse.
            Recommendations(it.sku, 0, "", convert(it, UnBoxResponse::class.java))
        }
    }
    /**
     * The cart details flow inherited from the base class, fed by performGetCartInformation.
     */
    val cartDetails get() = cartDetailsEvents
    /**
     * Fired by performGetCartInformation after a non-null cart is received.
     */
    val cartTotalUpdated = EventFlow<Unit>()
    val cartUpdated = EventFlow<CartDetailsResponse>()
    val cartRefreshNeeded = EventFlow<Unit>()
    /** The cart json the product page reads with a product. */
    val labelConfig get() = cartString

    // Only products in stock and available are shown
    private fun available(products: List<Products>) = products.filter { it.saleable_qty > 0 && it.availability == "1" }

    /**
     * Serializes item to a Gson JSON tree and reads it back as type, so fields are matched by
     * their JSON names and any field the source lacks keeps its default.
     */
    private fun <T> convert(item: Any, type: Class<T>): T = Gson().run { fromJson(toJsonTree(item), type) }

    /**
     * Starts an asynchronous cart reload; results arrive on cartDetails or cartErrorEvents.
     */
    fun fetchCartDetails() = getCartInformation()

    /**
     * Puts the code on the system clipboard as plain text labelled "coupon", using the application
     * context so no activity is needed.
     */
    fun copyCouponCode(code: String) {
        val clipboard = UniLeverApp.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", code))
    }

    /**
     * Both openers hand the event and the cart item ids to the inherited smart list navigation.
     */
    fun openFavourites(event: HomeScreenEvent, cartItemList: ArrayList<Int>) = openSmartListNew(event, cartItemList)

    fun openRecommendations(event: HomeScreenEvent, cartItemList: ArrayList<Int>) = openSmartListNew(event, cartItemList)

    /**
     * Sends the user to guest login, passing the page value along.
     */
    fun showUserStatusError(pageValue: String) = navigateToGuestLogin(pageValue)

    fun searchProducts(productQueryType: ProductQueryType, isFromBrand: Boolean, isBrandProduct: Boolean) =
        openProductListByFilter(productQueryType, isFromBrand, isBrandProduct)

    /** A thematic offer's products (its SKUs), opened on the product list. */
    fun openThematicOffer(offer: OfferDisplay) = loadProducts(
        ProductQueryType(
            sortType = PRODUCTSORT.EMPTY_SORT,
            filteredData = hashMapOf(PRODUCTFILTER.THEMATIC to FilterData(idValue = offer.applicable_sku.split(";"), fromValue = offer.title)),
        ),
        false, false,
    )
}
