package com.mobile.gro247.newux.viewmodel.cart

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.fos.FOSGetOtpResponse
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.order.ConfirmOrderModificationResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Cart screen view model. Each suspend request publishes its outcome on an EventFlow instead of
 * returning it.
 */
class CartViewModelNEWUX(

    val cartRepository2: CartRepository,

    val productRepository: ProductRepository,
    val notificationRepository2: NotificationRepository,
    val preferences48: Preferences,

    val promotionRepository2: PromotionRepository,
    val orderRepository: OrderRepository,
    val loyaltyRepository: LoyaltyRepository
) : BaseHomeNewViewModel() {

    /**
     * createCart, getOtp, loyaltyIsRedeemable and notifyTheProduct all report failures here. Order
     * confirmation and billing address failures go to their own private error flows, so observers
     * of this flow never see those.
     */
    var errorMessage = EventFlow<String>()
    val confirmationFlow = EventFlow<String>()
    val addedProductFlow = EventFlow<HomeProductResponse>()
    val addToCartMessage = EventFlow<String>()

    private val bestSellerError = EventFlow<String>()
    private val bestSellerResult = EventFlow<HomeProductResponse>()
    private val notifyProductFlow = EventFlow<NotifyTheProductResponse>()
    private val confirmOrderFlow = EventFlow<String>()
    private var confirmOrderErrorFlow = EventFlow<String>()
    val createCartData = EventFlow<CreateCartData>()
    private val otpResponse = EventFlow<OtpResponse>()
    private val billingAddressEvents = EventFlow<SetBillingAddressOnCartResponse>()
    private val billingAddressErrorFlow = EventFlow<String>()
    private var loyaltyRedeemableFlow = EventFlow<LoyaltyIsRedeemable>()


    private var cartRefreshing = false

    /**
     * Suspends until the repository answers. The caller chooses the scope and dispatcher.
     */
    suspend fun confirmOrderModification(orderId: String,pageName :String) {
        when (val either = orderRepository.confirmOrderModification(orderId,pageName)) {
            is Either.Right -> {
                // The repository must put a ConfirmOrderModificationResponse in Right and a String
                // in Left. Any other type makes these casts throw inside the caller's coroutine.
                val result = either.value as ConfirmOrderModificationResponse
                setEventValue(confirmOrderFlow, result.data.confirmOrderModication.response)
            }
            is Either.Left -> {
                val error = either.error as String
                setEventValue(confirmOrderErrorFlow, error)
            }
        }
    }

    suspend fun createCart() {
        when (val either = promotionRepository2.createCart()) {
            is Either.Right -> {
                val result = either.value as CreateCartData
                setEventValue(createCartData, result)
                // The creation event is emitted even when the cart id is null. Only a non-null id
                // overwrites the saved one, so an empty response keeps the previously stored cart
                // id.
                if (result?.data?.cartId != null){
                    preferences48.saveCartId(result?.data?.cartId)
                }
            }
            is Either.Left -> {
                val error = either.error as String
                setEventValue(errorMessage, error)
            }
        }
    }
    suspend fun getOtp(number: String) {
        when (val either = cartRepository2.getOtp(number)) {
            is Either.Right -> {
                val result = either.value as FOSGetOtpResponse
                setEventValue(otpResponse, result.data.sendOTPtoPhone)
            }
            is Either.Left -> {
                val error = either.error as String
                setEventValue(errorMessage, error)
            }
        }
    }
    suspend fun loyaltyIsRedeemable(hashMap: HashMap<String, Any>) {
        when (val either = loyaltyRepository.getIsPointsRedeemable(hashMap)) {
            is Either.Right -> {
                // A Right carrying null is still treated as a failure. It is reported on
                // errorMessage as "no response" instead of reaching loyaltyRedeemableFlow.
                val result = either.value as LoyaltyIsRedeemable?
                result?.let {
                    setEventValue(loyaltyRedeemableFlow, result)
                }?: setEventValue(errorMessage, "no response")

            }
            is Either.Left -> {
                val error = either.error as String
                setEventValue(errorMessage, error)
            }
        }
    }

    suspend fun notifyTheProduct(productId: Int) {
        // The seller id is read from preferences on every call, so a seller change takes effect on
        // the next notify request.
        val sellerId = preferences48.sellerID
        when (val either = notificationRepository2.notifyTheProduct(productId, sellerId)) {
            is Either.Right -> {
                val result = either.value as NotifyTheProductResponse
                setEventValue(notifyProductFlow, result)
            }
            is Either.Left -> {
                val error = either.error as String
                setEventValue(errorMessage, error)
            }
        }
    }

    fun removeAllItemsFromCart() {
        viewModelScope.launch(Dispatchers.Default) {
            // The request runs as a child of the launched coroutine on Dispatchers.Default, and
            // its result is never awaited. Callers get no completion signal from this method.
            async {
                removeAllItemsRequest()
            }
        }
    }

    fun removeFromCartAnalytics(model: CartItems) {
        // Analytics run off the main thread so tracking never blocks the UI that triggered the
        // removal.
        viewModelScope.launch(Dispatchers.Default) {
            trackRemoveFromCart(model)
        }
    }

    fun removeFromCartUnboxAnalytics(model: CartItems) {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                trackRemoveFromCartUnbox(model)
            }
        }
    }
    /**
     * Fire-and-forget. The coroutine is tied to viewModelScope, so a removal still in flight is
     * cancelled when the view model is cleared.
     */
    fun removeItemFromCart(cartItemId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                removeItemRequest(cartItemId)
            }
        }
    }
    /**
     * The cart id is passed explicitly rather than read from preferences. Success and failure are
     * published on separate flows.
     */
    suspend fun setBillingAddressesOnCart(
        address: CustomerAddress,
        cartId: String
    ) {
        when (val result = cartRepository2.setBillingAddressOnCart(cartId, address)) {
            is Either.Right -> {
                val response = result.value as SetBillingAddressOnCartResponse
                setEventValue(billingAddressEvents, response)
            }
            is Either.Left -> {
                val response = result.error as String
                setEventValue(billingAddressErrorFlow, response)
            }
        }
    }
}
