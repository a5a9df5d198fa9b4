/*
 * One coupon shown on the offer page, with its title, eligibility text and offer link, each null
 * when Gson finds no value.
 */
package com.mobile.gro247.model.coupon

import com.google.gson.annotations.SerializedName

data class OfferPageCoupons(
    @SerializedName("coupon_title")
    val couponTitle: String?,
    @SerializedName("eligibility_criteria")
    val eligibilityCriteria: String?,
    @SerializedName("url_offer_linkage")
    val url_offer_linkage: String?
)
