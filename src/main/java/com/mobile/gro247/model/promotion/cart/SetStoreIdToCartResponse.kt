/*
 * Gson model of the full response, holding the data payload and any list of errors returned with
 * it.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class SetStoreIdToCartResponse(
    @SerializedName("data") val data: SetStoreIdToCartData,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
