package com.mobile.gro247.newux.view.offers.newoffers

/** Clears the cart summary when the cart details could not be loaded. */
internal fun VietnamOfferActivity.handleEmptyCartUpdate(s: String?) {
    showLoader(false)
    // An empty list, not null, so the summary shows no items.
    updateCartSummary(ArrayList())
}
