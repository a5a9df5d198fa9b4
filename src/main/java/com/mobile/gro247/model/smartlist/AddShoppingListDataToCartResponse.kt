/*
 * Gson reads "data", whose "addRequisitionListItemToCart" entry is a CartSuccessMessage, and
 * "errors" from a JSON body.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddShoppingListDataToCartResponse(
  @SerializedName("data")
    val data: AddShoppingListDataToCartResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>


)
