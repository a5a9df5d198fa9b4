/*
 * Top-level response: Gson fills data from the "data" key and error from "errors".
 */
package com.mobile.gro247.model.offers

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OffersModel(
    @SerializedName("data")
    val data: OfferData, @SerializedName("errors")
    val error: List<ErrorResponse>,
)
