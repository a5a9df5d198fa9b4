/*
 * Wraps the "customer" object that the name update returns inside its "updateCustomer" entry.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomerNameData  (
    @SerializedName("customer")
    val customer: CustomerDataNameResponse
)
