/*
 * Holds a loyalty banner response: the payload under the "data" key and the error entries under
 * "errors".
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

data class LoyaltyBannerList(
    @SerializedName("data")
    var data: Data,
    @SerializedName("errors")
    val error: List<ErrorResponse>
): Serializable
