/*
 * Gson model for a coupon redemption response: a status code, a status message and the payload.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class CouponRedeemedDetails (
    @SerializedName("statusCode") val statusCode : Int,
    @SerializedName("statusMessage") val statusMessage : String,
    @SerializedName("response-data") val responseData : ResponseDataDetails

)
