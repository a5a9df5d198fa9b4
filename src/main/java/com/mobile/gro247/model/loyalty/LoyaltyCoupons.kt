/*
 * Serializable response envelope that pairs the coupon payload under data with any ErrorResponse
 * entries under errors.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

data class LoyaltyCoupons(
    @SerializedName("data")
         val data : LoyaltyCouponsData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
 )  : Serializable
