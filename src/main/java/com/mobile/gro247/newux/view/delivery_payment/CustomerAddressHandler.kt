package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun DeliveryPaymentActivityNewUx.onCustomerAddressData(data: CustomerAddressData) {
    // Descending sort, so an address flagged as default shipping moves to the front.
    val list = data.addresses.sortedWith(
        DefaultShippingComparator().reversed()
    )
    customerAddresses = list.toList()
    setProgressVisible(false)
    // Binds the first sorted address.
    bindDeliveryAddress(0)
}
