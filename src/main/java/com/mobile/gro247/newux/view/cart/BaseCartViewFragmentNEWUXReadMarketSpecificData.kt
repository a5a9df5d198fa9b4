/*
 * Loads the market's product labels into productLabels using requireContext, which throws if the
 * fragment is detached.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.MarketConstants

suspend fun BaseCartViewFragmentNEWUX.readMarketSpecificData() {
        productLabels = MarketConstants.readProductLabels(this.requireContext())
    }
