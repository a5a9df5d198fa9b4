/*
 * Wrapper that maps the "addConsentForRewards" key onto the AddConsentForRewards record it holds.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddConsentForRewardsTitle(
    @SerializedName("addConsentForRewards")
    val addConsentForRewards: AddConsentForRewards
) : Serializable
