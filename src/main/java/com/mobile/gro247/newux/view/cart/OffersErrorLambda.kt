/*
 * Suspend callback that takes an error message, ignores its text and hides the fragment's whole
 * offers layout.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.setGone

internal class OffersErrorLambda(private val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR) : suspend (String) -> Unit {
    override suspend fun invoke(errorMessage: String) {
        fragment.binding.incOfferLayout.root.setGone()
    }
}
