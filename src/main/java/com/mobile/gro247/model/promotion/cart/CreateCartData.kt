/*
 * Envelope for cart creation: the new cart id under "data", errors under "errors".
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Error entries are nullable, so readers must skip nulls.
 */
data class CreateCartData(
    @SerializedName("data") val data: CartId,
    @SerializedName("errors") val error: List<ErrorResponse?>

)
