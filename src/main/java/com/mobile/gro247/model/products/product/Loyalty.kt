/*
 * Gson maps two JSON loyalty fields into this data class, keeping both as raw strings.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("additional_loyalty_enabled") val additional_loyalty_enabled: String,
    @SerializedName("additional_loyalty_valid_upto") val additional_loyalty_valid_upto: String
)
