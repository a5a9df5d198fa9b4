/*
 * Rebuilds the activity's offer display list from loaded offer data, sorted by position. It then
 * rebuilds the thematic pages and asks the view model for their thematic data.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.offers.OfferData
import com.mobile.gro247.newux.viewmodel.offers.NewOffersViewModel

internal class OfferDataLoader(
    private val activity: NewOfferActivity,
    private val model: NewOffersViewModel
) {
    operator fun invoke(it: OfferData?) {
        activity.offerDisplays.clear()
        // Null data, a null list or an empty list all give an empty list.
        val sortedDisplays = it?.offerDisplay
            ?.takeIf { it.isNotEmpty() }
            ?.sortedWith(OfferPositionComparator())
            ?: arrayListOf()
        activity.offerDisplays.addAll(sortedDisplays)
        activity.initThematicPages(activity.offerDisplays)
        model.thematicApiCalls(activity.offerDisplays)
    }
}
