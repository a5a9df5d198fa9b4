/*
 * Gson reads the JSON value number into a Double here.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value")
    val value: Double
)
