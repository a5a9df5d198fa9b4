package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

/**
 * Hide ShopBySellers
 * @param value a [String] that is event value, not used
 */
suspend fun VNDashboardActivityNewUx.hideShopBySellers(value: String) {
    val layout = binding.incShopBySellers.root
    // Only hides the view. The event value is ignored.
    AppUtils2.setGone(layout)
}
