/*
 * Envelope Gson decodes for deleting a list item: the data payload beside an errors list.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class DeleteProductFromShoppingListResponse(
    @SerializedName("data")
    val data: DeleteProductFromShoppingListResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
