/*
 * Gson maps the JSON data object and errors list onto this wrapper.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OrderModificationCartId(
    @SerializedName("data")
    val data: CartId,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
