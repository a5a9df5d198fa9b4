/*
 * Saves the cart's item count to preferences and shows it on the cart badge, using "0" when the
 * response carries no item list.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.cart.CartDetailsResponse

internal fun BaseHomeScreen.handleCartDetailsResponse(response: CartDetailsResponse?) {
    // The safe-call chain gives null when the response or any nested level is missing, and
    // null.toString() is the string "null", so that case stores "0".
    if (response?.data?.customerCart?.items?.size.toString() == "null") {
        preferences.saveCartItemsCount("0")
        updateCartCount("0")
    } else {
        val itemCount =
            response?.data?.customerCart?.items?.asList()
        // This branch runs only with a non-null item list, so the size string is a number such as
        // "3".
        preferences.saveCartItemsCount(itemCount?.size.toString())
        updateCartCount(itemCount?.size.toString())
    }
}
