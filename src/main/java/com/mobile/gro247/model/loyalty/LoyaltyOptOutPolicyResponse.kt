/*
 * Top-level response whose "data" key Gson reads into LoyaltyOptOutPolicyData.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyOptOutPolicyResponse(
    @SerializedName("data")
    val data: LoyaltyOptOutPolicyData
)
