/*
 * Hides the new-arrival section's root view through the shared utility helper.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

fun DashboardActivityNewUx.hideNewArrivalLayout(error: String) {
    AppUtils2.setGone(binding.newArrivalSection.root)
}
