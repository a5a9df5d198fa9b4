/*
 * Binds hero banner data to the dashboard's horizontal pager and links the tab indicator to it,
 * one tab per banner. It then starts the banner carousel with the banner count. The tab helper
 * gives each tab a content description built from the title of the banner at that position.
 */
package com.mobile.gro247.newux.view

import app.home.ui.BannerPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gro247.mobileapp.vn.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.model.promotion.banner.HeroBannersData

/**
 * Sets the accessibility description of a hero-banner tab from the banner title.
 */
private fun bindHeroBannerTab(
    activity: DashboardActivityNewUx,
    banners: List<HeroBannersData?>?,
    tab: TabLayout.Tab,
    position: Int
) {
    // A missing banner or title gives an empty title argument in the description string.
    tab.contentDescription = activity.getString(
        R.string.home_slider_tab, banners?.get(position)?.title ?: ""
    )
}

internal suspend fun DashboardActivityNewUx.onHeroBanners(
    data: List<HeroBannersData>
) {
    binding.imageStepper.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    binding.imageStepper.adapter = BannerPagerAdapter(this@onHeroBanners, data)
    // Keep every banner page alive
    binding.imageStepper.offscreenPageLimit = data.size.coerceAtLeast(1)
    TabLayoutMediator(
        binding.tabIndicator, binding.imageStepper
    ) { tab, position ->
        bindHeroBannerTab(this@onHeroBanners, data, tab, position)
    }.attach()
    startBannerCarousel(data.size, data)
}
