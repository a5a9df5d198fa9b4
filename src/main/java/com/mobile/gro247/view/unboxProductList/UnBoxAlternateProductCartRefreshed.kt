/*
 * Applies a refreshed cart the same way as a first load: it turns the loader off, stores the
 * response and toggles the empty state from the item count.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

internal suspend fun unBoxAlternateProductCartRefreshed(
    f: UnBoxAlternateProductFragment,
    response: CartDetailsResponse?
) {
    f.showLoader(false)
    f.cartResponse = response
    val cartItems = response?.data?.customerCart?.items?.toList()
    if (cartItems.isNullOrEmpty()) {
        f.setEmptyState(true)
    } else {
        f.setEmptyState(false)
    }
}
