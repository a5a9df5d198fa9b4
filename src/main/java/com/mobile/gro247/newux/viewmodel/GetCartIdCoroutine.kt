/*
 * Suspends while the view model fetches the cart ID.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun getCartID(model: DashboardViewModel) {
    model.fetchCartId()
}
