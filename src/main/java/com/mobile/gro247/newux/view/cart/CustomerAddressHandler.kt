/*
 * Saves non-null customer address data into the cart fragment's field.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun BaseCartViewFragmentNEWUXVI.storeCustomerAddressData(data: CustomerAddressData) {
    customerAddressData = data
}
