/*
 * Loads the market's product labels into productLabels; requireContext throws if the fragment is
 * detached.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.MarketConstants

internal suspend fun BaseCartViewFragmentNEWUXTR.readMarketSpecificData() {
    productLabels = MarketConstants.readProductLabels(requireContext())
}
