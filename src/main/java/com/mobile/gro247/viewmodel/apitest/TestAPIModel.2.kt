package com.mobile.gro247.viewmodel.apitest

import androidx.lifecycle.viewModelScope
import app.common.Log2
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Calls repository APIs one by one and logs their responses for manual checks.
 */
class TestAPIModel : BaseViewModel() {

    fun testAPi(){
        // Each call is awaited before the next starts, so a cart created by performCustomerCart is
        // in preferences before the cart steps below read cartId.
        viewModelScope.launch {
            //Customer Cart
            performCustomerCart()
            //Add Simple Product To Cart
            preferences.cartId?.let {
                addSimpleProductsToCart(
                    addSimpleProductType = it,
                    quantity = 4,
                    sku = "Lux Fresh Splash Soap"
                )
            }

            //Add Configurable Product To Cart
            preferences.cartId?.let {
                addConfigurableProductsToCart(
                    configurableProductType = it,
                    quantity = 4,
                    sku = "Lux Fresh Splash Soap",
                    parentSku = "Lux Fresh Splash Soap"
                )
            }

            //Remove All Item From Cart
            preferences.cartId?.let { performRemoveAllItemsFromCart(it) }

            //Remove Items From Cart
            preferences.cartId?.let {
                performRemoveItemsFromCart(
                    cartType = it,
                    items = preferences.cartItemId.toString()
                )
            }
        }
    }

    suspend fun performGetCartInformation() {
        // Nothing is emitted, not even an error, when there is no cart id.
        preferences.cartId?.let {
            when (val response = cartRepository.getCartDetails(it)) {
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

    suspend fun placeOrder() {
            when (val response = orderRepository.placeOrder(
               null, "", "", false, "", "", "", "")) {
                is Either.Right -> {
                    Log2.e("$logTag placeOrder Success::: Resposne ${response.value}")
                }
                is Either.Left -> {
                    val error = response.error
                    Log2.e("$logTag placeOrder Error ::: Resposne $error")
                }
            }
    }

    suspend fun removeAddresses() {
        // Passes a fixed 0 as the argument, so this only exercises the call and its logging.
        when (val addresses = accountRepository.removeAddresses(0)) {
            is Either.Right -> {
                val noticeInfos = addresses.value
                Log2.e("$logTag getAddresses Resposne ${noticeInfos}")
            }
            is Either.Left -> {
                val error = addresses.error
                Log2.e("$logTag getAddresses Error $error")
            }
        }
    }

    suspend fun setPaymentMethodOnCart() {
        when (val response = orderRepository.setPaymentMethodOnCart(
           null, "cashondelivery")) {
            is Either.Right -> {
                Log2.e("$logTag setPaymentMethodOnCart Success::: Resposne ${response.value}")
            }
            is Either.Left -> {
                val error = response.error
                Log2.e("$logTag setPaymentMethodOnCart Error ::: Resposne $error")
            }
        }
    }

    suspend fun getTopHeroBanner() {
        val loyaltyEnabled = preferences.getStoreConfigData()?.isLoyaltyEnabled
        // Only a true value counts in each check, so a missing store config, login state or
        // loyalty status makes this false, and the user status must be exactly "1".
        val isLoyaltyCustomer = loyaltyEnabled == true
                && preferences.isFOSLogin() == false
                && preferences.getLoyaltyCustomerStatus() == true
                && "1" == preferences.getUserStatus()
        when (val banner = promotionRepository.getTopHeroBanner(isLoyaltyCustomer)) {
            is Either.Right -> {
                val noticeInfos = banner.value
                Log2.e("$logTag getTopHeroBanner ::: Resposne ${noticeInfos}")
                // This index throws on an empty banner list; the whole list is already logged on
                // the line above.
                Log2.e("$logTag getTopHeroBanner ::: Resposne ${noticeInfos[0].mobile_banner}")
            }
            is Either.Left -> {
                val error = banner.error
                Log2.e("$logTag getTopHeroBanner Error ::: Resposne $error")
            }
        }
    }
}
