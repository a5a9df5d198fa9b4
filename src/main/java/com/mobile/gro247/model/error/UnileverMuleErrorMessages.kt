/*
 * Maps an error body where Gson fills errorCode from "statusCode", message from "statusMessage"
 * and the nested errors object from "errors".
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UnileverMuleErrorMessages(
    @SerializedName("statusCode")
    val errorCode: String,
    @SerializedName("statusMessage")
    val message: String,
    @SerializedName("errors")
    val errors: MuleSoftGenericError
)
