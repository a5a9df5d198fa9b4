/*
 * Gson model for loyalty info, in which attribution starts as an empty Attribution and loyaltyType
 * stays null until set.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyInfo(

    @SerializedName("attribution")
    var attribution: Attribution? = Attribution(),

    @SerializedName("loyaltyType")
    var loyaltyType: String? = null
)
