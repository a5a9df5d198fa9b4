/*
 * Holds one line item's loyalty point figures and dates as text, parsed by Gson from JSON whose
 * snake_case keys the SerializedName annotations map onto these camelCase properties.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also requires the nested PointsBreakup to be Serializable.
 */
data class LineItemPointDetails(
    @SerializedName("issued")
    var issued: String,
    @SerializedName("promised")
    var promised: String,
    @SerializedName("promised_returned")
    var promisedReturned: String,
    @SerializedName("redeemed")
    var redeemed: String,
    @SerializedName("returned")
    var returned: String,
    @SerializedName("redeemable_from")
    var redeemableFrom: String,
    @SerializedName("expiry_date")
    var expiryDate: String,
    @SerializedName("program_id")
    var programId: String,
    @SerializedName("points_breakup")
    var pointsBreakup: PointsBreakup
) : Serializable
