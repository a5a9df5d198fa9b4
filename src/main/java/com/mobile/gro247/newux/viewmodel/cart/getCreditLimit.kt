/*
 * Suspending CartViewModelNEWUX extension whose only step is calling performCreditCheck().
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.runGetCreditLimit() {
    performCreditCheck()
}
