package com.mobile.gro247.newux.view.offers.newoffers

/** Promotions error path: shows the message and hides the loader. */
internal fun VietnamOfferActivity.handlePromotionsError(s: String?) {
    showPromotionsError(s)
    // No cart reload here, unlike the coupon error path.
    showLoader(false)
}
