/*
 * Maps a response envelope with a data payload, defaulting to an empty LoyaltyCheckoutData,
 * alongside an errors list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class LoyaltyCheckoutDataClass(
    @SerializedName("data")
    var data: LoyaltyCheckoutData? = LoyaltyCheckoutData(),
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
