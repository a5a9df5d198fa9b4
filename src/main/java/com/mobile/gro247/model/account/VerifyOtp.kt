/*
 * Holds the single boolean flag Gson reads from the "validate" key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class VerifyOtp (
    @SerializedName("validate")
    val validate: Boolean
)
