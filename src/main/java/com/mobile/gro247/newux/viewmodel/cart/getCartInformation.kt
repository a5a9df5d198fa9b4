/*
 * Suspending CartViewModelNEWUX extension whose only step is calling fetchCartInformation().
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.runGetCartInformation() {
        fetchCartInformation()

    }
