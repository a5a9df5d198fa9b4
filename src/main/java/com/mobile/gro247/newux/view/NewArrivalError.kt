/*
 * Collapses the new-arrival section by hiding its root view through AppUtils2.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal fun VNDashboardActivityNewUx.onNewArrivalError() {
    AppUtils2.setGone(binding.newArrivalSection.root)
}
