/*
 * Holds one coupon code, null until Gson finds a "coupon" key.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedemptionCoupons(
    @SerializedName(value = "coupon") var coupon : String? =null

):Serializable
