package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

/**
 * Hide  Shop by Brands
 * @param value a [String] that is event value, not used
 */
suspend fun VNDashboardActivityNewUx.hideShopByBrands(value: String) {
    val layout = binding.incShopByBrandLayout.root
    // Only hides the view. The event value is ignored.
    AppUtils2.setGone(layout)
}
