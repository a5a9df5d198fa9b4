package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

//  Handler: on all items removed — shows the empty cart, passes the removed items on and creates an empty cart
internal fun BaseCartViewFragmentNEWUXPH.onAllItemsRemoved(response: RemoveAllItemFromCartResponse) {
    showProgress(false)
    if (requireActivity() != null) {
        AppUtils2.sendCartUpdateBroadcast(requireActivity())
    }
    // The empty layout is shown before the new cart exists.
    showEmptyCartLayout()
    // Items are taken from the last loaded cart details, so those details must still be held here.
    cartDetailsResponse?.data?.customerCart?.items?.let { viewModel.removeALlCartUnboxAnalytics(it) }
    // Requests a fresh empty cart after the old one is cleared.
    viewModel.createEmptyCart()
}
