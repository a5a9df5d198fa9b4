/*
 * Shows the hero banner carousel by making the pager and tabs visible, binding a banner adapter,
 * linking tabs to pages with title-based accessibility text, then starting rotation over the
 * banner count.
 */
package com.mobile.gro247.newux.view

import androidx.viewpager2.widget.ViewPager2
import app.home.ui.BannerPagerAdapter
import com.gro247.mobileapp.vn.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.utility.setVisible

internal fun VNDashboardActivityNewUx.initHeroBannerTabs(bannerData: List<HeroBannersData>) {
    setVisible(binding.imageStepper)
    setVisible(binding.tabIndicator)
        binding.imageStepper.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.imageStepper.adapter = BannerPagerAdapter(this@initHeroBannerTabs, bannerData)
        // Keeps every banner page alive offscreen; an empty list would pass 0, which ViewPager2
        // rejects.
        binding.imageStepper.offscreenPageLimit = bannerData.size

        // attach() needs the pager's adapter already set, so this must follow the adapter
        // assignment.
        TabLayoutMediator(
            binding.tabIndicator,
            binding.imageStepper
        ) { tab: TabLayout.Tab, position: Int -> setTabDescription(bannerData, tab, position) }.attach()
        startBannerRotation(bannerData.size, bannerData)
    }

internal fun VNDashboardActivityNewUx.setTabDescription(
    bannerData: List<HeroBannersData>?,
    tab: TabLayout.Tab,
    position: Int
) {
    // A null list or null title gives an empty title, but an out-of-range position still throws.
    val title = bannerData?.get(position)?.title ?: ""
    tab.contentDescription = getString(R.string.home_slider_tab, title)
}
