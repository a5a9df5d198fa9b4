/*
 * Holds one loyalty customer as Gson reads it from JSON, with each property bound by
 * SerializedName to its snake_case key. Profile data, point balances, tier, paging values and the
 * nested Transactions and ItemStatus objects travel together in one Serializable object.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * lifetimePoints and loyaltyPoints are Int, but the delayed, returned and available totals are
 * String and need parsing before any arithmetic; serializing a Customer also needs Transactions
 * and ItemStatus to be serializable.
 */
data class Customer(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("lifetime_points")
    val lifetimePoints: Int,
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int,
    @SerializedName("current_slab")
    val currentSlab: String,
    @SerializedName("registered_on")
    val registeredOn: String,
    @SerializedName("updated_on")
    val updatedOn: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("delayed_points")
    val delayedPoints: String,
    @SerializedName("delayed_returned_points")
    val delayedReturnedPoints: String,
    @SerializedName("total_available_points")
    val totalAvailablePoints: String,
    @SerializedName("total_returned_points")
    val totalReturnedPoints: String,
    @SerializedName("rows")
    val rows: String,
    @SerializedName("transactions")
    val transactions: Transactions,
    @SerializedName("item_status")
    val itemStatus: ItemStatus
) : Serializable
