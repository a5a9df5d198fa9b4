/*
 * Runs the delivery-and-payment checkout step. Public methods launch coroutines in viewModelScope
 * that call the order, cart, registration and login repositories, and each Either result goes to
 * an EventFlow: Left to an error flow, Right to a result flow. The cart is fetched by the id
 * stored in preferences, and the modify-cart id wins when it is set. Navigation to order review
 * packs the chosen checkout details into a Bundle kept in a static field of
 * DeliveryPaymentCoordinatorDestination, then emits the destination. Payment and shipping choices
 * also log Firebase analytics events built from the cart response.
 */
package com.mobile.gro247.newux.viewmodel.delivery_payment

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles.getCurrencyCode
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseAnalyticsViewModel
import com.mobile.gro247.coordinators.newux.DeliveryPaymentCoordinatorDestination
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.logging.ErrorLogger
import app.common.AppUtils
import performance.PerformanceManager

/**
 * All collaborators come in through the constructor. Both analytics managers are also handed to
 * BaseAnalyticsViewModel, and analyticsManager is not kept as a property here.
 */
class DeliveryPaymentViewModel(
    val preferences: Preferences,
    private val orderRepository: OrderRepository,
    private val cartRepository: CartRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val registrationRepository: RegistrationRepository,
    val loginRepository: LoginRepository,
    val firebasePerformanceManager: PerformanceManager,
    analyticsManager: WebEngageUserManager
) : BaseAnalyticsViewModel(firebaseAnalyticsManager, analyticsManager) {

    /**
     * Emits ORDER_REVIEW or OUTSTANDING_INVOICE. For order review, the arguments are read from
     * DeliveryPaymentCoordinatorDestination.bundle, not from this event.
     */
    val navigationEvents = EventFlow<DeliveryPaymentCoordinatorDestination>()
    /**
     * Shared error channel for cart, address, billing, payment, shipping-method, work-time and
     * credit-limit failures, so a collector cannot tell which call failed.
     */
    var errorMessage = EventFlow<String>()
    val customerAddressData = EventFlow<CustomerAddressData>()
    val billingAddressResult = EventFlow<SetBillingAddressOnCartResponse>()
    val shippingMethodResult = EventFlow<ShippingmethodResponse>()
    val paymentMethodResult = EventFlow<SetPaymentMethodOnCartResponse>()
    val workTimeResult = EventFlow<UpdateWorkTimeResponse>()
    var customerDetails = EventFlow<CustomerDetails>()
    /**
     * Only performGetCustomerData reports here. Its failures never reach errorMessage.
     */
    var customerDataError = EventFlow<String>()
    val cartDetailsResult = EventFlow<CartDetailsResponse>()
    val shippingAddressResult = EventFlow<setShippingAddressesOnCartResponse>()
    /**
     * Only setShippingAddressesOnCart reports here, keeping shipping-address failures apart from
     * errorMessage.
     */
    val shippingAddressError = EventFlow<String>()
    /**
     * Receives the Left of revokeCustomerToken. A success goes to logoutResult.
     */
    val logoutError = EventFlow<String>()
    val logoutResult = EventFlow<LogoutRetailerResponse>()
    /** The whole answers, for screens that cache them in preferences. */
    val customerDetailsFlow = EventFlow<CustomerDetailsData>()
    val customerAddressFlow = EventFlow<CustomerAddressResponse>()
    /** The delivery date once it is sent with the shipping method. */
    val deliveryDatesFlow = EventFlow<AvailableDeliveryDates>()
    val creditLimitFlow = EventFlow<CreditLimitResponse>()

    /**
     * Picks the cart id and loads that cart. When the modify-cart id is null or empty, the regular
     * cart id is used. If the chosen id is null, result stays null and no event is emitted at all.
     */
    private suspend fun fetchCartInformation() {
        val result = if (preferences.getModifyCartId().isNullOrEmpty()) {
            preferences.getCartId()?.let { cartRepository.performGetCartInformation(it) }
        } else {
            preferences.getModifyCartId()?.let { cartRepository.performGetCartInformation(it) }
        }

        result?.let {
            when (it) {
                is Either.Left -> setEventValue(errorMessage, it.error)
                is Either.Right -> {
                    val jsonClub =
                        try {
                            Gson().toJson(it.value)
                        } catch (ex: Exception) {
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                    // The whole response goes to cartDetailsResult. Callers later pass it back
                    // into setPaymentMethod, selectTimeSlotSubmit and the navigation methods.
                    setEventValue(cartDetailsResult, it.value)
                }
            }
        }
    }

    /**
     * One Right feeds two flows: customerAddressData gets only data.customer, and
     * customerAddressFlow gets the whole response. They are emitted in that order.
     */
    private suspend fun getSelectAddress() {
        when (val result = orderRepository.getSelectAddress()) {
            is Either.Left -> setEventValue(errorMessage, result.error)
            is Either.Right -> {
                val responseCustomerIdObject = result.value
                setEventValue(customerAddressData, responseCustomerIdObject.data.customer)
                setEventValue(customerAddressFlow, responseCustomerIdObject)
            }
        }
    }

    /**
     * Same split as getSelectAddress. customerDetails gets the customer object first, then
     * customerDetailsFlow gets the full response.
     */
    private suspend fun performGetCustomerData() {
        when (val result = registrationRepository.getCustomerData()) {
            is Either.Left -> setEventValue(customerDataError, result.error)
            is Either.Right -> {
                val responseCustomerIdObject = result.value
                setEventValue(customerDetails, responseCustomerIdObject.data.customer)
                setEventValue(customerDetailsFlow, responseCustomerIdObject)
            }
        }
    }

    private suspend fun revokeCustomerToken() {
        val result = loginRepository.revokeCustomerToken()
        when (result) {
            is Either.Left -> setEventValue(logoutError, result.error)
            is Either.Right -> setEventValue(logoutResult, result.value)
        }
    }

    /**
     * The public setBillingAddress takes (address, cartId), but the repository takes (cartId,
     * address). The order is swapped here.
     */
    private suspend fun setBillingAddressCart(customerAddress: CustomerAddress, cartId: String) {
        when (val result = orderRepository.setBillingAddressCart(cartId,customerAddress)) {
            is Either.Left -> setEventValue(errorMessage, result.error)
            is Either.Right -> setEventValue(billingAddressResult, result.value)
        }
    }

    /**
     * The analytics event is queued before the repository call, so it is logged whether or not
     * setting the payment method succeeds. A null cartId is sent as an empty string.
     */
    private suspend fun setPaymentMethodOnCart(
        response: CartDetailsResponse,
        cartId: String?,
        code: String
    ) {
        setPaymentAnalytics(code, response)
        when (val result = orderRepository.setPaymentMethodOnCart(cartId.orEmpty(), code)) {
            is Either.Left -> setEventValue(errorMessage, result.error)
            is Either.Right -> setEventValue(paymentMethodResult, result.value)
        }
    }

    /**
     * Runs in its own IO coroutine, so the payment call does not wait for logging. The "value" key
     * is added only when the grand total and its value are present.
     */
    private fun setPaymentAnalytics(code: String, cartDetailsResponse: CartDetailsResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val bundle = Bundle()
            bundle.putString("payment_type", code)
            bundle.putString("currency", getCurrencyCode())
            cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?.let {
                bundle.putDouble("value", it.toDouble())
            }
            firebaseAnalyticsManager.logEvent("add_payment_info", bundle)
        }
    }

    /**
     * Thin wrapper that maps the Either onto shippingMethodResult or errorMessage. A null cartId
     * becomes an empty string before the repository call.
     */
    private suspend fun setShippmethod(
        cartId: String?,
        deliveryDate: String,
        startTime: String,
        endtime: String,
        carrierCode: String,
        methodCode: String,
        uDropShippingDetails: Array<uDropShippingDetails>
    ) {
        when (val result = orderRepository.setShippingMethodCart(
            cartId.orEmpty(),
            deliveryDate,
            startTime,
            endtime,
            carrierCode,
            methodCode,
            uDropShippingDetails
        )) {
            is Either.Left -> setEventValue(errorMessage, result.error)
            is Either.Right -> setEventValue(shippingMethodResult, result.value)
        }
    }

    /**
     * Sends the three working-time strings unchanged and reports the outcome on workTimeResult or
     * errorMessage.
     */
    private suspend fun updateWorkTimeMethod(
        globalWorkingDay: String,
        workingDay: String,
        workingHour: String
    ) {
        when (val result =
            orderRepository.updateWorkTiming(globalWorkingDay, workingDay, workingHour)) {
            is Either.Left -> setEventValue(errorMessage, result.error)
            is Either.Right -> setEventValue(workTimeResult, result.value)
        }
    }

    /**
     * Fetches the cart on the IO dispatcher. The inner launch is a child of the IO coroutine, so
     * it is cancelled with viewModelScope.
     */
    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            launch { fetchCartInformation() }
        }
    }

    /**
     * Builds the order-review arguments under the companion keys and stores them in the shared
     * static bundle before emitting ORDER_REVIEW. Each call replaces whatever bundle an earlier
     * call left there.
     */
    fun navigateToOrderReview(
        cartDetailsResponse: CartDetailsResponse,
        deliveryDate: AvailableDeliveryDates,
        paymentModel: AvailablePaymentMethods,
        singlecustomerName: String,
        singlecustomerAddress: String,
        isModified: Int
    ) {
        val bundle = Bundle()
        bundle.putParcelable(KEY_CART_DETAILS, cartDetailsResponse)
        bundle.putParcelable(KEY_DELIVERY_DATE, deliveryDate)
        bundle.putParcelable(KEY_PAYMENT, paymentModel)
        bundle.putString(KEY_SHIPPING_NAME,singlecustomerName)
        bundle.putString(KEY_SHIPPING_ADDRESS,singlecustomerAddress)
        bundle.putInt(KEY_IS_MODIFIED,isModified)
        // Assigned before the event is emitted, so anything that reacts to ORDER_REVIEW finds this
        // bundle already in place.
        DeliveryPaymentCoordinatorDestination.bundle = bundle
        setEventValue(
            navigationEvents, DeliveryPaymentCoordinatorDestination.ORDER_REVIEW
        )
    }

    /**
     * Same bundle as navigateToOrderReview, with the hot-SKU list added under KEY_HOT_SKUS. A
     * receiver can check for that key to know this variant was used.
     */
    fun navigateToOrderReviewWithHotSkus(
        cartDetailsResponse: CartDetailsResponse,
        deliveryDate: AvailableDeliveryDates,
        paymentModel: AvailablePaymentMethods,
        singlecustomerName: String,
        singlecustomerAddress: String,
        isModified: Int,
        hotSkus: ArrayList<CheckProductOrderLimit>
    ) {
        val bundle = Bundle()
        bundle.putParcelable(KEY_CART_DETAILS, cartDetailsResponse)
        bundle.putParcelable(KEY_DELIVERY_DATE, deliveryDate)
        bundle.putParcelable(KEY_PAYMENT, paymentModel)
        bundle.putString(KEY_SHIPPING_NAME,singlecustomerName)
        bundle.putString(KEY_SHIPPING_ADDRESS,singlecustomerAddress)
        bundle.putInt(KEY_IS_MODIFIED,isModified)
        bundle.putParcelableArrayList(KEY_HOT_SKUS, hotSkus)
        DeliveryPaymentCoordinatorDestination.bundle = bundle
        setEventValue(
            navigationEvents, DeliveryPaymentCoordinatorDestination.ORDER_REVIEW
        )
    }

    /**
     * Sets the shipping method and then publishes the chosen dates. A null delivery_date is sent
     * as an empty string.
     */
    fun shippingMethod(
        cartId: String,
        deliveryDates: AvailableDeliveryDates,
        startTime: String,
        endtime: String,
        carrierCode: String,
        methodCode: String,
        uDropShippingDetails: Array<uDropShippingDetails>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            setShippmethod(
                cartId,
                deliveryDates.delivery_date ?: "",
                startTime,
                endtime,
                carrierCode,
                methodCode,
                uDropShippingDetails
            )
            // Runs after setShippmethod returns, in the same coroutine. It is emitted whether the
            // call ended in Left or Right.
            setEventValue(deliveryDatesFlow, deliveryDates)
        }
    }

    /** The cart and the company credit limit the payment choice rests on. */
    fun loadData() {
        // The cart fetch and the credit-limit fetch run as separate coroutines, so their events
        // can arrive in either order.
        getCartInformation()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = cartRepository.performCreditLimit()) {
                is Either.Left -> setEventValue(errorMessage, result.error)
                is Either.Right -> setEventValue(creditLimitFlow, result.value)
            }
        }
    }

    /** Review order with the checkout details last handed to navigateToOrderReview. */
    fun proceedToReviewOrder() = setEventValue(navigationEvents, DeliveryPaymentCoordinatorDestination.ORDER_REVIEW)

    /**
     * Starts the same checkoutTrace object that stopPerformanceTrace stops, so the two calls are
     * meant to be paired.
     */
    fun startPerformanceTrace() {
        firebasePerformanceManager.startTrace(firebasePerformanceManager.checkoutTrace)
    }

    fun stopPerformanceTrace() {
        firebasePerformanceManager.stopTrace(firebasePerformanceManager.checkoutTrace)
    }

    fun updateWorkTime(
        globalWorkingDay: String,
        workingDay: String,
        workingHour: String
    ) {
        // Launched without a dispatcher, so it runs on viewModelScope's default, the main
        // dispatcher.
        viewModelScope.launch {
            updateWorkTimeMethod(globalWorkingDay, workingDay, workingHour)
        }
    }

    fun callRevokeCustomerToken() {
        // The outer coroutine only starts a child that revokes the token. A success goes to
        // logoutResult and a failure to logoutError.
        viewModelScope.launch { launch { revokeCustomerToken() } }
    }

    /** Drops the stored cart of the customer who signs out. */
    fun flushCartData() {
        // Only the regular cart id and saved cart details are cleared. A stored modify-cart id is
        // left alone, and fetchCartInformation would still prefer it.
        preferences.clearCartId()
        preferences.clearSaveCartDetails()
    }

    /**
     * Result goes to customerAddressData and customerAddressFlow, or errorMessage on failure.
     */
    fun fetchAddress() {
        viewModelScope.launch { getSelectAddress() }
    }

    /**
     * Result goes to customerDetails and customerDetailsFlow, or customerDataError on failure.
     */
    fun getCustomerData() {
        viewModelScope.launch { launch {performGetCustomerData()} }
    }

    /**
     * Needs no bundle. Only the destination is emitted.
     */
    fun navigateToOutstandingInvoice() {
        setEventValue(
            navigationEvents, DeliveryPaymentCoordinatorDestination.OUTSTANDING_INVOICE
        )
    }

    /**
     * Fire-and-forget: the caller learns the outcome only through billingAddressResult or
     * errorMessage.
     */
    fun setBillingAddress(customerAddress: CustomerAddress, cartId: String) {
        viewModelScope.launch { setBillingAddressCart(customerAddress,cartId) }
    }

    /**
     * Logs add_payment_info from cartDetailsResponse and sets the payment method. Both outcomes
     * arrive through the flows.
     */
    fun setPaymentMethod(
        cartDetailsResponse: CartDetailsResponse,
        cartId: String,
        code: String
    ) {
        viewModelScope.launch {
            setPaymentMethodOnCart(
               cartDetailsResponse, cartId,code
            )
        }
    }

    /**
     * Public and suspending, so a caller in a coroutine can await it directly. setShippingAddress
     * wraps it in a new coroutine.
     */
    suspend fun setShippingAddressesOnCart(customerAddress: CustomerAddress, cartId: String) {
        when (val result = cartRepository.setShippingAddressOnCart(cartId,customerAddress)) {
            is Either.Left -> setEventValue(shippingAddressError, result.error)
            is Either.Right -> setEventValue(shippingAddressResult, result.value)
        }
    }

    fun setShippingAddress(customerAddress: CustomerAddress, cartId: String) {
        viewModelScope.launch { setShippingAddressesOnCart(customerAddress,cartId) }
    }

    /**
     * Logs the add_shipping_info analytics event. Everything from reading the items to the grand
     * total sits inside one try, so any exception stops filling the bundle but the event is still
     * logged with what was put in so far.
     */
    fun selectTimeSlotSubmit(cartDetailsResponse: CartDetailsResponse, deliveryDate: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val listOfItems = arrayListOf<Bundle>()
            val bundle = Bundle()
            try {
                var categoryQuantity = 0.0
                // Each non-null item becomes its own Bundle in listOfItems. Its quantity is also
                // added to categoryQuantity, the total sent as the event's "quantity".
                cartDetailsResponse.data?.customerCart?.items!!.forEach { items ->
                    if (items != null) {
                        // level-2 category names of this cart item, joined by commas
                        var category1 = ""
                        // Only the current item is scanned, so each item bundle gets its own
                        // joined list of level-2 category names.
                        items.let it@{ filterCategory ->
                            filterCategory.product?.categories?.let {
                                // Keeps categories whose level starts with "2". For names Rice and
                                // Oil, category1 becomes "Rice,Oil".
                                it.filterNotNull()
                                    .filter { pr -> pr.level!!.startsWith("2") }.forEach {
                                        category1 = if (category1.isEmpty()) {
                                            it.name!!
                                        } else {
                                            "$category1," + it.name
                                        }
                                    }
                            }
                        }
                        val obj2 = Bundle()
                        obj2.putString("item_id", items.product?.sku ?: "")
                        obj2.putString("item_name", items.product?.name ?: "")
                        categoryQuantity = categoryQuantity.plus(items.quantity as Double)
                        items.quantity?.let { obj2.putInt("quantity", it.toInt()) }
                        items.product?.price_range?.minimum_price?.regular_price?.value?.let {
                            // Line price is unit regular price times quantity. For example, 12.5 ×
                            // 2.0 gives 25.0.
                            obj2.putDouble("price", it.toDouble() * items.quantity!!)
                        }
                        // Category text is cut to its first 99 characters, so a 120-character list
                        // keeps 99.
                        obj2.putString(
                            "item_category",
                            if (category1.length > 99) category1.substring(0, 99) else category1
                        )
                        // Uses the label of the first configurable option, or "NA" when there are
                        // no options or that label is null.
                        obj2.putString(
                            "item_variant", items.configurable_options?.firstOrNull()?.value_label ?: "NA"
                        )

                        // Brand is the product name up to its first space, so "Acme Rice 5kg"
                        // gives "Acme". A name without spaces is used whole, and a null name
                        // stores null.
                        val brand = items.product?.name?.split(" ")
                        obj2.putString("item_brand", brand?.let { it[0] })
                        listOfItems.add(obj2)
                    }
                }
                // Fixed step number "2" for this event. The shipping tier sent below is the
                // caller's deliveryDate text.
                bundle.putString("checkout_step", "2")
                bundle.putParcelableArrayList("items", listOfItems)
                // Only the first applied coupon is reported. If the list is null, the key is
                // absent. If the list is empty or the first entry is null, the text "Coupon Not
                // applied" is sent.
                cartDetailsResponse.data.customerCart.applied_coupons?.let {
                    bundle.putString(
                        "coupon",
                        it.firstOrNull()?.code ?: "Coupon Not applied"
                    )
                }
                bundle.putString("currency", getCurrencyCode())
                bundle.putInt("quantity", categoryQuantity.toInt())
                bundle.putString("shipping_tier", deliveryDate)
                cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?.let {
                    bundle.putDouble("value", it.toDouble())
                }
            } catch (exception: Exception) {
            }

            // Outside the try, so it runs even when building the bundle threw part-way.
            firebaseAnalyticsManager.logEvent("add_shipping_info", bundle)
        }
    }

    companion object {
        /**
         * These keys are private, so any reader of the navigation bundle must use the same string
         * values.
         */
        private const val KEY_CART_DETAILS = "cart_details"
        private const val KEY_DELIVERY_DATE = "delivery_dates"
        private const val KEY_PAYMENT = "payment"
        private const val KEY_SHIPPING_NAME = "shippingname"
        private const val KEY_SHIPPING_ADDRESS = "shippingaddress"
        private const val KEY_IS_MODIFIED = "is_modified"
        private const val KEY_HOT_SKUS = "hot_skus"

        /**
         * Run the private calls with the caller's continuation, as its coroutine bodies ask: a first call
         * starts the call under its saved-state object, which comes back here (label flagged) with the result.
         */
        internal fun accessFetchCartInformation(viewModel: DeliveryPaymentViewModel, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelFetchCartInformationContinuation && completion.label < 0) resumed(completion.result)
            else viewModel::fetchCartInformation.startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelFetchCartInformationContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * Same pattern as accessFetchCartInformation. When the given continuation is this call's
         * own type with a negative label, its stored result is returned. Otherwise
         * performGetCustomerData starts under a new continuation wrapping completion.
         */
        internal fun accessPerformGetCustomerData(viewModel: DeliveryPaymentViewModel, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelPerformGetCustomerDataContinuation && completion.label < 0) resumed(completion.result)
            else viewModel::performGetCustomerData.startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelPerformGetCustomerDataContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * Same resume-or-start pattern for revokeCustomerToken, whose outcome goes to logoutResult
         * or logoutError.
         */
        internal fun accessRevokeCustomerToken(viewModel: DeliveryPaymentViewModel, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelRevokeCustomerTokenContinuation && completion.label < 0) resumed(completion.result)
            else viewModel::revokeCustomerToken.startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelRevokeCustomerTokenContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * Same resume-or-start pattern, starting getSelectAddress when the continuation is not a
         * resumed one of its own type.
         */
        internal fun accessGetSelectAddress(viewModel: DeliveryPaymentViewModel, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelGetSelectAddressContinuation && completion.label < 0) resumed(completion.result)
            else viewModel::getSelectAddress.startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelGetSelectAddressContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * The nullable arguments are asserted with !! inside the suspend block. A null address or
         * cart id therefore throws NullPointerException when the block runs, before the repository
         * is called.
         */
        internal fun accessSetBillingAddressCart(viewModel: DeliveryPaymentViewModel, customerAddress: CustomerAddress?, cartId: String?, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelSetBillingAddressCartContinuation && completion.label < 0) resumed(completion.result)
            else suspend { viewModel.setBillingAddressCart(customerAddress!!, cartId!!) }
                .startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelSetBillingAddressCartContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * Here cartId is passed through without !!, because setPaymentMethodOnCart accepts null
         * and turns it into an empty string. Response and code must be non-null.
         */
        internal fun accessSetPaymentMethodOnCart(viewModel: DeliveryPaymentViewModel, response: CartDetailsResponse?, cartId: String?, code: String?, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelSetPaymentMethodOnCartContinuation && completion.label < 0) resumed(completion.result)
            else suspend { viewModel.setPaymentMethodOnCart(response!!, cartId, code!!) }
                .startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelSetPaymentMethodOnCartContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * Every argument except cartId is asserted non-null inside the block. cartId may stay null
         * because setShippmethod replaces null with an empty string.
         */
        internal fun accessSetShippmethod(
            viewModel: DeliveryPaymentViewModel, cartId: String?, deliveryDate: String?, startTime: String?, endtime: String?,
            carrierCode: String?, methodCode: String?, uDropShippingDetails: Array<uDropShippingDetails>?, completion: Continuation<Unit>
        ): Any? =
            if (completion is DeliveryPaymentViewModelSetShippmethodContinuation && completion.label < 0) resumed(completion.result)
            else suspend { viewModel.setShippmethod(cartId, deliveryDate!!, startTime!!, endtime!!, carrierCode!!, methodCode!!, uDropShippingDetails!!) }
                .startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelSetShippmethodContinuation(viewModel, completion as Continuation<Any?>))

        /**
         * All three working-time strings are asserted with !! before updateWorkTimeMethod runs.
         * Resuming returns the stored result as the other access functions do.
         */
        internal fun accessUpdateWorkTimeMethod(viewModel: DeliveryPaymentViewModel, globalWorkingDay: String?, workingDay: String?, workingHour: String?, completion: Continuation<Unit>): Any? =
            if (completion is DeliveryPaymentViewModelUpdateWorkTimeMethodContinuation && completion.label < 0) resumed(completion.result)
            else suspend { viewModel.updateWorkTimeMethod(globalWorkingDay!!, workingDay!!, workingHour!!) }
                .startCoroutineUninterceptedOrReturn(DeliveryPaymentViewModelUpdateWorkTimeMethodContinuation(viewModel, completion as Continuation<Any?>))

        /** A resumed call hands back its result, or rethrows its failure. */
        private fun resumed(result: Any?): Any? = result.also { AppUtils.throwOnFailure(it) }
    }
}
