/*
 * Rewards opt-in record that pairs an entity id with an integer loyalty opt-in status.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names match the JSON keys exactly, including the capitalized LoyaltyOptInStatus.
 */
data class JoinLaterForRewards(

    @SerializedName("entity_id")
    val entity_id: Int,

    @SerializedName("LoyaltyOptInStatus")
    val LoyaltyOptInStatus: Int

): Serializable
