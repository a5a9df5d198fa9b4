/*
 * Response envelope that pairs a GetShopByPrincipal payload under "data" with a list of
 * ErrorResponse entries under "errors".
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class PrinicipleListingResponse(
    @SerializedName("data")
    val data: GetShopByPrincipal,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
