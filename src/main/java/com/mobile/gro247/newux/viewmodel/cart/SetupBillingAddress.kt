/*
 * Sets the first listed customer address as the cart's billing address; an empty list or a null
 * stored cart id throws.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun CartViewModelNEWUX.setupBillingAddress(customerAddress: CustomerAddressData) {
    val defaultBillingAddress = customerAddress.addresses[0]
    val cartID = preferences.getCartId()!!
    setBillingAddressesOnCart(defaultBillingAddress, cartID)
}
