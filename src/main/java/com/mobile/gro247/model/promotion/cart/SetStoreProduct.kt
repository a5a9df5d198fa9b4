/*
 * Gson model that holds only a product's name, read from the name key.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStoreProduct (
    @SerializedName("name") val name : String
)
