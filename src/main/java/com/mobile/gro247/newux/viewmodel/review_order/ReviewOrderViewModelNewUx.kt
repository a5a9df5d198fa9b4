/*
 * Drives the order review screen: it loads the cart, store config, customer and profile data,
 * requests an order OTP, places or modifies the order, and reports each outcome to the screen
 * through EventFlow fields set with setEventValue. Most public methods launch a coroutine on
 * viewModelScope and call a private suspend method that calls one repository and branches on
 * Either: Left sends an error string to an error flow, and Right sends the value. State shared
 * across calls lives in Preferences (cart ids, the place-order trigger, coordinates, store config)
 * and in the location and cartDetailsJson fields. Location work goes through the fused location
 * client and performGeoLocation, which stores the fix and reverse geocodes it.
 */
package com.mobile.gro247.newux.viewmodel.review_order

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseAnalyticsViewModel
import com.mobile.gro247.coordinators.newux.ReviewOrderCoordinatorDestination
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.order.UserInputErrors
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.loyalty.PayConfirmationDataClass
import com.mobile.gro247.model.loyalty.PointRedeemptionDetailsData
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.UniLeverApp
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2
import app.logging.ErrorLogger
import app.location.GpsLocationProvider
import com.mobile.gro247.analytics.checkoutCompletedHashMapAnalytics
import performance.PerformanceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

/**
 * Receives its repositories, analytics managers and preferences through the constructor. The
 * WebEngage and Firebase managers are also handed to BaseAnalyticsViewModel.
 */
