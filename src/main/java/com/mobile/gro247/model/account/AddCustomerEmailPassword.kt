/*
 * Gson fills message and result from the JSON keys named in each annotation.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class  AddCustomerEmailPassword(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
