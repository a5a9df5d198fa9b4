/*
 * Hides the hero banner image stepper by setting that view gone.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal fun DashboardActivityNewUx.hideHeroBannerStepper(message: String) {
    AppUtils2.setGone(binding.imageStepper)
}
