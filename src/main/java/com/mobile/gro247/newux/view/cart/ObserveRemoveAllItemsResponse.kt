/*
 * After every item is removed, hides progress, broadcasts the cart change, shows the empty state
 * and asks for a new empty cart.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXTR.observeRemoveAllItemsResponse(response: RemoveAllItemFromCartResponse) {
    showProgress(false)
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(requireActivity())
    }
    showEmptyCartState()
    // Skipped when the cached cart details or their items are null.
    cartDetails?.data?.customerCart?.items?.let {
        viewModel.removeALlCartUnboxAnalytics(it)
    }
    viewModel.createEmptyCart()

}
