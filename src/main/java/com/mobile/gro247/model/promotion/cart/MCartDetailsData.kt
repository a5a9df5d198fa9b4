/*
 * Envelope pairing full cart details under "data" with a list of nullable error entries.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class MCartDetailsData(
    @SerializedName("data") val data: CartDetails,
    @SerializedName("errors") val error: List<ErrorResponse?>
)
