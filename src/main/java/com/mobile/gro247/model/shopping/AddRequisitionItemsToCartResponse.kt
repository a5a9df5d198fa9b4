/*
 * Gson maps the reply's data object and errors list here, and @SerializedName keeps the JSON keys
 * fixed if a property is renamed.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddRequisitionItemsToCartResponse(

    @SerializedName("data")
    val data: AddRequisitionItemsToCartResponseData,

    @SerializedName("errors")
    val errors: List<ErrorResponse>,


)
