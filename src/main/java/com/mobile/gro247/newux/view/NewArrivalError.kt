package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

/**
 * Hides the whole new-arrival section, not only its progress bar.
 */
private fun VNDashboardActivityNewUx.onNewArrivalError() {
    AppUtils2.setGone(binding.incNewArrivalLayout.root)
}
