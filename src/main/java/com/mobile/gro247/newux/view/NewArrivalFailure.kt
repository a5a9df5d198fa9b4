/*
 * Private helper that collapses the new-arrival section by hiding its root view.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

private fun VNDashboardActivityNewUx.onNewArrivalFailure() {
    AppUtils2.setGone(binding.newArrivalSection.root)
}
