package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse

internal fun UnboxSmartListPageActivity.handleCartDetailsResponse(response: CartDetailsResponse?) {
    // Update UI based on the latest cart details
    this.setLoaderVisible(false)

    // Update the variable that stores the cart details response
    this.cartDetailsResponse = response

    // Update the cart summary
    val cartItems = response?.data?.customerCart?.items?.toList()
    // A null response passes null, not an empty list.
    UnboxSmartListPageActivity.updateCartSummary(this, cartItems)

    // Set sort filter as Relevance
    preferences.saveSortState(getString(R.string.relevance))
}
