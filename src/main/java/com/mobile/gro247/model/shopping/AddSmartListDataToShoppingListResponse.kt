/*
 * Gson maps the reply's data object, typed AddSmartListDataTOShoppingListResponseData, and its
 * errors list of ErrorResponse.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddSmartListDataToShoppingListResponse(
    @SerializedName("data")
    val data: AddSmartListDataTOShoppingListResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
