/*
 * Wraps the offerPageCoupons array as a nullable list of coupons.
 */
package com.mobile.gro247.model.coupon

import com.google.gson.annotations.SerializedName

data class OfferPageCouponsData(
    @SerializedName("offerPageCoupons")
    val list: List<OfferPageCoupons>?
)
