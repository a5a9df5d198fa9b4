/*
 * Serializable status reply with success as a String, where all three fields are mutable vars.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatusDetails(
    @SerializedName("success") var success: String,
    @SerializedName("code") var code: Int,
    @SerializedName("message") var message: String
) : Serializable
