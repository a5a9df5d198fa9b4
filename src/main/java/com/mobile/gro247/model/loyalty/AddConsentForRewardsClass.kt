/*
 * Top-level response for adding rewards consent. "data" holds the consent record through
 * AddConsentForRewardsTitle, and "errors" holds any ErrorResponse entries.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.io.Serializable

data class AddConsentForRewardsClass(
    @SerializedName("data")
    val data: AddConsentForRewardsTitle,
    @SerializedName("errors")
    val error: List<ErrorResponse>
) : Serializable
