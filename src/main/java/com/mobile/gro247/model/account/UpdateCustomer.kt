/*
 * Pairs the updated Customer under "customer" with the "newtoken" string, which Gson reads into
 * newToken.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomer(
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("newtoken")
    val newToken: String
)
