/*
 * Wraps one outlet's performance details with the generated_at string sent in the same response.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletPerformanceResponseData(
    @SerializedName("generated_at")
    val generated_at: String,
    @SerializedName("outlet_performance_details")
    val outlet_performance_details: OutletPerformanceDetails

)
