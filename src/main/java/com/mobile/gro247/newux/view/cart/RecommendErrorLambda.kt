/*
 * Suspend callback that takes an error message, ignores its text and hides the recommended
 * products layout.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.setGone

internal class RecommendErrorLambda(private val fragment: BaseCartViewFragmentNEWUXTR) : suspend (String) -> Unit {
    override suspend fun invoke(errorMessage: String) {
        fragment.binding.incRecommendProductsLayout.root.setGone()
    }
}
