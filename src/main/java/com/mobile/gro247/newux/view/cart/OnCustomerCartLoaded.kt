package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.CustomerCartResponse

//  Handler: on customer cart loaded — reloads cart information
internal fun BaseCartViewFragmentNEWUXPH.onCustomerCartLoaded(response: CustomerCartResponse) {
    // The loaded response is not read here; the cart is fetched again through the view model.
    viewModel.getCartInformation()
}
