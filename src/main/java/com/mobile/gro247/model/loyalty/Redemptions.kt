/*
 * Pairs coupon and point redemption data read from the JSON keys coupons and points, and each
 * field defaults to a default-constructed instance rather than null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Redemptions (

  @SerializedName("coupons" ) var coupons : RedemptionCoupons = RedemptionCoupons(),
  @SerializedName("points"  ) var points  : RedemptionPoints  = RedemptionPoints ()

) : Serializable
