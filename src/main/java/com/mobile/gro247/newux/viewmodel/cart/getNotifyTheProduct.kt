/*
 * Suspending CartViewModelNEWUX extension that passes the given id unchanged to
 * notifyTheProduct().
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.runGetNotifyTheProduct(id: Int) {
    notifyTheProduct(id)
}
