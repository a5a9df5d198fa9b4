/*
 * After a cart removal succeeds, hides the loader, refreshes the cart and broadcasts the change.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.sendCartUpdateBroadcast

fun UnboxSmartListPageActivity.handleRemoveItemFromCartResponse(response: RemoveItemFromCartResponse) {
    setLoaderVisible(false)
    viewModel.refreshCart()
    sendCartUpdateBroadcast()
}
