/*
 * Carries one market config flag, read by Gson from the JSON key useStatic.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OutletType(
    @SerializedName("useStatic")
    val useStatic: Boolean
)
