/*
 * Hides the hero banner pager and its tab indicator on the dashboard activity.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.setGone

internal fun VNDashboardActivityNewUx.hideHeroBannerViews(isHomeShelfFirst: String) {
    setGone(binding.imageStepper)
    setGone(binding.tabIndicator)

}
