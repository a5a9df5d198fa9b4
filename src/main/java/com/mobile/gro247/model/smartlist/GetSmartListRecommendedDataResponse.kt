/*
 * Gson maps the JSON keys data and errors onto this response: data holds the recommended products,
 * and errors holds the reported errors.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetSmartListRecommendedDataResponse (
    @SerializedName("data")
    val data: GetSmartListRecommendedDataResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
    )
