/*
 * Moves the dashboard's hero-banner pager forward by one page each time it runs and reports each
 * banner once for analytics. The current page and the last reported banner live in IntRef holders
 * that the caller also holds, so each run carries on from the previous run's values. A run first
 * wraps the page and pads the viewed flags, then moves the pager. It then reports the banner at
 * lastViewedBanner if its flag is still false, marks it and advances that index.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.banner.HeroBannersData
import kotlin.jvm.internal.Ref

class CarouselAutoScroller(
    private val currentPageRef: Ref.IntRef,
    private val pageCount: Int,
    private val dashboard: DashboardActivityNewUx,
    private val viewedBanners: ArrayList<Boolean>,
    private val lastViewedBanner: Ref.IntRef,
    private val heroBanners: List<HeroBannersData>
): Runnable {

    override fun run() {
        // When the page reaches pageCount it is reset to 0. With pageCount 3 the pages shown are
        // 0, 1, 2, 0.
        if (currentPageRef.element == pageCount) {
            currentPageRef.element = 0
        }
        // Appends bannerPosition false flags on every run. A value of zero or less adds none,
        // because 1..0 is an empty range.
        for(i in 1..dashboard.bannerPosition){
            viewedBanners.add(false)
        }
        // The post-increment shows the stored page, then stores the next one. If the stored page
        // is 2 with pageCount 3, page 2 is shown and 3 is stored; the next run resets it to 0.
        dashboard.binding.imageStepper.setCurrentItem(currentPageRef.element++, true)
        // viewedBanners must have more than lastViewedBanner entries, or this read throws.
        if(viewedBanners[lastViewedBanner.element]==false) {
            if(lastViewedBanner.element==0) {
                lastViewedBanner.element=0
                if(dashboard.contentAdded) {
                    dashboard.viewModel.trackBannerClick(
                        showOnId = heroBanners[lastViewedBanner.element].showOnId ?: "",
                        bannerName = heroBanners[lastViewedBanner.element].title,
                        carouselPosition = "Home_page_carousel_" + (lastViewedBanner.element + 1),
                        carouselIndex = lastViewedBanner.element
                    )
                }
                viewedBanners[lastViewedBanner.element]=true
                lastViewedBanner.element++
                if(lastViewedBanner.element==pageCount) {
                    lastViewedBanner.element=0
                }
            }
            else {
                // An exception from the report or from indexing heroBanners is caught here.
                // Marking and advancing below still run, so the carousel does not stall on one
                // banner.
                try {
                    if(dashboard.contentAdded){
                        dashboard.viewModel.trackBannerClick(
                            showOnId = heroBanners[lastViewedBanner.element].showOnId ?: "",
                            bannerName = heroBanners[lastViewedBanner.element].title,
                            carouselPosition = "Home_page_carousel_" + (lastViewedBanner.element + 1),
                            carouselIndex = lastViewedBanner.element
                        )
                    }
                }
                catch (e: Exception){
                    e.toString()
                }
                viewedBanners[lastViewedBanner.element]=true
                lastViewedBanner.element++
                if(lastViewedBanner.element==pageCount) {
                    lastViewedBanner.element=0
                }
            }
        }
    }

}
