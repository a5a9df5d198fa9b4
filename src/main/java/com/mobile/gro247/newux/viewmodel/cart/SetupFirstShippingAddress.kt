/*
 * Sets the first listed customer address, flagged default or not, as the cart's shipping address;
 * an empty list or a null cart id throws.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun CartViewModelNEWUX.setupFirstShippingAddress(customerAddress: CustomerAddressData) {
    val defaultShippingAddress = customerAddress.addresses[0]
    val cartID = preferences.getCartId()!!
    setShippingAddressesOnCart(defaultShippingAddress, cartID)
}
