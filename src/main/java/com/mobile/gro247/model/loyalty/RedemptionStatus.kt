/*
 * Holds a success flag, a numeric code and a message, each read from the JSON key of the same name
 * and null by default.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedemptionStatus(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null

) : Serializable
