/*
 * Drives the screens for changing an order that has already been placed. Each public method
 * launches a coroutine on Dispatchers.IO that calls a repository. On success the result goes to
 * that call's own EventFlow; on failure it goes to the inherited errorEvents, or to
 * modifyCartIdErrorEvents when the modification cart cannot be opened. Preferences hold the shared
 * state: getOrderModificationCartId writes the modification cart id, the order number and the
 * current cart id, and init, fetchCartDetails and updateModifyAddress read them back. So a cart
 * has to be opened before the calls that depend on it.
 */
package com.mobile.gro247.viewmodel.deliverycart

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations
import com.mobile.gro247.model.cart.AvailableDeliveryDate
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.DeliveryDateResponse
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.order.PlaceData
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most of the constructor arguments only go to BaseHomeViewModel. orderRepository, preferences and
 * cartRepository are also kept for this class's own calls.
 */
class ModifyProductViewModel(
    private val orderRepository: OrderRepository,
    searchProductRepository: SearchProductRepository,
    private val preferences: Preferences,
    private val cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    preferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager, notificationDatabaseRepository, loginRepository,
    unBoxSearchRepository, unboxanalyticsManager, firebasePerformanceManager, unBoxAnalyticsRepository
) {

    val orderDetailsEvents = EventFlow<OrderDetails>()
    /**
     * Gets only the failures of getOrderModificationCartId, which keeps them apart from the other
     * errors on errorEvents.
     */
    var modifyCartIdErrorEvents = EventFlow<String>()
    val coordinatorDestinations = EventFlow<ModifyProductCoordinatorDestinations>()
    /**
     * Carries the masked cart id, published after it has been saved as the modification cart id
     * and order number.
     */
    val modifyCartIdEvents = EventFlow<String>()
    val confirmOrderModificationEvents = EventFlow<String>()
    val placeOrderEvents = EventFlow<PlaceData>()
    val updateDeliveryDateEvents = EventFlow<DeliveryDateResponse>()
    /**
     * Filled only by the delivery-date load that init starts.
     */
    val availableDeliveryDatesEvents = EventFlow<Array<AvailableDeliveryDate>>()
    val otpEvents = EventFlow<OtpResponse>()

    /**
     * Runs once, when the view model is built. Dates load only if a modification cart id is stored
     * and non-empty, so null or "" loads nothing. The stored cart id is what gets passed on as the
     * id for getModifyDeliveryDates.
     */
    init {
        preferences.getModifyCartId()?.apply {
            if(this.isNotEmpty()) {
                getDeiveryDatesForModification(preferences.getModifyCartId().toString())
            }
        }
    }

    private fun getDeiveryDatesForModification(cartId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getDeliveryDates(cartId)
        }
    }

    /**
     * On success only the sendOTPtoPhone part of the response is published, on otpEvents.
     */
    private suspend fun getOtp(telephone: String) {
        when (val result = cartRepository.getOtp(telephone)) {
            is Either.Right -> setEventValue(
                otpEvents,
                result.value.data.sendOTPtoPhone
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    private suspend fun getPlaceOrder(
        cartId: String,
        deviceDetails: String,
        geoCordinateLatitude: String,
        geoCordinateLongitude: String,
        sourceDetails: String
    ) {
        // The call takes two fixed empty strings and false between the cart id and the device
        // details, and the result data goes to placeOrderEvents unchanged.
        when (val result = orderRepository.placeOrder(
            cartId,
            "",
            "",
            false,
            deviceDetails,
            geoCordinateLatitude,
            geoCordinateLongitude,
            sourceDetails
        )) {
            is Either.Right -> setEventValue(
                placeOrderEvents,
                result.value.data
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    /**
     * Public and suspending, so the caller must already be in a coroutine; updateOrderDate is the
     * launching wrapper. Only date.delivery_date is sent, together with the OTP.
     */
    suspend fun updateDeliveryDate(
        incrementId: String,
        date: AvailableDeliveryDate,
        otp: String
    ) {
        when (val result =
            orderRepository.updateDeliveryDate(incrementId, date.delivery_date,otp)) {
            is Either.Right -> setEventValue(
                updateDeliveryDateEvents,
                result.value.data.updateDeliveryDate
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    /**
     * Publishes only the response text of the confirmation, on confirmOrderModificationEvents.
     */
    private suspend fun confirmOrderModification(incrementId: String, otp: String) {
        when (val result = orderRepository.confirmOrderModification(incrementId,otp)) {
            is Either.Right -> setEventValue(
                confirmOrderModificationEvents,
                result.value.data.confirmOrderModication.response
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    /**
     * Publishes just the cart's available_delivery_dates array.
     */
    private suspend fun getDeliveryDates(incrementId: String) {
        when (val result = orderRepository.getModifyDeliveryDates(incrementId)) {
            is Either.Right -> setEventValue(
                availableDeliveryDatesEvents,
                result.value.data.cart.available_delivery_dates
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    private suspend fun getOrderDetails(incrementId: String) {
        when (val result = orderRepository.getOrderDetails(incrementId)) {
            is Either.Right -> setEventValue(
                orderDetailsEvents,
                result.value.data.salesOrder
            )
            is Either.Left -> setEventValue(
                errorEvents,
                result.error
            )
        }
    }

    /**
     * The Boolean lets fetchCartDetails stop before loading a cart that was never opened. It is
     * true only on success.
     */
    private suspend fun getOrderModificationCartId(incrementId: String): Boolean {
        when (val result =
            orderRepository.getOrderModificationCartId(incrementId)) {
            is Either.Right -> {
                // The mask_cart_id is saved in three places, and the event is set before
                // saveCartId.
                val cartId = result.value.data.data.mask_cart_id
                preferences.saveModifyCartId(cartId)
                preferences.saveModifyOrderNumber(incrementId)
                setEventValue(
                    modifyCartIdEvents,
                    cartId
                )
                // Saving it as the current cart id is what makes fetchCartDetails load this cart
                // through preferences.cartId.
                preferences.saveCartId(cartId)
                return true
            }
            is Either.Left -> setEventValue(
                modifyCartIdErrorEvents,
                result.error
            )
        }
        // Reached only on failure, after the error has gone to modifyCartIdErrorEvents.
        return false
    }

    fun fetchOrderDetails(incrementId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOrderDetails(incrementId)
        }
    }

    /**
     * The Boolean result is dropped here; the screen learns the outcome from modifyCartIdEvents or
     * modifyCartIdErrorEvents.
     */
    fun modifyOrderDetails(incrementId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOrderModificationCartId(incrementId)
        }
    }

    fun orderModification(orderNumber: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            confirmOrderModification(orderNumber,otp)
        }
    }

    fun placeOrder(
        cartId: String,
        deviceDetails: String,
        geoCordinateLatitude: String,
        geoCordinateLongitude: String,
        sourceDetails: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getPlaceOrder(cartId, deviceDetails, geoCordinateLatitude, geoCordinateLongitude, sourceDetails)
        }
    }

    /**
     * Gets the OTP expiry, as text, from setOtp(OtpResponse).
     */
    val continueEvents = EventFlow<String>()
    /** OTP the modified order goes on with; the payment step reads it. */
    @set:JvmName("updateOtp")
    var otp = ""

    fun setOtp(otp: String) {
        this.otp = otp
    }

    /** An OTP was sent for the modification: the order may go on. */
    fun setOtp(response: OtpResponse) = setEventValue(continueEvents, response.otpExpiry.toString())

    /** Sends the retailer an OTP for changing the order (its modification cart is opened by fetchCartDetails). */
    fun fetchOTP(incrementId: String) {
        // The number comes from preferences; when it is null no OTP is requested and no event is
        // set.
        preferences.getFOSRetailerMobile()?.let { otpGet(it) }
    }

    /** The modification cart, on a flow of its own (the base screen collects cartDetailsEvents, once only). */
    val modifyCartDetailsEvents = EventFlow<CartDetailsResponse>()

    /** Opens the order's modification cart and loads it (on modifyCartDetailsEvents); loads none if it cannot be opened. */
    fun fetchCartDetails(incrementId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // With an empty incrementId no cart is opened and the current preferences.cartId is
            // loaded as it is. With a non-empty id whose cart fails to open, the coroutine ends
            // here and its error is already on modifyCartIdErrorEvents.
            if (incrementId.isNotEmpty() && !getOrderModificationCartId(incrementId)) return@launch
            // If no cart id is stored, the coroutine ends without setting any event.
            when (val result = cartRepository.performGetCartInformation(preferences.cartId ?: return@launch)) {
                is Either.Right -> setEventValue(modifyCartDetailsEvents, result.value)
                is Either.Left -> setEventValue(errorEvents, result.error)
            }
        }
    }

    /** The customer's address book, for the address of the order being modified. */
    val customerAddressEvents = EventFlow<CustomerAddressData>()
    /** The modification cart, once it ships to the address picked. */
    val modifyAddressEvents = EventFlow<setShippingAddressesOnCartResponse>()

    fun fetchCustomerAddresses() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes only the customer part of the response.
            when (val result = orderRepository.getSelectAddress()) {
                is Either.Right -> setEventValue(customerAddressEvents, result.value.data.customer)
                is Either.Left -> setEventValue(errorEvents, result.error)
            }
        }
    }

    /** The order being modified (its modification cart) ships to [address]. */
    fun updateModifyAddress(address: CustomerAddress) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no modification cart id stored, an empty string goes to the repository, so this
            // needs a cart opened first through getOrderModificationCartId.
            when (val result = cartRepository.setShippingAddressOnCart(preferences.getModifyCartId().orEmpty(), address)) {
                is Either.Right -> setEventValue(modifyAddressEvents, result.value)
                is Either.Left -> setEventValue(errorEvents, result.error)
            }
        }
    }

    fun otpGet(telephone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getOtp(telephone)
        }
    }
    /**
     * Launching wrapper for updateDeliveryDate, with the same arguments.
     */
    fun updateOrderDate(incrementId: String, date: AvailableDeliveryDate, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateDeliveryDate(incrementId, date, otp)
        }
    }

}
