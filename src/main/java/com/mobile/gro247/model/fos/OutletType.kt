/*
 * Pairs an outlet type code with its display label, both read from JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletType(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
