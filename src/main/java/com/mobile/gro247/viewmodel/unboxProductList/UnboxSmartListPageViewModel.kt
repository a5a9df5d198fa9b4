package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.cart.AddTOCartConfigItems
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.RequisitionListResponse
import com.mobile.gro247.model.shopping.ShoppingItems
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.model.smartlist.AddShoppingListDataToCartResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.smartlist.SmartListUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.launch
import performance.PerformanceManager

/**
 * View model of the unbox smart list page. Its constructor takes the dependencies in the order
 * [UnboxSmartListPageViewModelFactory] passes them; the page's work is written as extension
 * functions and helper classes of this package, which read the dependencies under these names.
 */
class UnboxSmartListPageViewModel(
    val productRepository: ProductRepository,
    val smartListRepository: SmartListRepository,
    val cartRepository: CartRepository,
    val promotionRepository: PromotionRepository,
    val notificationRepository: NotificationRepository,
    val shoppingRepository: ShoppingRepository,
    val preferences: Preferences,
    searchProductRepository: SearchProductRepository,
    val analytics: WebEngageUserManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    val loginRepository: LoginRepository,
    val unBoxSearchRepository: UnBoxSearchRepository,
    val unBoxitemRepository: UnBoxitemRepository,
    val unboxAnalyticsManager: UnboxAnalyticsManager,
    val firebasePerformanceManager: PerformanceManager,
    val smartListMuleRepository: SmartListMuleRepository,
    val fosOutletLandingRepository: FOSOutletLandingRepository,
    val unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    preferences,
    cartRepository,
    promotionRepository,
    analytics,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxAnalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {

    val navigationEvent = EventFlow<ProductListPageCoordinatorDestinations>()
    val productsLive = EventFlow<Products>()
    val productsErrorLive = EventFlow<String>()
    val itemsLive = EventFlow<Products>()
    val cartErrorLive = EventFlow<String>()
    val smartListLive = EventFlow<GetSmartListDataResponse>()
    val categoriesLive = EventFlow<Products>()
    val shoppingListLive = EventFlow<DeleteProductFromShoppingListResponse>()
    val pendingItemsLive = EventFlow<UpdateRequisitionListResponse>()
    val addToCartLive = EventFlow<AddToCartResponse>()
    val addedItemLive = EventFlow<AddSmartListDataToCartResponse>()
    /** The page observes it twice (as it does [trackLive]), so it keeps its value for each collector. */
    val addToCartStatusLive = BehaviorStateFlow<AddShoppingListDataToCartResponse>()
    val shoppingAddLive = EventFlow<AddSimpleProductToShoppingListResponse>()
    val shoppingAddErrorLive = EventFlow<String>()
    val requisitionListLive = EventFlow<RequisitionListResponse>()
    val taskLive = BehaviorStateFlow<GetTaskListResponse>()

    // The page's other rails and sheets (banners, promotions, coupons, stock, paging): each one
    // only ends the page's loading state.
    val bannerLive = EventFlow<String>()
    val bannerErrorLive = EventFlow<String>()
    val itemsListLive = EventFlow<String>()
    val unboxLive = EventFlow<String>()
    val productTypeLive = EventFlow<String>()
    val promoLive = EventFlow<String>()
    val couponLive = EventFlow<String>()
    val offerLive = EventFlow<String>()
    val trackLive = BehaviorStateFlow<String>()
    val configProductsLive = EventFlow<String>()
    val stockLive = EventFlow<String>()
    val pageProductsLive = EventFlow<String>()
    val pageErrorLive = EventFlow<String>()
    val pageLoadingLive = EventFlow<String>()
    val pageEmptyLive = EventFlow<String>()
    val pageRetryLive = EventFlow<String>()

    override fun <T> navigate(flow: EventFlow<T>, destination: T) = setEventValue(flow, destination)

    fun showGuestPrompt() = navigate(navigationEvent, ProductListPageCoordinatorDestinations.LOGIN)

    /** A product of a rail tapped, for the search service's click analytics. */
    fun trackItemClick(item: Any, position: Int, action: String) {
        val id = (item as? Items)?.id?.toString() ?: (item as? Recommendations)?.uniqueId ?: return
        viewModelScope.launch { unboxAnalyticsManager.trackRecommendation(id, HomeScreenEvent.NO_EVENT_DEFAULT, action) }
    }

    fun updateSelectedEvent(productId: String, event: HomeScreenEvent) {
        viewModelScope.launch { unboxAnalyticsManager.trackRecommendation(productId, event, "") }
    }

    /**
     * The shopping list ("shoppingList") is the outlet's requisition list, whose products the page's
     * grid also shows; other queries go to the catalogue.
     */
    fun loadProducts(queryType: ProductQueryType) = viewModelScope.launch {
        if (queryType.listType == "shoppingList") {
            val response = productRepository.getShoppingListData(queryType)
            post(response, requisitionListLive)
            if (response is Either.Right) setEventValue(productsLive, response.value.data.requisitionList)
        } else fetchProducts(queryType, productsLive)
    }

    /** The products the page's grid shows, and the home section they stand for. */
    var productItems: List<Items> = emptyList()
    var productsEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    fun setProductItems(items: List<Items>, event: HomeScreenEvent) {
        productItems = items
        productsEvent = event
    }

    /**
     * The page's products for the home event and the product ids it is opened with, as the page's
     * first-commit cases (onItemAction, updateTitle) name them: the products of the ids when some come;
     * else, for the recommended and smart list events, the outlet's recommended products as the home's
     * recommended section asks the smart list service for them; the best sellers; the products in stock
     * now; the products bought before. Any other event shows the shopping list, which also comes for the
     * rows' list marks (callApi's last step; its search-service rails are not in the build).
     */
    fun loadProducts(event: HomeScreenEvent, productIds: ArrayList<Int>) = viewModelScope.launch {
        val shoppingList = ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, listType = "shoppingList")
        val products = when {
            productIds.isNotEmpty() -> productRepository.getFilteredProducts(
                filtered(PRODUCTFILTER.MULTIPLE_PRODUCT, FilterData(idValue = productIds.map { it.toString() })))
            event == HomeScreenEvent.RECOMMENDED || event == HomeScreenEvent.SMART_LIST -> recommendedProducts()
            event == HomeScreenEvent.BESTSELLER -> productRepository.getFilteredProducts(filtered(PRODUCTFILTER.BEST_SELLER, FilterData(1)))
            event == HomeScreenEvent.AVAILABLENOW -> productRepository.getFilteredProducts(filtered(PRODUCTFILTER.AVAILABLE_NOW, FilterData(1)))
            event == HomeScreenEvent.RECENTLY_PURCHASED -> productRepository.getRecentlyPurchased()
            else -> return@launch loadProducts(shoppingList).join()
        }
        post(productRepository.getShoppingListData(shoppingList), requisitionListLive)
        when (products) {
            is Either.Right -> setEventValue(productsLive, products.value ?: Products(0, emptyList(), 0, emptyList()))
            is Either.Left -> setEventValue(productsErrorLive, products.error)
        }
    }

    private fun filtered(filter: PRODUCTFILTER, value: FilterData) =
        ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, filteredData = hashMapOf(filter to value))

    /** The outlet's recommended products (the smart list service's skus, in stock), as the catalogue holds them. */
    private suspend fun recommendedProducts(): Either<String, Products?> {
        val groupUid = preferences.getCustomerGroupUId().takeUnless { it.isNullOrEmpty() } ?: UnBoxUtils.getUserGroupForOfferGuest()
        val body = SmartListUtils.getSmartListData(1, UnBoxUtils.getUserProductAssortmentGroupValue(preferences),
            UnBoxUtils.PLPfileds(groupUid, preferences.getSellerID()))
        val outlet = SmartListUtils.subObject(preferences.getEntityId().toString(), BuildConfigConstants.getRegion())
        return when (val response = smartListMuleRepository.getProducts(groupUid, body, outlet)) {
            is Either.Left -> Either.Left(response.error.orEmpty())
            is Either.Right -> {
                val skus = response.value?.widget2?.recommendations.orEmpty().mapNotNull { it.belvarenResponse?.sku }
                if (skus.isEmpty()) Either.Right(null)
                else productRepository.getFilteredProducts(filtered(PRODUCTFILTER.SKU, FilterData(idValue = skus)))
            }
        }
    }

    fun applyFilter(queryType: ProductQueryType) = loadProducts(queryType)

    fun loadProductDetails(page: Int, sku: String) =
        viewModelScope.launch { fetchProducts(ProductQueryType(PRODUCTSORT.EMPTY_SORT, sku), itemsLive) }

    suspend fun fetchProducts(queryType: ProductQueryType, flow: EventFlow<Products>) {
        when (val response = productRepository.getFilteredProducts(queryType)) {
            is Either.Right -> setEventValue(flow, response.value)
            is Either.Left -> setEventValue(productsErrorLive, response.error)
        }
    }

    /** The outlet's smart list again, then the cart. */
    fun refreshHome() {
        viewModelScope.launch { InitApiSmartListLoader(this@UnboxSmartListPageViewModel).run() }
        refreshCart()
    }

    private fun categoryQuery(categoryId: Int) = ProductQueryType(
        filteredData = hashMapOf(PRODUCTFILTER.CATEGORY_ID to FilterData(eqValue = categoryId)))

    suspend fun loadSmartList(categoryId: Int) =
        post(smartListRepository.getSmartListData(categoryQuery(categoryId)), smartListLive)

    suspend fun loadCategoryItems(categoryId: Int) =
        post(productRepository.getFilteredProducts(categoryQuery(categoryId)), categoriesLive)

    /** The "show all" entry that [InitApiLauncher] sets before the category load. */
    var showAllCategory: CategoryItem? = null

    /**
     * [InitApiLauncher]'s first two steps, which the first commit's sibling
     * `UnboxAlternatePageViewModel.initApi` takes in the same places: the cart is read, then the
     * city and pin code label is published again.
     */
    suspend fun loadInitialData() = performCartInformation(this)

    fun resetPageState() = updateCityPinCode()

    suspend fun deleteProduct(listId: Int, productId: Int) =
        post(shoppingRepository.deleteProductFromShoppingList(listId, productId), shoppingListLive)

    suspend fun saveShoppingListQuantity(listId: Int, items: ArrayList<ShoppingItems>) =
        post(shoppingRepository.updateRequisitionList(listId, items), pendingItemsLive)

    suspend fun addSmartListItemsToCart(cartId: String, items: List<CartItems>) =
        post(smartListRepository.addSmartListItemsToCart(cartId, items), addedItemLive)

    /** The ticked rows of the smart list go to the saved cart in one request. */
    fun addProductsToCart(items: List<CartItems>) {
        val cartId = preferences.cartId ?: return
        viewModelScope.launch { addSmartListItemsToCart(cartId, items) }
    }

    /**
     * The cancel-order dialog's answer ([com.mobile.gro247.newux.view.CancelOrderDialogCallback]),
     * kept as the first commit's cart dialogs keep it: true keeps the order being modified.
     */
    fun updateCancelOrderState(keepOrder: Boolean) = saveModifyOnCart(keepOrder)

    /** "Cancel order" drops the order being modified, as the cart dialogs' negative button does. */
    fun cancelOrder() = clearModifyOrder()

    /** "View all" opens the whole smart list. */
    fun onViewAllClicked() = openSmartListNew(HomeScreenEvent.SMART_LIST, arrayListOf())

    /** The page's action button opens the cart, as the dashboard's does. */
    fun onActionClick() = navigateToCart()

    /** After the cart has changed, it is read again and the page's totals follow. */
    fun updateCartTotals() = refreshCart()

    suspend fun addShoppingListItemsToCart(listId: Int, items: List<ShoppingData>) =
        when (val response = smartListRepository.addShoppingListItemsToCart(listId, items)) {
            is Either.Right -> addToCartStatusLive.setStateValue(response.value)
            is Either.Left -> setEventValue(pageErrorLive, response.error)
        }

    suspend fun addSimpleProductsToCart(cartId: String, quantity: Int, sku: String) {
        post(cartRepository.addSimpleProductsToCart(sku, quantity, cartId), addToCartLive)
        performCartInformation(this)
    }

    /** An answer to [flow], its error to [pageErrorLive]. */
    private fun <T> post(response: Either<String, T>, flow: EventFlow<T>) = when (response) {
        is Either.Right -> setEventValue(flow, response.value)
        is Either.Left -> setEventValue(pageErrorLive, response.error)
    }

    fun refreshItem(position: Int) = refreshCart()

    /** A product the cart took, for the search service's add-to-cart analytics. */
    fun updateCartItem(item: AddTOCartItems) =
        viewModelScope.launch { unboxAnalyticsManager.trackProductAdd(item.id, item.quantity.toDouble()) }

    /** A configurable product the cart took, for the same analytics. */
    fun updateAddToCartButton(item: AddTOCartConfigItems) =
        viewModelScope.launch { unboxAnalyticsManager.trackProductAdd(item.id, item.quantity.toDouble()) }

    fun loadCartItems() = refreshCart()

    fun updateCartItemQuantity(itemId: String, quantity: Int) =
        viewModelScope.launch { ModifyCartQuantityTask(this@UnboxSmartListPageViewModel, itemId, quantity).run() }

    suspend fun modifyQuantity(cartId: String, itemId: String, quantity: Int) =
        cartChanged(cartRepository.performUpdateCart(cartId, itemId, quantity))

    fun removeCartItem(itemId: String) {
        val cartId = preferences.cartId ?: return
        viewModelScope.launch { cartChanged(cartRepository.performRemoveItemFromCart(cartId, itemId)) }
    }

    /** A change to the saved cart: its error goes to [cartErrorLive], otherwise the cart is read again. */
    private suspend fun cartChanged(response: Either<String, *>) {
        if (response is Either.Left) setEventValue(cartErrorLive, response.error) else performCartInformation(this)
    }

    fun addToCart(sku: String, quantity: Int) =
        viewModelScope.launch { addSimpleProductsToCartIfCartExists(this@UnboxSmartListPageViewModel, quantity, sku) }

    /** "Notify me" on a product out of stock, for the customer's seller. */
    fun notifyProduct(id: Int) {
        viewModelScope.launch {
            (notificationRepository.notifyTheProduct(id, preferences.getSellerID().orEmpty()) as? Either.Left)
                ?.let { setEventValue(pageErrorLive, it.error) }
        }
    }

    fun notifyMeAnalytics(product: com.mobile.gro247.model.unbox.model.Products, category: String) =
        viewModelScope.launch { NotifyMeProductAnalytics(this@UnboxSmartListPageViewModel, product, category).run() }

    fun addShoppingItem(product: com.mobile.gro247.model.unbox.model.Products, listName: String) = addToShoppingList(product.sku, 1)

    fun addItem(item: Items, listName: String) = addToShoppingList(item.sku, 1)

    private fun addToShoppingList(sku: String, quantity: Int) {
        viewModelScope.launch { addProductToShoppingList(this@UnboxSmartListPageViewModel, sku, quantity) }
    }

    companion object {
        /** The shopping list takes the product's sku and a quantity (ShoppingRepository's first two parameters). */
        suspend fun addProductToShoppingList(viewModel: UnboxSmartListPageViewModel, sku: String, quantity: Int) = with(viewModel) {
            when (val response = shoppingRepository.addSimpleProductToShoppingList(sku, quantity)) {
                is Either.Right -> setEventValue(shoppingAddLive, response.value)
                is Either.Left -> setEventValue(shoppingAddErrorLive, response.error)
            }
        }
    }

    fun loadOutlet(outletId: String, status: String) {
        viewModelScope.launch {
            when (val response = fosOutletLandingRepository.getTaskList(outletId, status)) {
                is Either.Right -> setStateValue(taskLive, response.value)
                is Either.Left -> setEventValue(pageErrorLive, response.error)
            }
        }
    }
}
