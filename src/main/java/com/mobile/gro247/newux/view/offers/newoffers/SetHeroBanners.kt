/*
 * Replaces the stored hero banners and hides the header when the list is empty. Otherwise it binds
 * the banners to a horizontal pager, links that pager to the tab row and starts rotation over the
 * banner count.
 */
package com.mobile.gro247.newux.view.offers.newoffers

import adapters2.BannerSliderAdapter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData

 internal suspend fun VietnamOfferActivity.setHeroBanners(banners: List<OfferHeroBannersData>) {

    heroBanners.clear()
    heroBanners.addAll(banners.toList())

    binding.headerItem.rootLayout.visibility =
        if (heroBanners.isEmpty()) View.GONE else View.VISIBLE

    if (heroBanners.isNotEmpty()) {
        binding.headerItem.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val bannerAdapter = BannerSliderAdapter(this@setHeroBanners, heroBanners)

        with(binding.headerItem) {
            viewPager.adapter = bannerAdapter
            // Keeps the pager out of the parent's saved-state pass, so a restored screen does not
            // reapply an old page position to this new adapter.
            viewPager.isSaveFromParentEnabled = false

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            }.attach()
        }


        // Rotation starts only after the pager has an adapter and at least one banner.
        startBannerRotation(banners.size)
    }

}
