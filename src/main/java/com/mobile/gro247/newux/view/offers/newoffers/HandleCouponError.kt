package com.mobile.gro247.newux.view.offers.newoffers

/** Common error path: surfaces the message, flags the cart info for update and reloads the cart. */
internal fun VietnamOfferActivity.showApplyError(s: String?) {
    showPromotionsError(s)
    // The cart may have changed despite the error, so screens are flagged and the cart reloaded.
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    showLoader(false)
    viewModel.fetchCartDetails()
}

/** A refused removal takes the same common error path. */
internal fun VietnamOfferActivity.showRemoveError(s: String?) = showApplyError(s)
