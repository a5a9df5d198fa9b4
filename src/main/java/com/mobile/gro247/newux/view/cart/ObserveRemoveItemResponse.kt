/*
 * After one item is removed, keeps progress showing, asks for a product notification if an update
 * is pending, and records removal analytics. It then marks each cart-dependent screen for refresh,
 * reloads cart information and broadcasts the change.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXTR.observeRemoveItemResponse(response: RemoveItemFromCartResponse) {
    showProgress(true)
    if (pendingUpdate) {
        viewModel.getNotifyTheProduct(selectedCartItemId.toInt())
    }
    selectedCartItem?.let {
        viewModel.removeFromCartUnboxAnalytics(it)
    }
    // All six flags are set before the reload, so every screen that reads them sees the cart as
    // changed.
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
