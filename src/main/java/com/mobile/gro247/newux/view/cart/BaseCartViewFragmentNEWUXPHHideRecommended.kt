package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

/**
 * Hide the layout that shows recommended products.
 */
fun BaseCartViewFragmentNEWUXPH.hideRecommendedLayout(message: String) {
    // Hides the whole included layout, so its progress bar and list go away together.
    AppUtils2.setGone(binding.incRecommendedLayout.root)
}
