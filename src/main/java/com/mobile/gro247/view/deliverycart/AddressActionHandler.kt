package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.model.order.CustomerAddressData

/** The address change screen's handler of the customer's address book: the addresses fill its list. */
class AddressActionHandler(private val activity: ModifyAddressActivity) {

    suspend fun invoke(data: CustomerAddressData) {
        activity.customerAddress = data.addresses
        activity.addressAdapter.addresses = data.addresses
        activity.binding.recyclerView.adapter = activity.addressAdapter
    }
}
