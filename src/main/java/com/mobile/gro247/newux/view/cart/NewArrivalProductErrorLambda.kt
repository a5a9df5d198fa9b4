/*
 * Suspend callback that takes an error message, ignores its text and hides the fragment's whole
 * new-arrival layout.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.setGone

internal class NewArrivalProductErrorLambda(private val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR) : suspend (String) -> Unit {
    override suspend fun invoke(errorMessage: String) {
        fragment.binding.incNewArrivalLayout.root.setGone()
    }
}
