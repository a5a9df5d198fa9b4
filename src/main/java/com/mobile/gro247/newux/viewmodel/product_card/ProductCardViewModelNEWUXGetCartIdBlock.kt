/*
 * Requests product details for the SKU, and when the place-order flag is set, replays any saved
 * cart JSON as a cart details event before refreshing cart information.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import android.text.TextUtils
import com.google.gson.Gson
import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ProductCardViewModelNEWUX.getCartIdBlock(
    viewModelScope: CoroutineScope,
    sku: String,
    cartResponseJson: String
) {
    // Launched separately, so its order against the cart coroutine is not fixed.
    viewModelScope.launch {
        pdpDetails(sku = sku)
    }
    val placeOrder = preferences.getISPlaceOrderClicked()
    if (placeOrder == true) {
        viewModelScope.launch {
            if (!TextUtils.isEmpty(cartResponseJson)) {
                val cartDetailsResponse =
                    Gson().fromJson(cartResponseJson, CartDetailsResponse::class.java)
                sendEvent(cartDetailsEvent, cartDetailsResponse)
            }
            performGetCartInformation()
        }
    }
}
