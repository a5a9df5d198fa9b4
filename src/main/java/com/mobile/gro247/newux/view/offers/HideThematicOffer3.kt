/*
 * Hides the root view of the summary section in the given tab pager binding.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.utility.AppUtils2

suspend fun TabPagerBinding.hideThematicOffer3(error: String) {
    val layout = summarySection.root
    AppUtils2.setGone(layout)
}
