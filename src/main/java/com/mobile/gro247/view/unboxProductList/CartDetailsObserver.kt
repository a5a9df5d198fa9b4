/*
 * Hides the loader, stores the cart response, and passes its items as a list (null if any level is
 * missing) to the cart summary update.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

internal fun UnboxSmartListPageActivity.onCartDetailsLoaded(response: CartDetailsResponse?) {
    setLoaderVisible(false)
    cartDetailsResponse = response
    UnboxSmartListPageActivity.updateCartSummary(this, response?.data?.customerCart?.items?.toList())
}
