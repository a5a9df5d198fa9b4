/*
 * Drives the Vietnam offers hub: it loads banners, coupons, promotions, buy-X-get-Y promotions
 * and, for some logins, a field task list from repositories, and puts each result or error message
 * on its own EventFlow for the screen to collect. Every loader follows one pattern: read ids and
 * the login type from the shared Preferences, call a repository that returns Either, then emit
 * Right's value on the success flow or Left's error on the error flow. Applying or removing a
 * coupon shows loaderEvent first, and the cart reload in performGetCartInformation hides it on
 * either result. Navigation to a product list stores a Bundle on
 * HomeScreenCoordinatorDestinations.bundle and then emits on destinationEvent, while back
 * navigation uses the inherited navigationEvents stream.
 */
package com.mobile.gro247.newux.viewmodel.offers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.logging.ErrorLogger
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only sharedPreferences, cartRepository, fosOutletLandingRepository and offerRepository are kept
 * as properties here; every other dependency is passed straight to BaseHomeViewModel.
 */
class VietnamOffersViewModel(
    promotionRepository: PromotionRepository,
    productRepository: ProductRepository,
    searchProductRepository: SearchProductRepository,
    smartListMuleRepository: SmartListMuleRepository,
    internal val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    private val fosOutletLandingRepository: FOSOutletLandingRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    private val offerRepository: VnOfferRepository,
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
     * 3 * 1000 = 3000 ms, the wait in hideDelayedErrorOrSuccessLayout before the dismiss event is
     * sent.
     */
    private val delayMillis: Long = 3 * 1000

    /**
     * Offers-hub destinations; sendEvent, openProductListWithOffers and openProductListByCategory
     * emit here.
     */
    val destinationEvent = EventFlow<VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations>()
    /**
     * The getter returns this same destinationEvent instance, so collecting either name gives
     * identical events; it is separate from the inherited navigationEvents.
     */
    val navigationEvent get() = destinationEvent

    /** An offers destination sent on the home navigation stream goes to the offers coordinator. */
    fun sendEvent(flow: EventFlow<BaseHomeScreenCoordinatorDestinations>, value: VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations) =
        setEventValue(destinationEvent, value)

    /** Back from the offers page goes home. */
    fun onBackClicked() = setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.HOME)
    /**
     * Receives the fixed text "Dismiss" three seconds after each hideDelayedErrorOrSuccessLayout
     * call.
     */
    var dismissLayoutEvent = EventFlow<String>()
    /**
     * Each success flow below has an error twin, and one loader feeds each pair: promotions from
     * getOfferPagePromotions, buy-X-get-Y from getOfferbuyXgetYPromotions, coupons from
     * getCouponResponse, banners from getBannerResonse, coupon terms from getCouponsPromotions.
     */
    var promotionsEvent = EventFlow<List<OfferPagePromotions>>()
    var promotionsErrorEvent = EventFlow<String>()
    var buyXGetYPromotionsEvent = EventFlow<List<OfferPagePromotions>>()
    var buyXGetYPromotionsErrorEvent = EventFlow<String>()
    var couponsEvent = EventFlow<List<VnOfferPageCoupons>>()
    var couponsErrorEvent = EventFlow<String>()
    var bannersEvent = EventFlow<List<OfferHeroBannersData>>()
    var bannersErrorEvent = EventFlow<String>()
    var couponsPromotionsEvent = EventFlow<List<VnOfferPageCoupons>>()
    var couponsPromotionsErrorEvent = EventFlow<String>()
    /**
     * Nullable because a Right result can hold a null cart, which is still emitted as is.
     */
    val cartDetailsEvent = EventFlow<CartDetailsResponse?>()
    val cartErrorEvent = EventFlow<String>()
    /**
     * Cart coupon results from removeCouponFromCart and applyCouponToCart; the screen is expected
     * to reload the cart after them so the loader is hidden.
     */
    val removeCouponEvent = EventFlow<RemoveCouponFromCart>()
    val removeCouponErrorEvent = EventFlow<String>()
    val applyCouponEvent = EventFlow<ApplyCouponToCartResponse>()
    val applyCouponErrorEvent = EventFlow<String>()
    /**
     * Filled only by taskList, which initApiCall starts for FOS logins.
     */
    var taskListEvent = EventFlow<GetTaskListResponse>()
    var taskListErrorEvent = EventFlow<String>()
    /** Shown while a coupon is applied or removed; hidden when the cart that follows has loaded. */
    val loaderEvent = EventFlow<Boolean>()

    /**
     * First load of the hub; cartResponseJson is passed on unchanged to initApiCallCartDetails.
     */
    fun initApiCall(cartResponseJson:String) {
        // Every load runs as a child of one IO coroutine, so they run in parallel and all stop
        // when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO){
            // The task-list load runs only for an FOS login after place-order was clicked, for the
            // outlet the agent chose; a missing outlet id becomes an empty string.
            if(sharedPreferences.isFOSLogin() && sharedPreferences.getISPlaceOrderClicked() == true){
                launch {
                    taskList(
                        sharedPreferences.getOutletID() ?: "",
                        "",
                    )
                }
            }
            launch {
                getBannerResonse()
            }
            launch {
                getCouponResponse()
            }
            launch {
                getOfferPagePromotions()
            }
            // Waits 2000 ms while banners, coupons and promotions are already running; cart
            // details and buy-X-get-Y start only after it, so they begin about two seconds later.
            delay(2 * 1000)
            // The place-order flag is read again after the wait, and null counts as not clicked.
            if (sharedPreferences.getISPlaceOrderClicked() == true) {
                launch {
                    // The cart handed over as JSON is shown first, then the cart is loaded.
                    initApiCallCartDetails(cartResponseJson)
                }
            }
            // Starts whether or not place-order was clicked.
            launch {
                getOfferbuyXgetYPromotions()
            }
        }
    }

    /**
     * Loads the first page of general promotions, five items, for the current login.
     */
    internal suspend fun getOfferPagePromotions() {


        // Only the two on-behalf-of statuses send the stored entity id; for example
        // "fos_behalf_of_retailer" with entity id null gives "", and any other status also gives
        // "".
        val entityId = if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            sharedPreferences.getEntityId().orEmpty()
        } else {
            ""
        }

        // Login type code from AppUtils2; the offer loaders and applyCouponToCart all send this
        // value.
        val userLoginType = AppUtils2.getUserLoginTypeCode(sharedPreferences)

        // Requires stored customer segments: `!!` throws NullPointerException when they are null,
        // ending this coroutine before any event is emitted.
        val voucherEligibilityID = sharedPreferences.getOfferCustomerSegments()!!

        when (val offerPagePromotions = offerRepository.getOfferPagePromotions(entityId, userLoginType, voucherEligibilityID, pageSize = 5, pageNumber = 1)) {
            is Either.Right -> {
                setEventValue(promotionsEvent, offerPagePromotions.value)
            }
            is Either.Left -> {
                setEventValue(promotionsErrorEvent, offerPagePromotions.error)
            }
        }
    }
    /**
     * Same inputs as getOfferPagePromotions, page 1 of 5 items, but a different repository call
     * and its own success and error flows.
     */
    internal suspend fun getOfferbuyXgetYPromotions() {

        val entityId = if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            sharedPreferences.getEntityId().orEmpty()
        } else {
            ""
        }

        val userLoginType = AppUtils2.getUserLoginTypeCode(sharedPreferences)

        val voucherEligibilityID = sharedPreferences.getOfferCustomerSegments()!!

        when (val promotionFlashView = offerRepository.getOfferbuyXgetYPromotions(entityId, userLoginType, voucherEligibilityID, pageSize = 5, pageNumber = 1)) {
            is Either.Right -> {
                setEventValue(buyXGetYPromotionsEvent, promotionFlashView.value)
            }
            is Either.Left -> {
                setEventValue(buyXGetYPromotionsErrorEvent, promotionFlashView.error)
            }
        }
    }
    /**
     * Removes one coupon code from the given cart and reports the response or error; removeCoupons
     * is the public entry that picks the cart id.
     */
    internal suspend fun removeCouponFromCart(
        cartId: String,
        couponCode: String
    ) {
        when (val removeCouponFromCart =
            cartRepository.removeCouponFromCart(cartId, couponCode)) {
            is Either.Right -> {
                setEventValue(removeCouponEvent, removeCouponFromCart.value)
            }
            is Either.Left -> {
                setEventValue(removeCouponErrorEvent, removeCouponFromCart.error)
            }
        }
    }

    /**
     * Reports the outlet's task list for the given date; initApiCall passes an empty date.
     */
    internal suspend fun taskList(outletId: String, date: String) {
        when (val outletLandings = fosOutletLandingRepository.getTaskList(outletId,date)) {
            is Either.Right -> {
                setEventValue(taskListEvent, outletLandings.value)
            }
            is Either.Left -> {
                setEventValue(taskListErrorEvent, outletLandings.error)
            }
        }
    }
    /**
     * Applies a coupon code to the given cart; applyCoupons is the public entry that picks the
     * cart id.
     */
    internal suspend fun applyCouponToCart(
        cartId: String,
        couponCode: String
    ) {
        // Despite its name, this value is the login type code from AppUtils2, sent as the third
        // repository argument.
        val locale = AppUtils2.getUserLoginTypeCode(sharedPreferences)
        when (val applyCouponToCart =
            cartRepository.applyCouponToCart(cartId, couponCode, locale)) {
            is Either.Right -> {
                setEventValue(applyCouponEvent, applyCouponToCart.value)
            }
            is Either.Left -> {
                setEventValue(applyCouponErrorEvent, applyCouponToCart.error)
            }
        }
    }
    /**
     * Banners need only the entity id, so unlike the other offer loaders this one does not read
     * the customer segments.
     */
    internal suspend fun getBannerResonse() {

        val entityId = if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            sharedPreferences.getEntityId().orEmpty()
        } else {
            ""
        }

        when (val offerPageBanners = offerRepository.getOfferPageBanners(entityId)) {
            is Either.Right -> {
                setEventValue(bannersEvent, offerPageBanners.value)
            }
            is Either.Left -> {
                setEventValue(bannersErrorEvent, offerPageBanners.error)
            }
        }
    }
    /**
     * Loads the coupons tied to the active cart for the current login.
     */
    internal suspend fun getCouponResponse() {

        // A modify-order cart id wins when hasModifyCartId() is true; otherwise the regular cart
        // id is used, and a missing id becomes "".
        val cartId: String = if (hasModifyCartId()) {
            sharedPreferences.getModifyCartId() ?: ""
        } else {
            sharedPreferences.getCartId() ?: ""
        }

        val entityId = if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            sharedPreferences.getEntityId().orEmpty()
        } else {
            ""
        }

        val userLoginType = AppUtils2.getUserLoginTypeCode(sharedPreferences)

        val voucherEligibilityID = sharedPreferences.getOfferCustomerSegments()!!

        // Passes 1 and 5 positionally, then the cart id chosen above.
        when (val offerCoupons = offerRepository.getOfferPageVNCoupons(entityId, userLoginType, voucherEligibilityID,1, 5, cartId)) {
            is Either.Right -> {
                setEventValue(couponsEvent, offerCoupons.value)
            }
            is Either.Left -> {
                setEventValue(couponsErrorEvent, offerCoupons.error)
            }
        }
    }
    /**
     * Loads the terms for one coupon rule, using the same cart id and login inputs as
     * getCouponResponse plus ruleID.
     */
    internal suspend fun getCouponsPromotions(ruleID: Int) {

        val cartId: String = if (hasModifyCartId()) {
            sharedPreferences.getModifyCartId() ?: ""
        } else {
            sharedPreferences.getCartId() ?: ""
        }

        val entityId = if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            sharedPreferences.getEntityId().orEmpty()
        } else {
            ""
        }

        val userLoginType = AppUtils2.getUserLoginTypeCode(sharedPreferences)

        val voucherEligibilityID = sharedPreferences.getOfferCustomerSegments()!!

        when (val offerCouponsTNC = offerRepository.getOfferPageVNCouponsTNC(entityId, userLoginType, voucherEligibilityID,cartId, ruleID)) {
            is Either.Right -> {
                setEventValue(couponsPromotionsEvent, offerCouponsTNC.value)
            }
            is Either.Left -> {
                setEventValue(couponsPromotionsErrorEvent, offerCouponsTNC.error)
            }
        }
    }

    /**
     * Public entry for applying a coupon, run on IO.
     */
    fun applyCoupons(coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loader is shown before the cart id is read; only a later
            // performGetCartInformation, for example through fetchCartDetails, hides it again.
            setEventValue(loaderEvent, true)
            launch {
                val cartId = if (hasModifyCartId()) {
                    sharedPreferences.getModifyCartId().orEmpty()
                } else {
                    sharedPreferences.getCartId().orEmpty()
                }
                applyCouponToCart(cartId, coupon)
            }
        }
    }

    /**
     * Public entry for a coupon's terms, run on IO; results arrive on couponsPromotionsEvent or
     * couponsPromotionsErrorEvent.
     */
    fun callCouponsTncApi(ruleID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getCouponsPromotions(ruleID)
        }
    }


    /**
     * Parses a banner or promotion link as JSON into BannerURLData with a fresh Gson.
     */
    fun getBannerUrlData(urlData: String): BannerURLData {
        return try {
            GsonBuilder().create().fromJson(urlData, BannerURLData::class.java)

        } catch (e: java.lang.Exception) {
            // On any parse exception, returns an object whose strings are all "" and lists all
            // empty, so callers such as navigateToOfferProducts can read fields without their own
            // try.
            BannerURLData("", "", "", arrayListOf(), "", arrayListOf(), "", "", arrayListOf(), arrayListOf())
        }
    }

    /**
     * Does nothing unless place-order was clicked; fetchCartDetails reloads without that check.
     */
    fun getCartInformation() {
        if(sharedPreferences.getISPlaceOrderClicked() == true) {
            viewModelScope.launch(Dispatchers.IO) {
                performGetCartInformation()
            }
        }
    }

    /**
     * Reloads coupons and promotions, and after a 2000 ms wait the cart when place-order was
     * clicked.
     */
    fun getCoupons() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                getCouponResponse()
            }
            launch {
                getOfferPagePromotions()
            }
            if(sharedPreferences.getISPlaceOrderClicked() == true) {
                // The wait happens only in this branch; the coupon and promotion loads launched
                // above are already running.
                delay(2 * 1000)
                launch {
                    performGetCartInformation()
                }
            }
        }
    }
    /**
     * Loads the current cart, stores its JSON in cartString and emits it; both Right and Left hide
     * the loader.
     */
    suspend fun performGetCartInformation() {
        // A null or empty modify id falls back to the regular cart id; a modify id such as "M1" is
        // used instead.
        val cartDetailsResponse = if (sharedPreferences.getModifyCartId().isNullOrEmpty()) {
            // If the chosen id is null, `?.let` gives null and the null branch below emits
            // nothing, leaving the loader as it was.
            sharedPreferences.getCartId()?.let {
                cartRepository.performGetCartInformation(it)
            }
        } else {
            sharedPreferences.getModifyCartId()?.let {
                cartRepository.performGetCartInformation(it)
            }
        }

        when (cartDetailsResponse) {
            is Either.Right -> {
                val cartResponse: CartDetailsResponse? = cartDetailsResponse.value
                cartResponse?.let {
                    // A serialization failure is logged and stored as "" instead of stopping the
                    // cart event.
                    val cartString = try {
                        Gson().toJson(it)
                    } catch (e: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    this.cartString = cartString
                }
                setEventValue(cartDetailsEvent, cartResponse)
                // Hidden after the cart event, so the screen gets the new cart before the loader
                // goes away.
                setEventValue(loaderEvent, false)
            }
            is Either.Left -> {
                setEventValue(cartErrorEvent, cartDetailsResponse.error)
                setEventValue(loaderEvent, false)
            }
            // No cart id was available, so no call was made and nothing is emitted.
            null -> {}
        }
    }

    /**
     * Runs on viewModelScope's own dispatcher, not IO like applyCoupons; the cart id is chosen the
     * same way as there.
     */
    fun removeCoupons(couponCode: String) {
        viewModelScope.launch {
            setEventValue(loaderEvent, true)
            launch {
                val cartId = if (hasModifyCartId()) {
                    sharedPreferences.getModifyCartId().orEmpty()
                } else {
                    sharedPreferences.getCartId().orEmpty()
                }
                // For an empty code no call is made and the loader is hidden at once.
                if (!couponCode.isNullOrEmpty()) {
                    removeCouponFromCart(cartId, couponCode)
                } else {
                    setEventValue(loaderEvent, false)
                }
            }
        }
    }
    /**
     * Packs the query, voice flag and the tapped promotion or coupon into a Bundle for the product
     * list, then emits PRODUCTLISTPAGE.
     */
    fun openProductListWithOffers(productQueryType: ProductQueryType, promotions: OfferPagePromotions?, coupons: VnOfferPageCoupons?) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putBoolean("is_voice", false)
            putParcelable("offer_promotions", promotions)
            putParcelable("offer_coupons", coupons)
        }
        // Set before the event is emitted, so the bundle is already stored when a collector
        // receives PRODUCTLISTPAGE.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(destinationEvent, VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations.PRODUCTLISTPAGE)
    }
    /**
     * Same as openProductListWithOffers but adds the category int and leaves out is_voice.
     */
    fun openProductListByCategory(productQueryType: ProductQueryType, category: Int, promotions: OfferPagePromotions?, coupons: VnOfferPageCoupons?) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putInt("category", category)
            putParcelable("offer_promotions", promotions)
            putParcelable("offer_coupons", coupons)
        }
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(destinationEvent, VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations.PRODUCTLISTPAGE)
    }
    /** Reloads the cart (after a coupon was applied or removed), whether or not an order was placed. */
    fun fetchCartDetails() {
        // Runs on IO without the place-order check used by getCartInformation.
        viewModelScope.launch(Dispatchers.IO) {
            performGetCartInformation()
        }
    }

    /** Loads the hub's sections again: banners, coupons, promotions and buy-X-get-Y promotions. */
    override fun refreshOffers() {
        // Reloads the four offer sections in parallel with no delay; the cart and the task list
        // are not reloaded.
        viewModelScope.launch(Dispatchers.IO) {
            launch { getBannerResonse() }
            launch { getCouponResponse() }
            launch { getOfferPagePromotions() }
            launch { getOfferbuyXgetYPromotions() }
        }
    }

    /** A home event raised from the hub (the smart list), with the cart's item ids. */
    fun onHomeScreenEvent(event: HomeScreenEvent, payload: ArrayList<Int>) {
        // Passes the event and item ids on to the inherited openSmartListNew.
        openSmartListNew(event, payload)
    }

    /**
     * Delegates to the inherited openLoyaltyVoucher.
     */
    fun navigateToLoyaltyHome() {
        openLoyaltyVoucher()
    }

    /**
     * Opens the product list of an offer: the link of the tapped banner ("url_banner") or, for a
     * promotion, its own linkage, with the promotion or coupon handed to the list.
     */
    fun navigateToOfferProducts(bundle: Bundle, promotions: OfferPagePromotions?, coupons: VnOfferPageCoupons?) {
        // A banner link that is null or "" falls back to the promotion's url_offer_linkage; with
        // neither present the link is "".
        val link = bundle.getString("url_banner").takeUnless { it.isNullOrEmpty() }
            ?: promotions?.url_offer_linkage.orEmpty()
        // A null search value becomes "" in the query.
        val search = getBannerUrlData(link).search
        openProductListWithOffers(ProductQueryType(searchString = search ?: ""), promotions, coupons)
    }

    /**
     * Each call starts its own timer, so two quick calls send "Dismiss" twice, about three seconds
     * after each call.
     */
    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch {
            delay(delayMillis)
            setEventValue(dismissLayoutEvent, "Dismiss")
        }
    }
}
