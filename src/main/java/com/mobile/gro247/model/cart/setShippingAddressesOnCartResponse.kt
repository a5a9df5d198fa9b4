/*
 * Gson model that pairs a shipping-address reply's data payload with its errors list, whose
 * entries may be null.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class setShippingAddressesOnCartResponse(
    @SerializedName("data")
    val data: Data_,
    @SerializedName("errors")
    val error: List<ErrorResponse?>
)
