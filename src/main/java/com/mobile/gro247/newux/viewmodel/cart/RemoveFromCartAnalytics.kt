/*
 * Runs the remove-from-cart analytics logging in a new coroutine on the caller's scope, so the
 * call returns without waiting for it.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.cart.CartItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.removeFromCartAnalytics(coroutineScope : CoroutineScope,model: CartItems){
    coroutineScope.launch {
        logRemoveFromCartAnalytics(model)
    }
}
