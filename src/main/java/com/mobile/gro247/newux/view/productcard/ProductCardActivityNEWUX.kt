package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.MarketConstants

/**
 * Suspends, so it must be called from a coroutine; it replaces productLabels on the activity.
 */
suspend fun ProductCardActivityNEWUX.readMarketSpecificData(){
        productLabels = MarketConstants.readProductLabels(this@readMarketSpecificData)
    }
