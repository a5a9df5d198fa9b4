/*
 * Nests the created address under the createCustomerAddress key, the shape
 * CreateCustomerAddressesResponse expects for its data field.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CreateCustomerAddressesResponseData(
    @SerializedName("createCustomerAddress")
    val createCustomerAddress : CreateCustomerAddress
)
