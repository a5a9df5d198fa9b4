/*
 * Holds one points redemption parsed by Gson, with each snake_case JSON key mapped to a camelCase
 * property and nested side-effect and item-status objects.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so there is no no-arg constructor; Gson then builds the object
 * without calling a constructor, and any absent key leaves its non-null property null.
 */
data class PointsDetails(
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("external_id")
    var externalId: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("redemption_id")
    var redemptionId: String,
    @SerializedName("points_redeemed")
    var pointsRedeemed: String,
    @SerializedName("redemption_purpose")
    var redemptionPurpose: String,
    @SerializedName("redeemed_value")
    var redeemedValue: Double,
    @SerializedName("redeemed_local_value")
    var redeemedLocalValue: Double,
    @SerializedName("balance")
    var balance: Int,
    @SerializedName("side_effects")
    var sideEffects: SideEffects,
    @SerializedName("item_status")
    var itemStatus: ItemStatusDetails
) : Serializable
