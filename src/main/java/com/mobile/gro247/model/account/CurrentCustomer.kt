/*
 * Carries only the customer's mobile number, read from the mobile_number JSON key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CurrentCustomer(
    @SerializedName("mobile_number")
    val mobile_number : String,
)
