package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Purpose of this function: store the cart details response
 */
internal suspend fun ReviewOrderActivityNewUxVI.storeCartDetails(it: CartDetailsResponse) {
    // Kept here so the location and order-limit handlers can read the cart later.
    cartDetails = it
}
