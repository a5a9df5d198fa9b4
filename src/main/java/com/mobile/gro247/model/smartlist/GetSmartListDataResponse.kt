/*
 * Smart list reply: data holds the list, and errors holds any ErrorResponse entries returned with
 * it.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetSmartListDataResponse(
    @SerializedName("data")
    val data: GetSmartListDataResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
