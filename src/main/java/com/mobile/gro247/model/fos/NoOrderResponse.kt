/*
 * Gson fills data and errors from the reply; NoOrderData declares no fields, so anything inside
 * data is dropped.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class NoOrderResponse(
    @SerializedName("data")
    val data : NoOrderData,
    @SerializedName("errors")
    val error : List<ErrorResponse>
)

class NoOrderData
