/*
 * Wraps the "redeemable" JSON object, which Gson reads into Redeemable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyPoints(
    @SerializedName("redeemable")
    val redeemable: Redeemable
)
