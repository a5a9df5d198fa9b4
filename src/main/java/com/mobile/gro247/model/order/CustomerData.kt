/*
 * Wraps the "customer" object, the layer between the response data and its addresses.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerData(
    @SerializedName("customer")
    val customer: CustomerAddressData
)
