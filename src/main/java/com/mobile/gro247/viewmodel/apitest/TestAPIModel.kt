/*
 * A view model that, once created, runs a fixed chain of cart calls against repositories and
 * reports each outcome either as an event on a typed EventFlow or as an ErrorLogger line. The init
 * block starts one coroutine that calls createCart, performCustomerCart and applyCouponToCart
 * strictly one after another, because each is a suspend call awaited in turn. Steps share the cart
 * ID and cart item ID only through sharedPreferences, not through return values. Failures of cart
 * calls go to errorFlow, while most account, order and promotion calls only log. The public
 * suspend methods run only when a caller invokes them from a coroutine.
 */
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
import com.mobile.gro247.utility.getUserLoginTypeCode
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import javax.inject.Inject

/**
 * productRepository and searchProductRepository are plain constructor parameters, not properties,
 * so none of the methods below can reach them; the other five repositories and sharedPreferences
 * are kept as private fields.
 */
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
     * Every Either.Left from the cart calls, performGetCartInformation and applyCouponToCart is
     * sent here as its error value; being a var, a replaced instance would not reach collectors
     * still holding the old one.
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

    /**
     * Prefix put in front of every ErrorLogger message in this class, successes as well as errors,
     * so all of them share one searchable tag.
     */
    private val logTag = "TESTAPI->"

    /**
     * Runs the test chain as part of construction, so requests start before any collector may be
     * attached to the flows above.
     */
    init {
        testAPi()
    }

    private fun testAPi() {
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared;
        // an exception thrown by any step ends the remaining steps.
        viewModelScope.launch {
            createCart()
            performCustomerCart()
            applyCouponToCart()
        }
    }

    /**
     * Passes its four arguments to the repository unchanged; unlike addSimpleProductsToCart it
     * starts no follow-up update.
     */
    private suspend fun addConfigurableProductsToCart(
        sku: String,
        quantity: Int,
        cartID: String,
        itemId: String
    ) {
        // The result goes to addToCartConfigFlow on success and errorFlow on failure; nothing is
        // written to sharedPreferences.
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
                // Takes the first item of the updated cart and converts its id with toInt; an
                // empty items list throws IndexOutOfBoundsException and a non-numeric id throws
                // NumberFormatException, e.g. id "57" stores 57 while "a57" throws before anything
                // is saved.
                sharedPreferences.saveCartItemId(response.value.data.updateCartItems.cart.items[0].id.toInt())

                // Both IDs are read back from sharedPreferences rather than from the response, so the
                // update only runs when a cart ID was saved earlier (e.g. by performCustomerCart)
                // and the item ID saved just above is present.
                sharedPreferences.getCartId()?.let {
                    // The follow-up update always sets quantity 2, whatever quantity was just
                    // added, and the stored item ID goes through toInt().toString() before being
                    // passed as a String.
                    sharedPreferences.getCartItemId()?.let { itemId ->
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
        when (val response = cartRepository.performCustomerCart()) {
            is Either.Right -> {
                // The customer cart ID is saved before the event is sent, so later steps that read
                // sharedPreferences find it.
                response.value.data.customerCart?.id?.let { sharedPreferences.saveCartId(it) }
                setEventValue(customerCartFlow, response.value)
                // Logged after the event is sent and the cart ID saved, so the log records the
                // whole response including a customerCart without id.
                ErrorLogger.logError("$logTag performCustomerCart ::: ${response.value}")
            }
            is Either.Left -> {
                // On failure no cart ID is saved, so any earlier saved ID stays in
                // sharedPreferences for later steps.
                setEventValue(errorFlow, response.error)
                ErrorLogger.logError("$logTag performCustomerCart ::: Error ${response.error}")
            }
        }
    }

    /**
     * Removes every item of the given cart in one call; success is only sent on
     * removeAllItemsFlow, and no saved item ID is cleared.
     */
    private suspend fun performRemoveAllItemsFromCart(cartId: String) {
        when (val response = cartRepository.performRemoveAllItemsFromCart(cartId)) {
            is Either.Right -> {
                setEventValue(removeAllItemsFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    /**
     * Same pattern for a single item; the saved cart item ID in sharedPreferences is left as it is
     * after removal.
     */
    private suspend fun performRemoveItemsFromCart(cartId: String, itemId: String) {
        when (val response = cartRepository.performRemoveItemFromCart(cartId, itemId)) {
            is Either.Right -> {
                setEventValue(removeItemFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    /**
     * Called only from addSimpleProductsToCart in the shown code, with IDs read back from
     * sharedPreferences.
     */
    private suspend fun performUpdateCart(cartId: String, itemId: String, quantity: Int) {
        when (val response = cartRepository.performUpdateCart(cartId, itemId, quantity)) {
            is Either.Right -> {
                setEventValue(updateCartFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    private suspend fun applyCouponToCart() {
        // The login type code is derived from sharedPreferences by getUserLoginTypeCode, so its
        // value depends on what earlier logins stored there.
        val loginTypeCode = getUserLoginTypeCode(sharedPreferences)

        // Both coupon arguments are null; only the login type code read from sharedPreferences is
        // passed.
        when (val response = cartRepository.applyCouponToCart("", "",loginTypeCode)) {
            is Either.Right -> {
                // A successful coupon response is only logged; no flow carries it, so collectors
                // learn of the outcome only on failure.
                ErrorLogger.logError("$logTag applyCouponToCart  Response::: ${response.value}")
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
                ErrorLogger.logError("$logTag applyCouponToCart ::: Error ${response.error}")
            }
        }
    }

    private suspend fun createCart() {
        // This call goes through promotionRepository, and its result is nullable, which is why the
        // when below needs a null branch.
        when (val response = promotionRepository.createCart()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag createCart ::: Resposne ${response.value}")
                // The created CartId is only logged, never saved, so performCustomerCart and later
                // steps do not use it.
                ErrorLogger.logError("$logTag createCart ::: Resposne ${(response.value).data.CartId}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag createCart Error ::: Resposne ${response.error}")
            }
            // A null result is ignored without any log line or error event.
            null -> {}
        }
    }

    /**
     * The result is only logged; nothing is sent on a flow and nothing is saved.
     */
    suspend fun getOrderDetails(){
        when (val response = orderRepository.getOrderDetails("")) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getOrderDetails Success::: Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getOrderDetails Error ::: Resposne ${response.error}")
            }
        }
    }

    suspend fun getCategories(){
        when (val response = promotionRepository.getCategories(0)) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getCategories ::: Resposne ${response.value}")
                // Reads categoryDetails[0], so an empty category list throws
                // IndexOutOfBoundsException after the full response was already logged.
                ErrorLogger.logError("$logTag getCategories ::: Resposne ${response.value.category.categoryDetails[0].name}")

            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getCategories Error ::: Resposne ${response.error}")

            }
            // As in createCart, a null result from getCategories is silently skipped.
            null -> {}
        }
    }

    /**
     * Store config is only logged here; getTopHeroBanner reads store config from
     * sharedPreferences, not from this call.
     */
    suspend fun getStoreConfig(){
        when (val response = promotionRepository.getStoreConfig()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getStoreConfig ::: Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getStoreConfig Error ::: Resposne ${response.error}")
            }
        }
    }

    /**
     * The account read calls that follow share one shape: the result is logged as a response or an
     * error and no event is sent.
     */
    suspend fun currentMobileNumber(){
        when (val response = accountRepository.currentMobileNumber()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag currentMobileNumber Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag currentMobileNumber Error ${response.error}")
            }
        }
    }

    suspend fun getBusinessProfileDetails(){
        when (val response = accountRepository.getBusinessProfileDetails()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getBusinessProfileDetails Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getBusinessProfileDetails Error ${response.error}")
            }
        }
    }

    suspend fun getProfileDetails(){
        when (val response = accountRepository.getProfileDetails()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getProfileDetails Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getProfileDetails Error ${response.error}")
            }
        }
    }

    suspend fun getAddresses(){
        when (val response = accountRepository.getAddresses()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getAddresses Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getAddresses Error ${response.error}")
            }
        }
    }

    /**
     * With no saved cart ID the method does nothing, sending neither a cart details event nor an
     * error.
     */
    suspend fun performGetCartInformation() {
        sharedPreferences.getCartId()?.let {
            when (val response = cartRepository.performGetCartInformation(it)) {
                is Either.Right -> {
                    setEventValue(cartDetailsFlow, response.value)

                }
                is Either.Left -> {
                    val error = response.error
                    setEventValue(
                        errorFlow,
                        error
                    )
                }
            }
        }
    }

    /**
     * Order placement only logs its outcome; no flow receives the result and no saved cart data is
     * cleared.
     */
    suspend fun placeOrder() {
            when (val response = orderRepository.placeOrder(
               "", "", "", false, "", "", "", "")) {
                is Either.Right -> {
                    ErrorLogger.logError("$logTag placeOrder Success::: Resposne ${response.value}")
                }
                is Either.Left -> {
                    val error = response.error
                    ErrorLogger.logError("$logTag placeOrder Error ::: Resposne $error")
                }
            }
    }

    suspend fun removeAddresses() {
        // Both log lines carry the getAddresses label, so removal results appear under that name
        // in the log.
        when (val addresses = accountRepository.removeAddresses(0)) {
            is Either.Right -> {
                val noticeInfos = addresses.value
                ErrorLogger.logError("$logTag getAddresses Resposne ${noticeInfos}")
            }
            is Either.Left -> {
                val error = addresses.error
                ErrorLogger.logError("$logTag getAddresses Error $error")
            }
        }
    }

    suspend fun setPaymentMethodOnCart() {
        // The second argument is the fixed payment method code "cashondelivery"; the outcome is
        // only logged.
        when (val response = orderRepository.setPaymentMethodOnCart(
           "", "cashondelivery")) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag setPaymentMethodOnCart Success::: Resposne ${response.value}")
            }
            is Either.Left -> {
                val error = response.error
                ErrorLogger.logError("$logTag setPaymentMethodOnCart Error ::: Resposne $error")
            }
        }
    }

    suspend fun getTopHeroBanner() {
        // A missing store config makes loyaltyEnabled null, which then fails the == true test
        // below.
        val loyaltyEnabled = sharedPreferences.getStoreConfigData()?.isLoyaltyEnabled
        // All four checks must hold, and && stops at the first that fails: e.g. enabled true,
        // isFOSLogin false, loyalty status true but user status "2" gives false, and enabled false
        // skips reading the other three preferences.
        val isLoyaltyCustomer = loyaltyEnabled == true
                && sharedPreferences.isFOSLogin() == false
                && sharedPreferences.getLoyaltyCustomerStatus() == true
                && "1" == sharedPreferences.getUserStatus()
        when (val banner = promotionRepository.getTopHeroBanner(isLoyaltyCustomer)) {
            is Either.Right -> {
                val noticeInfos = banner.value
                ErrorLogger.logError("$logTag getTopHeroBanner ::: Resposne ${noticeInfos}")
                // Only the first banner, if any, is read here; the whole list is already logged on
                // the line above.
                ErrorLogger.logError("$logTag getTopHeroBanner ::: Resposne ${noticeInfos.firstOrNull()?.mobile_banner}")
            }
            is Either.Left -> {
                val error = banner.error
                ErrorLogger.logError("$logTag getTopHeroBanner Error ::: Resposne $error")
            }
            // A null banner result leaves nothing logged.
            null -> {}
        }
    }

     /**
      * This and the three update methods below only log their results and are not called anywhere
      * in this class.
      */
     private suspend fun updateCustomerAddresses(){

         when (val result = accountRepository.updateCustomerAddresses(0, "", "")) {
             is Either.Right -> {
                 val response = result.value
                 ErrorLogger.logError("$logTag updateCustomerAddresses Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerAddresses Error $error")            }
         }
     }

     private suspend fun updateCustomerEmail(){

         when (val result = accountRepository.updateCustomerEmail("")) {
             is Either.Right -> {
                 val response = result.value
                 ErrorLogger.logError("$logTag updateCustomerEmail Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerEmail Error $error")            }
         }
     }

     private suspend fun updateCustomerName() {

         when (val result = accountRepository.updateCustomerName("")) {
             is Either.Right -> {
                 val response = result.value
                 ErrorLogger.logError("$logTag updateCustomerName Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerName Error $error")            }
         }
     }
     private suspend fun updateMobileNumber(){
         when (val result = accountRepository.updateMobileNumber("")) {
             is Either.Right -> {
                 val response = result.value
                ErrorLogger.logError("$logTag updateMobileNumber Resposne $response")
             }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateMobileNumber Error $error")
             }
         }
     }
}
