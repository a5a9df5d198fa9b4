/*
 * Serializable Gson model for one loyalty program's promotional points: issued, returned, redeemed
 * and expired counts, with expiry and award details.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All amounts and dates stay as text, so callers must parse them; with no defaults, Gson leaves a
 * missing key null despite the non-null types.
 */
data class PromotionalPointsBreakup(
    @SerializedName("program_id")
    var programId: String,

    @SerializedName("issued")
    var issued: String,

    @SerializedName("returned")
    var returned: String,

    @SerializedName("redeemed")
    var redeemed: String,

    @SerializedName("expired")
    var expired: String,

    @SerializedName("expiry_date")
    var expiryDate: String,

    @SerializedName("expiry_type")
    var expiryType: String,

    @SerializedName("awarded_date")
    var awardedDate: String,

    @SerializedName("allocation_type")
    var allocationType: String,

    @SerializedName("promotion_name")
    var promotionName: String
    )  : Serializable
