/*
 * Hides the promotions shimmer and replaces the stored secondary promotions with the given list.
 * It then rebuilds the promotions section.
 */
package com.mobile.gro247.newux.view.offers.newoffers

import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.utility.hide

 internal suspend fun VietnamOfferActivity.setSecondaryPromotions(promotions: List<OfferPagePromotions>) {
    binding.secondItem.shimmer.hide()

    secondaryPromotions.clear()
    secondaryPromotions.addAll(promotions)
    refreshPromotions()
}
