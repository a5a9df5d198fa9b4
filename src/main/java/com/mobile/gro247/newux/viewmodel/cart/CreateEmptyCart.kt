/*
 * Launches createCart in a nested coroutine on the given scope and does not wait for it.
 */
package com.mobile.gro247.newux.viewmodel.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CartViewModelNEWUX.createEmptyCart(
    scope: CoroutineScope
) {
    scope.launch {
        launch {
            createCart()
        }
    }
}
