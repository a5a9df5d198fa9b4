/*
 * Holds one loyalty checkout rule read from JSON by Gson; every field defaults to null, so absent
 * keys stay null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class GetLoyaltyCheckoutRules(

    @SerializedName("rule_id")
    var ruleId: Int?= null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("maximum_discount_amount")
    var maximumDiscountAmount: String?= null

)
