/*
 * Holds the JSON "token" value, which Gson stores in the Id field.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GeneratedToken(
    @SerializedName("token")
    val Id: String
)
