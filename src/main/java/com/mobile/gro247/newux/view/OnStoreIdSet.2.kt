package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse

/**
 * The response body is unused; success only triggers the store config load, and with no saved
 * store code the progress stays shown.
 */
internal suspend fun PLPBaseActivityNewUx.onStoreIdSet2(it: SetStoreIdToCartResponse) {
    PLPBaseActivityNewUx.showProgress(this, true)
    preferences.getStoreCode()?.let { viewModel.loadStoreConfig(it) }
}
