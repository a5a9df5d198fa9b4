/*
 * Applies hot-SKU order limits to the cart. If any items exceed a limit, it shows a max-quantity
 * sheet; otherwise it places the order.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse

/**
 * Purpose of this function: handle the order limit response, then show the
 * max quantity sheet or place the order
 */
internal suspend fun ReviewOrderActivityNewUxVI.handleOrderLimit(it: CheckProductOrderLimitResponse) {
    // Any exception while applying limits is swallowed, so the code still reaches the hotSkuItems
    // check below.
    try {
        val hotSKusResponse = hotSkusList
        val cartProductDetails = cartDetails
        if (hotSKusResponse != null && cartProductDetails != null) {
            ReviewOrderActivityNewUxVI.applyHotSkuLimits(this, cartProductDetails, it, hotSKusResponse)
        }
    }catch (e:Exception){

    }
    // A null hotSkuItems counts as 0, so the order is placed.
    if ((hotSkuItems?.size ?: 0) > 0) {
        showProgress(false)
        val bottomSheet =
            MaxQuantityUpdateBottomSheet(hotSkuItems, matchedLimits, true)
        bottomSheet.show(supportFragmentManager, "")
        bottomSheet.listener = ReviewOrderMaxQuantityListener(
            this
        )
    } else placeOrderProcced()
}
