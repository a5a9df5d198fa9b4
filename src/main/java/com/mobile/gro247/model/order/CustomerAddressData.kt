/*
 * Holds the customer's list of addresses, which Gson reads from the "addresses" JSON key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerAddressData(
    @SerializedName("addresses")
    val addresses: List<CustomerAddress>
)
