package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Wraps a response whose data holds message and status; the JSON key errors fills the property
 * error.
 */
data class UpdateSalesRepresentativeOutlet(
    @SerializedName("data")
    val data: UpdateSalesRepresentativeOutletData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
