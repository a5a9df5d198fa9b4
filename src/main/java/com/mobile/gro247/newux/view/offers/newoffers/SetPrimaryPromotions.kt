package com.mobile.gro247.newux.view.offers.newoffers

import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.utility.hide

/**
 * Stores the primary promotions and refreshes the promotions section.
 */
 internal suspend fun VietnamOfferActivity.setPrimaryPromotions(promotions: List<OfferPagePromotions>) {
    binding.secondItem.shimmer.hide()
    primaryPromotions.clear()
    primaryPromotions.addAll(promotions)
    // Both primary and secondary lists are redrawn together by refreshPromotions.
    refreshPromotions()
}
