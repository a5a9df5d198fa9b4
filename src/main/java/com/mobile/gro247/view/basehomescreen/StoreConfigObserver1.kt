/*
 * Once the store id is set on the cart, shows the loader and passes any stored store code to the
 * view model.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse

internal fun BaseHomeScreen.onStoreIdSet(response: SetStoreIdToCartResponse) {
    setLoaderVisible(true)
    storeInfo.storeCode?.let {
        viewModel.updateStoreCode(it)
    }
}
