/*
 * Reports a cart removal to unbox as quantity zero, and a null id becomes an empty string.
 */
package com.mobile.gro247.newux.viewmodel.product_card

suspend fun ProductCardViewModelNEWUX.removeFromCartUnboxAnalytics(cartItemId: String?) {
    unboxAnalyticsManager.trackCartItem(uid = cartItemId ?:"", quantity = 0.0)
}
