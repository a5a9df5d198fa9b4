/*
 * Gson-mapped status result with a success string, an integer code and a message, all declared
 * non-null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class ItemStatusDetails(
    @SerializedName("success")
    var success: String,

    @SerializedName("code")
    var code: Int,

    @SerializedName("message")
    var message: String
)
