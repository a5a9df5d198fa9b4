/*
 * Serves an order's detail screen: each public call starts a coroutine in viewModelScope, asks a
 * repository for data and publishes the outcome on an EventFlow. Every repository call returns an
 * Either; a Right value goes to the flow matching the request and a Left error goes to
 * errorMessage, except that order loading reports to orderDetailsError and order modification
 * reports to modifyOrderError. Navigation calls first store a Bundle in the static singlebundle on
 * DeliveryCartPastOrdersScreenCoordinatorDestinations and only then emit a destination, so whoever
 * handles the destination can read the bundle. Starting an order modification also rewrites the
 * cart ids kept in Preferences.
 */
package com.mobile.gro247.viewmodel.deliverycart

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.coroutineScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersScreenCoordinatorDestinations
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.order.OrderCancellationReasonsResponse
import com.mobile.gro247.model.order.OrderCancellationResponse
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.order.ReSalesOrder
import com.mobile.gro247.model.order.ReorderItemDetails
import com.mobile.gro247.model.order.ReorderItemsResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.paylater.MyInvoiceModel
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

import performance.PerformanceManager

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OrderDetailsViewModel (
    private val orderRepository: OrderRepository,
    searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    val analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val promotionRepository: PromotionRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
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
    /**
     * Shared failure channel for most requests in this view model. Its collector cannot tell which
     * request failed.
     */
    var errorMessage = EventFlow<String>()

    /**
     * Receives only getOrderDetails failures, so the screen can treat a failed main order load
     * apart from failures of the secondary requests.
     */
    var orderDetailsError = EventFlow<String>()

    val orderDetails = EventFlow<OrderDetails>()

    val reorderDetails = EventFlow<ReSalesOrder>()

    val reorderItems = EventFlow<ReorderItemsResponse>()

    /**
     * Each destination emitted here is paired with the bundle stored in singlebundle just before
     * it. A later navigate call overwrites that bundle.
     */
    val navigationDestination = EventFlow<DeliveryCartPastOrdersScreenCoordinatorDestinations>()

    val cancellationReasons = EventFlow<OrderCancellationReasonsResponse>()

    val cancellationResponse = EventFlow<OrderCancellationResponse>()

    val otpResponse = EventFlow<OtpResponse>()

    val validateOtpResponse = EventFlow<ValidateOtpResponse>()

    val invoiceDetails = EventFlow<MyInvoiceModel>()

    /**
     * Fed only by getOrderModificationCartId, keeping modification failures off errorMessage.
     */
    var modifyOrderError = EventFlow<String>()

    /**
     * Carries the mask_cart_id of the cart created to modify an order.
     */
    val modifyCartId = EventFlow<String>()

    val agreements = EventFlow<List<StaticBannerItems>>()

    var profileDetails = EventFlow<ProfileDetailsResponse>()

    val hotProductLimit = EventFlow<CheckProductOrderLimitResponse>()

    /**
     * Runs the order limit check for the given SKUs on Dispatchers.IO. The result arrives on
     * hotProductLimit, and an error arrives on errorMessage.
     */
    fun checkHotProductInfo(hotskus: MutableList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
             checkHotProductLimit(hotskus)
        }
    }

    private suspend fun checkHotProductLimit(hotskus: MutableList<String>) {
        when (val response = orderRepository.checkHotProductLimit(hotskus)) {
            is Either.Right -> {
                val checkHotproductInfo = response.value
                setEventValue(hotProductLimit, checkHotproductInfo)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    /**
     * Requests static banners for the given identifiers on Dispatchers.IO. They are published on
     * agreements.
     */
    fun distintAgreement(banners: Array<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            requestAgrement(banners)
        }
    }
    private suspend fun requestAgrement(bannerDetails: Array<String>) {
        // Both preference values are forced non-null, so a seller id and a user assortment group
        // must be stored before this runs; otherwise a NullPointerException is thrown inside the
        // coroutine.
        val sellerId = sharedPreferences.getSellerID()!!
        val user_assortment_group = sharedPreferences.getUserAssortmentGroup()!!
        when (val response =
            promotionRepository.getStaticBanners(bannerDetails, sellerId, user_assortment_group)) {
            is Either.Right -> {
                val banners = response.value
                // A null or empty banner list is reported as the error "No Data Available" instead
                // of emitting an empty list on agreements.
                if (!banners.isNullOrEmpty())
                    setEventValue(agreements, banners)
                else setEventValue(errorMessage, ("No Data Available"))
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }

    }

    /**
     * Only requests the profile. The response comes back on profileDetails.
     */
    fun distintFetchOrderDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            requestProfileDetails()
        }
    }

    /**
     * Public and suspend, so another coroutine can await the profile directly instead of going
     * through the launcher above.
     */
    suspend fun requestProfileDetails() {
        when (val response = accountRepository.getProfileDetails()) {
            is Either.Right -> {
                val profileDetails = response.value
                setEventValue(this.profileDetails, profileDetails)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }

    }


    /**
     * coroutineScope waits until all three children finish, and they run concurrently on IO. The
     * order details, cancellation reasons and reorder details therefore arrive on their flows in
     * no fixed order. A Left result is reported on its own flow and leaves the other children
     * running.
     */
    fun fetchOrderDetails(incrementId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the order together with the data its screen needs
            coroutineScope {
                launch { getOrderDetails(incrementId) }
                launch { getOrderCancelationsReason() }
                launch { getReOrderDetails(incrementId) }
            }
        }
    }

    /**
     * The order is passed as a Parcelable under "order_details" and its increment id under
     * "orderID". The same two keys are used by the return-request and modify-order navigations.
     */
    fun navigateToDeliveryDetails(incrementID: String, orderDetails: OrderDetails) {
        val bundle = Bundle()
        bundle.putString("orderID", incrementID)
        bundle.putParcelable("order_details", orderDetails)
        DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle = bundle
        setEventValue(
            navigationDestination,
            DeliveryCartPastOrdersScreenCoordinatorDestinations.DELIVERY_DETAILS
        )
    }

    fun navigateToReturnRequest(incrementID: String, orderDetails: OrderDetails) {
        val bundle = Bundle()
        bundle.putString("orderID", incrementID)
        bundle.putParcelable("order_details", orderDetails)
        DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle = bundle
        setEventValue(
            navigationDestination,
            DeliveryCartPastOrdersScreenCoordinatorDestinations.RETURN_REQUEST
        )
    }

    fun navigateToModifyOrder(incrementID: String, orderDetails: OrderDetails) {
        val bundle = Bundle()
        bundle.putString("orderID", incrementID)
        bundle.putParcelable("order_details", orderDetails)
        DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle = bundle
        // Stores an empty FOS OTP before the modify-order screen opens.
        sharedPreferences.saveFosOtp("")
        setEventValue(
            navigationDestination,
            DeliveryCartPastOrdersScreenCoordinatorDestinations.MODIFY_ORDER
        )
    }

    fun modifyOrderDetails(incrementId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOrderModificationCartId(incrementId)
        }
    }

    private suspend fun getOrderModificationCartId(orderID: String) {


            // On success the same mask_cart_id is saved as the modify cart id, emitted on
            // modifyCartId and then saved as the active cart id, and the order number saved is the
            // orderID passed in. The active cart id is replaced after the event is set.
            when (val response = orderRepository.getOrderModificationCartId(orderID)) {
                is Either.Right -> {
                    val modifyCartIdValue = response.value
                    // The modification cart becomes the active cart
                    sharedPreferences.saveModifyCartId(modifyCartIdValue.data.data.mask_cart_id)
                    sharedPreferences.saveModifyOrderNumber(orderID)
                    setEventValue(modifyCartId, modifyCartIdValue.data.data.mask_cart_id)
                    sharedPreferences.saveCartId(modifyCartIdValue.data.data.mask_cart_id)
                }
                is Either.Left -> {
                    val error = response.error
                    setEventValue(modifyOrderError, error)
                }
            }

    }

    /**
     * Passes only the order id; no order_details Parcelable goes with this destination.
     */
    fun navigateToReturnPlaced(incrementID: String) {
        val bundle = Bundle()
        bundle.putString("orderID", incrementID)
        DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle = bundle
        setEventValue(
            navigationDestination,
            DeliveryCartPastOrdersScreenCoordinatorDestinations.RETURN_PLACED
        )
    }

    /**
     * Like navigateToReturnPlaced, the bundle holds only "orderID".
     */
    fun navigateToReorder(incrementID: String) {
        val bundle = Bundle()
        bundle.putString("orderID", incrementID)
        DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle = bundle
        setEventValue(
            navigationDestination,
            DeliveryCartPastOrdersScreenCoordinatorDestinations.REORDER
        )
    }

    /**
     * Publishes only the nested data.salesOrder of the response, not the whole response.
     */
    internal suspend fun getReOrderDetails(orderID: String) {
        when (val response = orderRepository.getReOrderDetails(orderID)) {
            is Either.Right -> {
                val orderDetailsValue = response.value
                setEventValue(reorderDetails, orderDetailsValue.data.salesOrder)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }

    }

    /**
     * Builds the analytics bundle from the order and its increment id on Dispatchers.IO, then logs
     * it as "view_order_details".
     */
    fun viewOrderDetails(orderDetails: OrderDetails, incrementID: String) {

        viewModelScope.launch(Dispatchers.IO) {

            val bundle =
                AnalyticsBundles.buildOrderBundle(
                    orderDetails,
                    incrementID
                )

            firebaseAnalyticsManager.logEvent("view_order_details", bundle)
        }

    }

    /**
     * Launched without a dispatcher, so it starts on viewModelScope's main dispatcher. The
     * repository call decides where the network work runs.
     */
    fun cancelOrder(orderId: Int, reason: String, comment: String,otp:String) {
        viewModelScope.launch {
            postCancelOrder(orderId, reason, comment,otp)
        }
    }

    fun cancelOrderAnalytics(orderDetails: OrderDetails, cancelreason: String) {
        // Hands the order, this view model and the reason to a cancelOrderAnalytics extension on
        // the scope.
        viewModelScope.cancelOrderAnalytics(orderDetails, this, cancelreason)
    }

    /**
     * Any isFOSLogin result other than false takes the OTP path. For example, true sends orderId,
     * reason, comment and otp to cancelOrderOOBH, while false calls cancelOrder and ignores otp.
     * Both paths report to cancellationResponse or errorMessage.
     */
    private suspend fun postCancelOrder(orderId: Int, reason: String, comment: String,otp:String) {
        // Field sales logins cancel on the retailer's behalf and need the retailer's OTP
        when (val response = if (sharedPreferences.isFOSLogin() == false) {
            orderRepository.cancelOrder(orderId, reason, comment)
        } else {
            orderRepository.cancelOrderOOBH(orderId, reason, comment,otp)
        }) {
            is Either.Right -> {
                val orderCancellationResponseValue = response.value
                setEventValue(cancellationResponse, orderCancellationResponseValue)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    internal suspend fun getOrderCancelationsReason() {
        when (val response = orderRepository.getOrderCancelations()) {
            is Either.Right -> {
                val orderCancelReasonResponse = response.value
                setEventValue(cancellationReasons, orderCancelReasonResponse)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    /**
     * The items are copied into a new ArrayList inside the IO coroutine before the request is
     * built.
     */
    fun postReorder(orderID: String, items: List<ReItems>) {

        var re_items: ArrayList<ReItems> = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            re_items = ArrayList(items)
            postReorderViewmodel(orderID, re_items)
        }
    }

    /**
     * Alias of postReorderVI that keeps the product user group.
     */
    fun reorder(orderID: String, items: List<ReItems>, productUserGroup: String) = postReorderVI(orderID, items, productUserGroup)

    /**
     * Same flow as postReorder, but it sends productUserGroup through reorderItemsVI.
     */
    fun postReorderVI(orderID: String, items: List<ReItems>,productUserGroup:String) {

        var re_items: ArrayList<ReItems> = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            re_items = ArrayList(items)
            postReorderViewmodelVI(orderID, re_items, productUserGroup)
        }
    }

    /**
     * Only sku and qty of each ReItems are sent, in list order. For example, items [A×2, B×5]
     * become two ReorderItemDetails, (A,2) then (B,5).
     */
    private suspend fun postReorderViewmodel(orderID: String, items: List<ReItems>) {
        when (val response = orderRepository.reorderItems(orderID, items.map { ReorderItemDetails(it.sku, it.qty) })) {
            is Either.Right -> {
                val reorderItemsResponse = response.value
                setEventValue(reorderItems, reorderItemsResponse)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    /**
     * Writes to the same reorderItems flow as postReorderViewmodel, so a collector cannot tell
     * which reorder path produced a response.
     */
    private suspend fun postReorderViewmodelVI(orderID: String, items: List<ReItems>,producusergroup:String) {
        when (val response = orderRepository.reorderItemsVI(orderID, items.map { ReorderItemDetails(it.sku, it.qty) },producusergroup)) {
            is Either.Right -> {
                val reorderItemsResponse = response.value
                setEventValue(reorderItems, reorderItemsResponse)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    /**
     * Asks the cart repository to send an OTP to the given phone number. It runs on the main
     * dispatcher, like validateOtpCheck.
     */
    fun sendOTP(telephone: String) {
        viewModelScope.launch() {
            sendOTPToRetailer(telephone)
        }
    }

    /**
     * The invitation id is always passed as an empty string from here.
     */
    fun validateOtpCheck(telephone: String, otp: String) {
        viewModelScope.launch() {
            validateOtp(telephone, otp,"")
        }
    }

    private suspend fun sendOTPToRetailer(telephone: String) {
        when (val response = cartRepository.getOtp(telephone)) {
            is Either.Right -> {
                val otpResponse = response.value
                // Emits the nested data.sendOTPtoPhone, not the whole repository response.
                setEventValue(this.otpResponse, otpResponse.data.sendOTPtoPhone)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    private suspend fun validateOtp(telephone: String, otp: String,invitatationId:String) {
        when (val response = cartRepository.performOtpValidation(telephone, otp,invitatationId)) {
            is Either.Right -> {
                val validateOtpResponse = response.value
                setEventValue(this.validateOtpResponse, validateOtpResponse)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }

    /**
     * getInvoiceDetails runs as an async child of the launched coroutine. The Deferred is never
     * awaited, and the result reaches the screen only through invoiceDetails.
     */
    fun fetchInvoiceDetails(incrementID: String) {
        viewModelScope.launch() {
            async { getInvoiceDetails(incrementID) }
        }
    }

    internal suspend fun getInvoiceDetails(incrementID: String) {
        when (val response = cartRepository.performOrderInvoice(incrementID)) {
            is Either.Right -> {
                val myInvoiceModel = response.value
                setEventValue(invoiceDetails, myInvoiceModel)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(errorMessage, error)
            }
        }
    }
    /**
     * Success emits data.salesOrder on orderDetails. Failure goes to orderDetailsError, not
     * errorMessage.
     */
    internal suspend fun getOrderDetails(orderID: String) {
        when (val response = orderRepository.getOrderDetails(orderID)) {
            is Either.Right -> {
                val orderDetailsResponse = response.value
                setEventValue(orderDetails, orderDetailsResponse.data.salesOrder)
            }
            is Either.Left -> {
                val error = response.error
                setEventValue(orderDetailsError, error)
            }
        }
    }
}
