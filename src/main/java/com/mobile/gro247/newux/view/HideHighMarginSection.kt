/*
 * Hides the whole high-margin product section by setting its root gone.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal fun DashboardActivityNewUx.hideHighMarginSection(message: String) {
    AppUtils2.setGone(binding.incHighMarginLayout.root)
}
