/*
 * Saves the cart's item count to preferences and to the toolbar badge, or "0" when the response,
 * its data or its item list is null.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.CartDetailsResponse

suspend fun BaseHomeScreenNewUx.onCartDetails(cartDetail: CartDetailsResponse?){

    if(cartDetail?.data?.customerCart?.items==null){
        preferences.saveCartItemsCount("" + 0)

        updateCartCount("0")

    }else{
        val cartItems =  cartDetail?.data?.customerCart?.items?.toList()


        // Counts entries in the item list, so a list of three items gives "3".
        val totalItems = cartItems?.size.toString()
        preferences.saveCartItemsCount("$totalItems")

        updateCartCount(totalItems)
    }
}
