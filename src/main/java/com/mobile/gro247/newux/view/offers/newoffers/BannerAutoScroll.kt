package com.mobile.gro247.newux.view.offers.newoffers

import kotlin.jvm.internal.Ref

/**
 * Advances the banner view pager to the next item, wrapping around to the first one
 * after the last.
 *
 * @property currentPage Reference to current page index
 * @property activity The VietnamOfferActivity instance
 * @property pageCount Total number of pages to scroll through
 */
class BannerAutoScroll(
    private val currentPage: Ref.IntRef,
    private val activity: VietnamOfferActivity,
    private val pageCount: Int
) : Runnable {
    override fun run() {
        with(activity) {
            // Reads the pager's own position so manual swipes are respected before advancing.
            currentPage.element = binding.headerItem.viewPager.currentItem
            if (currentPage.element >= pageCount - 1) {
                // Set to -1 so the pre-increment lands on page 0; with 3 pages, index 2 wraps to
                // 0.
                currentPage.element = -1
            }
            binding.headerItem.viewPager.setCurrentItem(++currentPage.element, true)
        }
    }
}
