/*
 * Unwraps the "availableNow" field of the data object into a Products value.
 */
package com.mobile.gro247.model.products.nowavailable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Products

data class NowAvailableResponseData(
    @SerializedName("availableNow")
    val availableNow: Products,
)
