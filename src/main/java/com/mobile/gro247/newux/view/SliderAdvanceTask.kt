/*
 * Advances the home hero-banner pager by one page each time it runs, and sends a banner tracking
 * event once per banner position. The pageIndex and loopPageIndex IntRefs are shared with whoever
 * schedules the task, so their values carry over between runs. pageIndex drives the pager and
 * loopPageIndex chooses which banner to track, and each wraps to 0 at pageCount. sliderFlags
 * records which positions have been handled. Once the flag at loopPageIndex is true, a run only
 * moves the pager.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.banner.HeroBannersData
import kotlin.jvm.internal.Ref

class SliderAdvanceTask(
    private val pageIndex: Ref.IntRef,
    private val pageCount: Int,
    private val dashboard: VNDashboardActivityNewUx,
    private val sliderFlags: ArrayList<Boolean>,
    private val loopPageIndex: Ref.IntRef,
    private val banners: List<HeroBannersData>
) : Runnable {

    override fun run() {
        // Wraps before use: with pageCount 3, runs show pages 0, 1, 2 and the fourth run resets to
        // 0.
        if (pageIndex.element == pageCount) {
            pageIndex.element = 0
        }
        val endValue = dashboard.bannerPosition
        // Appends bannerPosition false entries on every run, and earlier entries keep their
        // values; the read below needs at least loopPageIndex + 1 entries.
        for (i in 1..endValue) {
            sliderFlags.add(false)
        }
        // The post-increment shows the current page and leaves pageIndex pointing at the next one.
        dashboard.binding.imageStepper.setCurrentItem(pageIndex.element++, true)

        // Each banner is tracked only the first time it is shown
        if (!sliderFlags[loopPageIndex.element]) {
            // Both branches track and then advance the same way; only the non-zero branch catches
            // exceptions from tracking, so its flag and index still update if tracking fails.
            if (loopPageIndex.element == 0) {
                loopPageIndex.element = 0
                if(dashboard.isImageStepperViewed) {
                    // For position 0 the event carries carouselPosition "Home_page_carousel_1" and
                    // carouselIndex 0.
                    dashboard.viewModel.trackBannerClick(
                        showOnId = banners[loopPageIndex.element].showOnId ?: "",
                        bannerName = banners[loopPageIndex.element].title,
                        carouselPosition = "Home_page_carousel_${(loopPageIndex.element + 1)}",
                        carouselIndex = loopPageIndex.element
                    )
                }
                // The flag is set even when tracking was skipped because the stepper was not
                // viewed, so that position is never tracked later.
                sliderFlags[loopPageIndex.element] = true
                loopPageIndex.element++
                if (loopPageIndex.element == pageCount) {
                    loopPageIndex.element = 0
                }
            } else {

                    if (dashboard.isImageStepperViewed) {
                        try {
                            dashboard.viewModel.trackBannerClick(
                                showOnId = banners[loopPageIndex.element].showOnId ?: "",
                                bannerName = banners[loopPageIndex.element].title,
                                carouselPosition = "Home_page_carousel_${(loopPageIndex.element + 1)}",
                                carouselIndex = loopPageIndex.element
                            )
                        } catch (e: Exception) {
                            e.toString()
                        }
                    }

                    // With pageCount 3 and index 2, the index moves to 3 and then wraps to 0.
                    sliderFlags[loopPageIndex.element] = true
                    loopPageIndex.element++
                    if (loopPageIndex.element == pageCount) {
                        loopPageIndex.element = 0
                    }


            }

        }

    }
}
