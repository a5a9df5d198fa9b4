/*
 * Clears the offer displays and rebuilds the thematic pages from the empty list; the error is
 * ignored.
 */
package com.mobile.gro247.newux.view.offers

internal class OfferErrorHandler(
    private val activity: NewOfferActivity
) {
    operator fun invoke(error: String?) {
        activity.offerDisplays.clear()
        activity.initThematicPages(activity.offerDisplays)
    }
}
