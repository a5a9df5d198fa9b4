/*
 * Holds one offer as Gson reads it from JSON; its dates and quantity stay as raw, unparsed
 * strings.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Offers (
    @SerializedName("customer_group")
    val customer_group: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("end_date")
    val end_date: String,
    @SerializedName("qty")
    val qty: String,
    @SerializedName("start_date")
    val start_date: String
    )
