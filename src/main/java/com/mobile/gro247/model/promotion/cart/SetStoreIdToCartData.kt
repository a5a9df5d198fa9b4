/*
 * Gson model that wraps the setStoreIdToCart object read from a response's data field.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStoreIdToCartData(
    @SerializedName("setStoreIdToCart") val setStoreIdToCart: SetStoreIdToCart
)
