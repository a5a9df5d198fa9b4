/*
 * Gson mapping of the billing-address reply: the data payload, plus any errors listed under the
 * "errors" key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class SetBillingAddressOnCartResponse (
    @SerializedName("data") val data: Data,
    @SerializedName("errors") val error: List<ErrorResponse>
)
