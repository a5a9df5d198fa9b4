package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse

/**
 * Shows the loader and, only when a store code is saved, fetches its config; with no saved code
 * the loader stays on.
 */
fun OffersBaseActivityNewUx.initStoreConfigStoreIdObserver(response: SetStoreIdToCartResponse) {
    showLoader(true)
    // Once the store is set on the cart, load the config of the saved store
    preferences.getStoreCode()?.let {
        viewModel.getStoreConfigInfo()
    }
}
