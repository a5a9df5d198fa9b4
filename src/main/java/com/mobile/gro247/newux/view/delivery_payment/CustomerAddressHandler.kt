package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddressData

suspend fun DeliveryPaymentActivityNewUx.onCustomerAddressData(data: CustomerAddressData) {
    // Ascending sort, so an address flagged as default shipping moves toward the end.
    val list = data.addresses.sortedWith(
        DefaultShippingComparator()
    )
    customerAddresses = list.toList()
    setProgressVisible(false)
    // Binds the first sorted address.
    bindDeliveryAddress(0)
}
