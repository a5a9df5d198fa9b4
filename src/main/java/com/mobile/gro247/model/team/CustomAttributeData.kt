/*
 * Holds one attribute name and its string value, mapped from JSON by Gson.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class CustomAttributeData(
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("value")
    val value: String
)
