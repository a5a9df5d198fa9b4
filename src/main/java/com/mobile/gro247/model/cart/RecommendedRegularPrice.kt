/*
 * Wraps the numeric regular price, which is found under the JSON key value.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedRegularPrice (
    @SerializedName("value")
    val value : Double
)
