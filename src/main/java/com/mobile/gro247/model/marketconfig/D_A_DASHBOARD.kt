/*
 * Wraps the one string read from the JSON key LINK.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class D_A_DASHBOARD(
    @SerializedName("LINK")
    val lINK: String
)
