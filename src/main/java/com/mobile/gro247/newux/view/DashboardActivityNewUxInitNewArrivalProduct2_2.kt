/*
 * Hides the whole new-arrival section by setting its root view gone.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal fun DashboardActivityNewUx.hideNewArrivalSection(message: String) {
    AppUtils2.setGone(binding.newArrivalSection.root)
}
