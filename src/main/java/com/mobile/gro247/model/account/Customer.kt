/*
 * Holds a customer's created_at text and mobile number, read from the snake_case JSON keys.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
)
