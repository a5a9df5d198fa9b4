/*
 * Gson model holding a single Price under the JSON key "price".
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("price")
    val price: Price

)
