/*
 * Saves the cart's item count to preferences and passes the same string to updateCartItemsText.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.cart.CartDetailsResponse

fun OffersBaseActivityNewUx.onCartDetailsResponse(response: CartDetailsResponse?) {
    // A null anywhere in the chain makes the string "null", so a missing cart is stored as 0.
    if (response?.data?.customerCart?.items?.size.toString() == "null") {
        preferences.saveCartItemsCount("0")
        updateCartItemsText("0")
    } else {
        preferences.saveCartItemsCount(
            response?.data?.customerCart?.items?.toList()?.size.toString()
        )
        updateCartItemsText(response?.data?.customerCart?.items?.toList()?.size.toString())
    }

}
