/*
 * Gson reads the data object into a nullable DataAddOutletImages and the errors array into
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddOutletImagesResponse(
    @SerializedName("data")
    val `data`: DataAddOutletImages?,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
