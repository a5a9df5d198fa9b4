/*
 * Wraps a visit reply, in which Gson fills the data object and the errors list side by side.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class VisitResponse(
    @SerializedName("data")
    val data: VisitData,
    @SerializedName("errors")
    val error: List<ErrorResponse>,
)
