/*
 * Pairs a region code with its label, and both default to empty strings when omitted.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("code")
    val code: String= "",
    @SerializedName("label")
    val label: String=""
)
