/*
 * Wraps the "customer" array of CustomerData records; an absent key leaves it empty.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomersResponse(
    @SerializedName("customer")
    var customer: ArrayList<CustomerData> = arrayListOf()
): Serializable
