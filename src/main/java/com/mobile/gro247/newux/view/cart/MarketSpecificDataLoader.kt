/*
 * Loads the market's product labels into the fragment, which needs an attached context.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.MarketConstants

internal class MarketSpecificDataLoader(
    private val fragment: BaseCartViewFragmentNEWUXVI,
) {

    suspend fun load() {
        fragment.productLabels = MarketConstants.readProductLabels(fragment.requireContext())
    }

}
