/*
 * Hides the fragment's recommended-products layout on a failure by setting its root to gone.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

class RecommendProductsFailureHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    operator suspend fun invoke(message: String) {
        AppUtils2.setGone(fragment.binding.incRecommendProductsLayout.root)
    }
}
