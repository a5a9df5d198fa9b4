package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

/**
 * Hide  RecommendedSection
 * @param value a [String] that is event value, not used
 */
suspend fun VNDashboardActivityNewUx.hideRecommendedSection(value: String) {
    val layout = binding.incRecommendedLayout.root
    // Only hides the view. The event value is ignored, and any adapter stays attached.
    AppUtils2.setGone(layout)
}
