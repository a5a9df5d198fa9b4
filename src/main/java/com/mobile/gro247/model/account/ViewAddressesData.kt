/*
 * Maps the reply's "data" object, whose "customer" field holds the addresses.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewAddressesData(
    @SerializedName("customer")
    val customer : ViewAddressesCustomerData,
)
