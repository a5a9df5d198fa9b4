/*
 * Runnable for the offers screens. With request code 0 it hides the no-record text; with any other
 * code it smoothly scrolls the scroll view to the top of the banner section.
 */
package com.mobile.gro247.newux.view.offers

class ScrollTask(private val activity: OffersBaseActivityNewUx, private val requestCodeForScroll: Int) : Runnable {
    override fun run() {
        when (requestCodeForScroll) {
            0 -> {
                activity.hideNoRecordText()
            }
            else -> {
                val index = 0
                val v: NewOfferActivity = activity as NewOfferActivity
                v.binding.scrollView.smoothScrollTo(index, v.binding.bannerSection.root.top)
            }
        }

    }
}
