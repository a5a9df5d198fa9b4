/*
 * Gson model of a coupon list reply, where both the data and errors keys may be absent and then
 * read as null.
 */
package com.mobile.gro247.model.coupon

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ResponseError

data class CouponListResponse(
    @SerializedName("data")
    val data: OfferPageCouponsData?,
    @SerializedName("errors")
    val error: List<ResponseError>?
)
