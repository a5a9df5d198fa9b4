/*
 * Serializable Gson model of an offer description. Every field, including qty and the start and
 * end dates, stays as the raw JSON string, so any numeric or date use means the caller parses it.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OfferDesc(
    @SerializedName("desc") val desc: String,
    @SerializedName("qty") val qty: String,
    @SerializedName("start_date") val start_date: String,
    @SerializedName("end_date") val end_date: String,
    @SerializedName("customer_group") val customer_group: String,
) : Serializable
