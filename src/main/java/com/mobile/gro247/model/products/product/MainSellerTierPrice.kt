/*
 * One Gson-parsed tier row: a quantity with its price before and after tax.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class MainSellerTierPrice(
    @SerializedName("qty") val qty: Double,
    @SerializedName("price") val price: Double,
    @SerializedName("price_inc_tax") val priceIncTax: Double,
)
