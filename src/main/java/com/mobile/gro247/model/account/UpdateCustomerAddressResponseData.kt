/*
 * Wraps the "updateCustomerAddress" object that sits inside the reply's data field.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomerAddressResponseData(
    @SerializedName("updateCustomerAddress")
    val customer: UpdateCustomerAddress
)
