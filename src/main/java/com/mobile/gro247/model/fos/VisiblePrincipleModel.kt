/*
 * Envelope holding the "data" payload and the "errors" list, both read by Gson.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class VisiblePrincipleModel (
    @SerializedName("data") val data: OutletVisiblePrincipleItems,
    @SerializedName("errors") val error: List<ErrorResponse>
)
