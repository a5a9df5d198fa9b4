/*
 * Saves the cart's item count in preferences and shows it as the cart badge count.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.CartDetailsResponse

private suspend fun SmartlistBaseActivityNewUx.handleCartDetails(response: CartDetailsResponse?) {
    val cartData = response?.data?.customerCart?.items
    // A null item list makes count() null, and its string is "null", so a missing cart saves and
    // shows "0".
    if (cartData?.count().toString().equals("null")) {
        preferences.saveCartItemsCount("0")
        updateCartCount("0")
    } else {
        // Otherwise the count of entries is used, for example "3" for three items.
        preferences.saveCartItemsCount(cartData?.toList()?.size.toString())
        updateCartCount(cartData?.toList()?.size.toString())
    }
}
