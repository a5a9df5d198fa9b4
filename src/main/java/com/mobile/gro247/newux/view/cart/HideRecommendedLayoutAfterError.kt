package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

/**
 * This function just wants to hide the recommended products layout
 */
fun BaseCartViewFragmentNEWUXPH.hideRecommendedLayoutAfterError(message: String) {
    // After an error the whole recommended section is removed, not just its progress bar.
    AppUtils2.setGone(binding.incRecommendedLayout.root)
}
