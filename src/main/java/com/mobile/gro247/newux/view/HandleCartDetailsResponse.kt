/*
 * Saves the cart's item count to preferences and shows it on screen, using "0" when the response
 * has no item list.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.CartDetailsResponse

fun PLPBaseActivityNewUx.handleCartDetailsResponse(cartDetailResponseData: CartDetailsResponse?) {
    // Any null link in the chain from response to items counts as an empty cart.
    if(cartDetailResponseData?.data?.customerCart?.items == null){
        basePreferences.saveCartItemsCount("0")
        updateCartCount("0")
    }else {
        val cartItem = cartDetailResponseData.data.customerCart.items.toList()
        val count = cartItem.size.toString()
        basePreferences.saveCartItemsCount(count)
        updateCartCount(count)
    }
}
