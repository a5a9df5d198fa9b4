/*
 * Click handler for a static home banner: it handles the view's tag and records the click together
 * with the banner's position.
 */
package com.mobile.gro247.newux.view

import android.view.View

class StaticBannerClickListener(private val activity: VNDashboardActivityNewUx, private val id: String, private val title: String) : View.OnClickListener {
    override fun onClick(v: View) {
        with(activity) {
            with(viewModel) {
                handleBannerTag(v.tag.toString())
            }
            // The label is 1-based, so bannerPosition 0 gives "Home_page_staticBanner_1". The
            // qualified title avoids the activity's own title property.
            viewModel.trackBannerClick(id, this@StaticBannerClickListener.title, "static", bannerPosition,
                "Home_page_staticBanner_" + (bannerPosition + 1))
        }
    }
}
