/*
 * Top-level reply that Gson fills with banner data from the data key and a list of ErrorResponse
 * entries from the errors key.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class TopHeroBannerResponse(
    @SerializedName(value = "data") val data: TopHeroBannerResponseData,
    @SerializedName(value = "errors") val error: List<ErrorResponse>
)
