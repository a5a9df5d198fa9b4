/*
 * Responds to a secondary refresh by rebuilding the promotions section through refreshPromotions.
 */
package com.mobile.gro247.newux.view.offers.newoffers

 internal suspend fun VietnamOfferActivity.onSecondaryRefresh(type: String) {
    refreshPromotions()
}
