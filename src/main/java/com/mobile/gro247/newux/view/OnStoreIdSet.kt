/*
 * Once the store id is set on the cart, store config is requested only if preferences hold a store
 * code.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse

@Suppress("UNUSED_PARAMETER")
fun BaseHomeScreenNewUx.onStoreIdSet(response: SetStoreIdToCartResponse) {
    preferences.storeCode?.let { viewModel.getStoreConfigInfo() }
}
