/*
 * Status of a response: success is kept as a String, code as a number, and message as text, all
 * nullable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionStatus(
    @SerializedName("success")
    var success : String? = null,

    @SerializedName("code")
    var code : Int? = null,

    @SerializedName("message")
    var message : String? = null
): Serializable
