/*
 * Hides the cart's offers section when the offers request yields nothing; the string argument is
 * not used.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.setGone

internal class InitOffersEmptyHandler(private val newux: BaseCartViewFragmentNEWUX) {

    suspend operator fun invoke(s: String?) = with(newux) {
        binding.incOfferLayout.root.setGone()
    }
}
