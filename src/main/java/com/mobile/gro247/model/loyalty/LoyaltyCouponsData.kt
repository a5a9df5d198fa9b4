/*
 * Serializable payload that holds the getLoyaltyCoupons list, with one LoyaltyCouponsList entry
 * per rule.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyCouponsData(
    @SerializedName("getLoyaltyCoupons")
    val getLoyaltyCoupons: List<LoyaltyCouponsList>,

    ) : Serializable
