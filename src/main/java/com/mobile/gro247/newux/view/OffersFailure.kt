package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

/**
 * This matches the empty-result path in onOffersLoaded, which also hides the whole offers section.
 */
internal fun VNDashboardActivityNewUx.onOffersFailure() {
    AppUtils2.setGone(binding.offerSection.root)
}
