package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs only when a cart id is stored; otherwise nothing happens.
 */
fun UnboxAlternatePageViewModel.modifyCartQuantity(scope: CoroutineScope, cartItemId: String, quantity: Int) {
    scope.launch {
        // Nothing to modify while no cart exists yet
        sharedPreferences.getCartId()?.let { modifyQuantity(it, cartItemId, quantity) }
    }
}
