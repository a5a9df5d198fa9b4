package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.view.basehomescreen.preferences

/* Once the store id is set on the cart, requests the store config for the saved store code */
private fun SmartlistBaseActivityNewUx.onStoreIdSetToCart(response2: SetStoreIdToCartResponse?) {
    this.setLoaderFromActivity(true)
    // A missing store code skips the request, and the loader just shown stays on.
    val constraint: String? = this.preferences.storeCode
    if (constraint != null) {
        viewModel.getStoreConfigInfo()
    }
}
