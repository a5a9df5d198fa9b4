/*
 * Hides the loader, stores the cart response on the fragment and shows the empty state when the
 * cart holds no items.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

internal suspend fun unBoxAlternateProductCartLoaded(
    f: UnBoxAlternateProductFragment,
    response: CartDetailsResponse?
) {
    f.showLoader(false)
    f.cartResponse = response
    val cartItems = response?.data?.customerCart?.items?.toList()
    // A null at any level of the response chain counts as no items, so the empty state is shown.
    if (cartItems.isNullOrEmpty()) {
        f.setEmptyState(true)
    } else {
        f.setEmptyState(false)
    }
}
