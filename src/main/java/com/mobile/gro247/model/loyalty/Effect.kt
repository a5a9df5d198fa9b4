/*
 * Holds one loyalty effect record parsed by Gson, with each property mapped to its snake_case JSON
 * key. Unlike the nullable sibling models, all nine values are required constructor parameters
 * with no defaults.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Effect(
    @SerializedName("id")
    var id:Int,

    @SerializedName("case_value")
    var caseValue:String,

    @SerializedName("num_points")
    var numPoints:Int,

    @SerializedName("currency_value")
    var currencyValue:Double,

    @SerializedName("validation_code")
    var validationCode:String,

    @SerializedName("points_redemption_summary_id")
    var pointsRedemptionSummaryId:String,

    @SerializedName("redeemed_on_bill_number")
    var redeemedOnBillNumber:String,

    @SerializedName("redeemed_on_bill_id")
    var redeemedOnBillId:Int,

    @SerializedName("type")
    var type:String,

):Serializable{

}
