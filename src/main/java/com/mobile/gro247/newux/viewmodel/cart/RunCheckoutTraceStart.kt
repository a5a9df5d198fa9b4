/*
 * Starts the checkout trace held by the view model's Firebase performance manager.
 */
package com.mobile.gro247.newux.viewmodel.cart

fun CartViewModelNEWUX.runCheckoutTraceStart() {
    firebasePerformanceManager.checkoutTrace.start()
}
