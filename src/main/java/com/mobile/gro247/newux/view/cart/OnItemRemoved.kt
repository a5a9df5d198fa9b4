/*
 * Reacts to a removed item by showing progress, optionally requesting a product notification,
 * reporting analytics, setting every cart update flag, reloading the cart and broadcasting the
 * change.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

internal fun BaseCartViewFragmentNEWUX.onItemRemoved(response: RemoveItemFromCartResponse) {
    setProgressVisible( true)
    if (shouldNotifyProduct) {
        // notifyProductId is held as text and converted to Int for this request.
        viewModel.getNotifyTheProduct(notifyProductId.toInt())
    }
    val item = cartItems
    if (item != null) {
        viewModel.removeFromCartUnboxAnalytics(item)
    }
    preferences.saveCart(true)
    preferences.saveToUpdateCartInfo(true)
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    viewModel.getCartInformation()
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(requireActivity())
    }
}
