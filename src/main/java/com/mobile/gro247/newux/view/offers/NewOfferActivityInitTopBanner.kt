package com.mobile.gro247.newux.view.offers

import android.view.View
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import adapters2.BannerPagerAdapter

/**
 * Hides the banner area when there are no banners, but the pager, tabs and auto-scroll are still
 * set up with the empty list.
 */
internal fun NewOfferActivity.initTopBanner(heroBannerList: List<HeroBannersData>) {
    if (heroBannerList.isEmpty()) {
        binding.contentLayout.visibility = View.GONE
    } else {
        binding.contentLayout.visibility = View.VISIBLE
    }

    binding.pager.orientation = ORIENTATION_HORIZONTAL
    binding.pager.adapter = BannerPagerAdapter(this, heroBannerList)
    // ViewPager2 rejects a limit below 1, so an empty list must not pass 0
    binding.pager.offscreenPageLimit = heroBannerList.size.coerceAtLeast(1)
    // Tabs carry no text or icon; they only mark the current page
    TabLayoutMediator(binding.tabs, binding.pager) { _: TabLayout.Tab, _: Int -> }.attach()
    startBannerAutoScroll(heroBannerList.size, heroBannerList)
}
