/*
 * Suspending CartViewModelNEWUX extension whose only step is calling performCustomerCart().
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.initCartDetailsCustomerCart() {
    performCustomerCart()
}
