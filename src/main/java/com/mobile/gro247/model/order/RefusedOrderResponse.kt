/*
 * Top-level refused-order reply: the RefusedOrderData payload under the data key, alongside any
 * errors listed under the errors key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RefusedOrderResponse (@SerializedName("data")val data: RefusedOrderData,
                                 @SerializedName("errors") val error: List<ErrorResponse>)
