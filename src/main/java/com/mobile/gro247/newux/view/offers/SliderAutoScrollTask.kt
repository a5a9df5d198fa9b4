package com.mobile.gro247.newux.view.offers

import kotlin.jvm.internal.Ref

/**
 * Runnable task to auto-scroll through banner slider items in the Offers screen.
 *
 * It cycles through the banner pages and records which banners have been shown.
 *
 * @property pageIndex Reference to the current page index in the banner set.
 * @property pageCount Total number of banner pages available.
 * @property activity Reference to the NewOfferActivity to access bound views and state.
 * @property sliderArray Tracks which banners have been shown.
 */
class SliderAutoScrollTask(
    private val pageIndex: Ref.IntRef,
    private val pageCount: Int,
    private val activity: NewOfferActivity,
    private val sliderArray: ArrayList<Boolean>,
    private val currentPage: Ref.IntRef
) : Runnable {

    override fun run() {
        val index = 0

        // Wraps the pager index back to the first page once it reaches pageCount.
        if (pageIndex.element == pageCount) {
            pageIndex.element = 0
        }

        // The activity's bannerIndex decides how many flags are added; zero or less adds none.
        val sliderDataListSize: Int = activity.bannerIndex

        /**
         * Add a "not shown" flag for each banner.
         */
        if (sliderDataListSize >= 1) {
            // Flags are appended on every run and never removed, so sliderArray keeps growing by
            // bannerIndex entries each tick.
            for (i in 1..sliderDataListSize) {
                sliderArray.add(false)
            }
        }

        /**
         * Set the current page.
         */
        activity.binding.pager.setCurrentItem(pageIndex.element++, true)

        /**
         * If the current banner has not been shown yet, mark it as shown.
         */
        if (!sliderArray[currentPage.element]) {
            // The lookup above throws if currentPage is at or beyond the number of flags added so
            // far.
            val firstBannerPosition: Int = currentPage.element
            /**
             * Mark the banner at the current position as shown, then advance
             * the current position, wrapping back to the first page after the last.
             */
            if (firstBannerPosition == index) {
                currentPage.element = index
                sliderArray[index] = true
                // currentPage steps through 0..pageCount-1; with pageCount 3 it goes 0, 1, 2, 0.
                if (++currentPage.element == pageCount) {
                    currentPage.element = 0
                }
            } else {
                sliderArray[firstBannerPosition] = true
                if (++currentPage.element == pageCount) {
                    currentPage.element = 0
                }
            }
        }
    }
}
