/*
 * Wraps the updateRetailerSlab JSON field as one UpdateRetailerSlabResult for Gson.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class UpdateRetailerData(
    @SerializedName("updateRetailerSlab")
    val updateRetailerSlab: UpdateRetailerSlabResult
)
