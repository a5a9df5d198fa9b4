/*
 * Holds one wallet coupon's identifiers, use and redemption dates, points and display text, all as
 * strings.
 */
package com.mobile.gro247.model.loyalty

data class LoyalityWalletCoupons (
    val coupon_id : String,
    val coupon_code : String,
    val used_at : String,
    val redeemed_on : String,
    val points : String,
    val label : String,
    val description : String
        )
