/*
 * Holds the created address's numeric id and the server's response_time string. A non-numeric id
 * fails parsing.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CreateCustomerAddress(
    @SerializedName("id")
    val id : Int,
    @SerializedName("response_time")
    val response_time: String,
)
