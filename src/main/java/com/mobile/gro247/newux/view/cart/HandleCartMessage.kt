/*
 * Hides progress, then shows the given text as a long toast when the view model holds a context.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXVI.handleCartMessage(
    it: CartViewModelNEWUX,
    it1: String,
) {
    showProgress(false)
    it.context?.let { it2 -> AppUtils2.showLongToast(it2, it1) }
}
