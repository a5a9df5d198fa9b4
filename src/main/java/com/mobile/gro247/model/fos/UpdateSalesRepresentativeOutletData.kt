package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Carries the message and status strings from that response's data object.
 */
data class UpdateSalesRepresentativeOutletData(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
