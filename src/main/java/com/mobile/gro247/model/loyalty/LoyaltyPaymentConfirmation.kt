/*
 * Holds the JSON "result" flag, left null when none arrives.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyPaymentConfirmation(
    @SerializedName("result")
    var result: Boolean? = null
)
