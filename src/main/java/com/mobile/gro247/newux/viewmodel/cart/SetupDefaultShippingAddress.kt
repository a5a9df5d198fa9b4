/*
 * Puts the address flagged default_shipping on the saved cart as its shipping address.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun CartViewModelNEWUX.setupDefaultShippingAddress(customerAddress: CustomerAddressData) {
    val defaultShippingList = customerAddress.addresses.filter {
        it.default_shipping
    }
    // Throws when no address is flagged; with several flagged, the first listed one wins.
    val defaultShippingAddress = defaultShippingList[0]
    val cartID = preferences.getCartId()!!
    setShippingAddressesOnCart(defaultShippingAddress, cartID)
}
