/*
 * Advances the activity's banner pager by one page on each run and marks the matching indicator
 * slot. The page and indicator positions are shared IntRef holders, so each run continues from the
 * previous one.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import kotlin.jvm.internal.Ref

class AutoSlideRunnable(
    private val currentPage: Ref.IntRef,
    private val sliderCount: Int,
    private val activity: ShoppingVoucherLoyaltyActivity,
    private val sliderItems: ArrayList<Boolean>,
    private val selectedIndex: Ref.IntRef
) : Runnable {

    override fun run() {
        // The page counter wraps at sliderCount. With 3 slides, a counter of 3 resets to 0, page 0
        // is shown and the counter becomes 1.
        if (currentPage.element == sliderCount) {
            currentPage.element = 0
        }
        for (i in 1..activity.bannerCount) {
            sliderItems.add(false)
        }
        activity.binding.pager.setCurrentItem(currentPage.element++, true)

        // Only an unmarked slot is set to true, and the index then advances and wraps at
        // sliderCount like the page counter.
        if (sliderItems[selectedIndex.element] == false) {
            if (selectedIndex.element == 0) {
                selectedIndex.element = 0
                sliderItems[0] = true
                selectedIndex.element++
                if (selectedIndex.element == sliderCount) {
                    selectedIndex.element = 0
                }
            } else {
                sliderItems[selectedIndex.element] = true
                selectedIndex.element++
                if (selectedIndex.element == sliderCount) {
                    selectedIndex.element = 0
                }
            }
        }
    }
}
