/*
 * After the store id is set on the cart, shows the loader and fetches store config when a store
 * code is saved.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.view.basehomescreen.preferences

internal suspend fun PLPBaseActivityNewUx.onStoreIdSet2(it: SetStoreIdToCartResponse) {
    showBaseLoader(true)
    preferences.getStoreCode()?.let { viewModel.getStoreConfigInfo() }
}
