/*
 * Backs the product detail card: it loads a product by sku, adds, updates and removes cart lines,
 * reloads the cart, fetches search and alternate products, and reports actions to analytics.
 * Public methods launch coroutines in viewModelScope, mostly on the IO dispatcher, that call a
 * suspend helper running one repository request. Each result is split with process, with success
 * going to one EventFlow and failure to an error EventFlow the screen collects. Cart id, seller
 * id, customer group and cart item id come from or go to the shared Preferences, and navigation
 * methods set a coordinator bundle before sending the destination.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.gro247.mobileapp.vn.R
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.AddToCartAPIResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.AddToCartSimpleProductResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.items.Recommendations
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
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.model.ProductUIModel
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import performance.PerformanceManager

/**
 * The constructor keeps as properties the repositories and managers it calls directly, and
 * forwards nine of its arguments to BaseHomeNewViewModel.
 */
class ProductCardViewModelNEWUX(
    private val promotionRepository: PromotionRepository,
    private val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    productRepository: ProductRepository,
    shoppingRepository: ShoppingRepository,
    searchProductRepository: SearchProductRepository,
    orderRepository: OrderRepository,
    internal val analyticsManager: WebEngageUserManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val notificationRepository: NotificationRepository,
    internal val unboxAnalyticsManager: UnboxAnalyticsManager,
    private val unBoxitemRepository: UnBoxitemRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,

    internal val firebasePerformanceManager: PerformanceManager
    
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
     * Receives the product details loaded by pdpDetails; a failed load goes to errorEvent instead.
     */
    val productsEvent= EventFlow<Products>()
    /**
     * Rebuilt from the preferences on each initUnboxJsonSearch call and sent as the first search
     * filter, so the last call's value stays.
     */
    var userGroupFilter: String = ""

    // traces to time add to cart and update cart
    internal var addToCartTrace: Trace = firebasePerformanceManager.newTrace("PDP_ADD_TO_CART_UI")
    /**
     * Started by modifyCartQuantity and stopped by modifyQuantity when the update request
     * succeeds; addToCartTrace pairs addSimpleProductsToCart with addNewSimpleProductsToCart the
     * same way.
     */
    private var updateCartTrace: Trace = firebasePerformanceManager.newTrace("PDP_UPDATE_CART_UI")

    val productUIEvent= EventFlow<ProductUIModel>()
    /**
     * Carries the cart read by performGetCartInformation, sent after the cart has been saved to
     * preferences; its failures go to cartDetailsErrorEvent.
     */
    val cartDetailsEvent= EventFlow<CartDetailsResponse>()
    val cartDetailsErrorEvent= EventFlow<String>()
    val cartInfoEvent= EventFlow<CartDetailsResponse>()
    val updateCartEvent= EventFlow<UpdateCartResponse>()
    /**
     * Configurable-product adds from the internal addProductsToCart land here, while
     * simple-product adds go to addSimpleToCartEvent; both share addToCartErrorEvent for failures.
     */
    val addToCartEvent= EventFlow<AddToCartResponse>()
    val addSimpleToCartEvent= EventFlow<AddToCartSimpleProductResponse>()
    val addToCartErrorEvent= EventFlow<String>()
    val notifyProductEvent = EventFlow<NotifyTheProductResponse>()
    /**
     * Receives alternate products from requestUnBoxAlternateProducts, with any recommendations
     * already filtered to the user's assortment group.
     */
    val hotProductEvent= EventFlow<HomeProductResponse>()
    /**
     * Failures of the alternate products request land here, kept apart from errorEvent.
     */
    var alternateErrorEvent= EventFlow<String>()
    val removeFromCartEvent= EventFlow<RemoveItemFromCartResponse>()
    /**
     * Delay before hideDelayedErrorOrSuccessLayout sends dismissEvent: 5000 ms, five seconds.
     */
    private val errorDismissDelayMillis = 5000L
    /**
     * Gets the fixed text "Dismiss" from hideDelayedErrorOrSuccessLayout.
     */
    var dismissEvent= EventFlow<String>()
    /**
     * Receives the order limit result for hot product skus from checkHotProductLimit.
     */
    val orderLimitEvent = EventFlow<CheckProductOrderLimitResponse>()

    /**
     * Only the getter below is public, and it returns this same EventFlow instance.
     */
    private val _customerDetailsEvent = EventFlow<CustomerDetails>()
    val customerDetailsEvent get() = _customerDetailsEvent

    //UNBOX SEARCH
    var searchErrorEvent= EventFlow<String>()
    /**
     * Carries the search-with-fallback result of initUnboxJsonSearch; a null success value sends
     * nothing, and failures go to searchErrorEvent.
     */
    val searchResultEvent= EventFlow<SearchWithFallbackResponce>()
    /**
     * Every navigate method and openSmartListPlp sends its destination here after storing its
     * arguments in a coordinator bundle.
     */
    val navigationEvent= EventFlow<ProductCardCoordinatorDestinations>()
    /**
     * Shared failure channel for product details, quantity updates, removals, notify-me, customer
     * details and hot product limits.
     */
    var errorEvent= EventFlow<String>()

    /**
     * The load runs on the IO dispatcher and its outcome arrives only through productsEvent or
     * errorEvent.
     */
    fun getPDPDetails(sku: String) {
        viewModelScope.launch(Dispatchers.IO) {
            coroutineScope {
                pdpDetails(sku)
            }
        }
    }
    /**
     * Needs a stored seller id; without one it returns before any request and no event is sent.
     * For sku "A1" and seller "5" it requests details for that pair and emits the Products on
     * success.
     */
    internal suspend fun pdpDetails(sku: String) {
        val sellerId = sharedPreferences.getSellerID() ?: return
        promotionRepository.getProductDetails(
            sku,
            sellerId
        ).process({
            setEventValue(productsEvent,it)
        }) { errorMessage ->
            setEventValue(errorEvent,errorMessage)
        }
    }
    /**
     * The bundle is set before the event so it is in place when the LOGIN destination is handled;
     * its "boolean" entry is false.
     */
    fun navigateToLogin() {
        val bundle = Bundle()
        bundle.putBoolean("boolean", false)
        ZipcodeCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvent,
            ProductCardCoordinatorDestinations.LOGIN)
    }

    /**
     * An empty bundle replaces whatever ZipcodeCoordinatorDestinations held before, so FORCE_LOGIN
     * gets no arguments left from an earlier login navigation.
     */
    fun navigateToForceLogin(){
        val bundle = Bundle()
        ZipcodeCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvent,
            ProductCardCoordinatorDestinations.FORCE_LOGIN)
    }

    /**
     * The caller's bundle object itself is stored on BaseHomeScreenCoordinatorDestinations before
     * the registration event is sent.
     */
    fun navigateToRegistrationScreen(bundle: Bundle){
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvent,
            ProductCardCoordinatorDestinations.PDP_MOBILE_REGISTRATION_SCREEN)
    }

    /**
     * Same hand-off as navigateToRegistrationScreen, but for the registration status destination.
     */
    fun navigateToRegistrationStatus(bundle: Bundle){
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvent,
            ProductCardCoordinatorDestinations.PDP_MOBILE_REGISTRATION_STATUS_SCREEN)
    }
    /**
     * The analytics call runs in a child async of an IO launch; nothing awaits it, and no result
     * or error event reaches the screen.
     */
    fun notifyMeAnalytics(model: Items, category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                firebaseAnalyticsManager.trackProductNotifyMe(model,category)
            }
        }
    }
    /**
     * Passes position and principle_name straight to the Firebase out-of-stock event for the
     * detail page.
     */
    fun outOfStockAnalytic(model: Items, position: Int, principle_name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseAnalyticsManager.trackOutOfStockPdp(model, position,principle_name)
        }
    }
    /**
     * Records a product view for the detail page with its category, off the main thread.
     */
    fun productViewedAnalytics(model: Items, category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                firebaseAnalyticsManager.trackProductViewPdp(model,category)
            }
        }
    }
    /**
     * Tags the add-to-cart event with the fixed list name "PDP"; both add paths call it with the
     * selected quantity as position.
     */
    internal fun logFAAddToCart(item: Items, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseAnalyticsManager.trackPdpAddToCart(
                item,
                position,
                "PDP"
            )
        }
    }
    /**
     * Reports a new simple-product add by id and quantity, as a Double, to the unbox analytics
     * manager.
     */
    fun unBoxAddNewSimpleProductEvent(id:String, quantity:Double){
        viewModelScope.launch(Dispatchers.IO) {
            async {
                unboxAnalyticsManager.trackProductAdd(productUid = id, quantity = quantity)
            }
        }
    }
    /**
     * The position argument is recorded as the quantity parameter.
     */
    fun updateCartAnalytics(model: Items, position: Int) {
        // The map is sent to trackCustomEvents as the parameters of CART_QUANTITY_UPDATED.
        viewModelScope.launch(Dispatchers.IO) {
            async {
                val analyticsData = mutableMapOf<String, Any>()
                // A missing price at any level yields the string "null" here, because toString is
                // called on the nullable value.
                analyticsData[FirebaseAnalyticsManager.EventParams.Items.PRICE]=model.price_range?.minimum_price?.final_price?.value.toString()
                analyticsData[FirebaseAnalyticsManager.EventParams.Items.PRODUCT_ID] = model.id.toString()
                analyticsData[FirebaseAnalyticsManager.EventParams.Items.PRODUCT_NAME_CC] = model.name.toString()
                analyticsData[FirebaseAnalyticsManager.EventParams.Items.QUANTITY]=position
                analyticsData[FirebaseAnalyticsManager.EventParams.Items.SKU]=model.sku
                firebaseAnalyticsManager.trackCustomEvents(
                    FirebaseAnalyticsManager.Tracking.Events.CART_QUANTITY_UPDATED,
                    analyticsData)
            }
        }
    }
    /**
     * Same add report as unBoxAddNewSimpleProductEvent, with the id and Int quantity taken from a
     * cart item.
     */
    fun unBoxAddSimpleProductEvent(item: AddTOCartItems){
        viewModelScope.launch(Dispatchers.IO) {
            async {
                unboxAnalyticsManager.trackProductAdd(productUid = item.id, quantity = item.quantity.toDouble())
            }
        }
    }
    /**
     * Clicks on hot products are not reported as recommendation clicks; every other event is
     * tracked against the PDP page type together with the search string.
     */
    fun productClickUnboxAnalytics(productID: String, event: HomeScreenEvent, searchString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                if (event != HomeScreenEvent.HOT_PRODUCTS){
                    unboxAnalyticsManager.trackRecommendation(productID, event, searchString, UnboxAnalyticsManager.AppPageType.PDP)
                }
            }
        }
    }
    /**
     * The item id is sent as a string: itemId 42 with quantity 3 is reported as productUid "42",
     * quantity 3.0.
     */
    fun unBoxUpdateQuantityProductEvent(itemId: Int, updateItems: com.mobile.gro247.model.cart.Items) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                // A quantity update is reported as an add carrying the item's quantity.
                unboxAnalyticsManager.trackProductAdd(productUid = itemId.toString(), quantity = updateItems.quantity.toDouble())
            }
        }
    }
    /**
     * Reports the removal by cart item id rather than by product id.
     */
    fun removeFromCartUnboxAnalytics(cartItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                // A removal is reported as a quantity of zero.
                unboxAnalyticsManager.trackCartItem(uid = cartItemId, quantity = 0.0)
            }
        }
    }
    /**
     * The model goes to the add-to-cart analytics after the add. Without a stored cart id the call
     * does nothing, and no error event is sent.
     */
    fun addProductsToCart(
        model: Items,
        parentSku: String,
        selectedSku: String,
        selectedUOM: String,
        selectedQuantity: Int
    ){
        // The cart id is read on the IO thread at run time; with a null id neither the add nor the
        // analytics event happens.
        viewModelScope.launch(Dispatchers.IO) {
            async {
                val cartID = sharedPreferences.getCartId()
                if (cartID != null) {
                    addProductsToCart(cartID, parentSku, selectedSku, selectedUOM, selectedQuantity)
                    // Logged after the suspend add request returns, whether it succeeded or not.
                    logFAAddToCart(model, selectedQuantity)
                }
            }
        }
    }

    /**
     * The trace starts before the cart id check; a null or blank cart id skips the add request.
     */
    fun addSimpleProductsToCart(
        model: Items,
        selectedSku: String,
        selectedQuantity: Int
    ){
        // Started on the calling thread before the coroutine is launched; it is stopped in
        // addNewSimpleProductsToCart once the request succeeds.
        firebasePerformanceManager.start(addToCartTrace)
        viewModelScope.launch(Dispatchers.IO) {
            async {
                val cartId = sharedPreferences.getCartId()
                // Unlike addProductsToCart, which skips only a null id, this check also skips an
                // empty or blank id.
                if (!cartId.isNullOrBlank()) {
                    addNewSimpleProductsToCart(selectedSku, cartId, selectedQuantity)
                    logFAAddToCart(model, selectedQuantity)
                }
            }
        }
    }

    fun modifyCartQuantity(cartItemId: String, quantity: Int) {
        // starting the update cart trace
        firebasePerformanceManager.start(updateCartTrace)
        // Launched on IO; with no stored cart id no update request is made.
        viewModelScope.launch(Dispatchers.IO) {
            val cartID = sharedPreferences.getCartId()
            if (cartID != null) {
                modifyQuantity(cartID, cartItemId, quantity)
            }
        }
    }

    /**
     * Reloads the cart only once the place-order flag is set in preferences; a null flag counts as
     * false, so nothing happens.
     */
    fun modifyCartDetails() {
        val checkoutButonClick = sharedPreferences.getISPlaceOrderClicked() ?: false
        if (checkoutButonClick) {
            viewModelScope.launch(Dispatchers.IO) {
                performGetCartInformation()
            }
        }
    }

    /**
     * Same gate as modifyCartDetails; the only difference is that the reload runs inside an async
     * child.
     */
    fun getCartInformation() {
        val checkoutButonClick = sharedPreferences.getISPlaceOrderClicked() ?: false
        if (checkoutButonClick) {
            viewModelScope.launch(Dispatchers.IO) {
                async {
                    performGetCartInformation()
                }
            }
        }
    }
    /**
     * Without a cart id it returns before any request. On success it keeps a JSON copy of the
     * cart, marks the cart as updated, saves it in preferences, and only then sends
     * cartDetailsEvent.
     */
    suspend fun performGetCartInformation() {
        val cartID = sharedPreferences.getCartId() ?: return
        cartRepository.performGetCartInformation(cartId = cartID).process({ data ->
            var jsonData: String? = null
            // Null data leaves jsonData null, so cartDetailsJson keeps its previous value.
            if (data != null) {
                jsonData = try {
                    Gson().toJson(data)
                } catch (e: Exception) {
                    // A serialization failure is logged and stores an empty string in
                    // cartDetailsJson.
                    ErrorLogger.logError("object conversion issue")
                    ""
                }
            }
            jsonData?.let {
                cartDetailsJson = it
            }

            // save to the preference
            sharedPreferences.saveToUpdateCartInfo(true)
            // These writes come before the event, so anything reading the preferences after the
            // event sees the new cart.
            sharedPreferences.saveCartDetails(data)

            setEventValue(cartDetailsEvent,data)
        }) {
            setEventValue(cartDetailsErrorEvent, it)
        }
    }
    /**
     * A successful update stops updateCartTrace before the response is emitted; a failure goes to
     * errorEvent, not to cartDetailsErrorEvent.
     */
    private suspend fun modifyQuantity(cartId: String, cartItemID: String, qty: Int) {
        cartRepository.performUpdateCart(cartId, cartItemID, qty).process({
            // stopping the update cart trace
            firebasePerformanceManager.stop(updateCartTrace)
            setEventValue(updateCartEvent,it)
        }) { setEventValue(errorEvent,it) }
    }
    /**
     * Reads the configurable add response in order: a non-empty cart item list is success unless
     * the first user error is INSUFFICIENT_STOCK; a missing or empty list falls back to the first
     * server error message or the generic add-to-cart text. Any exception while reading the
     * response also ends in the generic text.
     */
    internal suspend fun addProductsToCart(
        cartId: String,
        parentSKU: String,
        childSKU: String,
        selectedUOM: String,
        qty: Int
    ) {
        cartRepository.addProductsToCart(cartId, parentSKU, childSKU, selectedUOM, qty).process({
            try {
                if (it.data.updateCartItems != null && it.data.updateCartItems.cart.items != null
                    && it.data.updateCartItems.cart.items.isNotEmpty()) {
                    // save cartItem id for add to cart item
                    if (it.data.updateCartItems.cart.items[0] != null){
                        // saving the first item in the response's cart items
                        val cartItemId = Integer.parseInt(it.data.updateCartItems.cart.items[0].id)
                        // The id comes from parseInt above, which throws on a non-numeric id; the
                        // catch below then sends the generic error.
                        sharedPreferences.saveCartItemId(cartItemId)
                    }
                    // Only the first user error is checked, so errors ["OTHER",
                    // "INSUFFICIENT_STOCK"] still count as success. The cart item id has already
                    // been saved when the stock error is reported.
                    if (
                        it.data.updateCartItems.userErrors != null &&
                        it.data.updateCartItems.userErrors.isNotEmpty() &&
                        it.data.updateCartItems.userErrors[0].code == "INSUFFICIENT_STOCK") {
                        setEventValue(addToCartErrorEvent,UniLeverApp.context.getString(R.string.add_tocart_error))
                    } else {
                        setEventValue(addToCartEvent,it)
                    }
                } else {
                    // With no items, a null error list gives the generic text, an empty list gives
                    // the same text, and a list whose first entry has msg "Out of range" shows
                    // that msg.
                    if (it.errors == null) {
                        setEventValue(addToCartErrorEvent,UniLeverApp.context.getString(R.string.add_tocart_error))
                    } else {
                        val errorResponse=if(it.errors.isNotEmpty()){
                            it.errors[0].msg

                        } else {
                            UniLeverApp.context.getString(R.string.add_tocart_error)
                        }
                        setEventValue(addToCartErrorEvent,errorResponse)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setEventValue(addToCartErrorEvent,UniLeverApp.context.getString(R.string.add_tocart_error))
            }
        }) {
            setEventValue(addToCartErrorEvent,it)
        }
    }
    /**
     * The add trace stops as soon as the request succeeds, before the body is checked, so a
     * response without items still stops it.
     */
    internal suspend fun addNewSimpleProductsToCart(
        childSKU: String,
        cartId: String,
        qty: Int
    ) {
        cartRepository.addNewSimpleProductsToCart(childSKU, qty, cartId).process({
            it.also { addToCartSimpleProductResponse ->
                firebasePerformanceManager.stop(addToCartTrace)

                // A null result or an empty or null item list is a failure: the first error msg is
                // shown if there is one, otherwise the generic add-to-cart text.
                if (addToCartSimpleProductResponse.data.addSimpleProductsToCart == null
                    || addToCartSimpleProductResponse.data.addSimpleProductsToCart.cart.items.isNullOrEmpty()) {
                    if (addToCartSimpleProductResponse.errors.isNullOrEmpty()) {
                        setEventValue(addToCartErrorEvent,UniLeverApp.context.getString(R.string.add_tocart_error))
                    } else {
                        setEventValue(addToCartErrorEvent,
                            if (addToCartSimpleProductResponse.errors.isNotEmpty()) {
                                addToCartSimpleProductResponse.errors[0].msg
                            } else {
                                UniLeverApp.context.getString(R.string.add_tocart_error)
                            })
                    }
                } else {
                    // The first item's id is saved as the response gives it, without the parseInt
                    // step of the configurable path.
                    if (addToCartSimpleProductResponse.data.addSimpleProductsToCart.cart.items[0] != null) {
                        // saving the first item in the response's cart items
                        val cartItemId = addToCartSimpleProductResponse.data
                            .addSimpleProductsToCart.cart.items[0].id
                        sharedPreferences.saveCartItemId(cartItemId)
                    }
                    setEventValue(addSimpleToCartEvent,addToCartSimpleProductResponse)
                }
            }
        }) {
            setEventValue(addToCartErrorEvent,it)
        }
    }
    /**
     * The remove result is sent as is; failures go to errorEvent.
     */
    private suspend fun performRemoveItemsFromCart(cartId: String, cartItemID: String) {
        cartRepository.performRemoveItemFromCart(cartId, cartItemID) .process({
            it.also { model -> setEventValue(removeFromCartEvent,model) }
    }) { setEventValue(errorEvent,it) }
    }
    /**
     * Does nothing when no cart id is stored, and then sends no event either.
     */
    fun removeItemFromCart(cartItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val cartID = sharedPreferences.getCartId()
            if (cartID != null) {
                performRemoveItemsFromCart(cartID, cartItemId)
            }

        }
    }
    /**
     * A missing seller id is sent as an empty string rather than stopping the request, unlike
     * pdpDetails.
     */
    private suspend fun notifyTheProduct(productId: Int) {
        val sellerID = sharedPreferences.getSellerID()
        notificationRepository.notifyTheProduct(productId,sellerID.orEmpty()).process({
            setEventValue(notifyProductEvent,it)
         }) { setEventValue(errorEvent,it) }
    }

    /** The quantity the card adds with [addToCart]. */
    var selectedQuantity = 1
        private set

    /**
     * Only sets the value; nothing is sent until addToCart is called.
     */
    fun updateQuantity(quantity: Int) {
        selectedQuantity = quantity
    }

    /** Adds [model] with the selected quantity (the request takes no category). */
    fun addToCart(model: Items, category: String) = addSimpleProductsToCart(model, model.sku, selectedQuantity)

    /**
     * Launches the notify-me request on IO; the reply arrives on notifyProductEvent or errorEvent.
     */
    fun getNotifyTheProduct(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            notifyTheProduct(id)

        }
    }

    /** A product went into the cart: the screens that show the cart refresh it. */
    fun onCartUpdated() = AppUtils2.sendCartUpdateBroadcast(UniLeverApp.context)

    /**
     * Runs on viewModelScope's default main dispatcher. Each call starts its own timer, so two
     * calls one second apart send two dismiss events, at 5 and 6 seconds.
     */
    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch() {
            delay(errorDismissDelayMillis)
            setEventValue(dismissEvent,"Dismiss")
        }
    }

    /**
     * Emits the customer object from the response's data on success, and the error text on
     * errorEvent otherwise.
     */
    private suspend fun getCustomerUserDetails() {
        loginRepository.getCustomerDetails().process({it ->
            setEventValue(_customerDetailsEvent,it.data.customer)
        }, { setEventValue(errorEvent,it) })
    }
    /**
     * Launched without a dispatcher argument, so the request starts on the view model scope's main
     * dispatcher.
     */
    fun maincheckUserDetails() {
        viewModelScope.launch {
            getCustomerUserDetails()
        }
    }

    /**
     * Stores the event and the product ids under "home_event" and "arraylist" for the view-all
     * destination before sending VIEW_ALL.
     */
    override fun openSmartListPlp(event: HomeScreenEvent,productID: ArrayList<Int>) {
       val bundle = Bundle()
        bundle.putSerializable("home_event", event)
        bundle.putIntegerArrayList("arraylist",productID )
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvent,
            ProductCardCoordinatorDestinations.VIEW_ALL)
    }
     /**
      * Looks up the cart line for sku in a saved add-to-cart response JSON and stores its id as
      * the cart item id. An empty JSON string does nothing, and parse errors are logged and
      * swallowed.
      */
     fun getCartID(sku: String, cartResponseJson: String) {
        viewModelScope.launch(Dispatchers.IO){
            coroutineScope {
                val gson = Gson()
                val response: AddToCartAPIResponse
                var items: List<AddTOCartItems?>? = null
                try {
                    if (cartResponseJson.isNotEmpty()) {
                        response = gson.fromJson(cartResponseJson,AddToCartAPIResponse::class.java)
                        // The top-level cart.items list wins; when it is null, the items under
                        // data.updateCartItems.cart are used, so both response shapes are read.
                        if (response?.cart?.items == null) {
                            items = response?.data
                                ?.updateCartItems
                                ?.cart
                                ?.items?.toList()
                        }else{
                            items = response?.cart?.items?.toList()
                        }
                        items?.let {
                            if (!items.isNullOrEmpty()) {
                                for (item in items) {
                                    // Only the first line whose product sku matches is used, and
                                    // return@coroutineScope ends the scan there; a null id on that
                                    // line saves nothing.
                                    if (item?.product?.sku == sku) {
                                        item.id?.let { sharedPreferences.saveCartItemId(it.toInt()) }
                                        return@coroutineScope
                                    }
                                }
                            }
                        }
                    }


                } catch (e: Exception) {
                    ErrorLogger.logError("." + e.message)
                }
            }
        }

    }

    // --- unbox START ----

    fun initUnboxJsonSearch(sku: String){
        viewModelScope.launch(Dispatchers.IO) {
            userGroupFilter=UnBoxUtils.userGroupFilterValue(sharedPreferences)
            // A missing or empty customer group uid becomes "0".
            val use= if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
                "0"
            }else{
                sharedPreferences.getCustomerGroupUId()!!
            }

            // Without a seller id no search is made and no event is sent, although userGroupFilter
            // has already been updated by then.
            val sellerId = sharedPreferences.getSellerID() ?: return@launch
            val fields = UnBoxUtils.PLPfileds(use,sellerId)
            val filter = ArrayList<String>()
            // Seller id "12" gives the filters [userGroupFilter, "sellers:12"].
            filter.add(userGroupFilter)
            filter.add("sellers:" + sellerId)
            // Builds the request parameters from the sku, the fields, the tracker's user id, the
            // group uid and the seller id.
            val params =
                UnBoxUtils.getSearchWithFallback(1,sku,fields,
                    unboxAnalyticsManager.buildTracker().getUserId(),use,
                    sharedPreferences.getSellerID())

            val facetRange = UnBoxUtils.getFacetRange(sellerId,use)
            performHashMapProductListFilterSearch(params,filter,facetRange)
        }
    }

    /**
     * A null success value is dropped without an event; only a failure reaches searchErrorEvent.
     */
    private suspend fun performHashMapProductListFilterSearch(parameter: HashMap<String, Any>,filter: ArrayList<String>,facetRange : ArrayList<String>) {
        val use= if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
            "0"
        }else{
            sharedPreferences.getCustomerGroupUId() ?: "0"
        }
         unBoxSearchRepository.getSearchWithFallback(parameter,filter, facetRange).process({
             if (it != null) {
                 setEventValue(searchResultEvent,it)
             }
        }, {
            setEventValue(searchErrorEvent,it)
        })
    }





    // UNBOX alternative
    fun callAlternateApi(uniqueId: String) {
        // The group uid and fields are read on the calling thread; only the parameter building and
        // the request run on IO.
        val use= if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
            "0"
        }else{
            sharedPreferences.getCustomerGroupUId()!!
        }
        val fields = UnBoxUtils.Recsfileds(use,sharedPreferences.getSellerID())
        viewModelScope.launch(Dispatchers.IO) {
            // The "PRODUCT" type, the unique id, the fields and the tracker's user id form the
            // request parameters.
            val item = UnBoxUtils.getAlternateProducts(
                "PRODUCT",
                uniqueId,
                fields,
                unboxAnalyticsManager.buildTracker().getUserId()
            )
            requestUnBoxAlternateProducts(item)
        }
    }

    /**
     * An empty or null recommendation list is passed on unchanged; otherwise it is replaced by the
     * output of filterRecommendations, which can be empty, before hotProductEvent is sent.
     */
    private suspend fun requestUnBoxAlternateProducts(item: HashMap<String, Any>) {
        val use= if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()){
            "0"
        }else{
            sharedPreferences.getCustomerGroupUId() ?: "0"
        }
        unBoxitemRepository.getAlternateProducts(item).process({
            if (it.widget1.recommendations.isNullOrEmpty()) {
                setEventValue(hotProductEvent,it)
            }else{
                // The response object is changed in place, so the emitted object carries the
                // filtered list.
                it.widget1.recommendations = filterRecommendations(it.widget1.recommendations,sharedPreferences)
                setEventValue(hotProductEvent,it)
            }
        }, {
            setEventValue(alternateErrorEvent,it)
        })
    }
    /** Each call reports its own array of skus, so calls that overlap on the IO dispatcher never mix them. */
    fun unBoxRecommedationEvent(products: List<Recommendations>, event: HomeScreenEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            // The skus keep the order of products.
            val skus = products.map { recs -> recs.uniqueId }.toTypedArray()
            unboxAnalyticsManager.trackRecommendationList(
                skus, event, UnboxAnalyticsManager.AppPageType.PDP)
        }
    }

    // UNBOX CODE END


    // hot product
    private suspend fun checkHotProductLimit(skus: List<String>) {
        // Checks all skus in one request; a failure goes to the shared errorEvent.
        cartRepository.checkHotProductLimit(skus).process({
            setEventValue(orderLimitEvent,it)
        },{
            setEventValue(errorEvent,it)
        })
    }
    /**
     * Launches the order limit check on IO for the given hot product skus.
     */
    fun checkHotProductInfo(hotskus: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            checkHotProductLimit(hotskus)
        }
    }
}

/** Either.fold with the Right branch first, the order the view model's calls give them. */
internal inline fun <E, T> Either<E, T>.process(onRight: (T) -> Unit, onLeft: (E) -> Unit) = fold(onLeft, onRight)

/**
 * Keeps the recommendations offered to the user's product assortment group (the guest group of
 * the store config when the user has none); with no known group every recommendation stays.
 */
internal fun filterRecommendations(
    recommendations: List<Recommendations>,
    preferences: Preferences
): List<Recommendations> {
    // The user's own group wins; the guest group of the store config is used only when the user's
    // group is null or empty.
    val group = if (preferences.userProductAssortmentGroup.isNullOrEmpty()) {
        preferences.storeConfigData?.guestProductAssortmentGroup?.toString()
    } else {
        preferences.userProductAssortmentGroup
    }
    // With no group known, nothing is filtered out.
    if (group.isNullOrEmpty()) return recommendations
    // For group "7", an entry whose userAssortmentGroups contains "7" stays, while one whose
    // groups lack it, or are null, is removed.
    return recommendations.filter { it.userAssortmentGroups?.contains(group) == true }
}
