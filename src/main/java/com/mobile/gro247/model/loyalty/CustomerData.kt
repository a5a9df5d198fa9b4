/*
 * Holds a loyalty customer's profile read from JSON, with Gson mapping each snake_case key to its
 * Kotlin property through SerializedName. Because it is Serializable, a whole instance can be
 * handed between components that use Java serialization.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property except expirySchedule has a default, so Kotlin callers must pass expirySchedule;
 * the two lists start empty rather than null.
 */
data class CustomerData(

    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("lastname") var lastname: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("external_id") var externalId: String? = null,
    @SerializedName("lifetime_points") var lifetimePoints: Int? = null,
    @SerializedName("loyalty_points") var loyaltyPoints: Int? = null,
    @SerializedName("current_slab") var currentSlab: String? = null,
    @SerializedName("registered_on") var registeredOn: String? = null,
    @SerializedName("updated_on") var updatedOn: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("registered_by") var registeredBy: String? = null,
    @SerializedName("user_groups2") var userGroups2: ArrayList<String> = arrayListOf(),
    @SerializedName("expiry_schedule") var expirySchedule: JsonElement?,
    @SerializedName("trackers") var trackers: String? = null,
    @SerializedName("notes") var notes: ArrayList<String> = arrayListOf()

) : Serializable
