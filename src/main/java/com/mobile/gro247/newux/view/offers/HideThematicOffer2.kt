/*
 * Hides the root view of the promo section in the given tab pager binding.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.utility.AppUtils2

suspend fun TabPagerBinding.hideThematicOffer2(error: String) {
    val layout = promoSection.root
    AppUtils2.setGone(layout)
}
