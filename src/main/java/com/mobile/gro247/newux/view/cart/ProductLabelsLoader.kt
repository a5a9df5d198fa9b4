/*
 * Reads product labels using the fragment's context and stores them on the fragment.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.MarketConstants

class ProductLabelsLoader(private val fragment: BaseCartViewFragmentNEWUXPH) {
    suspend fun load() {
        try {
            fragment.productLabels = MarketConstants.readProductLabels(fragment.requireContext())
        }catch (exception: IllegalStateException){
            exception.printStackTrace()
        }
    }
}
