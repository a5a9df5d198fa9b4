/*
 * Serializable entry for one loyalty rule, keyed by rule_id, with its label, description and
 * coupons; Java serialization of it also needs Coupons to be Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyCouponsList(
    @SerializedName("rule_id")
    val rule_id : Int,
    @SerializedName("label")
    val label:String,
    @SerializedName("description")
    val description :String,
    @SerializedName("coupons")
    val coupons : List<Coupons>
): Serializable
