/*
 * Backs a product list page by loading cart, shopping list, smart list, category and
 * recommendation data and turning each repository result into an event. Every suspend method calls
 * one repository, sends an Either.Right value to a success EventFlow and an Either.Left error to
 * an error EventFlow through setEventValue, and many of them filter or trim the payload on the
 * way. The public non-suspend methods only launch those suspend methods, or analytics calls, on
 * viewModelScope. State shared between calls lives in sharedPreferences (cart id, seller id,
 * customer group id, saved cart item id), in performanceTrace, and in cartString, which both
 * cart-information loads overwrite. callJsonAlternateApi runs its steps in a fixed order:
 * recommendations, then the cart, then the shopping list that performanceTrace times.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.cart.AddTOCartConfigItems
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.ShoppingItems
import com.mobile.gro247.model.shopping.RequisitionListResponse
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.model.smartlist.AddShoppingListDataToCartResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.utility.filterByAvailableAssortment
import com.mobile.gro247.utility.filterByControlledProductAccess
import com.mobile.gro247.utility.filterInStock
import com.mobile.gro247.utility.limitToFiveInStock
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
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
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.itemAnalyticsMap
import com.mobile.gro247.analytics.searchAnalyticsMap
import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.model.products.product.Items

/**
 * Holds the page's repositories and event streams. Only some constructor arguments are passed on
 * to BaseHomeViewModel; productRepository, smartListRepository, notificationRepository and
 * shoppingRepository are kept and used only by this class. The base class supplies setEventValue,
 * cartString, getAsyncCartInformation, productClickUnboxAnalyticsEvent and
 * logOutOfStockRecommendations, which the methods below rely on.
 */
