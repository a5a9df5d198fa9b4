/*
 * Gson fills "data" with the smart-list add-to-cart result and "errors" with top-level
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddSmartListDataToCartResponse(
    @SerializedName("data")
    val data: AddSmartListDataTOCartResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
