package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddressData

fun VIDeliveryPaymentActivityNewUx.onCustomerAddressData(customerAddressData: CustomerAddressData) {
    // The reversed comparator puts the highest default_shipping value first, and sortedWith is
    // stable, so tied addresses keep their received order; fillAddress(0) then shows that first
    // address.
    addresses = customerAddressData.addresses.sortedWith(CustomerAddressDefaultShippingComparator().reversed()).toMutableList()
    showProgress(false)
    fillAddress(0)
}
