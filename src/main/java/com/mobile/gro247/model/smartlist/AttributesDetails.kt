/*
 * Gson reads a "label" and "code" pair for one attribute from JSON.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class AttributesDetails(
    @SerializedName("label")
    val label : String,
    @SerializedName("code")
    val code : String
)
