/*
 * Carries the result and error strings Gson maps from a device reply.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ResultDevice(
    @SerializedName("result") val result : String,
    @SerializedName("error") val error : String
)
