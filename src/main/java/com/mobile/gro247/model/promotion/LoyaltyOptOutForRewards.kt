/*
 * Maps an opt-out record; entity_id is a generic Number, so callers convert it before use.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class LoyaltyOptOutForRewards(
    @SerializedName("lastOptOutDate")
    val lastOptOutDate: String,
    @SerializedName("LoyaltyOptInStatus")
    val loyaltyOptInStatus: Int,
    @SerializedName("entity_id")
    val entityId: Number
)
