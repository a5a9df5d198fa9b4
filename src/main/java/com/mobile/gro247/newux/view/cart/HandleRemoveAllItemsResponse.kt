/*
 * Handles a successful remove-all. It hides progress, flags every cart-dependent screen for
 * refresh and broadcasts the cart change. It then refreshes the cart, sends removal analytics for
 * the held items and asks the view model for a new empty cart.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

private suspend fun BaseCartViewFragmentNEWUXVI.handleRemoveAllItemsResponse(
    it: RemoveAllItemFromCartResponse,
) {
    showProgress(false)
    cartUpdateFlags().apply {
        saveCart(true)
        saveToUpdateCartInfo(true)
        saveToUpdateHomeCartInfo (true)
        saveToUpdateProductCartInfo (true)
        saveToUpdateNoResultCartInfo (true)
        saveToUpdateAlternateCartInfo (true)
        saveToUpdateOffersCartInfo (true)
    }
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(
            requireActivity()
        )
    }
    refreshCart()
    cartDetails?.data?.customerCart?.items?.let { cartViewModel().removeALlCartUnboxAnalytics(it) }
    cartViewModel().createEmptyCart()
}
