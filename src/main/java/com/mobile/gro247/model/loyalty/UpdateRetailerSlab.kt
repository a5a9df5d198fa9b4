/*
 * Gson envelope for the update-retailer-slab reply: the payload under "data" and error entries
 * under "errors".
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateRetailerSlab(
    @SerializedName("data")
    val data: UpdateRetailerData,

    @SerializedName("errors")
    val error: List<ErrorResponse>

    )
