/*
 * Gson model of one loyalty points entry, with its amount, dates, program id and promotion name.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a missing JSON key leaves null; dates stay
 * raw, unparsed strings.
 */
data class Item(

    @SerializedName("points")
    var points: Int? = null,

    @SerializedName("expiry_date")
    var expiryDate: String? = null,

    @SerializedName("issued_on")
    var issuedOn: String? = null,

    @SerializedName("program_id")
    var programId: String? = null,

    @SerializedName("promotion_name")
    var promotionName: String? = null

): Serializable
