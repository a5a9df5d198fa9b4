/*
 * Holds one offer mapped from JSON: customer group, description, quantity and start and end dates,
 * all kept as strings.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Offers(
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
