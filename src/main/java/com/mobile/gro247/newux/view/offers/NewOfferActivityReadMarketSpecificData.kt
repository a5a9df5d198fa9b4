/*
 * Reads market product labels into the activity; being suspend, it must run inside a coroutine.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.MarketConstants

internal suspend fun NewOfferActivity.readMarketSpecificData() {
    productLabels = MarketConstants.readProductLabels(this@readMarketSpecificData)
}
