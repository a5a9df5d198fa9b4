package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

/**
 * Clearing the product from the cart changes counts shown on several screens.
 */
internal fun BaseCartViewFragmentNEWUX.onItemRemoved(response: RemoveItemFromCartResponse) {
    showProgressBar( true)
    if (shouldNotifyProduct) {
        getCartViewModel().getNotifyTheProduct(notifyProductId.toInt())
    }
    val item = removedCartItem
    if (item != null) {
        getCartViewModel().removeFromCartUnboxAnalytics(item)
    }
    // Each flag marks one screen's cart info as stale, so it reloads when next shown.
    getPreferences().saveCart(true)
    getPreferences().saveToUpdateCartInfo(true)
    getPreferences().saveToUpdateHomeCartInfo(true)
    getPreferences().saveToUpdateProductCartInfo(true)
    getPreferences().saveToUpdateNoResultCartInfo(true)
    getPreferences().saveToUpdateAlternateCartInfo(true)
    // Refetches the cart; the progress bar shown above stays until the new details arrive.
    getCartViewModel().getCartInformation()
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(requireActivity())
    }
}
