/*
 * Gson wrapper mapping the JSON key setOrderRating to its result object.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class DataRating(
        @SerializedName("setOrderRating") val setOrderRating: SetOrderRating
)
