/*
 * Abstract view model shared by the home-style screens: it turns repository calls for search,
 * auto-suggest, cart, store config, customer details and login into values on the EventFlow and
 * BehaviorStateFlow fields the screens collect, and turns click actions into navigation
 * destinations. Each repository call returns an Either; its helper publishes the Right value on
 * one flow and the Left error string on a matching error flow. Public entry points launch
 * coroutines in viewModelScope, often on Dispatchers.Default, and call private suspend helpers
 * that take the view model as a parameter; every caller passes this same instance. Navigation
 * methods first place their arguments in a static bundle on a coordinator destinations object and
 * then emit the destination, so whoever handles the destination can read arguments set just before
 * it. Preferences supply the login status, cart id, seller id, city and pin code that several
 * methods branch on.
 */
package com.mobile.gro247.base

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.Either.Left
import com.mobile.gro247.Either.Right
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.AnalyticsManager
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.GuestUserLoginDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.MyReportsCoordinatorDestinations
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse
import com.mobile.gro247.model.promotion.cart.SetStoreIdToCart
import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.utility.AppUtils2
import app.logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import performance.PerformanceManager
import java.util.ArrayList
import java.util.HashMap
import com.mobile.gro247.analytics.searchAnalyticsMap

/**
 * Only the Firebase and analytics managers are handed up to BaseAnalyticsViewModel; every other
 * dependency stays private here and is reached by the helpers below through the viewModel
 * parameter.
 */
