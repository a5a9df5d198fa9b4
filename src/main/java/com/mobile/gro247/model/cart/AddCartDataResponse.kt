/*
 * Top-level add-to-cart reply: the data tree down to the cart items, plus the JSON "errors" list
 * stored in the error field.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddCartDataResponse (
    @SerializedName("data")
    val data: AddCartDataDetails,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
