/*
 * Gson maps a reply into its data object and its errors list of ErrorResponse entries.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddSimpleProductToShoppingListResponse(

    @SerializedName("data")
    val data: AddSimpleProductToShoppingListResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
