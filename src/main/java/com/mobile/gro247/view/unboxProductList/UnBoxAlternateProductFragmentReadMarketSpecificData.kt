/*
 * Loads the market's product labels from the activity into the fragment, then initializes the user
 * state.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.MarketConstants
import kotlinx.coroutines.CoroutineScope

internal suspend fun UnBoxAlternateProductFragment.readMarketSpecificData(viewLifecycleOwner: CoroutineScope) {
    productLabels = MarketConstants.readProductLabels(requireActivity())
    initUserState()
}
