/*
 * Gson model of one cart line, made of its id, its quantity and an object holding the product
 * name.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStoreItems (
    @SerializedName("id") val id : String,
    @SerializedName("quantity") val quantity : Int,
    @SerializedName("product") val product : SetStoreProduct
)
