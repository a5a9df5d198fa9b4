/*
 * Loads the market's product labels into productLabels; callers must run it from a coroutine.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.MarketConstants

suspend fun UnBoxNoResultPageActivity.readMarketSpecificData() {
    productLabels = MarketConstants.readProductLabels(this)
}
