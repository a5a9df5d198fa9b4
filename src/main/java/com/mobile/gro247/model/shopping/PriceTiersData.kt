/*
 * Pairs a discount object with an integer quantity, both filled by Gson.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class PriceTiersData(
    @SerializedName("discount") val discount:DiscountData,
    @SerializedName("quantity") val quantity:Int
)
