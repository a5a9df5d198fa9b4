/*
 * Shared home-screen view-model logic. It turns user actions into navigation events, repository
 * calls and analytics logs, and exposes outcomes through EventFlow and BehaviorStateFlow fields
 * that the screen observes. Data methods launch a coroutine in viewModelScope, often on
 * Dispatchers.Default, and call a suspend helper that unwraps the repository's Either, sending
 * Right to a result flow and Left to a matching error flow. Navigation methods first put their
 * arguments in a Bundle on a shared destinations object, then emit the destination, so the
 * arguments are in place when the event is seen. The stored login status in Preferences sets the
 * cold state at construction and decides whether the cart and offer screens open or guest login is
 * requested instead.
 */
package com.mobile.gro247.newux.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseAnalyticsViewModel
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.GuestUserLoginDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Abstract base: subclasses may override the open navigation methods, locationEvents and the
 * modify-cart helpers. Both analytics managers go to BaseAnalyticsViewModel and are also called
 * directly by the logging methods at the end of the class.
 */
abstract class BaseHomeNewViewModel(
    private val searchRepository: SearchProductRepository,
    internal val preferences: Preferences,
    private val cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    private val analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val notificationRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    private val registrationRepository: RegistrationRepository,
) : BaseAnalyticsViewModel(
    firebaseAnalyticsManager,
    analyticsManager
) {

    /**
     * Target of every open* method; the destination is emitted only after any Bundle it needs has
     * been stored on the destinations object.
     */
    val navigationEvents: EventFlow<BaseHomeScreenCoordinatorDestinations?> = EventFlow()
    val autoSuggestEvents: EventFlow<GetAutoSuggestResponse> = EventFlow()
    val autoSuggestErrors: EventFlow<String?> = EventFlow()

    /**
     * Filled from the stored login status, once in init and again on each updateUserColdState
     * call.
     */
    val userColdState:BehaviorStateFlow<UserColdState> = BehaviorStateFlow()
    val setStoreIdResult: EventFlow<SetStoreIdToCartResponse> = EventFlow()
    /**
     * Receives both repository failures and the message from a successful call that returned no
     * setStoreIdToCart data, so observers get both kinds here.
     */
    var storeIdErrors: EventFlow<String?> = EventFlow()
    /**
     * Set by updateCityPinText; stays unset when neither a city nor a pin code is stored.
     */
    val locationText: BehaviorStateFlow<String?> = BehaviorStateFlow()
    val logoutErrors: EventFlow<String?> = EventFlow()
    val webCitiesEvents: EventFlow<WebCities?> = EventFlow()
    val logoutResponse: EventFlow<LogoutRetailerResponse?> = EventFlow()
    val cartDetailsEvents: EventFlow<CartDetailsResponse?> = EventFlow()

    /**
     * Starts empty and is rewritten by performCartInformation on each successful fetch with
     * non-null details; openOfferPersonalization passes its current value on as cart_string.
     */
    var cartDetailsJson: String = ""
    /**
     * Assigned only in locationUpdate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Assigned inside the coroutine started by locationUpdate, so it is not ready when
     * locationUpdate returns.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Shared by cart fetch failures and terms-content failures, so an observer cannot tell which
     * call failed.
     */
    internal val errorMessages: EventFlow<String?> = EventFlow()
    val counterEvents: EventFlow<Int> = EventFlow()

    val storeConfigEvents: EventFlow<StoreConfigItems?> = EventFlow()
    private val storeConfigErrors: EventFlow<String?> = EventFlow()

    val updateCustomerEvents: EventFlow<UpdateCustomerDataResponse?> = EventFlow()
    private val updateCustomerErrors: EventFlow<String?> = EventFlow()

    val termsConditionEvents: EventFlow<TermsCondition?> = EventFlow()
    private val termsConditionErrors: EventFlow<String?> = EventFlow()
    var customerDetailsErrors: EventFlow<String?> = EventFlow()
    val customerDetailsEvents: EventFlow<CustomerDetails?> = EventFlow()
    val cmsBlockEvents: EventFlow<CmsBlockResponse?> = EventFlow()
    val policyConsentEvents: EventFlow<AddPolicyConsentForRetailer?> = EventFlow()

    val policyConsentAcceptEvents:EventFlow<AddPolicyConsentForRetailer?> = EventFlow()
    val policyConsentLaterEvents:EventFlow<AddPolicyConsentForRetailer?> = EventFlow()
    private var cmsErrors: EventFlow<String?> = EventFlow()
    private var policyErrors: EventFlow<String?> = EventFlow()

    val cmsBlackoutEvents: EventFlow<CmsBlockResponse?> = EventFlow()
    /**
     * Delay, in milliseconds, used by hideCartDelayedErrorOrSuccessLayout before the dismiss
     * event.
     */
    private val layoutDismissDelayMs = 3_000L
    var layoutDismissEvents: EventFlow<String> = EventFlow()


    val cmsPrivacyEvents: EventFlow<CmsBlockResponse?> = EventFlow()

    val geoLocationEvents: EventFlow<GeoLocationResponse?> = EventFlow()
    /**
     * Open so subclasses can supply their own flow; performGeoLocation sends geocoding errors
     * here.
     */
    open var locationEvents: EventFlow<String?> = EventFlow()
    val deviceTrackingEvents: EventFlow<DeviceTrackingDetailsResponse?> = EventFlow()
    var deviceTrackingErrors: EventFlow<String?> = EventFlow()

    /**
     * Runs at construction, so the cold state and location text reflect Preferences as they are
     * when the view model is created.
     */
    init {
        updateUserColdState()
        updateCityPinText()
    }

    /**
     * Each call starts its own timer. Two calls made one second apart emit "Dismiss" twice, at 3 s
     * and at 4 s after the first call, and an earlier timer is not cancelled.
     */
    fun hideCartDelayedErrorOrSuccessLayout(){
        viewModelScope.launch {
            delay(layoutDismissDelayMs)
            setEventValue(layoutDismissEvents, "Dismiss")
        }
        }

    /**
     * Forwards the newest location of each result to performGeoLocation, which ignores a null
     * location.
     */
    val mLocationCallback = object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult){
            viewModelScope.launch {
                performGeoLocation(locationResult.lastLocation)
            }
        }

    }
    /**
     * The lint check is suppressed, so callers must hold location permission before calling.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdate(context: Context) {
        this.context = context
        viewModelScope.launch(Dispatchers.Default) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                context
            )
            mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                viewModelScope.launch {
                    // Without a last known location, ask the user to turn on location services
                    if (location != null) {
                        performGeoLocation(location)
                    } else {
                        enableGps(context)
                    }
                }
            }
        }
    }

    /**
     * Checks the settings for a high-accuracy request, with setAlwaysShow(true). If the check
     * fails with a resolvable error and the context is an Activity, the system prompt is started;
     * any other failure is dropped silently.
     */
    fun enableGps(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .setAlwaysShow(true)
                .build()
            // Location off: the system's dialog asks the user to turn it on (request code 108).
            LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequest)
                .addOnFailureListener { e ->
                    if (e is ResolvableApiException && context is Activity) {
                        e.startResolutionForResult(context, 108)
                    }
                }
        }
    }


    /**
     * Fire-and-forget wrapper: the Either returned by performCartInformation is discarded here,
     * and results arrive only through cartDetailsEvents or errorMessages.
     */
    fun getCartDetails() {
        viewModelScope.launch(Dispatchers.Default) {
             launch {
                performCartInformation()
            }
        }

    }
    /**
     * Returns early, leaving locationText untouched, only when both city and pin code are null or
     * empty. With city "Pune" and pin "411001" the text becomes "Pune - 411001".
     */
    fun updateCityPinText() {
        if (preferences.getCity().isNullOrEmpty() && preferences.getPinCode().isNullOrEmpty())
            return
        val cityPincodeText =
            "${preferences.getCity()} - ${if (!preferences.getPinCode().isNullOrEmpty()) preferences.getPinCode() else ""}"
        setStateValue(locationText, cityPincodeText)
    }

    fun getContent(identifier: String) {
        viewModelScope.launch(Dispatchers.Default) {
            performContent(identifier)
        }
    }

    /**
     * Collects the unread-notification flow for as long as viewModelScope lives, emitting the list
     * size on each update; each call adds another collector.
     */
    fun getNotificationCount(
        preferences: Preferences
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            notificationRepository.getUnReadNotifications(
                preferences
            ).collect {
                setEventValue(counterEvents, it.size)
            }
        }
    }

    /**
     * Loads the store config; performGetUserDetails relies on the saved copy for its fallback
     * seller id.
     */
    fun getStoreConfigInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                getStoreConfigDetails()
            }
        }
    }

    /**
     * Sends the language code to the repository through updateCustomerData; results arrive on
     * updateCustomerEvents.
     */
    fun saveCustomerLocalizationData(defaultLangCode: String) {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                updateCustomerData(defaultLangCode)
            }
        }
    }

    /**
     * Only re-emits the given value on webCitiesEvents, with no repository call.
     */
    fun launchWebcities(
        webCities: WebCities
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            setEventValue(webCitiesEvents, webCities)
        }
    }

    /**
     * Does nothing when no cart id is stored; otherwise the result arrives on setStoreIdResult or
     * storeIdErrors.
     */
    fun setStoreId() {
        viewModelScope.launch(Dispatchers.Default) {
            setStoreIDToCart()
        }
    }

    fun openScanProducts() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SCAN_PRODUCTS)
    }

    fun openShopByCategory() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SHOP_BY_CATEGORY)
    }

    fun openFosLandingPage() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.FOS_LANDING_PAGE)
    }

    fun openOffers() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.OFFERS)
    }
    fun openSmartListCoachmark() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SMARTLIST_COACHMARK)
    }

    /**
     * The event and the cart item ids travel in the shared
     * HomeScreenCoordinatorDestinations.bundle, which any later navigation call that sets it will
     * overwrite.
     */
    open fun openSmartListPlp(event: HomeScreenEvent, cartItemList: ArrayList<Int>) {
        val bundle = Bundle()
        bundle.putSerializable("home_event", event)
        bundle.putIntegerArrayList("arraylist", cartItemList)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SMART_LIST_PLP)
    }

    /**
     * Same bundle contents as openSmartListPlp, but emits the SMARTLIST_NEW destination.
     */
    fun openSmartListNew(event: HomeScreenEvent, cartItemList: ArrayList<Int>) {
        val bundle = Bundle()
        bundle.putSerializable("home_event", event)
        bundle.putIntegerArrayList("arraylist", cartItemList)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SMARTLIST_NEW)
    }

    fun navigateToDashboard() = setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.HOME)

    fun openLogin() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.LOGIN)
    }

    /**
     * isCategory does not affect the bundle; isVoice is stored as is_voice.
     */
    open fun openPlp(productQueryType: ProductQueryType, isCategory: Boolean, isVoice: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", true)
        bundle.putBoolean("is_voice", isVoice)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.PLP)
    }

    /**
     * Stores an empty bundle so no arguments from an earlier navigation carry over into search.
     */
    fun openSearch() {
        val bundle = Bundle()
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN)
    }

    /**
     * Puts the flag under voice_keyword before opening the same search destination as openSearch.
     */
    fun openVoiceSearch(searchString: String?) {
        val bundle = Bundle()
        bundle.putSerializable("voice_keyword", "Yes")
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN)
    }


    fun openOrders() {
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.ORDER_SCREEN)
    }

    /**
     * Only login statuses "1" and "2" open the cart; any other value, including null, requests
     * guest login with page value "7".
     */
    fun openCart() {

        if (preferences.getUserLoginStatus() != "1" && preferences.getUserLoginStatus() != "2"){
            openGuestLogin("7")

        }else{

            setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.CART_SCREEN)
        }

    }

     /**
      * Gated three ways. A status other than "1" or "2" requests guest login with "8". Otherwise,
      * when the feature flag is on, the cart JSON is passed in
      * BaseHomeScreenCoordinatorDestinations.bundle. When the flag is off, the plain offers screen
      * opens.
      */
     fun openOfferPersonalization() {

        if (preferences.getUserLoginStatus() != "1" && preferences.getUserLoginStatus() != "2")
         {
            openGuestLogin("8")
         }
        else if (AppUtils2.isOfferPersonalizationEnabled()) {
            val bundle = Bundle()
            bundle.putString("cart_string", cartDetailsJson)
            BaseHomeScreenCoordinatorDestinations.bundle = bundle
            setEventValue(
                navigationEvents,
                BaseHomeScreenCoordinatorDestinations.OFFER_PERSONALIZATION
            )
        } else {
            openOffers()
        }

    }

    /**
     * Uses the caller's bundle as-is on BaseHomeScreenCoordinatorDestinations, not on
     * HomeScreenCoordinatorDestinations.
     */
    fun openMobileRegistration(bundle: Bundle) {
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvents,
            BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_SCREEN
        )
    }

    open fun openRegistrationStatus(bundle: Bundle) {
        BaseHomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvents,
            BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_STATUS_SCREEN
        )
    }

    /**
     * The page value goes into GuestUserLoginDestinations.bundle, a different holder from the home
     * destinations.
     */
    fun openGuestLogin(pageValue: String) {
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", pageValue)
        GuestUserLoginDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }

    /**
     * Like openGuestLogin, but also sets partial_user_type to true.
     */
    fun openGuestLoginPartial(pageValue: String) {
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", pageValue)  // partial
        bundle.putBoolean("partial_user_type",true)
        GuestUserLoginDestinations.bundle = bundle
        setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }


    /**
     * Maps the stored status, ignoring case: "2" gives PARTIALLY_REGISTER, "1" LOGGEDINUSE, "3"
     * UNREGISTERUSER and "4" PATIALLY_UNCOMPLETE_REGISTATION. Null or any other value falls back
     * to GUESTUSER.
     */
    fun updateUserColdState() {
        val isUserRegister = preferences?.getUserLoginStatus()
        if ("2".equals(isUserRegister, true)) {
            setStateValue(userColdState,UserColdState.PARTIALLY_REGISTER)
        }
        else if ("1".equals(isUserRegister, true)){
            setStateValue(userColdState,UserColdState.LOGGEDINUSE)
        }
        else if ("3".equals(isUserRegister, true)){
            setStateValue(userColdState,UserColdState.UNREGISTERUSER)
        }
        else if ("4".equals(isUserRegister, true)){
            setStateValue(userColdState,UserColdState.PATIALLY_UNCOMPLETE_REGISTATION)
        }
        else{
            setStateValue(userColdState,UserColdState.GUESTUSER)
        }
    }

    /**
     * Each call sends its own request; responses are not tied to the string that produced them, so
     * they may arrive out of order.
     */
    fun autoSearchSuggest(searchString: String) {
        viewModelScope.launch(Dispatchers.Default) {
            getAutoSuggest(searchString)
        }
    }

    /**
     * Success goes to cmsBlockEvents; the two methods below hit the same repository call but send
     * success to other flows.
     */
    fun getCmcBlock(identifier: String) {
        viewModelScope.launch {
            getCmsBlockVersion(identifier)
        }
    }

    fun getCmcBlockForPrivacyPolicy(identifier: String) {
        viewModelScope.launch {
            getCmsBlockVersionForPrivacyPolicy(identifier)
        }
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            performGetDetails()
        }
    }

    /**
     * Results arrive on logoutResponse or logoutErrors; nothing is emitted if the repository
     * returns null.
     */
    fun callRevokeCustomerToken() {
        viewModelScope.launch {
            launch {
                revokeCustomerToken()
            }
        }
    }

    fun addPolicyConsent(cmsBlockVersion: String, event: String, consentType: Int) {
        viewModelScope.launch {
            addPolicyConsentForRetailer(cmsBlockVersion, event, consentType)
        }
    }

    /**
     * Fixed arguments: an empty event, consent type 2 and status 1. Success goes to
     * policyConsentAcceptEvents.
     */
    fun addPolicyConsentBlackoutAccept(cmsBlockVersion: String) {
        viewModelScope.launch {
            addPolicyConsentForRetailerBlackoutAccept(cmsBlockVersion,"", 2,1)
        }
    }
    /**
     * Differs from the accept call only in status 0 and in sending success to
     * policyConsentLaterEvents.
     */
    fun addPolicyConsentBlackoutLaterAcceptLater(cmsBlockVersion: String) {
        viewModelScope.launch {
            addPolicyConsentForRetailerBlackoutAcceptLater(cmsBlockVersion,"", 2,0)
        }
    }
    /**
     * Reads the same CMS block call as getCmcBlock, but sends success to cmsBlackoutEvents and
     * failure to policyErrors.
     */
    fun getCmsBlockResponseForBlackout(identifier: String) {
        viewModelScope.launch {
            getCmsBlockResponseForBlackoutConsent(identifier)
        }
    }

    private suspend fun addPolicyConsentForRetailer(cmsBlockVersion: String, event: String, consentType: Int) {
        // An empty string is always passed as the third repository argument; failures share
        // cmsErrors with the CMS block reads.
        when (val result = promotionRepository.addPolicyConsentForRetailer(cmsBlockVersion, event, "", consentType)) {
            is Either.Right -> setEventValue(policyConsentEvents, result.value)
            is Either.Left -> setEventValue(cmsErrors, result.error)
        }
    }

    internal suspend fun addPolicyConsentForRetailerBlackoutAccept(
        cmsBlockVersion: String,
        event: String,
        consentType: Int,
        status: Int
    ) {
        // Both blackout consent helpers share policyErrors for failures, so an error cannot be
        // traced to accept or later.
        when (val result = promotionRepository.addPolicyConsentForRetailerForBlackout(cmsBlockVersion, event, consentType, status)) {
            is Either.Right -> {
                setEventValue(policyConsentAcceptEvents, result.value)
                println("ADD Policy success ${result.value}")
            }
            is Either.Left -> {
                setEventValue(policyErrors, result.error)
                println("ADD Policy error ${result.error}")
            }
        }
    }

    internal suspend fun addPolicyConsentForRetailerBlackoutAcceptLater(
        cmsBlockVersion: String,
        event: String,
        consentType: Int,
        status: Int
    ) {
        when (val result = promotionRepository.addPolicyConsentForRetailerForBlackout(cmsBlockVersion, event, consentType, status)) {
            is Either.Right -> {
                setEventValue(policyConsentLaterEvents, result.value)
                println("ADD Policy success ${result.value}")
            }
            is Either.Left -> {
                setEventValue(policyErrors, result.error)
                println("ADD Policy error ${result.error}")
            }
        }
    }

    private suspend fun getAutoSuggest(searchString: String) {
        when (val result = searchRepository.getAutoSuggest(searchString)) {
            is Either.Right -> {
                setEventValue(autoSuggestEvents, result.value)
                Timber.e(" Get Auto Suggest Response %s", result.value)
            }
            is Either.Left -> {
                setEventValue(autoSuggestErrors, result.error)
                Timber.e(" Get Auto Suggest Error Response %s", result.error)
            }
        }
    }

    private suspend fun getCmsBlockResponseForBlackoutConsent(identifier: String) {
        when (val result = promotionRepository.getCmsBlockVersion(identifier)) {
            is Either.Right -> setEventValue(cmsBlackoutEvents, result.value)
            is Either.Left -> setEventValue(policyErrors, result.error)
        }
    }

    private suspend fun getCmsBlockVersion(identifier: String) {
        when (val result = promotionRepository.getCmsBlockVersion(identifier)) {
            is Either.Right -> setEventValue(cmsBlockEvents, result.value)
            is Either.Left -> setEventValue(cmsErrors, result.error)
        }
    }

    private suspend fun getCmsBlockVersionForPrivacyPolicy(identifier: String) {
        when (val result = promotionRepository.getCmsBlockVersion(identifier)) {
            is Either.Right -> setEventValue(cmsPrivacyEvents, result.value)
            is Either.Left -> setEventValue(cmsErrors, result.error)
        }
    }

    /**
     * Saves the config to Preferences before emitting, so a listener reading Preferences on the
     * event already sees the new data.
     */
    internal suspend fun getStoreConfigDetails() {
        promotionRepository.getStoreConfig().let { result ->
            when (result) {
                is Either.Right -> {
                    preferences.saveStoreConfigData(result.value)
                    setEventValue(storeConfigEvents, result.value)
                }
                is Either.Left -> setEventValue(storeConfigErrors, result.error)
            }
        }
    }

    /**
     * Returns null and emits nothing when no cart id is stored. On success, non-null details are
     * serialized to cartDetailsJson, which becomes empty if Gson throws. Null details leave the
     * old JSON in place but are still saved and emitted.
     */
    internal suspend fun performCartInformation(): Either<String, CartDetailsResponse>? {
        val response = preferences.getCartId()?.let { cartId -> cartRepository.performGetCartInformation(cartId) }
        response?.let { result ->
            when (result) {
                is Either.Right -> {
                    val cartDetails = result.value
                    cartDetails?.let { details ->
                        cartDetailsJson = try {
                            Gson().toJson(details)
                        } catch (e: Exception) {
                            Timber.e("object conversion issue")
                            ""
                        }
                    }
                    preferences.saveCartDetails(cartDetails)
                    setEventValue(cartDetailsEvents, cartDetails)
                }
                is Either.Left -> setEventValue(errorMessages, result.error)
            }
        }
        return response
    }

    /**
     * A null location is ignored. Success goes to geoLocationEvents, and the error string to the
     * overridable locationEvents.
     */
    private suspend fun performGeoLocation(location: Location?) {
        if (location == null) return
        when (val result = registrationRepository.getGeoLocation(location)) {
            is Either.Right -> setEventValue(geoLocationEvents, result.value)
            is Either.Left -> setEventValue(locationEvents, result.error)
        }
    }

    /**
     * Emits only the nested customer object, not the whole response.
     */
    private suspend fun performGetDetails() {
        when (val result = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                val customerDetailsData = result.value
                setEventValue(customerDetailsEvents, customerDetailsData.data.customer)
            }
            is Either.Left -> setEventValue(customerDetailsErrors, result.error)
        }
    }

    /** The customer's details, keeping the retailer's seller ([performGetUserDetails]). */
    internal suspend fun fetchUserDetails() = performGetUserDetails()

    /**
     * Returns the repository result unchanged, so callers can inspect it. On success only the
     * stored seller id changes, and no event is emitted.
     */
    private suspend fun performGetUserDetails(): Either<String, CustomerDetailsData> {
        val result = loginRepository.getCustomerDetails()
        when (result) {
            is Either.Right -> {
                val customerDetailsData = result.value
                if (customerDetailsData != null) {
                    try {
                        // Prefer the first linked seller, then the customer's default seller, then the store default
                        if (customerDetailsData.data?.customer?.seller_details.isNullOrEmpty()) {
                            if (customerDetailsData.data?.customer?.default_seller_id.isNullOrEmpty()) {
                                preferences.getStoreConfigData()?.let { storeConfigData ->
                                    preferences.saveSellerID(storeConfigData.default_seller_id)
                                }
                            } else {
                                preferences.saveSellerID(customerDetailsData.data?.customer?.default_seller_id)
                            }
                        } else {
                            preferences.saveSellerID(customerDetailsData.data!!.customer!!.seller_details!!.first().seller_id)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            is Either.Left -> setEventValue(customerDetailsErrors, result.error)
        }
        return result
    }

    /**
     * A null result from the repository skips both flows.
     */
    internal suspend fun revokeCustomerToken() {
        loginRepository.revokeCustomerToken()?.let { result ->
            when (result) {
                is Either.Right -> setEventValue(logoutResponse, result.value)
                is Either.Left -> setEventValue(logoutErrors, result.error)
            }
        }
    }

    internal suspend fun setStoreIDToCart() {
        val response = preferences.getCartId()?.let { cartId -> promotionRepository.setStoreIdToCart(cartId) }
        response?.let { result ->
            when (result) {
                is Either.Right -> {
                    val setStoreIdResponse = result.value
                    if (setStoreIdResponse?.data?.setStoreIdToCart != null) {
                        setEventValue(setStoreIdResult, setStoreIdResponse)
                    } else {
                        // Reached when the call succeeded but setStoreIdToCart is null. Only the
                        // first error's message is emitted, or "" when the list is empty or absent.
                        setEventValue(storeIdErrors, setStoreIdResponse?.errors?.getOrNull(0)?.msg.orEmpty())
                    }
                }
                is Either.Left -> setEventValue(storeIdErrors, result.error)
            }
        }
    }

    private suspend fun updateCustomerData(defaultLangCode: String?) {
        // A null language code skips the call and emits nothing.
        val response = defaultLangCode?.let { langCode -> promotionRepository.updateCustomerData(langCode) }
        response?.let { result ->
            when (result) {
                is Either.Right -> setEventValue(updateCustomerEvents, result.value)
                is Either.Left -> setEventValue(updateCustomerErrors, result.error)
            }
        }
    }

    /**
     * A successful but null response sends null to deviceTrackingErrors, so observers of that flow
     * see null in that case and a message on real failures.
     */
    private suspend fun deviceTrackingDetailsAPI(deviceTrackingData: DeviceTrackingData) {
        when (val result = loginRepository.deviceTrackingDetails(deviceTrackingData)) {
            is Either.Right -> {
                val trackingResponse = result.value
                if (trackingResponse == null) {
                    setEventValue(deviceTrackingErrors, null)
                } else {
                    setEventValue(deviceTrackingEvents, trackingResponse)
                }
            }
            is Either.Left -> setEventValue(deviceTrackingErrors, result.error)
        }
    }

    private suspend fun performContent(identifier: String) {
        when (val result = searchRepository.performGetTermsCondition(identifier)) {
            is Either.Right -> setEventValue(termsConditionEvents, result.value)
            is Either.Left -> setEventValue(errorMessages, result.error)
        }
    }

    open fun saveModifyOnCart(status: Boolean){
        preferences.saveModifyOnCart(status)
    }

    /**
     * True only when a modify-cart id is stored and not empty.
     */
    open fun hasModifyCartId()  = !preferences.getModifyCartId().isNullOrEmpty()

    open fun clearModifyOrder()  { preferences.modifyOrderClear() }

    fun getModifyOnCart(): Boolean? { return preferences.getModifyOnCart()}
    fun deviceTracking(deviceTrackingData: DeviceTrackingData) {
        viewModelScope.launch {
            deviceTrackingDetailsAPI(deviceTrackingData)
        }
    }
    /**
     * Logs a global_info event with page_name and category.
     */
    fun logGlobalInfo(pagename: String,category: String) {
        viewModelScope.launch {
            firebaseAnalyticsManager.logEvent("global_info", Bundle().apply {
                putString("page_name", pagename)
                putString("category", category)
            })
        }
    }
    fun trackLanguageSelection(languageName:String, languageCode: String) {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                firebaseAnalyticsManager.logEvent("language_selection", Bundle().apply {
                    putString("language_name", languageName)
                    putString("language_code", languageCode)
                })
            }
        }
    }
     /**
      * Unlike the other logging methods, this runs synchronously on the caller's thread.
      */
     fun trackConsent(eventName:String, labelName:String,consentAction:String)
    {
        firebaseAnalyticsManager.logEvent(
            eventName,
            AnalyticsBundles.buildConsentBundle(
                labelName,
                consentAction
            ))
    }
    /**
     * Runs the logout call on the first manager, then logs log_out on the Firebase manager, in
     * that order inside one coroutine.
     */
    fun logoutAnalytics(){
        viewModelScope.launch(Dispatchers.Default) {
            analyticsManager.logout()
            firebaseAnalyticsManager.logEvent("log_out", AnalyticsBundles.buildNotLoggedInBundle())
        }
    }

}
