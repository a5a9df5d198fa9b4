/*
 * Middle layer that holds the "joinLaterForRewards" object found inside
 * JoinLaterForRewardsClass.data.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JoinLaterForRewardsTitle(



    @SerializedName("joinLaterForRewards")
    val joinLaterForRewards: JoinLaterForRewards

): Serializable
