/*
 * Gson maps the JSON key value into one integer price.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class PriceData(
    @SerializedName("value")val value:Int
)
