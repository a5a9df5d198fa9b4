/*
 * Holds the integer achieved and percentage values that Gson reads from JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GeoVisitsRes(
    @SerializedName("achieved")
    val achieved :Int,
    @SerializedName("percentage")
    val percentage :Int,
)
