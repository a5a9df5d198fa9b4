package com.mobile.gro247.viewmodel.apitest

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CustomerCartResponse
import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import app.common.AppUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import app.logging.ErrorLogger

class TestAPIModel(
    private val promotionRepository: PromotionRepository,
    productRepository: ProductRepository,
    searchProductRepository: SearchProductRepository,
    private val cartRepository: CartRepository,
    private val accountRepository: AccountRepository,
    private val orderRepository: OrderRepository,
    private val sharedPreferences: Preferences,
) : BaseViewModel() {

    /**
     * Every failing request in this class reports its error string here; the other flows carry
     * only successful responses.
     */
    var errorFlow = EventFlow<String>()
    val addToCartFlow = EventFlow<AddToCartResponse>()
    val addToCartConfigFlow = EventFlow<AddToCartConfigResponse>()
    val customerCartFlow = EventFlow<CustomerCartResponse>()
    val removeAllItemsFlow = EventFlow<RemoveAllItemFromCartResponse>()
    val removeItemFlow = EventFlow<RemoveItemFromCartResponse>()
    val updateCartFlow = EventFlow<UpdateCartResponse>()
    val cartDetailsFlow = EventFlow<CartDetailsResponse>()
    val demoFlow = EventFlow<Any>()

    private val logTag = "TESTAPI->"

    /**
     * The test sequence starts as soon as the view model is built, with no call from the screen.
     */
    init {
        testAPi()
    }

    private fun testAPi() {
        // The three calls run one after another in one coroutine, so performCustomerCart saves the
        // cart ID only after createCart has finished, and the coupon request follows it. A failure
        // in one step is reported but does not stop the next.
        viewModelScope.launch {
            createCart()
            performCustomerCart()
            applyCouponToCart()
        }
    }

    private suspend fun addConfigurableProductsToCart(
        sku: String,
        quantity: Int,
        cartID: String,
        itemId: String
    ) {
        // The result goes to addToCartConfigFlow on success and errorFlow on failure; nothing is
        // written to preferences.
        when (val response =
            cartRepository.addConfigurableProductsToCart(sku, quantity, cartID, itemId)) {
            is Either.Right -> {
                setEventValue(addToCartConfigFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun addSimpleProductsToCart(sku: String, quantity: Int, cartID: String) {
        when (val response = cartRepository.addSimpleProductsToCart(sku, quantity, cartID)) {
            is Either.Right -> {
                setEventValue(addToCartFlow, response.value)
                // Only the first cart item's ID is stored; an empty item list throws here, and a
                // non-numeric ID fails in toInt().
                sharedPreferences.saveCartItemId(response.value.asCartItemList()[0].id.toInt())

                // Both IDs are read back from preferences rather than from the response, so the
                // update only runs when a cart ID was saved earlier (e.g. by performCustomerCart)
                // and the item ID saved just above is present.
                sharedPreferences.cartId?.let {
                    sharedPreferences.cartItemId?.let { itemId ->
                        performUpdateCart(
                            cartId = it,
                            itemId = itemId.toInt().toString(),
                            quantity = 2
                        )
                    }
                }
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun performCustomerCart() {
        when (val response = cartRepository.getCustomerCart()) {
            is Either.Right -> {
                // The customer cart ID is saved before the event is sent, so later steps that read
                // preferences find it.
                sharedPreferences.saveCartId(response.value.data.customerCart.id)
                setEventValue(customerCartFlow, response.value)
                ErrorLogger.logError("$logTag performCustomerCart ::: ${response.value}")
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
                ErrorLogger.logError("$logTag performCustomerCart ::: Error ${response.error}")
            }
        }
    }

    private suspend fun performRemoveAllItemsFromCart(cartId: String) {
        when (val response = cartRepository.removeAllItemsFromCart(cartId)) {
            is Either.Right -> {
                setEventValue(removeAllItemsFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun performRemoveItemsFromCart(cartId: String, itemId: String) {
        when (val response = cartRepository.removeItemFromCart(cartId, itemId)) {
            is Either.Right -> {
                setEventValue(removeItemFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun performUpdateCart(cartId: String, itemId: String, quantity: Int) {
        when (val response = cartRepository.updateCart(cartId, itemId, quantity)) {
            is Either.Right -> {
                setEventValue(updateCartFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun applyCouponToCart() {
        val loginTypeCode = AppUtils.getUserLoginTypeCode(sharedPreferences)

        // Both coupon arguments are null; only the login type code read from preferences is
        // passed.
        when (val response = cartRepository.applyCouponToCart(null, null,loginTypeCode)) {
            is Either.Right -> {
                // A successful coupon response is logged but not sent to any flow, so observers
                // see only its errors.
                ErrorLogger.logError("$logTag applyCouponToCart  Response::: ${response.value}")
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
                ErrorLogger.logError("$logTag applyCouponToCart ::: Error ${response.error}")
            }
        }
    }

    private suspend fun createCart() {
        // The cart is created through the promotion repository, not the cart repository; its cart
        // ID is logged but never saved, and errors go to the log only, never to errorFlow.
        when (val response = promotionRepository.createCart()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag createCart ::: Resposne ${response.value}")
                ErrorLogger.logError("$logTag createCart ::: Resposne ${(response.value).data.cartId}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag createCart Error ::: Resposne ${response.error}")
            }
        }
    }
}
