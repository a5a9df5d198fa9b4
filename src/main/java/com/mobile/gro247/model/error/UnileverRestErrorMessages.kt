/*
 * Gson fills errorCode from the JSON key statusCode and message from statusMessage.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UnileverRestErrorMessages(
    @SerializedName("statusCode")
    val errorCode: String,
    @SerializedName("statusMessage")
    val message: String
)
