/*
 * Hides the cart's recommended-products section when loading recommendations fails.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXVI.onRecommendProductsError(responce: String){
    AppUtils2.setGone(binding.incRecommendProductsLayout.root)
}
