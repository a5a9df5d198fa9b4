/*
 * Gson fills data through customer down to the addresses array, and fills errors separately from
 * the reply's "errors" list.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ViewAddressesResponse(
    @SerializedName("data")
    val data : ViewAddressesData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
