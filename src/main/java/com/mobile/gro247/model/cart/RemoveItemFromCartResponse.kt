/*
 * Gson fills this holder from the top-level "data" and "errors" keys of a remove-from-cart reply.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RemoveItemFromCartResponse(
    @SerializedName("data")
    val data: RemoveItemFromCartResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
