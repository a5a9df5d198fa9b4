/*
 * Top-level reorder reply; the cart is reached through data.reorderItems.cart, and request errors
 * sit in the errors list.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ReorderItemsResponse(
    @SerializedName("data") val data: ReorderData,
    @SerializedName("errors") val error: List<ErrorResponse>
    ) {
}