abstract class BaseHomeViewModel(
    private val searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    private val analyticsManager: AnalyticsManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    private val unboxanalyticsManager: UnboxAnalyticsManager,
    private val firebasePerformanceManager: PerformanceManager,
    private val unBoxAnalyticsRepository: UnBoxAnalyticsRepository

    ) : BaseAnalyticsViewModel(
    firebaseAnalyticsManager,
    analyticsManager,
) {
    // The base package's analytics helpers log through this; subclasses keep their own field of the same name.
    internal val baseFirebaseAnalyticsManager: FirebaseAnalyticsManager get() = firebaseAnalyticsManager

    // Navigation action events
    val navigationEvents = EventFlow<BaseHomeScreenCoordinatorDestinations>()
    /**
     * Carries suggestions from searchProductRepository, while autoSuggestResultEvents on the next
     * line carries suggestions from the unbox search repository.
     */
    val autoSuggestEvents = EventFlow<GetAutoSuggestResponse>()
    val autoSuggestResultEvents = EventFlow<AutoSuggestResponse>()
    /**
     * Shared failure channel for getAutoSuggest and both unbox auto-suggest helpers, so a
     * collector only receives the error text and cannot tell which request failed.
     */
    val errorEvents = EventFlow<String>()
    /**
     * Set in init from the saved login status and set again by setUserColdState or resetSession.
     * Being a state flow, a screen that subscribes later still receives the last status.
     */
    val userColdState = BehaviorStateFlow<UserColdState>()
    val setStoreIdEvents = EventFlow<SetStoreIdToCartResponse>()
    var setStoreIdErrorEvents = EventFlow<String>()
    /**
     * Holds text of the form "city - pin", built by updateCityPinCode.
     */
    val cityPinCodeState = BehaviorStateFlow<String>()
    /** The outlet's loyalty points as the home last saved them, for the drawer's header. */
    val getRewardPoint = BehaviorStateFlow<String>()
    val logoutErrorEvents = EventFlow<String>()
    val logoutEvents = EventFlow<LogoutRetailerResponse>()
    val cartDetailsEvents = EventFlow<CartDetailsResponse>()
    val messageEvents = EventFlow<String>()
    val notificationCountEvents = EventFlow<Int>()
    /**
     * JSON of the last cart fetched by performCartInformation. It stays "" before the first fetch
     * and is reset to "" when Gson fails; openOfferOrPersonalization forwards it to the offer
     * personalization screen.
     */
    var cartString: String = ""
    val storeConfigEvents = EventFlow<StoreConfigItems>()
    val storeConfigErrorEvents = EventFlow<String>()
    /** The last store config fetched, which the drawer's language list reads. */
    var storeConfigData: StoreConfigItems? = null
    val updateCustomerEvents = EventFlow<UpdateCustomerDataResponse>()
    val updateCustomerErrorEvents = EventFlow<String>()
    val termsConditionEvents = EventFlow<TermsCondition>()
    var customerDetailsErrorEvents = EventFlow<String>()
    val customerDetailsEvents = EventFlow<CustomerDetails>()
    val cmsBlockEvents = EventFlow<CmsBlockResponse>()
    val searchFallbackEvents = EventFlow<SearchWithFallbackResponce>()
    val searchFallbackErrorEvents = EventFlow<String>()
    val searchStringEvents = EventFlow<String>()
    val searchErrorEvents = EventFlow<String>()
    val unBoxAutoSuggestState = BehaviorStateFlow<AutoSuggestResponse>()
    /**
     * Shared between performUnBoxAutoSuggest and performUnBoxAutoSuggestValidate. Each clears it
     * before building its request, so two requests running at once work on the same list.
     */
    var filterList: ArrayList<String> = arrayListOf()
    val deviceTrackingEvents = EventFlow<DeviceTrackingDetailsResponse>()
    var deviceTrackingErrorEvents = EventFlow<String>()
    /**
     * Performance trace timing how long unbox suggestions take to arrive. unBoxAutoSuggest
     * replaces and starts it, and performUnBoxAutoSuggest stops it on success.
     */
    private var searchTrace: Trace? = null

    /**
     * The trace is only created here and is not started. The two calls after it read preferences,
     * so userColdState and cityPinCodeState already hold values before any screen starts
     * collecting.
     */
    init {
        searchTrace = firebasePerformanceManager.createTrace("SEARCH_RESULT_UI")
        setUserColdState()
        updateCityPinCode()
    }


    /**
     * Publishes the suggestion response on autoSuggestEvents and logs it. A failure goes to the
     * shared errorEvents flow and the error log.
     */
    internal suspend fun getAutoSuggest(viewModel: BaseHomeViewModel, text: String) {
        when (val response = viewModel.searchProductRepository.getAutoSuggest(text)) {
            is Right -> {
                viewModel.setEventValue(viewModel.autoSuggestEvents, response.value)
                ErrorLogger.log(" Get Auto Suggest Response", response.value)
            }

            is Left -> {
                viewModel.setEventValue(viewModel.errorEvents, response.error)
                ErrorLogger.logError(" Get Auto Suggest Error Response " + response.error)
            }
        }
    }


    /**
     * On failure the error text is sent to the general messageEvents flow; there is no
     * CMS-specific error flow.
     */
    private suspend fun getCmsBlockVersion(viewModel: BaseHomeViewModel, block: String) {
        when (val response = viewModel.promotionRepository.getCmsBlockVersion(block)) {
            is Right -> {
                viewModel.setEventValue(viewModel.cmsBlockEvents, response.value)

            }

            is Left -> {
                viewModel.setEventValue(viewModel.messageEvents, response.error)

            }
        }
    }

    /**
     * Writes to this instance's own fields instead of the viewModel parameter's fields; every
     * caller passes this, so both refer to the same object. A Right with a null value publishes
     * nothing and keeps the previous storeConfigData.
     */
    internal suspend fun getStoreConfigDetails(viewModel: BaseHomeViewModel) {
        val response = viewModel.promotionRepository.getStoreConfig()
        when (response) {
            is Right -> {
                response.value?.let { storeConfigData = it; setEventValue(storeConfigEvents, it) }
            }
            is Left -> {
                setEventValue(storeConfigErrorEvents, response.error)
            }
        }
    }

    /**
     * Without a saved cart id, both let blocks are skipped, so no request is made and nothing is
     * emitted. On success, cartString is refreshed only when the value is non-null, but
     * cartDetailsEvents receives the value even when it is null.
     */
    internal suspend fun performCartInformation(viewModel: BaseHomeViewModel) {
        viewModel.sharedPreferences.cartId
            ?.let { viewModel.cartRepository.performGetCartInformation(it) }
            ?.let { response ->
                when (response) {
                    is Either.Right -> {
                        response.value?.let {
                            var cartJson: String
                            try {
                                cartJson = Gson().toJson(it)
                            } catch (e: Exception) {
                                ErrorLogger.logError("object conversion issue")
                                cartJson = ""
                            }
                            viewModel.cartString = cartJson
                        }
                        viewModel.setEventValue(viewModel.cartDetailsEvents, response.value)
                    }
                    is Either.Left -> setEventValue(messageEvents, response.error)
                }
            }
    }


    /**
     * Publishes only the customer object nested at data.data.customer. Errors go to
     * customerDetailsErrorEvents.
     */
    private suspend fun performGetDetails(viewModel: BaseHomeViewModel) {
        when (val response = viewModel.loginRepository.getCustomerDetails()) {
            is Right -> {
                val data = response.value
                viewModel.setEventValue(viewModel.customerDetailsEvents, data.data.customer)
            }

            is Left -> viewModel.setEventValue(viewModel.customerDetailsErrorEvents, response.error)
        }
    }

    /**
     * The user group filter value from preferences is turned into the facet filter list by
     * UnBoxUtils. The trace is stopped only on success; after a failure it keeps running until
     * unBoxAutoSuggest replaces it.
     */
    private suspend fun performUnBoxAutoSuggest(
        viewModel: BaseHomeViewModel,
        filterAuto: HashMap<String, Any>
    ) {
        val filter: String = UnBoxUtils.userGroupFilterValue(viewModel.sharedPreferences)
            viewModel.filterList.clear()

        if("viup".equals("th", true) && !viewModel.sharedPreferences.isFOSLogin) {
            viewModel.filterList.add("isControlledProduct:${viewModel.sharedPreferences.isFOSLogin}")
        }
            when (val response = viewModel.unBoxSearchRepository.getAutoSuggest(filterAuto,
                UnBoxUtils.getFilterListAutoSuggetion(filter), viewModel.filterList)) {
                is Right -> {
                    viewModel.searchTrace?.let { viewModel.firebasePerformanceManager.stopTrace(it) }
                    viewModel.setEventValue(viewModel.autoSuggestResultEvents, response.value)
                }
                is Left -> viewModel.setEventValue(viewModel.errorEvents, response.error)
            }
    }

    /**
     * Sends the same request as performUnBoxAutoSuggest, with two differences: success goes to the
     * state flow unBoxAutoSuggestState, so the latest result stays readable, and the search trace
     * is never touched.
     */
    private suspend fun performUnBoxAutoSuggestValidate(
        viewModel: BaseHomeViewModel,
        filterAuto: HashMap<String, Any>
    ) {
        val filter: String = UnBoxUtils.userGroupFilterValue(viewModel.sharedPreferences)
        viewModel.filterList.clear()
        if("viup".equals("th", true) && !viewModel.sharedPreferences.isFOSLogin) {
            viewModel.filterList.add("isControlledProduct:${viewModel.sharedPreferences.isFOSLogin}")
        }
        when (val response = viewModel.unBoxSearchRepository.getAutoSuggest(
            filterAuto, UnBoxUtils.getFilterListAutoSuggetion(filter), viewModel.filterList)) {
            is Right -> {
                viewModel.setStateValue(
                    viewModel.unBoxAutoSuggestState,
                    response.value
                )
            }
            is Left -> viewModel.setEventValue(viewModel.errorEvents, response.error)
        }
    }


    /**
     * Forwards the three filter arguments unchanged. Results go to searchFallbackEvents and errors
     * to searchFallbackErrorEvents.
     */
    private suspend fun performUnboxSearchWithFallback(
        viewModel: BaseHomeViewModel,
        filter: HashMap<String, Any>,
        filterList : ArrayList<String>,
        facetList : List<String>
    ) {
        when (val response = viewModel.unBoxSearchRepository.getSearchWithFallback(filter, filterList, facetList)) {
            is Right -> viewModel.setEventValue(viewModel.searchFallbackEvents, response.value)
            is Left -> viewModel.setEventValue(viewModel.searchFallbackErrorEvents, response.error)
        }
    }

    /**
     * The repository response goes to logoutEvents and the error to logoutErrorEvents. Screens
     * collect these to finish signing out.
     */
    internal suspend fun revokeCustomerToken(viewModel: BaseHomeViewModel) {
        when (val response = viewModel.loginRepository.revokeCustomerToken()) {
            is Right -> viewModel.setEventValue(viewModel.logoutEvents, response.value)
            is Left -> viewModel.setEventValue(viewModel.logoutErrorEvents, response.error)
        }
    }

    /**
     * Without a cart id, no request is made. A Right counts as success only when
     * data.setStoreIdToCart is non-null. Otherwise the first error's msg is sent on
     * setStoreIdErrorEvents, or "" when the errors list is null or empty. For example, a body with
     * data null and errors [{msg:"x"}] emits "x".
     */
    private suspend fun setStoreIDToCart(viewModel: BaseHomeViewModel) {
        var data:  SetStoreIdToCart? = null
        viewModel.sharedPreferences.cartId
            ?.let { viewModel.promotionRepository.setStoreIdToCart(it) }
            ?.let { response ->
                when (response) {
                    is Either.Right -> {
                        println(">>>>>>:::::::" + response.value)
                        response.value?.data?.let { data = it.setStoreIdToCart }
                        if (data != null)
                            viewModel.setEventValue(viewModel.setStoreIdEvents, response.value)
                        else
                            viewModel.setEventValue(viewModel.setStoreIdErrorEvents, response.value?.errors?.getOrNull(0)?.msg.orEmpty())
                    }
                    is Either.Left -> setEventValue(setStoreIdErrorEvents, response.error)
                }
            }
    }


    /**
     * saveCustomerLocalizationData passes its language code in as mobileNo. After a success, the
     * returned first name is saved to preferences; when it is null or empty, "" is saved instead.
     */
    private suspend fun updateCustomerData(viewModel: BaseHomeViewModel, mobileNo: String) {
        when (val response = viewModel.promotionRepository.updateCustomerData(mobileNo)) {
            is Right -> {
                viewModel.setEventValue(viewModel.updateCustomerEvents, response.value)
                var userName = ""
                if ((response.value.data.updateCustomer?.customer?.firstname.isNullOrEmpty()))
                    userName = ""
                else userName = response.value.data.updateCustomer?.customer?.firstname.toString()
                viewModel.sharedPreferences.saveUserFirstName(userName)
            }
            is Left -> viewModel.setEventValue(viewModel.updateCustomerErrorEvents, response.error)
        }
    }

    /**
     * Each emission of the notifications flow publishes its size, so the count follows the
     * database for as long as viewModelScope lives. Every call starts one more collector.
     */
    fun getNotificationCount(preferences: Preferences) {
        viewModelScope.launch(Dispatchers.Default) {
            notificationDatabaseRepository.getNotificationsAlertsData(preferences).collect{
                setEventValue(notificationCountEvents, it.size)
            }
        }
    }

    /**
     * Runs the fetch in a child coroutine. Results arrive on storeConfigEvents or
     * storeConfigErrorEvents.
     */
    fun getStoreConfigInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            launch { getStoreConfigDetails(this@BaseHomeViewModel) }
        }
    }

    fun languageSelection(languageName: String, languageCode: String) {
        viewModelScope.launch (Dispatchers.Default){
            launch { setLanguage(languageName, languageCode) }
        }
    }

    /**
     * Signs the user out of the analytics manager and logs a "log_out" event with the
     * not-logged-in bundle.
     */
    fun logoutAnalytics() {
        viewModelScope.launch(Dispatchers.Default) {
                analyticsManager.logout()
            firebaseAnalyticsManager.logEvent("log_out", AnalyticsBundles.buildNotLoggedInBundle())
        }
    }

    /**
     * Sends the language name to the unbox analytics manager. The analytics manager then receives
     * both the name and the code as custom attributes.
     */
    private suspend fun setLanguage(languageName: String, languageCode: String) {
        // Set current user language
        unboxanalyticsManager.withFallbackName(languageName)
        analyticsManager.setCustomAttributes(((mapOf("language" to languageName, "code" to languageCode))))
    }

    /**
     * Only userStatus "1" or "2" reaches the cart. Any other status opens guest login with entry
     * type "7".
     */
    fun navigateToCart() {
        if(sharedPreferences.userStatus == "1" || sharedPreferences.userStatus == "2") {
            setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.CART_SCREEN)
        } else {
            navigateToGuestLogin("7")
        }
    }

    /**
     * The bundle must be assigned before the event is emitted, because the destination's handler
     * reads GuestUserLoginDestinations.bundle when it acts on the event.
     */
    fun navigateToGuestLogin(pageValue: String) {
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", pageValue)
        GuestUserLoginDestinations.bundle = bundle
        setEventValue(
            navigationEvents,
            BaseHomeScreenCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST
        )
    }

    /**
     * Reads only the first shipping entry, so orderDetails must have at least one. The saved
     * address joins street, city and region with commas; for example, "12 Main St", "Pune" and
     * "MH" give "12 Main St,Pune,MH". The reorder flag is set before MODIFY_CART is emitted.
     */
    fun openModifyCart(cartId: String, orderDetails: OrderDetails) {
        sharedPreferences.saveModifyDate(orderDetails.estimated_delivery_date)
        var modifyString = ""
        modifyString += orderDetails.shipping[0].street + ","
        modifyString += orderDetails.shipping[0].city + ","
        modifyString += orderDetails.shipping[0].region
        sharedPreferences.saveModifyAddress(modifyString)
        sharedPreferences.saveModifyName(orderDetails.shipping[0].name)
        sharedPreferences.setIsReorderScreen(true)
            setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MODIFY_CART)
    }

    /**
     * The launch URL is the environment's my_reports_url value with the user token appended
     * directly after it.
     */
    fun openMyReports() {
        val bundle = Bundle()
        bundle.putString("launchurl", BuildConfigConstants.env.get("my_reports_url") + "${sharedPreferences.userToken}")
        MyReportsCoordinatorDestinations.singlebundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MY_REPORTS)
    }

    /**
     * Navigates to NORESULTPAGE with the typed text, then logs a search with item count 0, an
     * empty sort and search type "Keyboard".
     */
    fun onSearchSubmitted(searchString: String) {

        val bunudle = Bundle()
        bunudle.putSerializable("search_string", searchString)
        BaseHomeScreenCoordinatorDestinations.bundle = bunudle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.NORESULTPAGE)
        viewModelScope.launch(Dispatchers.Default) {
                searchAnalytic(this@BaseHomeViewModel, 0, "", searchString, "Keyboard")
        }
    }

    /**
     * Bundles the query type together with the flags the product list reads, then emits PLP.
     */
    fun openProductList(productQueryType: ProductQueryType, isSuggestedItem: Boolean = false) {
        val bunudle = Bundle()
        bunudle.putSerializable("product_filter_key", productQueryType)
        bunudle.putSerializable("brand_id", productQueryType)
        bunudle.putSerializable("is_from", true)
        bunudle.putSerializable("is_suggested_item", isSuggestedItem)
        HomeScreenCoordinatorDestinations.bundle = bunudle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.PLP)
    }

    /**
     * Guest login with entry type "3" and partial_user_type false. openPartialGuestLogin below
     * takes its entry type from the caller and sets the flag to true.
     */
    fun openGuestLogin(){
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", "3")
        bundle.putBoolean("partial_user_type",false)

        GuestUserLoginDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }
    fun openPartialGuestLogin(pageValue: String){
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", pageValue)
        bundle.putBoolean("partial_user_type",true)
        GuestUserLoginDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }

    fun openMobileRegistration(bundle: Bundle) {
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_SCREEN)
    }

    fun openMobileRegistrationStatus(bundle: Bundle) {
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_STATUS_SCREEN)
    }

    fun openAccount() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.ACCOUNT_SCREEN)
    }

    fun openCustomerService() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.CUSTOMER_SERVICE_SCREEN)
    }

    fun openFosLogin() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.FOS_LOGIN)
    }

    fun openSupportFreshDesk() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SUPPORT_TO_FRESH_DESK)
    }

    fun  openHomeAppIcon() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.HOMEAPPICON)
    }

    fun openHomePostLogout() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.HOME_POST_LOGOUT)
    }

    fun openHome() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.HOME)
    }

    fun openLogin() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.LOGIN)
    }

    // The offers screens' click actions (part offers).
    open fun navigateToLogin() = openLogin()
    /**
     * One-line aliases that map the offers screens' actions onto the open, login and logout
     * methods in this class.
     */
    fun navigateToLoginPartial(pageValue: String) = openPartialGuestLogin(pageValue)
    fun navigateToDashboard() = openHome()
    fun navigateToFOSLogin() = openFosLogin()
    fun logOutFOS() = openFosLogin()
    fun logOutCustomer() = openHomePostLogout()
    fun onCloseClicked() = openHome()
    fun logout() = logoutAnalytics()
    /** Revokes the signed-in customer's token. */
    fun clearSession() = callRevokeCustomerToken()
    fun getCLearOrderSummary() = clearModifyOrder()
    fun updateStoreSelection(languageName: String, languageCode: String) = languageSelection(languageName, languageCode)
    /** Reloads the offers; the offers screens' view models load theirs. */
    open fun refreshOffers() {}
    fun fetchOffers(storeCode: String) = refreshOffers()

    fun openLoyaltyVoucher() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN)
    }

    fun openMore() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MORE)
    }

    fun openMyInvoice() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.MY_INVOICE)
    }

    fun openNotifications() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.NOTIFICATION_SCREEN)
    }

    fun openOffers() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.OFFERS)
    }

    fun openOrders() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.ORDER_SCREEN)
    }

    fun openScanProducts() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SCAN_PRODUCTS)
    }

    /**
     * Assigns an empty bundle so a voice_keyword left by an earlier openVoiceSearch does not reach
     * the search screen.
     */
    fun openSearch() {
        HomeScreenCoordinatorDestinations.bundle = Bundle()
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN)
    }

    /**
     * Uses the same SEARCH_SCREEN destination as openSearch, but the bundle carries the spoken
     * keyword under voice_keyword.
     */
    fun openVoiceSearch(string: String) {
        val bundle = Bundle()
        bundle.putSerializable("voice_keyword", string)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN)
    }

    /**
     * Passes the home event and the cart item ids. openSmartListNew builds the same bundle but
     * emits SMARTLIST_NEW.
     */
    fun openSmartListPlp(event: HomeScreenEvent, cartItemList: ArrayList<Int>) {
        val bunudle = Bundle()
        bunudle.putSerializable("home_event", event)
        bunudle.putIntegerArrayList("arraylist", cartItemList)
        HomeScreenCoordinatorDestinations.bundle = bunudle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SMART_LIST_PLP)
    }

    fun openSmartListNew(event: HomeScreenEvent, cartItemList: ArrayList<Int>) {
        val bunudle = Bundle()
        bunudle.putSerializable("home_event", event)
        bunudle.putIntegerArrayList("arraylist", cartItemList)
        HomeScreenCoordinatorDestinations.bundle = bunudle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SMARTLIST_NEW)
    }

    fun openShopByCategory() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SHOP_BY_CATEGORY)
    }

    fun openYourGro() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.YOUR_GRO_SCREEN)
    }

    /**
     * Only login status "1" or "2" gets offers; anyone else goes to guest login with entry type
     * "8". When AppUtils2 enables personalization, the cached cartString is bundled for the
     * personalization screen; otherwise the plain offers screen opens.
     */
    fun openOfferOrPersonalization(){
        if((sharedPreferences.userLoginStatus == "1" || sharedPreferences.userLoginStatus == "2")) {
            if(AppUtils2.isOfferPersonalizationEnabled()) {
                val bundle = Bundle()
                bundle.putString("cart_string", cartString)
                BaseHomeScreenCoordinatorDestinations.bundle = bundle
                setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.OFFER_PERSONALIZATION)
            } else {
                openOffers()
            }
        } else {
            navigateToGuestLogin("8")
        }
    }

    fun openFosLandingPage(){
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.FOS_LANDING_PAGE)
    }

    /**
     * The identifier selects which content the repository returns. The terms content goes on
     * termsConditionEvents and failures go to messageEvents.
     */
    suspend fun performContent(identifier: String) {
        when (val response = searchProductRepository.performGetTermsCondition(identifier)) {
            is Right -> {
                setEventValue(termsConditionEvents, response.value)
            }
            is Left -> setEventValue(messageEvents, response.error)
        }
    }

    /**
     * Runs updateCustomerData, which also stores the returned first name in preferences.
     */
    fun saveCustomerLocalizationData(defaultLangCode: String) {
        viewModelScope.launch(Dispatchers.Default) {
            launch { updateCustomerData(this@BaseHomeViewModel, defaultLangCode) }
        }
    }

    /**
     * A Left sends its error string on deviceTrackingErrorEvents.
     */
    suspend  fun deviceTrackingDetailsAPI(deviceTrackingData: DeviceTrackingData) {
        when (val response = loginRepository.deviceTrackingDetails(deviceTrackingData)) {
            is Right -> {
                val data = response.value
                if (data == null)
                    setEventValue(deviceTrackingErrorEvents, data)
                else
                    setEventValue(deviceTrackingEvents, data)
            }
            is Left -> setEventValue(deviceTrackingErrorEvents, response.error)
        }
    }

    /**
     * The filter map is built from the typed text and "sellers:" followed by the seller id; for
     * example, seller id "42" gives "sellers:42", and a null id gives "sellers:".
     */
    fun unBoxAutoSuggest(searchString: String, userGroup: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // A fresh trace starts before each request, and performUnBoxAutoSuggest stops it only
            // when suggestions come back.
            searchTrace = firebasePerformanceManager.createTrace("SEARCH_RESULT_UI")
            searchTrace?.let { firebasePerformanceManager.startTrace(it) }
            val filterList =arrayListOf<String>()
            if("viup".equals("th", true) && !sharedPreferences.isFOSLogin) {
                filterList.add("isControlledProduct:${sharedPreferences.isFOSLogin}")
            }
            val filterAuto: HashMap<String, Any> = UnBoxUtils.autoSearch(searchString, "sellers" + ":" + sharedPreferences.sellerID.orEmpty())
            performUnBoxAutoSuggest(this@BaseHomeViewModel, filterAuto)
        }
    }
    /**
     * Logs a "deactivation" event whose "updates" parameter is "Yes" when promotions are received
     * and "No" otherwise.
     */
    fun firebaseDeactivationAnalytics(
        receivePromotions: Boolean,
    ) {
        viewModelScope.launch (Dispatchers.Default){
            val params = Bundle()
            try {
                params.putString("updates", (if (receivePromotions) "Yes" else "No"))
                val options = Bundle()
            } catch (ignored: Exception) {
            }
            firebaseAnalyticsManager.logEvent("deactivation", params)
        }
    }

    /**
     * Builds the same search and seller filter as unBoxAutoSuggest, but the result lands in
     * unBoxAutoSuggestState and no trace is started.
     */
    fun unBoxAutoSuggestValidator(searchString: String, userGroup: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val filterAuto: HashMap<String, Any> = UnBoxUtils.autoSearch(searchString, "sellers"+":"+ sharedPreferences.sellerID.orEmpty())
            performUnBoxAutoSuggestValidate(this@BaseHomeViewModel, filterAuto)
        }
    }

    /**
     * The profile update type decides the contents of the "profile_update" event bundle.
     */
    fun firebaseProfileUpdateAnalytics(profileUpdateType: ProfileUpdateType) {
        viewModelScope.launch(Dispatchers.Default) {
            firebaseAnalyticsManager.logEvent(
                "profile_update",
                AnalyticsBundles.buildProfileUpdateBundle(profileUpdateType)
            )
        }
    }

    /**
     * Private overload that forwards to the public searchAnalytic on context, which
     * onSearchSubmitted passes in as this view model.
     */
    private suspend fun searchAnalytic(
        context: BaseHomeViewModel, entryPosition: Int,
        sorted_By: String, search_Keyword:String, searchtype: String) {
        context.searchAnalytic(entryPosition, sorted_By, search_Keyword, searchtype)
    }

    fun unBoxSearchWithFallback(searchString :String){
        viewModelScope.launch(Dispatchers.Default) {
           performUnboxSearchWithFallback(this@BaseHomeViewModel, hashMapOf(),
               arrayListOf(), listOf())
        }
    }

    /** Publishes the outlet's points that [preferences] hold. */
    fun refreshUserDetails(preferences: Preferences) = setStateValue(getRewardPoint, preferences.getYourGroPoints())

    /**
     * Publishes only when the city or the pin code is non-empty; otherwise the state keeps its
     * earlier value. A pin shorter than 5 characters is left out: city "Pune" with pin "4110"
     * gives "Pune - ", and with pin "411001" gives "Pune - 411001".
     */
    fun updateCityPinCode() {
        if((!sharedPreferences.city.isNullOrEmpty()) || (!sharedPreferences.pinCode.isNullOrEmpty()))
            setStateValue(cityPinCodeState, "${sharedPreferences.city.orEmpty()} - ${if((sharedPreferences.pinCode?.length ?: 0) >= 5) sharedPreferences.pinCode else ""}")
    }

    /**
     * Maps the saved login status to a cold state: "1" logged in, "2" partially registered, "3"
     * unregistered, "4" incomplete partial registration. Null or any other value means a guest.
     */
    fun setUserColdState() {
        when {
            "2".equals(sharedPreferences.userLoginStatus, true) -> {
                setStateValue(userColdState, UserColdState.PARTIALLY_REGISTER)
            }
            "1".equals(sharedPreferences.userLoginStatus, true) -> {
                setStateValue(userColdState, UserColdState.LOGGEDINUSE)
            }
            "3".equals(sharedPreferences.userLoginStatus, true) -> {
                setStateValue(userColdState, UserColdState.UNREGISTERUSER)
            }
            "4".equals(sharedPreferences.userLoginStatus, true) -> {
                setStateValue(userColdState, UserColdState.PATIALLY_UNCOMPLETE_REGISTATION)
            }
            else -> setStateValue(userColdState, UserColdState.GUESTUSER)
        }
    }

    /**
     * Loads content on Dispatchers.Default through performContent.
     */
    fun getContent(identifier: String) {
        viewModelScope.launch(Dispatchers.Default) {
            performContent(identifier)
        }
    }

    /**
     * Writes the page name and category to the error logger from the main scope.
     */
    fun logGlobalInfo(pagename: String, category: String) {
        viewModelScope.launch {
            ErrorLogger.log(pagename, category)
        }
    }

    /**
     * Resets the stored age consent to false.
     */
    fun clearAgeConsent() {
        sharedPreferences.saveageConstent(false)
    }

    /**
     * The outcome arrives on logoutEvents or logoutErrorEvents.
     */
    fun callRevokeCustomerToken() {
        viewModelScope.launch {
            launch { revokeCustomerToken(this@BaseHomeViewModel) }
        }
    }

    /**
     * The customer arrives on customerDetailsEvents, or the error on customerDetailsErrorEvents.
     */
    fun checkUserDetails() {
        viewModelScope.launch {
            performGetDetails(this@BaseHomeViewModel)
        }
    }

    fun saveModifyOnCart(status: Boolean) {
        sharedPreferences.saveModifyOnCart(status)
    }

    fun clearModifyOrder() {
        sharedPreferences.modifyOrderClear()
    }

    /**
     * Runs deviceTrackingDetailsAPI in viewModelScope. Its result arrives on deviceTrackingEvents
     * or deviceTrackingErrorEvents.
     */
    fun deviceTracking(deviceTrackingData: DeviceTrackingData) {
        viewModelScope.launch {
            deviceTrackingDetailsAPI(deviceTrackingData)
        }
    }

    fun publishSearchString(searchString: String) {
        setEventValue(searchStringEvents, searchString)
    }

    /**
     * Fetches the CMS block for the identifier. The block is published on cmsBlockEvents and a
     * failure goes to messageEvents.
     */
    fun getCmcBlock(identifier: String) {
        viewModelScope.launch {
            getCmsBlockVersion(this@BaseHomeViewModel, identifier)
        }
    }

    /**
     * True only when preferences hold a non-empty modify cart id.
     */
    fun hasModifyCartId(): Boolean = !sharedPreferences.modifyCartId.isNullOrEmpty()

    fun getModifyOnCart(): Boolean? {
        return sharedPreferences.modifyOnCart
    }

    /**
     * Sends the same four values to both analytics managers, "Searched" as a map and "search" as a
     * Firebase bundle, and only then clears the saved voice key.
     */
    fun searchAnalytic(item_count: Int, sorted_By: String, search_Keyword: String, searchtype: String) {
        viewModelScope.launch {
            launch {
                analyticsManager.trackEvent(
                    "Searched",
                    searchAnalyticsMap(item_count, sorted_By, search_Keyword, searchtype)
                )
                firebaseAnalyticsManager.logEvent(
                    "search",
                    AnalyticsBundles.buildSearchBundle(item_count, sorted_By, search_Keyword, searchtype)
                )
                sharedPreferences.clearISVoiceKey()
            }
        }
    }

    /** Asks again for the saved cart; its details come on cartDetailsEvents. */
    fun refreshCart() {
        viewModelScope.launch {
            performCartInformation(this@BaseHomeViewModel)
        }
    }

    /**
     * The outcome arrives on setStoreIdEvents or setStoreIdErrorEvents.
     */
    fun setStoreId() {
        viewModelScope.launch {
            setStoreIDToCart(this@BaseHomeViewModel)
        }
    }

    /**
     * Expects sellerID to be set, since it is read with !! below. The filter list holds the user
     * group, "sellers:<id>" and, when categoryPath is non-empty,
     * "categoryPathWithComma_uFilter:<path>". The customer group uid stands as the user id, or "0"
     * when it is empty. Dimensions request page 1 and carry the unbox tracker's user id.
     */
    fun unBoxSearchWithFallback(categoryPath: String, searchString: String) {
        viewModelScope.launch {
            val userGroup = UnBoxUtils.userGroupFilterValue(sharedPreferences)
            val userId = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) "0" else sharedPreferences.getCustomerGroupUId()!!
            val pLPfileds = UnBoxUtils.PLPfileds(userId, sharedPreferences.sellerID)
            val filterList = ArrayList<String>()
            filterList.add(userGroup)
            filterList.add("sellers:" + sharedPreferences.sellerID!!)
            if (categoryPath.isNotEmpty()) {
                filterList.add("categoryPathWithComma_uFilter:$categoryPath")
            }
            val dimensions = UnBoxUtils.getSearchWithFallback(
                1,
                searchString,
                pLPfileds,
                unboxanalyticsManager.buildTracker().getUserId(),
                userId,
                sharedPreferences.sellerID
            )
            val getRangeFilters =
                UnBoxUtils.getFacetRange(
                    sharedPreferences.sellerID!!,
                    userId
                )
            performUnboxSearchWithFallback(this@BaseHomeViewModel, dimensions, filterList, getRangeFilters)
        }
    }

    // The product list and smart list bases' session-expiry logout (with logout, clearSession and the
    // navigateTo... calls the offers part's block holds).
    fun clearLocalData() {
        // Clears the age consent and the modify-order data in preferences. Neither call touches
        // the token, which clearSession revokes separately.
        clearAgeConsent()
        clearModifyOrder()
    }

    /** The signed-out user is a guest again. */
    fun resetSession() = setUserColdState()

    /** logoutClear drops the session's city; the city picked on the location screen stands again. */
    fun restoreSelectedCity() {
        // The city is saved before updateCityPinCode runs, so cityPinCodeState is rebuilt from the
        // restored city.
        sharedPreferences.saveCity(sharedPreferences.getSelectedCity())
        updateCityPinCode()
    }
}
