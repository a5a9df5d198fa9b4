/*
 * Top level of an update-cart reply, holding the data payload and the list under errors.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateCartResponse (
    @SerializedName("data")
    val data: UpdateCartResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse>

)
