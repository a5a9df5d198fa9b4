/*
 * Hides the whole recommended-products section on the no-result page when loading recommendations
 * fails.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.setGone

class RecommendedErrorCollector(private val activity: UnBoxNoResultPageActivity) {

    suspend fun emit(message: String) {
       activity.apply {
            binding.incRecommendedLayout.root.setGone()
        }
    }
}
