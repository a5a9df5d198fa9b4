/*
 * Holds one Gson-parsed reply made of base fields, a response-data payload and an errors list.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OutletPerformanceApiResponse(
    val fosBaseDataResponse : FOSBaseDataResponse,
    @SerializedName("response-data")
    val outletDetailsResponseData : OutletPerformanceResponseData,
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
