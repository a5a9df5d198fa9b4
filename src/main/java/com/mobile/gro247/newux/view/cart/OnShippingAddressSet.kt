/*
 * Shows the progress indicator after a shipping address is set on the cart.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse

internal fun BaseCartViewFragmentNEWUX.onShippingAddressSet(response: setShippingAddressesOnCartResponse) {
    setProgressVisible( true)
    }
