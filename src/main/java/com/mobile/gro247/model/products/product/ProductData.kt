/*
 * Gson model pairing the products result and the getPastPurchaseProduct result, each parsed as
 * Products.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class ProductData(
   @SerializedName("products")
    val products: Products,

   @SerializedName("getPastPurchaseProduct")
    val getPastPurchaseProduct: Products

)
