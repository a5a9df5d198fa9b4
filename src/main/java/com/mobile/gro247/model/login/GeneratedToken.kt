/*
 * Gson reads the JSON key token into the property named Id.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class GeneratedToken (
    @SerializedName("token")
    val Id: String
)
