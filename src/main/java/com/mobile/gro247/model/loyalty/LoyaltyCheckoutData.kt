/*
 * Gson-mapped holder for the getLoyaltyCheckoutRules list, which starts as an empty list rather
 * than null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyCheckoutData (
    @SerializedName("getLoyaltyCheckoutRules")
    var getLoyaltyCheckoutRules:ArrayList<GetLoyaltyCheckoutRules> = ArrayList()
    )
