/*
 * Gson maps one option object with label, value and count, all kept as strings.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class OptionsData(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value:String,
    @SerializedName("count") val count:String
)
