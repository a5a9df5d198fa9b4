/*
 * Holds a country's code and label, each defaulting to an empty string.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName(
        "code"
    )
    val code: String = "",
    @SerializedName(
        "label"
    )
    val label: String = ""
)
