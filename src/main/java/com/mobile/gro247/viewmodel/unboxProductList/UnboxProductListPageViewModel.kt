/*
 * Runs the product list page's network actions and carries their results back to the page as
 * flows. Most public actions launch a coroutine in viewModelScope and call a repository that
 * answers with Either. A Right value is put on a success flow and a Left error on an error flow,
 * which is often the shared genericError or addToCartError. Every product search, whether by
 * category, SKU or text, goes through the companion's two functions and lands on the inherited
 * searchFallbackEvents or searchFallbackErrorEvents. The cart, seller and customer group come from
 * sharedPreferences on each call, and several public flow names are getters that return another
 * field's flow.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.Products as SearchProducts
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.model.cart.AddTOCartConfigItems
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.model.smartlist.AddShoppingListDataToCartResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.launch
import com.mobile.gro247.utility.unbox.UnBoxUtils
import performance.PerformanceManager

/**
 * View model of the unbox product list page. Its constructor takes the dependencies in the order
 * [UnboxProductListPageViewModelFactory] passes them; the page's work is spread over this class and
 * the extension functions and helper classes of this package.
 */
class UnboxProductListPageViewModel(
    val productRepository: ProductRepository,
    val smartListRepository: SmartListRepository,
    val cartRepository: CartRepository,
    val promotionRepository: PromotionRepository,
    val notificationRepository: NotificationRepository,
    val shoppingRepository: ShoppingRepository,
    val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    val analyticsManager: WebEngageUserManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    val loginRepository: LoginRepository,
    val unBoxSearchRepository: UnBoxSearchRepository,
    val unboxAnalyticsManager: UnboxAnalyticsManager,
    val firebasePerformanceManager: PerformanceManager,
    val fosOutletLandingRepository: FOSOutletLandingRepository,
    val vnOfferRepository: VnOfferRepository,
    val unBoxAnalyticsRepository: UnBoxAnalyticsRepository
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
    unboxAnalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {
    /**
     * Receives the successful configurable-product add; its failure goes to addToCartError, which
     * the simple, smart-list and shopping-list adds also use for theirs.
     */
    val addConfigToCartEvent = EventFlow<AddToCartConfigResponse>()
    val addToCartEvent = EventFlow<AddToCartResponse>()
    val addToCartError = EventFlow<String>()
    /** Taken by two of the page's observers, so a state flow (an event flow takes one collector). */
    val smartAtcSelect = BehaviorStateFlow<AddSmartListDataToCartResponse>()
    val addShoppingListToCartEvent = EventFlow<AddShoppingListDataToCartResponse>()
    val addSmartListToShoppingListEvent = EventFlow<AddSmartListDataToShoppingListResponse>()
    val removeCouponEvent = EventFlow<RemoveCouponFromCart>()
    val removeItemFromCartEvent = EventFlow<RemoveItemFromCartResponse>()
    /**
     * Error sink shared by notify, category tree, shopping-list delete, loyalty banner, task list,
     * coupon removal by code, smart-list-to-shopping-list and cart-line removal.
     */
    val genericError = EventFlow<String>()
    /** Where the page goes next (ProductListPageCoordinator routes it). */
    val navigationEvent = EventFlow<ProductListPageCoordinatorDestinations>()
    val notifyProductEvent = EventFlow<NotifyTheProductResponse>()

    /** What the page lists: set from the page's intent (or a picked category) before each fetch. */
    var productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT, "")
    /** The intent's category and sub-category ids; -1 when absent. */
    var categoryId: Int = -1
    var selectedCategoryId: Int = -1
    var selectedSubCategoryId: Int = -1
    /** The user-group filter of the last search, sent as the query's base filter. */
    var defaultFilter: String = ""
    /**
     * A getter over the same Preferences instance as sharedPreferences, not a separate store.
     */
    val appSession: Preferences get() = sharedPreferences

    /**
     * Must run before searchBySkus for the filter to reach the query; until then an empty filter
     * is sent.
     */
    fun setUserGroupFilter(filter: String) {
        defaultFilter = filter
    }

    /** Loads page 1 of the products [productQueryType] asks for (the page's first load and a picked category). */
    fun fetchProducts(productQueryType: ProductQueryType, filterValues: ArrayList<String>, categoryPath: String) {
        // Assigned synchronously, before the coroutine starts, so the field holds the new query as
        // soon as this returns.
        this.productQueryType = productQueryType
        viewModelScope.launch {
            unboxJsonSearch(this@UnboxProductListPageViewModel, categoryPath, filterValues)
        }
    }

    /** A page of the list in the given sort (the page's sort choices and its next pages). */
    fun fetchSortedProducts(sort: String, filterValues: ArrayList<String>, page: Int, categoryPath: String) =
        initUnboxSearchWithSortOrFilter(categoryPath, filterValues, page, sort)

    /**
     * Returns Unit: the page reads the result from searchFallbackEvents, not from this call.
     */
    suspend fun loadProductPage(params: HashMap<String, Any>, sort: String, filters: ArrayList<String>, facetRange: ArrayList<String>) =
        performPlpSearch(this, params, sort, filters, facetRange)

    /**
     * Same call as loadProductPage; the two differ only by name.
     */
    suspend fun loadMultiCategoryPage(params: HashMap<String, Any>, sort: String, filters: ArrayList<String>, facetRange: ArrayList<String>) =
        performPlpSearch(this, params, sort, filters, facetRange)

    /**
     * Free-text search through the fallback endpoint; its result arrives on the same flows as the
     * category searches.
     */
    suspend fun searchWithFilter(params: HashMap<String, Any>, filters: ArrayList<String>, facetRange: ArrayList<String>) =
        performSearch(this, params, filters, facetRange)

    /**
     * The products of the given SKUs (the principal's navigation): one "sku:" filter over them, so an
     * empty list finds nothing.
     */
    fun searchBySkus(pageType: String, skus: ArrayList<String>, start: Int, sort: String) {
        viewModelScope.launch {
            // A null or empty customer group id becomes "0", so the params and the field list
            // always get a group value.
            val grpId = if (sharedPreferences.customerGroupUId.isNullOrEmpty()) "0" else sharedPreferences.customerGroupUId!!
            val params = UnBoxUtils.getPLPOffers(1, defaultFilter, UnBoxUtils.PLPfileds(grpId, sharedPreferences.sellerID),
                unboxAnalyticsManager.buildTracker().getUserId(), grpId, sharedPreferences.sellerID)
            // The map from getPLPOffers is changed in place: start and pagetype are added, or
            // overwrite any entries it already had.
            params["start"] = start
            params["pagetype"] = pageType
            // For seller "12" and skus ["A", "B"] the filters are "sellers:12" and "sku:A OR
            // sku:B", so the two filters apply together.
            val filters = arrayListOf("sellers:${sharedPreferences.sellerID}", skus.joinToString(" OR ") { "sku:$it" })
            // No facet ranges are sent for a SKU search.
            performPlpSearch(this@UnboxProductListPageViewModel, params, sort, filters, ArrayList())
        }
    }

    /** "Notify me" on a product out of stock, for the customer's seller. */
    fun getNotifyTheProduct(id: Int) {
        viewModelScope.launch {
            // A null seller id is sent as an empty string; the success lands on
            // notifyProductEvent, which atcCreateQuote also returns.
            when (val response = notificationRepository.notifyTheProduct(id, sharedPreferences.getSellerID().orEmpty())) {
                is Either.Right -> setEventValue(notifyProductEvent, response.value)
                is Either.Left -> setEventValue(genericError, response.error)
            }
        }
    }

    // What the page's category row, offer cards, loyalty banner, FOS tasks and taps go through.
    val categoryClick = EventFlow<Categories>()
    val subCategoryClick = EventFlow<Categories>()
    val subCategoryClickError = EventFlow<String>()
    val offerCoupons = EventFlow<List<VnOfferPageCoupons>?>()
    val offerCouponsError = EventFlow<String>()
    val termsAndConditions = EventFlow<List<VnOfferPageCoupons>?>()
    val termsAndConditionsError = EventFlow<String>()
    val applyCouponResponse = EventFlow<ApplyCouponToCartResponse?>()
    val applyCouponError = EventFlow<String>()
    /**
     * Same flow as removeCouponEvent, so it also carries successes from removeCoupon and
     * removeCouponFromCart.
     */
    val removeCouponResponse get() = removeCouponEvent
    val removeCouponError = EventFlow<String>()
    val promotionTerms = EventFlow<List<OfferPagePromotions>?>()
    val promotionTermsError = EventFlow<String>()
    val loyaltyBanners = EventFlow<List<GetBanners>>()
    /**
     * Filled with setStateValue by placeOrderForOutlet, unlike the event flows around it.
     */
    val taskEvent = BehaviorStateFlow<GetTaskListResponse>()
    /** The filters the page built from its query, by search field. */
    var selectedFilters = HashMap<String, ArrayList<String>>()
    /** The cart as the product card takes it. */
    val productListConfig get() = cartString
    /**
     * -1 means no position picked until updateSelectedPosition runs.
     */
    var selectedPosition = -1
    /** A smart-list line taken off the cart, which the page's undo bar puts back. */
    var deletedProduct: CartItems? = null
    // The page's other observers' flows.
    val atcSelect = EventFlow<String>()
    val atcRemove = EventFlow<String>()
    val atcBtnSelect = EventFlow<DeleteProductFromShoppingListResponse>()
    val atcBtnRemove = EventFlow<String>()
    val cartChanged = EventFlow<CartDetailsResponse?>()
    val updateProductRemoteItemResponse = EventFlow<CartDetailsResponse?>()
    val getProductListResponse = EventFlow<UpdateRequisitionListResponse>()
    /**
     * Each getter below returns an existing flow rather than a new one, so alias and original are
     * one flow: atcProduct emits exactly what addSimpleProductToCart puts on addToCartEvent.
     */
    val removeProductRemoteItemResponse get() = removeItemFromCartEvent
    val atcProduct get() = addToCartEvent
    val atcProductUpdate get() = addToCartError
    val addProductsToShoppingListResponse get() = addConfigToCartEvent
    val atcCreateQuote get() = notifyProductEvent
    val atcClubProduct get() = addSmartListToShoppingListEvent
    val atcAddProduct get() = genericError
    /**
     * Returns the search error flow, so it gets the Left values of performSearch and
     * performPlpSearch.
     */
    val getUnboxBulkProductListResponse get() = searchFallbackErrorEvents
    val getUnboxUpcProductListResponse = EventFlow<String>()
    val getUnboxFilteredPLPProductsResponse = EventFlow<String>()
    val getOptimizedAttributeFilterResponse = EventFlow<String>()
    val getBulkAttributeFilterResponse = EventFlow<String>()

    /** The cart line of the product just added, for the search service's add-to-cart analytics. */
    fun updateAddedCartItem(item: AddTOCartItems) = viewModelScope.launch { unboxAnalyticsManager.trackProductAdd(item.id, item.quantity.toDouble()) }
    /**
     * Same tracking for a configurable product's cart line.
     */
    fun updateCartItem(item: AddTOCartConfigItems) = viewModelScope.launch { unboxAnalyticsManager.trackProductAdd(item.id, item.quantity.toDouble()) }

    fun updateSelectedFilters(filters: HashMap<String, ArrayList<String>>) {
        selectedFilters = filters
    }

    /**
     * Installs a fresh empty map instead of clearing the old one, so a map the caller passed
     * earlier keeps its entries.
     */
    fun onFilterCleared() = updateSelectedFilters(hashMapOf())

    fun openCart() = navigateToCart()

    /** A spoken search with products opens the search screen on its words; one without is reported. */
    fun onSearchResultFound(text: String) = openVoiceSearch(text)

    /**
     * Reports the spoken text as a voice search with a count of 0 through searchAnalytic.
     */
    fun onSearchResultEmpty(text: String) = searchAnalytic(0, "", text, "voice")

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** The sub-categories of a picked category, for the page's category rows. */
    fun fetchSubCategories(categoryId: String) {
        // The id must parse as an Int; the parse runs inside the coroutine. InitApiSubCategories
        // is built with this view model and invoked.
        viewModelScope.launch { InitApiSubCategories(this@UnboxProductListPageViewModel, categoryId.toInt())() }
    }

    suspend fun getSubCategories(categoryId: Int) {
        // A null repository answer returns without emitting on either flow; an error goes to
        // subCategoryClickError.
        when (val response = promotionRepository.getSubCategories(categoryId) ?: return) {
            is Either.Right -> setEventValue(subCategoryClick, response.value)
            is Either.Left -> setEventValue(subCategoryClickError, response.error)
        }
    }

    /** The store's category tree under [categoryId], for the page's category row. */
    suspend fun getShopByCategories(categoryId: Int) {
        // As with getSubCategories, a null answer emits nothing, but errors go to genericError
        // rather than a dedicated flow.
        when (val response = promotionRepository.getCategories(categoryId) ?: return) {
            is Either.Right -> setEventValue(categoryClick, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    suspend fun deleteProduct(listId: Int, productId: Int) {
        // A successful delete is emitted on atcBtnSelect.
        when (val response = shoppingRepository.deleteProductFromShoppingList(listId, productId)) {
            is Either.Right -> setEventValue(atcBtnSelect, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    /**
     * Hands this view model to performCartInformation, which does the work.
     */
    suspend fun fetchCartInformationData() = performCartInformation(this)

    /**
     * category.id is passed as a String and parsed by fetchSubCategories.
     */
    fun selectCategory(category: CategoryItem) = fetchSubCategories(category.id)

    fun applyCouponToCart(couponCode: String, cartID: String, screenName: String) {
        viewModelScope.launch {
            // The repository takes the cart id before the coupon code, the reverse of this
            // method's parameters.
            when (val response = cartRepository.applyCouponToCart(cartID, couponCode, AppUtils2.getUserLoginTypeCode(sharedPreferences))) {
                is Either.Right -> setEventValue(applyCouponResponse, response.value)
                is Either.Left -> setEventValue(applyCouponError, response.error)
            }
        }
    }

    /**
     * A modify flag of true uses modifyCartId and null or false uses cartId; a null id becomes an
     * empty string, and the screen name is empty.
     */
    fun applyCoupon(couponCode: String) = applyCouponToCart(couponCode, (if (sharedPreferences.getModifyOnCart() == true) sharedPreferences.modifyCartId else sharedPreferences.cartId).orEmpty(), "")

    /**
     * Returns the Job; the cart is chosen inside removeCouponsLambda.
     */
    fun removeCoupon(couponCode: String) = viewModelScope.launch { removeCouponsLambda(couponCode) }

    /**
     * Sends an empty coupon code, and errors go to removeCouponError; the two-argument private
     * overload sends a code and reports errors on genericError.
     */
    fun removeCouponFromCart(cartId: String) = viewModelScope.launch {
        when (val response = cartRepository.removeCouponFromCart(cartId, "")) {
            is Either.Right -> setEventValue(removeCouponEvent, response.value)
            is Either.Left -> setEventValue(removeCouponError, response.error)
        }
    }

    /**
     * The entity id is filled only for the two on-behalf-of-retailer statuses and is empty
     * otherwise. The Triple's order (entity id, login type, segments) is what the callers
     * destructure.
     */
    private fun offerArgs() = Triple(
        if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")
            sharedPreferences.getEntityId().orEmpty() else "",
        AppUtils2.getUserLoginTypeCode(sharedPreferences), sharedPreferences.getOfferCustomerSegments())

    /** The terms of a coupon, for its terms sheet. */
    fun getTermConditionNew(couponCode: String) = viewModelScope.launch {
        // Destructured in the Triple's order; swapping names here would send values in the wrong
        // positions.
        val (entityId, loginType, segments) = offerArgs()
        when (val response = vnOfferRepository.getOfferPageVNCouponsTNC(entityId, loginType, segments, couponCode, 1)) {
            is Either.Right -> setEventValue(termsAndConditions, response.value)
            is Either.Left -> setEventValue(termsAndConditionsError, response.error)
        }
    }

    /** The terms of a promotion (its rule); a buy-x-get-y promotion (type 1) has its own. */
    fun applyPromotion(ruleId: Int) = promotionTerms(ruleId, false)
    fun applyPromotionTypeOne(ruleId: Int) = promotionTerms(ruleId, true)

    /**
     * Both branches take the same arguments and report on the same pair of flows; only the
     * repository call differs.
     */
    private fun promotionTerms(ruleId: Int, buyXGetY: Boolean) = viewModelScope.launch {
        val (entityId, loginType, segments) = offerArgs()
        val response = if (buyXGetY) vnOfferRepository.getOfferbuyXgetYTNCPromotions(entityId, loginType, segments, ruleId)
        else vnOfferRepository.getOfferPageTNCPromotions(entityId, loginType, segments, ruleId)
        when (response) {
            is Either.Right -> setEventValue(promotionTerms, response.value)
            is Either.Left -> setEventValue(promotionTermsError, response.error)
        }
    }

    /**
     * The vararg Ints are boxed into an Array<Int>, and LoyaltyBannersLoader is built with this
     * view model and invoked.
     */
    fun loadLoyaltyBanners(vararg bannerIds: Int) = viewModelScope.launch {
        LoyaltyBannersLoader(this@UnboxProductListPageViewModel, bannerIds.toTypedArray())()
    }

    suspend fun getLoyaltyBanner(bannerIds: Array<Int>) {
        // Called with fixed type and placement strings and the given ids; a success replaces the
        // banner list on loyaltyBanners.
        when (val response = promotionRepository.getLoyaltyBanner("loyalty", "loyaltycarousel", bannerIds)) {
            is Either.Right -> setEventValue(loyaltyBanners, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    /** An agent ordering for an outlet: the outlet's open tasks. */
    fun placeOrderForOutlet(outletId: String, status: String) {
        viewModelScope.launch {
            // The task list for the outlet and status goes to taskEvent; failures go to
            // genericError.
            when (val response = fosOutletLandingRepository.getTaskList(outletId, status)) {
                is Either.Right -> setStateValue(taskEvent, response.value)
                is Either.Left -> setEventValue(genericError, response.error)
            }
        }
    }

    /** A product opened from the list, for the search service's click analytics. */
    fun trackProductClick(item: Any, position: Int, action: String) {
        // An item that is not a search product is ignored. A product is tracked by its uniqueId
        // with NO_EVENT_DEFAULT and the action as header.
        val product = item as? SearchProducts ?: return
        viewModelScope.launch { productClickUnboxAnalyticsLambda(product.uniqueId, HomeScreenEvent.NO_EVENT_DEFAULT, action) }
    }

    fun handleItemEvent(productId: String, event: HomeScreenEvent, query: String) {
        // Same tracking as trackProductClick, with the caller's event and query.
        viewModelScope.launch { productClickUnboxAnalyticsLambda(productId, event, query) }
    }

    /**
     * Take the view model as a parameter so extension functions and helper classes can run a
     * search for it; both read this class's private customerGroupId.
     */
    companion object {
        /** A search by text: the service's answer goes to [searchFallbackEvents], its error to [searchFallbackErrorEvents]. */
        suspend fun performSearch(viewModel: UnboxProductListPageViewModel, params: HashMap<String, Any>,
                                  filters: ArrayList<String>, facetRange: ArrayList<String>) {
            // Search text and paging travel in params; the customer group is added here, so
            // callers need not put it in the map.
            when (val response = viewModel.unBoxSearchRepository.getJsonSearchWithFallback(params, filters, facetRange, viewModel.customerGroupId())) {
                is Either.Right -> viewModel.setEventValue(viewModel.searchFallbackEvents, response.value)
                is Either.Left -> viewModel.setEventValue(viewModel.searchFallbackErrorEvents, response.error)
            }
        }

        /** A product list page (category, offers, brand, seller, ...) in the given sort. */
        suspend fun performPlpSearch(viewModel: UnboxProductListPageViewModel, params: HashMap<String, Any>, sort: String,
                                     filters: ArrayList<String>, facetRange: ArrayList<String>) {
            // Differs from performSearch only in the endpoint and the added sort; both report on
            // the same two flows.
            when (val response = viewModel.unBoxSearchRepository.getJsonCategory(params, sort, filters, facetRange, viewModel.customerGroupId())) {
                is Either.Right -> viewModel.setEventValue(viewModel.searchFallbackEvents, response.value)
                is Either.Left -> viewModel.setEventValue(viewModel.searchFallbackErrorEvents, response.error)
            }
        }
    }

    /**
     * null or "" gives "0"; any other value, e.g. "7", is returned unchanged.
     */
    private fun customerGroupId(): String =
        if (sharedPreferences.customerGroupUId.isNullOrEmpty()) "0" else sharedPreferences.customerGroupUId!!

    fun addConfigurableProductsToCart(quantity: Int, sku: String, parentSku: String) {
        viewModelScope.launch {
            // The inner launch is a child of the outer coroutine; the cart id is read there, when
            // it runs, not when this method is called.
            launch {
                // With a null or blank cart id nothing is sent and no event is emitted.
                if (!sharedPreferences.cartId.isNullOrBlank()) {
                    addConfigurableProductsToCart(
                        sharedPreferences.cartId!!,
                        quantity,
                        sku,
                        parentSku,
                    )

                }
            }
        }
    }

    // The parent sku is the product added; the chosen variant's sku is sent as its option.
    private suspend fun addConfigurableProductsToCart(cartId: String, quantity: Int, sku: String, parentSku: String) {
        // The repository takes the parent sku first and the variant sku last, after the cart id.
        when (val response = cartRepository.addConfigurableProductsToCart(parentSku, quantity, cartId, sku)) {
            is Either.Right -> setEventValue(addConfigToCartEvent, response.value)
            is Either.Left -> setEventValue(addToCartError, response.error)
        }
    }

    fun addSimpleProductsToCart(quantity: Int, sku: String) {
        viewModelScope.launch {
            launch {
                // As for configurable products: a null or blank cart id skips the call silently.
                if (!sharedPreferences.cartId.isNullOrBlank()) {
                    addSimpleProductToCart(sharedPreferences.cartId!!, quantity, sku)

                }
            }
        }
    }

    private suspend fun addSimpleProductToCart(cartId: String, quantity: Int, sku: String) {
        // The repository order is sku, quantity, cart id, the reverse of this method's
        // cart-id-first order.
        when (val response = cartRepository.addSimpleProductsToCart(sku, quantity, cartId)) {
            is Either.Right -> setEventValue(addToCartEvent, response.value)
            is Either.Left -> setEventValue(addToCartError, response.error)
        }
    }

    fun addSelectedProductsToCart(cartItems: List<CartItems>) {
        viewModelScope.launch {
            // Only a null cart id ends the coroutine silently; a blank id is still sent, unlike
            // the simple and configurable adds.
            addSelectedProductsToCart(sharedPreferences.cartId ?: return@launch, cartItems)
        }
    }

    private suspend fun addSelectedProductsToCart(cartId: String, cartItems: List<CartItems>) {
        when (val response = smartListRepository.addSmartListItemsToCart(cartId, cartItems)) {
            is Either.Right -> setStateValue(smartAtcSelect, response.value)
            is Either.Left -> setEventValue(addToCartError, response.error)
        }
    }

    fun addSelectedShoppingListProductsToCart(listId: Int, cartItems: List<ShoppingData>) {
        viewModelScope.launch {
            // Works from the list id only and reads no cart id from preferences.
            addShoppingListItemsToCart(listId, cartItems)
        }
    }

    private suspend fun addShoppingListItemsToCart(listId: Int, cartItems: List<ShoppingData>) {
        when (val response = smartListRepository.addShoppingListItemsToCart(listId, cartItems)) {
            is Either.Right -> setEventValue(addShoppingListToCartEvent, response.value)
            is Either.Left -> setEventValue(addToCartError, response.error)
        }
    }

    fun addSelectedSmartListProductsToShoppingList(shoppingItems: List<CartItems>) {
        viewModelScope.launch {
            addSmartListProductsToShoppingList(shoppingItems)
        }
    }

    private suspend fun addSmartListProductsToShoppingList(shoppingItems: List<CartItems>) {
        // Failures go to genericError, not to addToCartError like the other smart-list calls.
        when (val response = smartListRepository.addSmartListItemsToShoppingList(shoppingItems)) {
            is Either.Right -> setEventValue(addSmartListToShoppingListEvent, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    private suspend fun productClickUnboxAnalyticsLambda(productID: String, event: HomeScreenEvent, tvPlpHeader: String?) {
        // A null header is sent as an empty string.
        unboxAnalyticsManager.trackRecommendation(productID, event, tvPlpHeader.orEmpty())
    }

    // Removes the coupon from the cart being modified, or from the current cart otherwise
    private suspend fun removeCouponsLambda(couponCode: String) {
        // A modify flag of null or false takes the current cart. In either branch a null id
        // returns without any call or event.
        if (sharedPreferences.getModifyOnCart() == true) removeCouponFromCart(
            sharedPreferences.modifyCartId ?: return,
            couponCode
        )
        else removeCouponFromCart(
            sharedPreferences.cartId ?: return,
            couponCode
        )
    }

    /**
     * A private overload, picked by its two arguments, of the public removeCouponFromCart;
     * successes go to removeCouponEvent, errors to genericError.
     */
    private suspend fun removeCouponFromCart(cartId: String, couponCode: String) {
        when (val response = cartRepository.removeCouponFromCart(cartId, couponCode)) {
            is Either.Right -> setEventValue(removeCouponEvent, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }

    private suspend fun removeFromShoppingListAnalyticsFirebaseLambda() {
    }

    /**
     * Does nothing when the cart id is null, and always targets the current cart, even
     * while a cart is being modified.
     */
    private suspend fun removeItemFromCartLambda(cartItemId: String) {
        sharedPreferences.cartId?.let {
            performRemoveItemsFromCart(it, cartItemId)
        }
    }

    private suspend fun performRemoveItemsFromCart(cartId: String, cartItemId: String) {
        // A success goes to removeItemFromCartEvent, which removeProductRemoteItemResponse also
        // returns.
        when (val response = cartRepository.performRemoveItemFromCart(cartId, cartItemId)) {
            is Either.Right -> setEventValue(removeItemFromCartEvent, response.value)
            is Either.Left -> setEventValue(genericError, response.error)
        }
    }
}
