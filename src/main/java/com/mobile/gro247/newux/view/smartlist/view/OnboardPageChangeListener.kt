/*
 * Records which onboarding page is shown on the activity and logs a view_promotion analytics event
 * each time a page is selected.
 */
package com.mobile.gro247.newux.view.smartlist.view

import androidx.viewpager2.widget.ViewPager2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.analytics.AnalyticsBundles

class OnboardPageChangeListener(private val activity: SmartlistOnboardingActivity): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.currentPage = position
        var promotionName = ""
        position.toString()
        // Only pages 0 to 2 have an analytics title; any other position logs an empty promotion
        // name.
        when (position) {
            0 -> promotionName = activity.getString(R.string.smartlist_onboard_title_1_eng_analytics)
            1 -> promotionName = activity.getString(R.string.smartlist_onboard_title_2_eng_analytics)
            2 -> promotionName = activity.getString(R.string.smartlist_onboard_title_3_eng_analytics)
            else -> {}
        }
        // The banner id and the slot are one-based, so page 0 logs IntroModal_Banner_Smartlist_1
        // with slot 1.
        activity.viewModel.firebaseAnalyticsManager.logEvent(
            "view_promotion",
            AnalyticsBundles.buildSmartListPromotionBundle("IntroModal_Banner_Smartlist_${position + 1}", promotionName, position + 1)
        )
    }
}