class ReviewOrderViewModelNewUx(
    val orderRepository: OrderRepository,
    val cartRepository: CartRepository,
    val promotionRepository: PromotionRepository,
    val accountRepository: AccountRepository,
    val unboxAnalyticsManager: UnboxAnalyticsManager,
    internal val analyticsManager: WebEngageUserManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val firebasePerformanceManager: PerformanceManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val loginRepository: LoginRepository,
    private val sharedPreferences: Preferences,
    private val registrationRepository: RegistrationRepository,
) : BaseAnalyticsViewModel(firebaseAnalyticsManager, analyticsManager) {
    /**
     * simpleName is nullable, and the String?.plus extension appends the arrow either way, giving
     * "ReviewOrderViewModelNewUx-->".
     */
    val TAG = ReviewOrderViewModelNewUx::class.simpleName.plus("-->")
    /**
     * Receives failures from placeOrder, modifyPlaceOrder and callUploadInvoiceApi, so the screen
     * gets one error stream for both new and modified orders.
     */
    var placeOrderError = EventFlow<String>()
    val placeOrderResponse = EventFlow<PlaceOrderResponse>()
    var cartDetails = EventFlow<CartDetailsResponse>()
    /**
     * Shared error stream fed by the loyalty, payment confirmation, cart, OTP, hot product limit,
     * policy consent and geolocation calls, and by setErrorMessage.
     */
    var errorMessage = EventFlow<String>()
    val otpResponse = EventFlow<OtpResponse>()
    val navigationFlow = EventFlow<ReviewOrderCoordinatorDestination>()
    var profileDetails = EventFlow<ProfileDetailsResponse>()
    /**
     * Receives profile and banner errors, and the text "No Data Available" when the banner list
     * comes back null or empty.
     */
    val noDataMessage = EventFlow<String>()
    val hotProductList = EventFlow<List<StaticBannerItems>?>()
    val logoutError = EventFlow<String>()
    val logoutResponse = EventFlow<LogoutRetailerResponse?>()
    val policyConsentResponse = EventFlow<AddPolicyConsentForRetailer?>()
    val cmsBlockResponse = EventFlow<CmsBlockResponse?>()
    var cmsBlockError = EventFlow<String>()
    var customerDetails = EventFlow<CustomerDetails?>()
    var customerError = EventFlow<String>()
    /**
     * Emitted by getStoreConfigDetails only after the same data has been saved to preferences.
     */
    val storeConfig = EventFlow<StoreConfigItems?>()
    val storeConfigError = EventFlow<String>()
    val geoLocation = EventFlow<GeoLocationResponse?>()
    val geoLocationError = EventFlow<String>()
    // The VI screen's location steps: GPS to turn on, the device's fix, an address lookup that
    // blocks ordering (true) or not, and the fix as the order's coordinates.
    val gpsState = EventFlow<String>()
    /**
     * Set by locationUpdate from the client's last known location, which can be null.
     */
    val currentLocation = EventFlow<Location?>()
    val getAddress = EventFlow<Boolean>()
    /**
     * Carries each geocoded fix's latitude as text, and sourceTag carries its longitude; both are
     * sent before the address lookup starts.
     */
    val sourceCode = EventFlow<String>()
    val sourceTag = EventFlow<String>()
    val getAffectedProducts = EventFlow<List<UserInputErrors>>()

    /**
     * Assigned in locationUpdate; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Set to the application context by locationUpdate and getAddressFromLatLng.
     */
    lateinit var context: Context
    /**
     * Each trace is created once per view model. placeOrderTrace starts in callPlaceOrderApi and
     * stops on a successful order or in stopPerformanceTrace; modifyOrderTrace starts in
     * callModifyPlaceOrderApi and stops only on success.
     */
    private var placeOrderTrace = firebasePerformanceManager.createTrace("PLACE_ORDER_UI")
    private var modifyOrderTrace = firebasePerformanceManager.createTrace("MODIFY_ORDER_UI")
    val orderLimit = EventFlow<CheckProductOrderLimitResponse?>()
    var loyaltyRedeemable = EventFlow<LoyaltyIsRedeemable?>()
    var pointRedemptionDetails = EventFlow<PointRedeemptionDetailsData?>()
    var payConfirmation = EventFlow<PayConfirmationDataClass?>()
    private val pointsDelayMillis: Long = 3000L
    var loyaltyError = EventFlow<String>()

    // Resolves location updates through the geo-location lookup
    private val mLocationCallback = object : LocationCallback() {
        // Every result launches its own coroutine. A null lastLocation reaches performGeoLocation,
        // which then does nothing.
        override fun onLocationResult(locationResult: LocationResult) {
            viewModelScope.launch {
                performGeoLocation(locationResult.lastLocation)
            }
        }
    }

    // Last known coordinates as "latitude,longitude"
    var location: String = ""

    // JSON form of the most recently loaded cart
    var cartDetailsJson: String = ""

    /**
     * Logs checkout step "4". It is reached through checkoutSuccessCall, modifyCheckoutSuccessCall
     * and a successful invoice upload.
     */
    fun orderSummarySubmit() {
        val bundle = Bundle()
        bundle.putString("checkout_step","4")
        firebaseAnalyticsManager.logEvent("order_summary_submit",bundle)
    }

    /**
     * Builds the redeemable-points payload from the entity id, a fixed true flag and the point
     * count, then runs the suspend check on the main dispatcher.
     */
    fun isRedeemable(points: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null entity id is sent as an empty string, not as the text "null".
            val companyID: String = sharedPreferences.getEntityId() ?: ""
            val loyaltyPayload: HashMap<String, Any> =
                LoyalUtils.IsRedeemable(companyID, true, points)

            LoyaltyIsRedeemable(loyaltyPayload)
        }
    }

    /**
     * Left sends the repository error to errorMessage. When Right carries a null value, the elvis
     * branch sends "no response" to errorMessage instead of touching loyaltyRedeemable.
     */
    private suspend fun LoyaltyIsRedeemable(loyaltyPayload: HashMap<String, Any>) {
        when (val isRedeemResult = loyaltyRepository.getIsPointsRedeemable(loyaltyPayload)) {
            is Either.Left -> {
                val errorMessage = isRedeemResult.error
                setEventValue(this.errorMessage, errorMessage)
            }

            is Either.Right -> {
                isRedeemResult.value?.let {
                    setEventValue(loyaltyRedeemable, it)
                }
                    ?: setEventValue(errorMessage, "no response")
            }
        }
    }

    /**
     * The status sent with the confirmation is always true from this entry point.
     */
    fun getPaymentCheckoutConfirmation(order_id: String, transaction_id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val paymentMethodStatus = true
            getPaymentConfirmationData(order_id, paymentMethodStatus, transaction_id)
        }
    }

    /**
     * Right is forwarded to payConfirmation as it is, even when its value is null.
     */
    private suspend fun getPaymentConfirmationData(
        orderId: String,
        status: Boolean,
        transactionId: String
    ) {
        when (val payConfirmationResult =
            promotionRepository.getPaymentConfirmationCheckoutFlow(orderId, status, transactionId)) {
            is Either.Left -> {
                val errorMessage = payConfirmationResult.error
                setEventValue(this.errorMessage, errorMessage)
            }

            is Either.Right -> {
                setEventValue(payConfirmation, payConfirmationResult.value)
            }
        }

    }

    /**
     * A non-empty modify cart id takes precedence over the normal cart id. With modify id "M1" and
     * cart id "C1", "M1" is loaded. If the modify id is empty and the cart id is null, no request
     * is made and nothing is emitted.
     */
    internal suspend fun fetchCartInformation() {
        val getCartId: String?
        val cartDetailsResult: Either<String, CartDetailsResponse>?

        if (!sharedPreferences.getModifyCartId().isNullOrEmpty()) {
            getCartId = sharedPreferences.getModifyCartId()
            cartDetailsResult = getCartId?.let { cartRepository.performGetCartInformation(it) }
        } else {
            getCartId = sharedPreferences.getCartId()
            cartDetailsResult = getCartId?.let { cartRepository.performGetCartInformation(it) }
        }

        // The null branch covers the case where no cart id was available, so the when statement is
        // exhaustive.
        when (cartDetailsResult) {
            is Either.Left -> {
                val errorMessage = cartDetailsResult.error
                setEventValue(this.errorMessage, errorMessage)
            }
            is Either.Right -> {
                // Serializes the cart with Gson into cartDetailsJson before emitting. A conversion
                // failure is logged and stores "", so readers get an empty string rather than
                // stale JSON.
                cartDetailsResult.value?.let { data ->
                    val json = try {
                        Gson().toJson(data)
                    } catch (e: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    cartDetailsJson = json
                }
                // Emits even when the value is null, after cartDetailsJson has been updated.
                setEventValue(cartDetails, cartDetailsResult.value)
            }

            null -> {}
        }
    }

    /**
     * The async child runs inside the launched coroutine, and nothing awaits its Deferred, so it
     * behaves like a nested launch.
     */
    fun getStoreConfigInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            async {
                getStoreConfigDetails()
            }
        }
    }

    /**
     * Left goes to storeConfigError, not to errorMessage. Right is saved with saveStoreConfigData
     * before it is emitted, and yesClicked and addPolicyContentFile read storeConfigData from the
     * same Preferences.
     */
    private suspend fun getStoreConfigDetails() {
        when (val storeConfigResult = promotionRepository.getStoreConfig()) {
            is Either.Left -> {
                val error = storeConfigResult.error
                setEventValue(storeConfigError, error)
            }
            is Either.Right -> {
                val data = storeConfigResult.value
                sharedPreferences.saveStoreConfigData(data)
                setEventValue(storeConfig, data)
            }

            null -> {}
        }
    }

    fun getCustomerData() {
        viewModelScope.launch(Dispatchers.Main) {
            performGetCustomerData()
        }
    }

    /**
     * Emits the customer, which may be null. When company_details is non-empty, the first entry's
     * city and postcode are saved; a null entry or null/empty field saves "". For example, a null
     * first entry stores "" for both.
     */
    private suspend fun performGetCustomerData() {
        when (val customerDetailsResult = promotionRepository.performGetCustomerData()) {
            is Either.Left -> {
                val error = customerDetailsResult.error
                setEventValue(customerError, error)
            }
            is Either.Right -> {
                val data = customerDetailsResult.value.data
                setEventValue(customerDetails, data.customer)
                data.customer?.let { customerData ->
                    if (customerData.company_details.isNotEmpty()) {
                        sharedPreferences.saveCity(
                            if (customerData.company_details[0]?.city.isNullOrEmpty()) ""
                            else customerData.company_details[0]?.city.orEmpty()
                        )
                        sharedPreferences.savePinCode(
                            if (customerData.company_details[0]?.postcode.isNullOrEmpty()) ""
                            else customerData.company_details[0]?.postcode.orEmpty()
                        )
                    }
                }
            }

            null -> {}
        }
    }

    /**
     * Used directly and through callGetTaxSummaryApi, so both reload the whole cart.
     */
    fun getCartDetailsInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            async {
                fetchCartInformation()
            }
        }
    }

    /**
     * Starts the product analytics with a zero item count, zero quantity and empty id containers.
     * totalDiscountAmount and loyaltyDiscountAmount arrive in multipleProductAnalytics as its
     * deliveryCharges and deliveryDiscount parameters.
     */
    fun checkoutCompletedAnalytics(
        gross_before: String,
        gross_after: String,
        discount: String,
        model: CartDetailsResponse,
        singlecustomerAddress: String,
        singledeliveryDates: String,
        selectedPaymentMethod: AvailablePaymentMethods,
        orderID: String,
        totalDiscountAmount: Double,
        loyaltyDiscountAmount: Double
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            var itemCount = 0
            var totalQuantity = 0.0
            val contentIds = StringBuilder()
            var contentIdStringArray: Array<String> = emptyArray()

            multipleProductAnalytics(
                gross_before,
                gross_after,
                discount,
                itemCount,
                totalQuantity,
                contentIds,
                contentIdStringArray,
                model,
                singlecustomerAddress,
                singledeliveryDates,
                selectedPaymentMethod,
                orderID,
                totalDiscountAmount,
                loyaltyDiscountAmount
            )
        }
    }

    /**
     * The trace starts before the coroutine, so it is running even when placeOrder later finds the
     * trigger off and sends nothing.
     */
    fun callPlaceOrderApi(
        cartID: String,
        otp: String,
        orderNote: String,
        confirm_avl_limit: Boolean,
        deviceDetails: String,
        geoCordinateLatitude: String,
        geoCordinateLongitude: String,
        orderType: String
    ) {

        firebasePerformanceManager.startTrace(placeOrderTrace)
        viewModelScope.launch(Dispatchers.Main) {
            placeOrder(
                cartID,
                otp,
                orderNote,
                confirm_avl_limit,
                deviceDetails,
                geoCordinateLatitude,
                geoCordinateLongitude,
                orderType
            )
        }
    }

    /**
     * The 11-argument call inside is not a recursive call to this 10-parameter method. It resolves
     * to an overload taking the model and this view model first, with the other values in another
     * order.
     */
    fun checkoutModifiedCompletedAnalytics(
        gross_before: String,
        gross_after: String,
        discount: String,
        model: CartDetailsResponse,
        singlecustomerAddress: String,
        singledeliveryDates: String,
        selectedPaymentMethod: AvailablePaymentMethods,
        orderID: String,
        totalDiscountAmount: Double,
        loyaltyDiscountAmount: Double
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            checkoutModifiedCompletedAnalytics(
                model,
                this@ReviewOrderViewModelNewUx,
                singlecustomerAddress,
                singledeliveryDates,
                selectedPaymentMethod,
                orderID,
                gross_before,
                gross_after,
                discount,
                totalDiscountAmount,
                loyaltyDiscountAmount
            )
        }
    }

    /**
     * Unlike placeOrder, this path does not consult the place-order trigger before sending.
     */
    fun callModifyPlaceOrderApi(cartID: String, otp: String) {

        firebasePerformanceManager.startTrace(modifyOrderTrace)
        viewModelScope.launch(Dispatchers.Main) {
            modifyPlaceOrder(cartID, otp)
        }
    }

    /**
     * Parameter names differ from callPlaceOrderApi's: eventTicket receives the OTP, comment the
     * order note, and deliveryMethod the order type.
     */
    private suspend fun placeOrder(
        cartId: String,
        eventTicket: String,
        comment: String,
        isSkipAvailabilityLimit: Boolean,
        deviceDetails: String,
        geoLat: String,
        geoLong: String,
        deliveryMethod: String
    ) {
        // Only one order request at a time; the trigger is re-armed when the request fails
        when (sharedPreferences.getPlaceOrderTrigger()) {
            // The trigger is cleared before the request, so a second tap during the call finds it
            // off and skips. Only failure sets it back to true; this code does not re-arm it after
            // success.
            true -> {
                sharedPreferences.savePlaceOrderTrigger(false)
                when (val response = orderRepository.placeOrder(
                    cartId,
                    eventTicket,
                    comment,
                    isSkipAvailabilityLimit,
                    deviceDetails,
                    geoLat, geoLong, deliveryMethod
                )) {
                    is Either.Left -> {
                        // Failure re-arms the trigger before the error is emitted, so the screen
                        // can retry as soon as it sees the error.
                        val err = response.error

                        sharedPreferences.savePlaceOrderTrigger(true)
                        setEventValue(placeOrderError, err)

                    }
                    is Either.Right -> {
                        // The trace stops only here, on success.
                        firebasePerformanceManager.stopTrace(placeOrderTrace)
                        setEventValue(placeOrderResponse, response.value)

                    }
                }
            }
            else -> {
                //do nothing

            }
        }
    }

    /**
     * Sends the stored modify order number, or "" when none is stored. Results go to the same
     * placeOrderError and placeOrderResponse flows as a new order, and a failure also re-arms the
     * shared place-order trigger.
     */
    private suspend fun modifyPlaceOrder(cartId: String, eventTicket: String) {
        when (val response = orderRepository.modifyPlaceOrder(
            cartId,
            sharedPreferences.getModifyOrderNumber() ?: "",
            eventTicket
        )) {
            is Either.Left -> {
                val err = response.error
                sharedPreferences.savePlaceOrderTrigger(true)
                setEventValue(placeOrderError, err)

            }
            is Either.Right -> {
                firebasePerformanceManager.stopTrace(modifyOrderTrace)
                setEventValue(placeOrderResponse, response.value)

            }
        }
    }

    fun trackConfirmCartCancel() {
        // Sends the event with an empty property map.
        analyticsManager.trackEvent("Confirm Cart Cancel", HashMap())
    }

    fun trackAutoLogout() {
        // Logs the analytics user out first, then records auto_logout with the not-logged-in
        // bundle.
        analyticsManager.logout()
        firebaseAnalyticsManager.logEvent("auto_logout", AnalyticsBundles.buildNotLoggedInBundle())
    }

    fun trackPlaceOrderError(errorMessage: String) {
        viewModelScope.launch(Dispatchers.Main) {
            async {
                placeOrderPersonaErrorAnalytics(errorMessage)
            }
        }
    }

    /**
     * Sends "Place Order Error" with one property, error_message, set to the given text.
     */
    private fun placeOrderPersonaErrorAnalytics(errorMessage: String) {
        val profileValues: HashMap<String, Any> = HashMap()
        try {
            profileValues["error_message"] = errorMessage
        } catch (e: Exception) {
            e.printStackTrace()
        }
        analyticsManager.trackEvent("Place Order Error", profileValues)
    }

    /**
     * Sends "Checkout Completed Ex" and then "Order Confirmation" from the checkout-completed coroutine
     * body, each with its own map built from the same values; if the first trackEvent throws, the
     * second is not sent.
     */
    private fun multipleProductAnalytics(
        gross_before: String,
        gross_after: String,
        discount: String,
        itemCount: Int,
        totalQuantity: Double,
        contentIds: StringBuilder,
        contentIdStringArray: Array<String>,
        model: CartDetailsResponse,
        singlecustomerAddress: String,
        singledeliveryDates: String,
        selectedPaymentMethod: AvailablePaymentMethods,
        orderID: String,
        deliveryCharges: Double,
        deliveryDiscount: Double
    ) {
        // The coroutine body is a CheckoutCompletedAnalyticsInnerContinuation instance cast to the
        // suspend block type launch expects. It receives the view model, the gross, discount,
        // model, address, date, payment and order values, and null last.
        viewModelScope.launch(
            block = CheckoutCompletedAnalyticsInnerContinuation(
                this, gross_before, gross_after, discount, model, singlecustomerAddress, singledeliveryDates,
                selectedPaymentMethod, orderID, deliveryCharges, deliveryDiscount, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
    /**
     * Uses viewModelScope's default dispatcher rather than the explicit Dispatchers.Main used
     * elsewhere.
     */
    fun callRevokeCustomerToken() {
        viewModelScope.launch {
            async {
                revokeCustomerToken()
            }
        }
    }

    /**
     * Left goes to logoutError and Right to logoutResponse; a null result emits nothing.
     */
    private suspend fun revokeCustomerToken() {
        when (val logoutRet = loginRepository.revokeCustomerToken()) {
            is Either.Left -> {
                val err = logoutRet.error
                setEventValue(logoutError, err)
            }
            is Either.Right -> {
                setEventValue(logoutResponse, logoutRet.value)
            }

            null -> {}
        }
    }
    fun otpGet(telephone: String) {
        viewModelScope.launch(Dispatchers.Main) {
            getOtp(telephone)
        }
    }

    /**
     * Right forwards only data.sendOTPtoPhone. Errors go to the shared errorMessage flow.
     */
    private suspend fun getOtp(otpModel: String) {
        when (val reset = cartRepository.getOtp(otpModel)) {
            is Either.Left -> {
                val err = reset.error
                setEventValue(errorMessage, err)
            }
            is Either.Right -> {
                setEventValue(otpResponse, reset.value.data.sendOTPtoPhone)

            }
        }
    }

    /**
     * Reports each cart line with defaults for missing data. A line without prices is sent with
     * 0.0 as its total, and a missing product id is sent as "".
     */
    fun placeeOrderUnboxAnalytics(arrayList: Array<CartItems>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Each cart line is reported from a child coroutine of this scope
            launch {
                arrayList.forEach { items ->
                    unboxAnalyticsManager.placedOrderUnboxAnalytics(items.product?.id ?: "",
                        items.prices?.row_total_including_tax?.value ?: 0.0,
                        items.quantity ?: 0.0
                    )
                }
            }
        }
    }

    /**
     * Emits the cart destination directly, without a coroutine.
     */
    fun navigateToCart() = setEventValue(
        navigationFlow,
        ReviewOrderCoordinatorDestination.CART_SCREEN
    )

    /**
     * Place order on the TR review. A FOS order paid by company credit or cash on delivery asks for
     * the OTP first when the store config wants one; otherwise the stored cart is placed (resubmitted
     * when modified) with the saved geo coordinates.
     */
    fun yesClicked(discountTotal: String, savings: String, tax: String, grandtotal: String, isModified: Boolean,
                   confirmAvlLimit: Boolean, isCashOnDelivery: Boolean, isCompanyCredit: Boolean) {
        // A missing store config or OTP config makes the OTP branch false.
        val otpConfig = sharedPreferences.storeConfigData?.oobh_config
        val cartId = sharedPreferences.getCartId().orEmpty()
        when {
            // The OTP check wins over modification. For example, an FOS login with
            // order_otp_enable and otp_for_cod set, paying cash on delivery, only sends an OTP to
            // the retailer's mobile, and no order is placed in this call.
            sharedPreferences.isFOSLogin && otpConfig != null && otpConfig.order_otp_enable &&
                    ((otpConfig.otp_for_credit_payment && isCompanyCredit) || (otpConfig.otp_for_cod && isCashOnDelivery)) ->
                otpGet(sharedPreferences.fosRetailerMobile.orEmpty())
            // An empty or null modify cart id falls back to the normal cart id. The OTP is sent as
            // "".
            isModified -> callModifyPlaceOrderApi(sharedPreferences.getModifyCartId()?.takeIf { it.isNotEmpty() } ?: cartId, "")
            else -> placeOrder(confirmAvlLimit)
        }
    }

    /**
     * Places the stored cart with confirmAvlLimit false.
     */
    fun onPlaceOrderClicked() = placeOrder()

    /** Sends the order OTP to the given number, else to the retailer the agent orders for. */
    fun callGenerateOtpApi(telephone: String, isOrder: Boolean, source: String) =
        otpGet(telephone.ifBlank { sharedPreferences.fosRetailerMobile.orEmpty() })

    /** The checkout consent's CMS blocks, kept for the consent page. */
    var consentBlock: CmsBlockResponse? = null

    /**
     * Requests only the first count identifiers. With count 2 and ("a","b","c") it sends
     * ["a","b"]; a count above the size sends all of them, and a negative count makes take throw
     * IllegalArgumentException.
     */
    fun callcmsBlockApi(count: Int, vararg identifiers: String) {
        viewModelScope.launch {
            // On Right, also stores the response in consentBlock before the value is emitted.
            when (val result = promotionRepository.getCmsBlockVersionLoyalty(ArrayList(identifiers.take(count)))) {
                is Either.Left -> setEventValue(cmsBlockError, result.error)
                is Either.Right -> setEventValue(cmsBlockResponse, result.value.also { consentBlock = it })
            }
        }
    }

    /** The review's item list is empty. */
    fun setErrorMessage() = setEventValue(errorMessage, UniLeverApp.getContext().getString(R.string.empty_list))

    fun isOrderNoteEnabled() = sharedPreferences.getisOrderNoteEnabled()

    /** A placed (or modified) order's completion event. */
    fun checkoutSuccessCall(orderId: String) = orderSummarySubmit()
    /**
     * Logs the same submit event as a new order's success.
     */
    fun modifyCheckoutSuccessCall(orderId: String) = orderSummarySubmit()

    /** Reverse geocodes "lat,lng", or the last fix when none is given, to [geoLocation]. */
    fun callGeoLocationApi(latLng: String) {
        // A blank argument falls back to the last fix stored in location. "10.5, 106.7" parses to
        // two numbers and launches a lookup; "abc,1" gives one number, and an empty location gives
        // none, so neither starts a request.
        val point = latLng.ifBlank { location }.split(",").mapNotNull { it.trim().toDoubleOrNull() }
        if (point.size == 2) viewModelScope.launch {
            performGeoLocation(Location("").apply { latitude = point[0]; longitude = point[1] })
        }
    }

    /** Attaches the order's reference and extra text to the placed order. */
    fun callUploadInvoiceApi(orderId: String, reference: String, extra: String) {
        // Success records the checkout completion through checkoutSuccessCall. Failure goes to
        // placeOrderError, like an order failure.
        viewModelScope.launch {
            when (val result = orderRepository.uploadOrderInvoice(orderId, reference, extra)) {
                is Either.Left -> setEventValue(placeOrderError, result.error)
                is Either.Right -> checkoutSuccessCall(orderId)
            }
        }
    }

    /** The cart's tax summary comes with its prices (applied taxes): the cart is loaded again. */
    fun callGetTaxSummaryApi(customerCode: String?, cartId: String) = getCartDetailsInfo()

    /** Places the stored cart with the saved geo coordinates. */
    fun placeOrder(confirmAvlLimit: Boolean = false) =
        callPlaceOrderApi(sharedPreferences.getCartId().orEmpty(), "", "", confirmAvlLimit,
            AppUtils2.getDeviceDetailsJson(UniLeverApp.contextHolder.getAppContext()!!),
            sharedPreferences.getLatitude().orEmpty(), sharedPreferences.getLongitude().orEmpty(),
            AppUtils2.getUserLoginTypeNumber(sharedPreferences))

    fun accountProfile() {
        viewModelScope.launch(Dispatchers.Main) {
            async {
                requestProfileDetails()
            }
        }
    }

    /**
     * Errors go to noDataMessage rather than errorMessage.
     */
    private suspend fun requestProfileDetails() {
        when (val profileResult = accountRepository.getProfileDetails()) {
            is Either.Left -> {
                val error = profileResult.error
                setEventValue(noDataMessage, error)
            }
            is Either.Right -> {
                setEventValue(profileDetails, profileResult.value)
            }
        }
    }

    fun checkHotProductInfo(hotskus: List<String>) {
        viewModelScope.launch(Dispatchers.Main) {
            async {
                checkHotProductLimit(hotskus)
            }
        }
    }

    /**
     * Left goes to errorMessage and Right to orderLimit; a null result emits nothing.
     */
    private suspend fun checkHotProductLimit(hotskus: List<String>) {
        when (val response = cartRepository.checkHotProductLimit(hotskus)) {
            is Either.Left -> {
                val err = response.error
                setEventValue(errorMessage, err)
            }
            is Either.Right -> {
                setEventValue(orderLimit, response.value)
            }

            null -> {}
        }
    }

    fun distintAgreement(banners: Array<String>) {
        viewModelScope.launch {
            async {
                requestAgrement(banners)
            }
        }
    }

    /**
     * The seller id and assortment group must be stored before this runs, because !! throws on
     * null inside the coroutine.
     */
    private suspend fun requestAgrement(banners: Array<String>) {
        when (val bannerResult = promotionRepository.getStaticBanners(
            banners,
            sharedPreferences.getSellerID()!!, sharedPreferences.getUserAssortmentGroup()!!
        )) {
            is Either.Left -> {
                val error = bannerResult.error
                setEventValue(noDataMessage, error)
            }
            is Either.Right -> {
                // A null or empty list sends "No Data Available" to noDataMessage and leaves
                // hotProductList untouched.
                if (bannerResult.value.isNullOrEmpty()){
                    setEventValue(noDataMessage, "No Data Available")
                }else{
                    setEventValue(hotProductList, bannerResult.value)
                }
            }
        }
    }

    fun addPolicyConsent(cmsBlockVersion: String, signature: String) {
        // Every consent sent through this method uses this fixed event name.
        val event = "T&C Revision Re-Consent"
        viewModelScope.launch {
            addPolicyConsentForRetailer(
                cmsBlockVersion,
                event,
                signature
            )
        }
    }

    /** The signed agreement's image goes out as the retailer's consent to the store's agreement version. */
    fun addPolicyContentFile(file: File) {
        // Returns without a request when the store config carries no agreement version. The whole
        // file is read into memory and Base64 encoded with NO_WRAP, so the data URI carries no
        // line breaks.
        val version = sharedPreferences.storeConfigData?.policyConsentAgreementVersion ?: return
        addPolicyConsent(version, "data:image/jpg;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
    }

    private suspend fun addPolicyConsentForRetailer(
        cmsBlockVerText: String,
        cmsBlockVersionEvent: String,
        signature: String
    ) {
        when (val consentRet = promotionRepository.addPolicyConsentForRetailer(
            cmsBlockVerText,
            cmsBlockVersionEvent,
            signature,
            1
        )) {

            is Either.Left -> {
                // Failure uses the shared errorMessage flow. Both outcomes are also printed to
                // standard output.
                val err = consentRet.error
                setEventValue(errorMessage, err)
                println("ADD Policy error $err")
            }
            is Either.Right -> {
                setEventValue(policyConsentResponse, consentRet.value)
                println("ADD Policy success ${consentRet.value}")

            }
        }
    }

    fun getCmcBlock(identifier: String) {
        viewModelScope.launch {
            async {
                getCmsBlockVersion(identifier)
            }
        }
    }

    /**
     * Sends to the same cmsBlockResponse and cmsBlockError flows as callcmsBlockApi, but does not
     * update consentBlock.
     */
    internal suspend fun getCmsBlockVersion(cmsBlockId: String) {
        when (val consentRet = promotionRepository.getCmsBlockVersion(cmsBlockId)) {

            is Either.Left -> {
                val err = consentRet.error
                setEventValue(cmsBlockError, err)
                println("ADD Policy error $err")
            }
            is Either.Right -> {
                setEventValue(cmsBlockResponse, consentRet.value)
                println("ADD Policy success ${consentRet.value}")
            }
        }
    }

    /**
     * Lint's permission check is suppressed, so the caller must hold location permission before
     * calling.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdate(context: Context) {
        // The application context is kept on the view model for later use; the client is created
        // from the same context.
        this.context = context.applicationContext
        viewModelScope.launch(Dispatchers.Main) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this@ReviewOrderViewModelNewUx.context)

            // Only the success listener is attached. A failed task emits nothing, and a device
            // with no cached fix emits null.
            val locationResult = mFusedLocationClient.lastLocation
            locationResult.addOnSuccessListener {
                setEventValue(currentLocation, it)
            }
        }
    }

    /** Reverse geocodes the fix the screen received on currentLocation. */
    fun getAddressFromLatLng(context: Context, location: Location) {
        // Replaces the stored context with this caller's application context before the lookup.
        this.context = context.applicationContext
        viewModelScope.launch {
            performGeoLocation(location)
        }
    }

    /**
     * A null location returns without emitting anything.
     */
    private suspend fun performGeoLocation(location: Location?) {
        location?.let {
            // Stores the fix as "lat,lng". For example, 10.5 and 106.7 give "10.5,106.7", which
            // callGeoLocationApi can parse back when given a blank string.
            this.location = "" + it.latitude + "," + it.longitude
            setEventValue(sourceCode, it.latitude.toString())
            setEventValue(sourceTag, it.longitude.toString())

            when (val returnValue = registrationRepository.getGeoLocation(it)) {
                is Either.Left -> {
                    // A failed lookup marks the address as required and reports the same error on
                    // both errorMessage and geoLocationError.
                    setEventValue(getAddress, true)
                    setEventValue(errorMessage, returnValue.error)
                    setEventValue(geoLocationError, returnValue.error)
                }
                is Either.Right -> {
                    // getAddress is true whenever the status is not exactly "OK". A null response
                    // or address also compares unequal, so it gives true, and "ZERO_RESULTS" gives
                    // true as well.
                    setEventValue(getAddress, returnValue.value?.locatonAddress?.status != "OK")
                    setEventValue(geoLocation, returnValue.value)
                }
            }
        }
    }

    fun enableGps(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            enableGpsWork(context)
        }
    }

    /**
     * Passes the caller's context as given, not the application context.
     */
    private fun enableGpsWork(context : Context) {
        GpsLocationProvider(context).checkLocationSettings()
    }

    /**
     * Stops only the place-order trace; the modify trace is left running.
     */
    fun stopPerformanceTrace(){
        firebasePerformanceManager.stopTrace(placeOrderTrace)
    }

    fun openPlaceOrder(cartDetailsResponse: CartDetailsResponse, availableDeliveryDates:AvailableDeliveryDates, availablePaymentMethods:AvailablePaymentMethods, singlecustomerName:String, singlecustomerAddress:String, orderNumber:String) {
        // Packs the cart, delivery dates, payment methods, shipping name and address, and order
        // number under fixed keys.
        val data :Bundle = Bundle()
        data.putParcelable("cart_details",cartDetailsResponse)
        data.putParcelable("delivery_dates",availableDeliveryDates)
        data.putParcelable("payment",availablePaymentMethods)
        data.putString("shippingname",singlecustomerName)
        data.putString("shippingaddress",singlecustomerAddress)
        data.putString("orderID",orderNumber)

        // The bundle must be stored on ReviewOrderCoordinatorDestination before PLACE_ORDER is
        // emitted, so that any reader of the destination's bundle sees these values.
        ReviewOrderCoordinatorDestination.bundle = data
        setEventValue(
            navigationFlow,
            ReviewOrderCoordinatorDestination.PLACE_ORDER
        )
    }

    /*
     * The private calls with the caller's continuation, as its coroutine bodies ask. A call first starts
     * under its saved-state object, which comes back (label flagged) with the result.
     */
    @JvmName("requestProfileDetailsWith")
    internal fun requestProfileDetails(completion: Continuation<Unit>): Any? =
        suspend { requestProfileDetails() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Runs the private suspend revoke with the caller's continuation. It returns the coroutine's
     * result, or the suspended marker when it suspends.
     */
    @JvmName("revokeCustomerTokenWith")
    internal fun revokeCustomerToken(completion: Continuation<Unit>): Any? =
        suspend { revokeCustomerToken() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * When completion is already a CheckHotProductLimitContinuation with a negative label, the
     * stored Result is returned through getOrThrow, which rethrows a failure. Otherwise the check
     * starts under a new wrapper around completion; a null hotskus then throws on !!.
     */
    @JvmName("checkHotProductLimitWith")
    internal fun checkHotProductLimit(hotskus: List<String>?, completion: Continuation<Unit>): Any? =
        if (completion is CheckHotProductLimitContinuation && completion.label < 0) (completion.result as Result<*>).getOrThrow()
        else suspend { checkHotProductLimit(hotskus!!) }.startCoroutineUninterceptedOrReturn(CheckHotProductLimitContinuation(this, completion))

    /**
     * Works the same way for policy consent: a resumed AddPolicyConsentForRetailerContinuation
     * with a negative label returns its stored result. A fresh call needs all three strings to be
     * non-null.
     */
    @JvmName("addPolicyConsentForRetailerWith")
    internal fun addPolicyConsentForRetailer(cmsBlockVerText: String?, cmsBlockVersionEvent: String?, signature: String?, completion: Continuation<Unit>): Any? =
        if (completion is AddPolicyConsentForRetailerContinuation && completion.label < 0) (completion.result as Result<*>).getOrThrow()
        else suspend { addPolicyConsentForRetailer(cmsBlockVerText!!, cmsBlockVersionEvent!!, signature!!) }
            .startCoroutineUninterceptedOrReturn(AddPolicyConsentForRetailerContinuation(this, completion))

    /**
     * Works the same way for the loyalty check, wrapping completion in a
     * LoyaltyIsRedeemableContinuation. A fresh call needs a non-null payload.
     */
    @JvmName("loyaltyIsRedeemableWith")
    internal fun LoyaltyIsRedeemable(loyaltyPayload: HashMap<String, Any>?, completion: Continuation<Unit>): Any? =
        if (completion is LoyaltyIsRedeemableContinuation && completion.label < 0) (completion.result as Result<*>).getOrThrow()
        else suspend { LoyaltyIsRedeemable(loyaltyPayload!!) }.startCoroutineUninterceptedOrReturn(LoyaltyIsRedeemableContinuation(this, completion))

}
