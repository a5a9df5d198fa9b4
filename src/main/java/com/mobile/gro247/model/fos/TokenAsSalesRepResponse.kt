/*
 * Wraps a JSON reply that carries a data payload and an errors list under separate keys.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class TokenAsSalesRepResponse(
    @SerializedName("data")
    val data: CustomerTokenAsSalesRep,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
