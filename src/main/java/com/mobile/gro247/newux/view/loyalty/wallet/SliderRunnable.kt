/*
 * Advances an auto-sliding pager one page per run and keeps a list of per-dot flags in step with
 * it. The page and dot positions live in Ref.IntRef boxes, so their values last between runs and
 * are shared with whoever created the runnable.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import kotlin.jvm.internal.Ref

class SliderRunnable(
    private val currentPage: Ref.IntRef,
    private val sliderSize: Int,
    private val rewards: Rewards,
    private val sliderArray: ArrayList<Boolean>,
    private val dotIndex: Ref.IntRef
) : Runnable {

    override fun run() {
        // Wraps the page to 0 before use, and the post-increment below shows the page before
        // advancing it; with sliderSize 3 the pages shown are 0, 1, 2, 0.
        if (currentPage.element == sliderSize) currentPage.element = 0

        for (i in 1..rewards.slideCount) {
            sliderArray.add(false)
        }
        rewards.binding.sliderPager.setCurrentItem(currentPage.element++, true)

        if (sliderArray[dotIndex.element] == false) {
            if (dotIndex.element == 0) {
                dotIndex.element = 0
                sliderArray[0] = true
                dotIndex.element++
                if (dotIndex.element == sliderSize) {
                    dotIndex.element = 0
                    sliderArray.fill(false)
                }
            } else {
                sliderArray[dotIndex.element] = true
                dotIndex.element++
                if (dotIndex.element == sliderSize) {
                    dotIndex.element = 0
                    sliderArray.fill(false)
                }
            }
        }
    }
}
