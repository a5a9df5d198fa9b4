/*
 * Handles a single-item removal. It shows progress and, when notifyFlag is set, requests product
 * notification. It sends analytics for the pending item, flags cart-dependent screens for refresh,
 * reloads cart information and broadcasts the change.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXVI.handleRemoveItemResponse(
    it: RemoveItemFromCartResponse,
) {
    showProgress(true)
    if (notifyFlag) {
        // productId is parsed with toInt, so a non-numeric value throws here.
        cartViewModel().getNotifyTheProduct(productId.toInt())
    }
    pendingCartItem?.let { item ->
        cartViewModel().removeFromCartUnboxAnalytics(item)
    }
    cartUpdateFlags().apply {
        saveCart(true)
        saveToUpdateCartInfo (true)
        saveToUpdateHomeCartInfo (true)
        saveToUpdateProductCartInfo (true)
        saveToUpdateNoResultCartInfo (true)
        saveToUpdateAlternateCartInfo (true)
        saveToUpdateOffersCartInfo (true)
    }
    cartViewModel().getCartInformation()
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(
            requireActivity()
        )
    }
}
