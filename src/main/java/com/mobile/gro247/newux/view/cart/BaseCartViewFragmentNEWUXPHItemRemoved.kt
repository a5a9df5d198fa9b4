package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

//  Handler: on item removed — notifies the product when updating, saves and reloads the cart, updates the activity
internal fun BaseCartViewFragmentNEWUXPH.onItemRemoved(response: RemoveItemFromCartResponse) {
    showProgress(true)
    if (isUpdating) {
        // The product is notified only while an update is in progress, using the selected item id
        // as an Int.
        viewModel.getNotifyTheProduct(selectedCartItemId.toInt())
    }
    // Analytics runs only when a pending removal item is set.
    pendingRemoveItem?.let { viewModel.removeFromCartUnboxAnalytics(it) }
    // Marks the cart as changed in preferences before the reload is requested.
    preferences.saveCart(true)
    viewModel.getCartInformation()

    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(requireActivity())
    }
}
