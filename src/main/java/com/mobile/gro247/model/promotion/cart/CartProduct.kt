/*
 * Names the product behind a cart item, read from the id, name, sku and small_image keys.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.SmallImage

data class CartProduct(
    @SerializedName("id") val productID: String,
    @SerializedName("name") val name: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("small_image") val smallImage: SmallImage
)
