/*
 * Gson model pairing a status with a customers wrapper; both start as empty instances, not null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerResponse(
    @SerializedName("status")
    var status: StatusCustomer? = StatusCustomer(),
    @SerializedName("customers")
    var customers: CustomersResponse? = CustomersResponse()
): Serializable
