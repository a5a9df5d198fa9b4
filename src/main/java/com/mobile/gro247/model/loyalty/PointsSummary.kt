/*
 * Holds a loyalty points summary read from JSON by Gson, with each field bound to its JSON key
 * through SerializedName. Every field is a nullable String, so counts, slab numbers and dates
 * arrive as text and must be parsed by whoever reads them.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class PointsSummary(

    @SerializedName("programId")
    var programId: String? = null,

    @SerializedName("redeemed")
    var redeemed: String? = null,

    @SerializedName("expired")
    var expired: String? = null,

    @SerializedName("returned")
    var returned: String? = null,

    @SerializedName("adjusted")
    var adjusted: String? = null,

    @SerializedName("lifetimePoints")
    var lifetimePoints: String? = null,

    @SerializedName("loyaltyPoints")
    var loyaltyPoints: String? = null,

    @SerializedName("cumulativePurchases")
    var cumulativePurchases: String? = null,

    @SerializedName("currentSlab")
    var currentSlab: String? = null,

    @SerializedName("nextSlab")
    var nextSlab: String? = null,

    @SerializedName("nextSlabSerialNumber")
    var nextSlabSerialNumber: String? = null,

    @SerializedName("nextSlabDescription")
    var nextSlabDescription: String? = null,

    @SerializedName("slabSNo")
    var slabSNo: String? = null,

    @SerializedName("slabExpiryDate")
    var slabExpiryDate: String? = null,

    @SerializedName("totalPoints")
    var totalPoints: String? = null

) : Serializable
