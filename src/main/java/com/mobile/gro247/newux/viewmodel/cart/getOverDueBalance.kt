/*
 * Suspending CartViewModelNEWUX extension whose only step is calling performOverdueBalance().
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.runGetOverDueBalance() {
    performOverdueBalance()
}
