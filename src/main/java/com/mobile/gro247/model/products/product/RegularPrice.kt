/*
 * Gson model reading a regular price's value field as a Double.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class RegularPrice(
   @SerializedName("value")
    val `value`: Double,
)
