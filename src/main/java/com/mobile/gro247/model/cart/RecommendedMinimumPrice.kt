/*
 * Gson-parsed lowest end of a product's price range, pairing its regular and final prices.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedMinimumPrice (
    @SerializedName("regular_price")
    val regular_price : RecommendedRegularPrice,
    @SerializedName("final_price")
    val final_price : RecommendedFinalPrice

)
