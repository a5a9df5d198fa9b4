/*
 * Reads product labels in a suspending call and stores them on the activity, so it must run inside
 * a coroutine.
 */
package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.MarketConstants

class ProductLabelsLoader(private val activity: OrderDetailsActivity) {
    suspend operator fun invoke() {
        activity.productLabels = MarketConstants.readProductLabels(activity)
    }
}
