package com.mobile.gro247.newux.view.offers.promotions

import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions

/**
 * Orders the first page of the promotion list by promotion type, so each kind of promotion stands
 * together; the sort is stable, so within a type the server's order stays.
 */
class FirstPagePromotionComparator : Comparator<OfferPagePromotions> {
    override fun compare(a: OfferPagePromotions, b: OfferPagePromotions): Int =
        a.promotionType.compareTo(b.promotionType)
}

/** Orders a further page by promotion type, as the first page is ordered. */
class NextPagePromotionComparator : Comparator<OfferPagePromotions> {
    override fun compare(a: OfferPagePromotions, b: OfferPagePromotions): Int =
        a.promotionType.compareTo(b.promotionType)
}