class UnboxAlternatePageViewModel(
    private val productRepository: ProductRepository,
    private val smartListRepository: SmartListRepository,
    private val cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    private val notificationRepository: NotificationRepository,
    private val shoppingRepository: ShoppingRepository,
    internal val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    internal val analyticsManager: WebEngageUserManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    val unBoxitemRepository: UnBoxitemRepository,
    val unboxanalyticsManager: UnboxAnalyticsManager,
    val firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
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
    // Never assigned, so reading it throws an UninitializedPropertyAccessException
    internal lateinit var productQueryType: ProductQueryType
    private val TAG = UnboxAlternatePageViewModel::class.simpleName + "-->"
    val coordinatorDestinations = EventFlow<ProductListPageCoordinatorDestinations>()

    val productListEvent = EventFlow<Products>()

    val smartListProductsEvent = EventFlow<GetSmartListDataResponse>()
    val shoppingListProductsEvent = EventFlow<RequisitionListResponse>()

    val updateRequisitionListEvent = EventFlow<UpdateRequisitionListResponse>()
    /**
     * Receives failures from requestProductsList and requestProductsSmartList, including their
     * fixed texts "Empty List" and "Empty ProductsSmartList", so an observer sees a repository
     * error and an empty result on the same stream.
     */
    val listErrorEvent = EventFlow<String>()

    /**
     * Written by requestProductsShoppingList, which sends "empty" when the list has no items, and
     * by performUpdateShoppingListQuantity when the update fails.
     */
    val shoppingListErrorEvent = EventFlow<String>()

    val addToCartEvent = EventFlow<AddToCartResponse>()

    val notifyProductEvent = EventFlow<NotifyTheProductResponse>()

    val deleteProductEvent = EventFlow<DeleteProductFromShoppingListResponse>()

    val addConfigurableToCartEvent = EventFlow<AddToCartConfigResponse>()

    val addSmartListToCartEvent = EventFlow<AddSmartListDataToCartResponse>()

    val addShoppingListToCartEvent = EventFlow<AddShoppingListDataToCartResponse>()

    val addSmartListToShoppingListEvent = EventFlow<AddSmartListDataToShoppingListResponse>()

    /**
     * Gets repository errors from both add-to-cart methods, and also "Unable to add the product"
     * when a successful response holds no first cart item id.
     */
    val addToCartErrorEvent = EventFlow<String>()

    /**
     * Common error stream for most requests in this class, including the fixed texts "Empty Now
     * Available Products" and "Empty Recently Purchased Products". The setter is private, so only
     * this class can replace the flow.
     */
    var errorEvent =  EventFlow<String>()
        private set

    val categoriesEvent = EventFlow<Categories>()
    /**
     * Gets an empty string when the categories call succeeds with a null value, and the repository
     * error text on failure.
     */
    private val categoriesErrorEvent = EventFlow<String>()

    val subCategoriesEvent = EventFlow<Categories>()

    private val subCategoriesErrorEvent = EventFlow<String>()
    /**
     * Inserted at index 0 of every non-empty subcategory list in getSubCategories. It has to be
     * set before that call whenever the response can hold a non-empty list, because the `!!` there
     * throws a NullPointerException while it is null.
     */
    internal var defaultCategoryItem: CategoryItem? = null

    val cartDetailsEvent = EventFlow<CartDetailsResponse>()

    val updateCartDetailsEvent = EventFlow<CartDetailsResponse>()

    val updateCartEvent = EventFlow<UpdateCartResponse>()

    val modifyQuantityEvent = EventFlow<UpdateCartResponse>()

    val addSimpleProductToShoppingListEvent = EventFlow<AddSimpleProductToShoppingListResponse>()

    /**
     * Gets "Empty Products" when addSimpleProductToShoppingList succeeds with a null value, and
     * the repository error text on failure.
     */
    var simpleShoppingListErrorEvent = EventFlow<String>()
        private set

    val removeItemFromCartEvent = EventFlow<RemoveItemFromCartResponse>()

    /**
     * Fed by both best-seller loaders, requestJsonUnBoxBestSellerProducts and
     * requestUnBoxBestSellerProducts, after filtering their widget1 recommendations.
     */
    val bestSellerEvent = EventFlow<HomeProductResponse>()

    /**
     * Fed by both recommended-product loaders. Those loaders filter the response's widget2 part
     * and still emit the whole response.
     */
    val widget2Event = EventFlow<HomeProductResponse>()

    /**
     * Fed by both "you may also like" loaders, which take the cart's SKU list.
     */
    val cartRecommendedEvent = EventFlow<HomeProductResponse>()

    /**
     * Fed by all three alternate-product loaders, requestAlternateJsonUnBoxAlternateProducts,
     * requestJsonUnBoxAlternateProducts and requestUnBoxAlternateProducts, so the stream alone
     * does not show which filter was applied.
     */
    val recommendedEvent = EventFlow<HomeProductResponse>()

    val nowAvailableEvent = EventFlow<Products>()

    /**
     * Carries the recently purchased list after its items are reduced to those kept by
     * filterInStock.
     */
    val recentlyPurchasedEvent = EventFlow<Products>()

    /**
     * Replaced before each shopping-list load. It stays nullable because createTrace's result is
     * used only through `?.let`.
     */
    internal var performanceTrace: Trace? = null

    internal var delayMillis = 1000L

    init {
        // A first trace is created here. Each shopping-list load in callJsonAlternateApi and
        // shoppingListData creates a fresh trace before starting it, as a trace cannot be restarted.
        performanceTrace = firebasePerformanceManager.createTrace("PLP_UI")
    }
    /**
     * Sends the given cart items for the smart list id to the repository, then reports the
     * response on addSmartListToCartEvent or the error on errorEvent.
     */
    internal suspend fun addSmartListItemsToCart(
        smartListId: String,
        cartItem: List<CartItems>
    ) {
        when (val smartList =
            smartListRepository.addSmartListItemsToCart(smartListId, cartItem)) {
            is Either.Right -> {
                setEventValue(
                    addSmartListToCartEvent,
                    smartList.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    smartList.error
                )
            }
        }
    }

    /**
     * Same pattern as addSmartListItemsToCart, but without a smart list id. The result goes to
     * addSmartListToShoppingListEvent.
     */
    internal suspend fun addSmartListItemsToShoppingList(cartItem: List<CartItems>) {
        when (val smartList =
            smartListRepository.addSmartListItemsToShoppingList(cartItem)) {
            is Either.Right -> {
                setEventValue(
                    addSmartListToShoppingListEvent,
                    smartList.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    smartList.error
                )
            }
        }
    }

    /**
     * Removes one item, by id, from the requisition (shopping) list with the given id. The result
     * goes to deleteProductEvent and failures go to the shared errorEvent.
     */
    internal suspend fun deleteProduct(requisitionListID: Int, itemId: Int) {
        when (val deleteProduct = shoppingRepository.deleteProductFromShoppingList(requisitionListID, itemId)) {
            is Either.Right -> {
                setEventValue(deleteProductEvent, deleteProduct.value)
            }
            is Either.Left -> {
                setEventValue(errorEvent, deleteProduct.error)
            }
        }
    }

    /**
     * The elvis `return` means a null result from getCategories emits nothing at all, so observers
     * get neither data nor an error. A Right holding null is reported as an empty error string
     * instead.
     */
    internal suspend fun getShopByCategories(categoryId: Int) {
        when (val shopByCategory = promotionRepository.getCategories(categoryId) ?: return) {
            is Either.Right -> {
                val resValue = shopByCategory.value
                if (resValue == null) {
                    setEventValue(
                        categoriesErrorEvent,
                        ""
                    )
                } else {
                    setEventValue(
                        categoriesEvent,
                        shopByCategory.value
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    categoriesErrorEvent,
                    shopByCategory.error
                )
            }
        }
    }

    /**
     * Loads the children of the given category and puts defaultCategoryItem at the front of the
     * list before emitting the response.
     */
    internal suspend fun getSubCategories(categoryId: Int) {
        when (val subCategories =
            promotionRepository.getSubCategories(categoryId) ?: return) {
            is Either.Right -> {
                val response = subCategories.value
                if (response == null) {
                    setEventValue(
                        subCategoriesErrorEvent,
                        ""
                    )
                } else {
                    // The response's own list is changed in place. For example, children [A, B]
                    // become [default, A, B]. A null or empty list is left unchanged and the
                    // response is still sent to subCategoriesEvent.
                    val list = response.category.categoryDetails
                    if (!list.isNullOrEmpty()) {
                        response.category.categoryDetails.add(
                            0,
                            defaultCategoryItem!!
                        )
                    }
                    setEventValue(
                        subCategoriesEvent,
                        subCategories.value
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    subCategoriesErrorEvent,
                    subCategories.error
                )
            }
        }
    }

    /**
     * Makes the same repository call as performUpdateCart but emits on modifyQuantityEvent.
     * Observers can therefore tell a quantity change apart from a general cart update.
     */
    internal suspend fun modifyQuantity(cartId: String, itemId: String, quantity: Int) {
        when (val modifyQuantity =
            cartRepository.performUpdateCart(cartId, itemId, quantity)) {
            is Either.Right -> {
                setEventValue(
                    modifyQuantityEvent,
                    modifyQuantity.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    modifyQuantity.error
                )
            }
        }
    }


    /**
     * Registers interest in a product for the current seller. When no seller id is stored, an
     * empty string is sent in its place.
     */
    private suspend fun notifyTheProduct(productId: Int) {
        val sellerID = sharedPreferences.getSellerID()
        when (val notifyProduct = notificationRepository.notifyTheProduct(productId, sellerID ?: "")) {
            is Either.Right -> {
                setEventValue(notifyProductEvent, notifyProduct.value)
            }
            is Either.Left -> {
                setEventValue(errorEvent, notifyProduct.error)
            }
        }
    }

    /**
     * Does nothing when no cart id is stored. On success it caches the response as JSON in
     * cartString, emits the value even when it is null, and then starts the base class's
     * asynchronous cart load.
     */
    internal suspend fun performGetCartInformation() {
        val cartId = sharedPreferences.getCartId()
        val cartDetails = cartId?.let {
            cartRepository.performGetCartInformation(it)
        }
        cartDetails?.let {
            when (it) {
                is Either.Right -> {
                    it.value?.let { response ->
                        val cartString = try {
                            Gson().toJson(response)
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        // Assigned only when the response is non-null. A null response keeps the
                        // previous cartString.
                        this.cartString = cartString
                    }
                    setEventValue(
                        cartDetailsEvent,
                        it.value
                    )
                    // Started as a separate coroutine, so this method returns without waiting for
                    // getAsyncCartInformation to finish.
                    viewModelScope.launch(Dispatchers.IO) {
                        getAsyncCartInformation(viewModelScope)
                    }

                }
                is Either.Left -> {
                    setEventValue(
                        errorEvent,
                        it.error
                    )
                }
            }
        }
    }

    internal suspend fun performRemoveItemsFromCart(cartId: String, cartItemId: String) {
        when (val removeItems = cartRepository.performRemoveItemFromCart(cartId, cartItemId)) {
            is Either.Right -> {
                setEventValue(removeItemFromCartEvent, removeItems.value)
            }
            is Either.Left -> {
                setEventValue(errorEvent, removeItems.error)
            }
        }
    }

    internal suspend fun performUpdateCart(cartId: String, itemId: String, quantity: Int) {
        when (val updateCart = cartRepository.performUpdateCart(cartId, itemId, quantity)) {
            is Either.Right -> {
                setEventValue(updateCartEvent, updateCart.value)
            }
            is Either.Left -> {
                setEventValue(errorEvent, updateCart.error)
            }
        }
    }

    /**
     * Same fetch and cartString caching as performGetCartInformation, but it emits on
     * updateCartDetailsEvent and does not start the asynchronous cart load. A missing cart id
     * emits nothing.
     */
    internal suspend fun performUpdateGetCartInformation() {
        val cartId = sharedPreferences.getCartId()
        val cartDetails = cartId?.let {
            cartRepository.performGetCartInformation(it)
        }

        cartDetails?.let {
            when (it) {
                is Either.Right -> {
                    it.value?.let { response ->
                        val cartString = try {
                            Gson().toJson(response)
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                        this.cartString = cartString
                    }
                    setEventValue(updateCartDetailsEvent, it.value)

                }
                is Either.Left -> {
                    setEventValue(errorEvent, it.error)
                }
            }
        }


    }

    /**
     * Sends the whole item list for one requisition list in a single update call. Both outcomes
     * are reported on the shopping-list event pair, not on errorEvent.
     */
    internal suspend fun performUpdateShoppingListQuantity(
        requisitionListId: Int,
        requisitionListItems: ArrayList<ShoppingItems>
    ) {
        when (val updateSlQuantity =
            shoppingRepository.updateRequisitionList(requisitionListId, requisitionListItems)) {
            is Either.Right -> {
                setEventValue(
                    updateRequisitionListEvent,
                    updateSlQuantity.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    shoppingListErrorEvent,
                    updateSlQuantity.error
                )
            }
        }
    }

    /**
     * Fetches alternate products for the request map built by UnBoxUtils, scoped by the customer
     * group id. Called only from callJsonAlternateApi.
     */
    private suspend fun requestAlternateJsonUnBoxAlternateProducts(
        createJsonMainObject: HashMap<String, Any>,

        ) {
        // A null or empty stored customer group id is sent as "0". For example, a stored ""
        // becomes "0", while "12" is passed through unchanged.
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()
        when (val widget1 =
            unBoxitemRepository.getJsonAlternateProducts(
                createJsonMainObject,
               value ?: "0"
            )) {
            is Either.Right -> {
                // Only the widget1 part is filtered, and only when it has recommendations. A null
                // or empty widget1 leaves the response as it is, and the response is emitted
                // either way.
                val productResponse = widget1.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                // This variant filters by available assortment. The other
                                // recommendation requests use filterByControlledProductAccess, so the same
                                // data can yield different lists depending on the entry point.
                                it.filterByAvailableAssortment(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    recommendedEvent,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }

    /**
     * Same request as requestAlternateJsonUnBoxAlternateProducts, but its recommendations are
     * filtered with filterByControlledProductAccess before being sent to recommendedEvent.
     */
    internal suspend fun requestJsonUnBoxAlternateProducts(
        createJsonMainObject: HashMap<String, Any>,

        ) {
        // The customer group id falls back to "0" when it is null or empty, as in the other JSON
        // loaders.
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()
        when (val widget1 =
            unBoxitemRepository.getJsonAlternateProducts(
                createJsonMainObject,
               value ?: "0"
            )) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    recommendedEvent,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }

    /**
     * Best-seller variant of the JSON loaders. It calls getJsonHomeProducts and filters widget1 in
     * place when it is non-empty.
     */
    internal suspend fun requestJsonUnBoxBestSellerProducts(
        createJsonMainObject: HashMap<String, Any>,

        ) {
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()
        when (val widget1 =
            unBoxitemRepository.getJsonHomeProducts(
                createJsonMainObject,
               value ?: "0"
            )) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    bestSellerEvent,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }

    /**
     * Builds the "you may also like" request from a list of integer SKUs plus the request map. The
     * response's widget1 recommendations are filtered in place before emitting on
     * cartRecommendedEvent.
     */
    internal suspend fun requestJsonUnBoxCartRecommendedProducts(
        createJsonSkuArray: ArrayList<Int>,
        createJsonMainObject: HashMap<String, Any>
    ) {
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()
        when (
            val widget2 =
                unBoxitemRepository.getJsonYouMayAlsoLike(
                    createJsonSkuArray,
                    createJsonMainObject,
                   value ?: "0"
                )
        ) {
            is Either.Right -> {
                val productResponse = widget2.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    cartRecommendedEvent,
                    widget2.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget2.error
                )
            }
        }

    }

    /**
     * Unlike the other JSON loaders, it filters the widget2 part of the response. This matters
     * when changing the response model, because widget1 here passes through unfiltered.
     */
    internal suspend fun requestJsonUnBoxRecommendedProducts(
        createJsonMainObject: HashMap<String, Any>,

        ) {
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()
        when (val widget1 =
            unBoxitemRepository
                .getJsonHomeRecommedProducts(
                    createJsonMainObject,
                   value ?: "0"
                )) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget2
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    widget2Event,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }


    /**
     * Emits the "now available" list only when data, availableNow and its items are all present
     * and non-empty. Every other successful case sends the same fixed message to errorEvent.
     */
    internal suspend fun requestNowAvailableProducts() {
        when (val availableProducts =
            promotionRepository.getNowAvailable()) {

            is Either.Right -> {
                val response = availableProducts.value
                if (response.data != null && response.data.availableNow != null) {
                    if (response.data.availableNow.items.isNullOrEmpty()) {
                        setEventValue(
                            errorEvent,
                            "Empty Now Available Products"
                        )
                    } else {
                        // Trims the items in place with limitToFiveInStock, and only the
                        // availableNow object is emitted, not the whole response.
                        response.data.availableNow.items =
                            response.data.availableNow.items.limitToFiveInStock()
                        setEventValue(
                            nowAvailableEvent,
                            response.data.availableNow
                        )
                    }
                } else {
                    setEventValue(
                        errorEvent,
                        "Empty Now Available Products"
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    availableProducts.error
                )
            }
        }
    }

    /**
     * A null response and an empty item list are both treated as the "Empty Recently Purchased
     * Products" error. Otherwise the items are replaced by the filterInStock result before the
     * response is emitted.
     */
    internal suspend fun requestRecentlyPurchasedProduct() {
        when (val recentlyPurchased =
            productRepository.getRecentlyPurchased()) {

            is Either.Right -> {
                val response = recentlyPurchased.value
                if (response == null || response.items.isNullOrEmpty()) {
                    setEventValue(
                        errorEvent,
                        "Empty Recently Purchased Products"
                    )
                } else {
                    response.items = response.items.filterInStock()
                    setEventValue(
                        recentlyPurchasedEvent,
                        response
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    recentlyPurchased.error
                )
            }
        }
    }

    /**
     * Non-JSON form of the alternate-products request. It sends no customer group id, filters
     * widget1 with filterByControlledProductAccess and emits on recommendedEvent.
     */
    internal suspend fun requestUnBoxAlternateProducts(createJsonMainObject: HashMap<String, Any>) {
        when (val widget1 =
            unBoxitemRepository
                .getAlternateProducts(createJsonMainObject)) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    recommendedEvent,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }

    /**
     * Non-JSON best-seller request. It filters widget1 the same way the JSON variant does and
     * emits on bestSellerEvent.
     */
    internal suspend fun requestUnBoxBestSellerProducts(createJsonMainObject: HashMap<String, Any>) {
        when (val widget1 =
            unBoxitemRepository.getHomeProducts(createJsonMainObject)) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    bestSellerEvent,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }
    }

    /**
     * Non-JSON "you may also like" request built from the SKU list and request map. Like its JSON
     * variant, it filters the response's widget1 part.
     */
    internal suspend fun requestUnBoxCartRecommendedProducts(
        createJsonSkuArray: ArrayList<Int>,
        createJsonMainObject: HashMap<String, Any>
    ) {
        when (
            val widget2 =
                unBoxitemRepository
                    .getYouMayAlsoLike(createJsonSkuArray, createJsonMainObject)
        ) {
            is Either.Right -> {
                val productResponse = widget2.value?.widget1
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    cartRecommendedEvent,
                    widget2.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget2.error
                )
            }
        }

    }

    /**
     * Non-JSON recommended-products request. As in the JSON variant, only the widget2 part is
     * filtered before emitting on widget2Event.
     */
    internal suspend fun requestUnBoxRecommendedProducts(createJsonMainObject: HashMap<String, Any>) {
        when (val widget1 =
            unBoxitemRepository
                .getHomeRecommedProducts(createJsonMainObject)) {
            is Either.Right -> {
                val productResponse = widget1.value?.widget2
                if (!productResponse?.recommendations.isNullOrEmpty()) {
                    if (productResponse != null) {
                        productResponse.recommendations =
                            productResponse.recommendations.let {
                                it.filterByControlledProductAccess(sharedPreferences)
                            }
                    }

                }
                setEventValue(
                    widget2Event,
                    widget1.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    widget1.error
                )
            }
        }

    }


    /**
     * Adds a configurable product with its variants string to the cart. The success event is sent
     * before the first returned item id is checked, so one call can produce both
     * addConfigurableToCartEvent and addToCartErrorEvent.
     */
    internal suspend fun addConfigurableProductsToCart(
        sku: String,
        quantity: Int,
        cartItems: String,
        variants: String
    ) {
        when (val productsToCart =
            cartRepository.addConfigurableProductsToCart(
                sku,
                quantity,
                cartItems,
                variants
            )) {
            is Either.Right -> {
                setEventValue(
                    addConfigurableToCartEvent,
                    productsToCart.value
                )
                // Only the first item of the returned cart is read. Its id, converted to Int, is
                // stored as the saved cart item id, and any other items are ignored.
                val itemId = productsToCart.value.data.updateCartItems.cart.items?.firstOrNull()?.id

                if (itemId != null) {
                    sharedPreferences.saveCartItemId(itemId.toInt())
                } else {
                    setEventValue(
                        addToCartErrorEvent,
                        "Unable to add the product"
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    addToCartErrorEvent,
                    productsToCart.error
                )
            }
        }
    }

    /**
     * The repository call completes before the items and customer id are written to ErrorLogger.
     * The result is then reported on addShoppingListToCartEvent or errorEvent.
     */
    internal suspend fun addShoppingListItemsToCart(
        customerId: Int,
        cartItem: List<ShoppingData>
    ) {
        val smartList = smartListRepository.addShoppingListItemsToCart(customerId, cartItem)
        ErrorLogger.logError("CArtITems" + cartItem + customerId)
        when (smartList) {
            is Either.Right -> {
                setEventValue(
                    addShoppingListToCartEvent,
                    smartList.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorEvent,
                    smartList.error
                )
            }
        }
    }

    /**
     * Adds one SKU to the named shopping list. A successful call that returns null is reported as
     * "Empty Products" on simpleShoppingListErrorEvent.
     */
    internal suspend fun addSimpleProductToShoppingList(
        shoppingListName: String,
        sku: Int
    ) {
        when (val simpleShoppingList =
            shoppingRepository.addSimpleProductToShoppingList(shoppingListName, sku)) {
            is Either.Right -> {
                if (simpleShoppingList.value == null) {
                    setEventValue(
                        simpleShoppingListErrorEvent,
                        "Empty Products"
                    )
                } else {
                    setEventValue(
                        addSimpleProductToShoppingListEvent,
                        simpleShoppingList.value
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    simpleShoppingListErrorEvent,
                    simpleShoppingList.error
                )
            }
        }
    }

    /**
     * Mirrors addConfigurableProductsToCart for simple products. The success event comes first,
     * then either the first item id is saved to preferences or the error is sent.
     */
    internal suspend fun addSimpleProductsToCart(sku: String, quantity: Int, cartItems: String) {
        when (val simpleProductItems = cartRepository.addSimpleProductsToCart(sku, quantity, cartItems)) {
            is Either.Right -> {
                setEventValue(addToCartEvent, simpleProductItems.value)
                // Reads the id of the first item in the returned cart, using null when the cart
                // has no items. A null here leads to the error event below.
                val itemId = simpleProductItems.value.data.updateCartItems.cart.items?.firstOrNull()?.id

                if (itemId != null) {
                    sharedPreferences.saveCartItemId(itemId.toInt())
                } else {
                    setEventValue(addToCartErrorEvent, "Unable to add the product")
                }
            }
            is Either.Left -> {
                setEventValue(addToCartErrorEvent, simpleProductItems.error)
            }
        }
    }

    /**
     * The customer group id and seller id are read on the calling thread before the coroutine
     * starts. An empty stored id becomes "0", and the `!!` applies only to the non-empty branch.
     */
    fun callJsonAlternateApi(uniqueId: String) {
        val value = if (sharedPreferences.getCustomerGroupUId()
                .isNullOrEmpty()
        ) "0" else sharedPreferences.getCustomerGroupUId()!!
        val recsfileds = UnBoxUtils.Recsfileds(
            value, sharedPreferences.getSellerID()
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Builds the request map for a "PRODUCT" lookup of uniqueId, including the tracker's
            // user id, so recommendations can be tied to the current user.
            val unBoxSku = UnBoxUtils.getAlternateProducts(
                "PRODUCT", uniqueId,
                recsfileds,
                unboxanalyticsManager.buildTracker().getUserId()
            )
            // The steps run one after another inside one coroutine: recommendations are emitted
            // before the cart is fetched, and the cart is fetched before the shopping list.
            requestAlternateJsonUnBoxAlternateProducts(unBoxSku)
            performGetCartInformation()
            // The trace is created and started only after the cart fetch, so it measures just the
            // shopping-list request that follows.
            performanceTrace = firebasePerformanceManager.createTrace("PLP_UI")
            performanceTrace?.let { firebasePerformanceManager.startTrace(it) }
            // The shopping list is always requested with best-seller ascending sort and the
            // "shoppingList" list type.
            val shoppingListProducts =
                ProductQueryType(
                    PRODUCTSORT.BEST_SELLER_SORT_ASC,
                    listType = "shoppingList"
                )
            requestProductsShoppingList(shoppingListProducts)
        }
    }


    /**
     * Runs the cart fetch on the IO dispatcher. The result arrives through cartDetailsEvent or
     * errorEvent.
     */
    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            performGetCartInformation()
        }
    }

    /**
     * Launches the notify request for the given product id on the IO dispatcher.
     */
    fun getNotifyTheProduct(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            notifyTheProduct(id)
        }
    }

    /**
     * Refreshes the cart without the follow-up asynchronous load. The result arrives through
     * updateCartDetailsEvent or errorEvent.
     */
    fun modifyCartDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            performUpdateGetCartInformation()
        }
    }

    /**
     * Reports a product click, by id and screen event, through the base class's tracking method in
     * an IO coroutine.
     */
    fun productClickUnboxAnalytics(productID: String,event: HomeScreenEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                productClickUnboxAnalyticsEvent(productID, event)
            }
        }
    }


    /**
     * Sends the product page to productListEvent only when it has items. A null or empty item list
     * goes to listErrorEvent as "Empty List".
     */
    suspend fun requestProductsList() {
        when (val products = productRepository.getFilteredProducts(productQueryType)) {
            is Either.Right -> {
                if (products.value.items.isNullOrEmpty()){
                    setEventValue(
                        listErrorEvent,
                        "Empty List"
                    )
                } else{
                    setEventValue(
                        productListEvent,
                        products.value
                    )
                }

            }
            is Either.Left -> {
                setEventValue(
                    listErrorEvent,
                    products.error
                )
            }
        }
    }

    /**
     * Loads the shopping list for the given query and emits it, or an error, on the shopping-list
     * event pair.
     */
    suspend fun requestProductsShoppingList(shoppingListProducts: ProductQueryType) {
        when (val shoppingLists = productRepository.getShoppingListDataUnBox(shoppingListProducts)) {
            is Either.Right -> {
                // The trace is stopped only on a successful response. After a Left result it stays
                // started, and the next load starts a fresh one.
                performanceTrace?.let { firebasePerformanceManager.stopTrace(it) }
                // A null or empty requisition item list is reported as the text "empty", not as an
                // empty response.
                if (shoppingLists.value.data.requisitionList.items.isNullOrEmpty()) {
                    setEventValue(
                        shoppingListErrorEvent,
                        "empty"
                    )
                } else {
                    setEventValue(
                        shoppingListProductsEvent,
                        shoppingLists.value
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    shoppingListErrorEvent,
                    shoppingLists.error
                )
            }
        }
    }

    /**
     * Reads productQueryType like requestProductsList does. An empty requisition list is reported
     * on listErrorEvent as "Empty ProductsSmartList".
     */
    suspend fun requestProductsSmartList() {
        when (val smartListProducts =
            smartListRepository.getSmartListData(productQueryType)) {
            is Either.Right -> {
                if (smartListProducts.value.data.requisitionList.items.isNullOrEmpty()) {
                    setEventValue(
                        listErrorEvent,
                        "Empty ProductsSmartList"
                    )
                } else {
                    setEventValue(
                        smartListProductsEvent,
                        smartListProducts.value
                    )
                }
            }
            is Either.Left -> {
                setEventValue(
                    listErrorEvent,
                    smartListProducts.error
                )
            }
        }
    }

    /**
     * Each call creates and starts its own trace before loading, so every shopping-list load is
     * timed separately.
     */
    fun shoppingListData(shoppingListProducts: ProductQueryType) {
        viewModelScope.launch(Dispatchers.IO) {
            performanceTrace = firebasePerformanceManager.createTrace("PLP_UI")
            performanceTrace?.let { firebasePerformanceManager.startTrace(it) }
            requestProductsShoppingList(shoppingListProducts)
        }
    }
    /**
     * The quantity is converted to Double for the tracker, so whole quantities are sent as values
     * like 3.0.
     */
    fun unBoxAddConfigrableProductEvent(item: AddTOCartConfigItems) {
        viewModelScope.launch(Dispatchers.IO) {
           unboxanalyticsManager.trackProductAdd(item.id,
                item.quantity.toDouble())
        }
    }

    /**
     * Reports an added simple product to the tracker by item id, with the quantity converted to
     * Double.
     */
    fun unBoxAddSimpleProductEvent(item: AddTOCartItems) {
        viewModelScope.launch(Dispatchers.IO) {
            unboxanalyticsManager.trackProductAdd(item.id, item.quantity.toDouble())
        }
    }


    /**
     * Reports which recommendations were shown for the given screen event, then logs the
     * out-of-stock ones.
     */
    fun unBoxRecommedationEvent(products: List<Recommendations>, event: HomeScreenEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call tracks its own array of ids, so overlapping calls never mix them.
            val ids = products.map { it.uniqueId }.toTypedArray()
            unboxanalyticsManager.trackRecommendationList(ids,event)
            // Runs as a separate coroutine started after trackRecommendationList returns, so the
            // outer coroutine does not wait for the out-of-stock logging.
            viewModelScope.launch(Dispatchers.IO) {
                logOutOfStockRecommendations(event, products)
            }
        }
    }

    /**
     * Reports a cart quantity change to the tracker, with the new quantity converted to Double.
     */
    fun unBoxUpdateQuantityProductEvent(updateItems: com.mobile.gro247.model.cart.Items) {
        viewModelScope.launch(Dispatchers.IO) {
           unboxanalyticsManager.trackCartItem(updateItems.id, updateItems.quantity.toDouble())
        }
    }


    /**
     * Sends the same search details to two analytics sinks under different event names, "Searched"
     * and "search".
     */
    fun searchAnalytics(
        itemCount: Int,
        sortedBy: String,
        searchKeyword: String,
        searchtype: String,
    ) {
        viewModelScope.launch {
            // Reporting runs in a child coroutine of the outer launch
            launch {
                analyticsManager.trackEvent(
                    "Searched",
                    searchAnalyticsMap(
                        itemCount = itemCount,
                        sorted_By = sortedBy,
                        search_Keyword = searchKeyword,
                        searchtype = searchtype,
                    )
                )

                firebaseAnalyticsManager.logEvent(
                    "search",
                    AnalyticsBundles.buildSearchBundle(
                        resultCount = itemCount,
                        sorted_By = sortedBy,
                        search_Keyword = searchKeyword,
                        searchtype = searchtype,
                    )
                )

                // Runs after both events are logged, so the stored voice flag is cleared only once
                // the search has been reported.
                sharedPreferences.clearISVoiceKey()
            }
        }
    }

    /**
     * Reports one subcategory view, built from the given category item, to analyticsManager.
     */
    fun subCategoryViewedAnalytics(
        categoryChildren: CategoryItem
    ) {
        viewModelScope.launch {
            analyticsManager.trackEvent(
                "Sub Category Viewed Ex",
                subCategoryAnalyticsMap(categoryChildren)
            )
        }
    }

    /**
     * The two reports are launched as independent coroutines, so their order is not fixed, and a
     * failure in one does not stop the other from being sent.
     */
    fun trackAddToShoppingListEvent(
        model: Items,
        category: String,
        position: Int
    ) {
        viewModelScope.launch {
            firebaseAnalyticsManager.logEvent(
                "add_to_wishlist",
                AnalyticsBundles.buildItemEventBundle(model,category,position)
            )
        }

        viewModelScope.launch {
            analyticsManager.trackEvent(
                "Added to Wishlist",
                itemAnalyticsMap(
                    model ,category
                ))
        }
    }
}
