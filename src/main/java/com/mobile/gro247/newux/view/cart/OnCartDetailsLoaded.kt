/*
 * Handles loaded cart details. It stops progress, caches the response unless shouldRefreshCart is
 * set, and requests credit limit and overdue balance when either is missing and pay-later is
 * enabled. It then renders the cart, promo and out-of-stock items in that order.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXTR.onCartDetailsLoaded(response: CartDetailsResponse) {
    showProgress(false)
    if (!shouldRefreshCart) {
        preferences.saveCartDetails(response)
    }
    if (overDueBalance == null || creditLimit == null) {
        if (AppUtils2.isPayLaterEnabled()) {
            viewModel.getCreditLimit()
            viewModel.getOverDueBalance()
        }
    }

    renderCartDetails(response)
    renderPromoItems(response)
    renderOutOfStockItems(response)
}
