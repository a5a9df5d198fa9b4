/*
 * Reloads cart information through the view model when a customer cart response arrives.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.CustomerCartResponse

internal fun BaseCartViewFragmentNEWUX.refreshCartInfo(response: CustomerCartResponse) {
    this.viewModel.getCartInformation()
    }
