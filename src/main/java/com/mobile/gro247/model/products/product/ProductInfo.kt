/*
 * Gson response wrapper: the data object parses into ProductData and the errors array into
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ProductInfo(

   @SerializedName("data")
    val productData: ProductData,

   @SerializedName("errors")
    val error: List<ErrorResponse>

)
