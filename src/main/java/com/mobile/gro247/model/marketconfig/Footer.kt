/*
 * Gson-mapped footer config holding one string for the up arrow.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("upArrow")
    val upArrow: String
)
