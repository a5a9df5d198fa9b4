/*
 * Gson target for a reply whose "customer" JSON key holds a CurrentCustomer.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CurrentMobileNumberResponseData(
    @SerializedName("customer")
    val customer: CurrentCustomer,
)
