/*
 * Wraps a LoyaltyOptOutForRewards record found under the loyaltyOptOutForRewards key.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class OptoutData(
    @SerializedName("loyaltyOptOutForRewards")
    val loyaltyOptOutForRewards: LoyaltyOptOutForRewards
)
