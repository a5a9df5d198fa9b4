/*
 * Forwards a static banner tap's view tag to the dashboard view model, then records the click for
 * tracking.
 */
package com.mobile.gro247.newux.view

import android.view.View

class BannerClickListener(
    private val activity: DashboardActivityNewUx,
    private val bannerId: String,
    private val title: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.handleBannerTag(v.tag.toString())
        val position = activity.bannerPosition
        // The label counts from one, so bannerPosition 0 gives Home_page_staticBanner_1.
        activity.viewModel.trackBannerClick(
            bannerId,
            title,
            "static",
            position,
            "Home_page_staticBanner_${position + 1}"
        )
    }
}
