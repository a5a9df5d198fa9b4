/*
 * Ignores the passed response and asks the view model to reload cart information.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.CustomerCartResponse

private suspend fun BaseCartViewFragmentNEWUXVI.refreshCartInformation(it: CustomerCartResponse) {
    cartViewModel().getCartInformation()
}
