/*
 * Unwraps the customer key, between CustomerDetailsData and CustomerDetails.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class Customers(
    @SerializedName("customer")
    val customer: CustomerDetails
)
