/*
 * Ignores the response contents and asks the view model to load cart information.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.CustomerCartResponse

suspend fun BaseCartViewFragmentNEWUXTR.onCustomerCartResponse(
    response: CustomerCartResponse?
) {
    viewModel.getCartInformation()
}
