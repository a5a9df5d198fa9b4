/*
 * Gson maps the JSON "cmsBlocks" object onto one CMSBlock value.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyOptOutPolicyData(
    @SerializedName("cmsBlocks")
    val cmsBlocks: CMSBlock
)
