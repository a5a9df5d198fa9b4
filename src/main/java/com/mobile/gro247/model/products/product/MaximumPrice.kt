/*
 * Gson nests a regular price object and a final price object in this data class.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class MaximumPrice (
    @SerializedName("regular_price") val regular_price: RegularPrice,
    @SerializedName("final_price") val final_price : FinalPrice,
)
