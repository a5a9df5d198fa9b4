package com.mobile.gro247.newux.view.offers.newoffers

import android.os.Bundle
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions

/**
 * Click listener implementation for handling promotion card interactions.
 *
 * @property activity The VietnamOfferActivity instance this listener belongs to
 */
internal class PromotionClickListener(private val activity: VietnamOfferActivity) :
    (OfferPagePromotions) -> Unit {
    override fun invoke(promotion: OfferPagePromotions) {

        val bundle = Bundle().apply {
            // The linkage URL travels under "url_banner", the key the deferred page reads.
            putString("url_banner", promotion.url_offer_linkage)
        }
        // Loading is shown before navigation so the user sees feedback while the page opens.
        activity.showLoader(true)
        activity.navigateWithDelay(bundle, promotion,null)
    }
}
