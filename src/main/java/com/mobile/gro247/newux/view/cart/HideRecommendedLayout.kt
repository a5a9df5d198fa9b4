/*
 * Hides the entire recommended-products section by setting its root view gone.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.hideRecommendedLayout(shoppingListId: String) {
    AppUtils2.setGone(binding.incRecommendedLayout.root)
}
