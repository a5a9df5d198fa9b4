/*
 * Maps the "applyLoyaltyCheckoutCoupon" key onto the coupon result; it is nullable but defaults to
 * an empty instance.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class ApplyLoyaltyCheckoutCouponData(
    @SerializedName("applyLoyaltyCheckoutCoupon")
    var applyLoyaltyCheckoutCoupon: ApplyLoyaltyCheckoutCoupon? = ApplyLoyaltyCheckoutCoupon()
)
