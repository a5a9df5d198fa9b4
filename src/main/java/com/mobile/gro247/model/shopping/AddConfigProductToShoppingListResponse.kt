/*
 * Gson maps a JSON reply into its data object and its errors list of ErrorResponse entries.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddConfigProductToShoppingListResponse(

    @SerializedName("data")
    val data: AddConfigProductToShoppingListResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
