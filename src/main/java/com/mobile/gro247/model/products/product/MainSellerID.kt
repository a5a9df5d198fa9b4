/*
 * Gson fills this data class with one seller's pricing, stock and tier-price data for a product,
 * including a nested list of MainSellerTierPrice rows.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

/**
 * Prices come in pairs, one excluding tax and one including it. Only the three stock fields are
 * var, so they can change after parsing. The names l3_indicator and l3_price differ from their
 * JSON keys indicator_field and l3_value, so renaming either side breaks the mapping.
 */
data class MainSellerID(
    @SerializedName("sellerFinalPrice") val sellerFinalPrice: Double,
    @SerializedName("sellerId") val sellerId: Int,
    @SerializedName("sellerMinSellQty") val sellerMinSellQty: Double,
    @SerializedName("sellerMinThresholdQty") val sellerMinThresholdQty: Double,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("sellerQtyEanKg") val sellerQtyEanKg: Double,
    @SerializedName("sellerQtyEanUnit") val sellerQtyEanUnit: Double,
    @SerializedName("sellerRegularPrice") val sellerRegularPrice: Double,
    @SerializedName("sellerFinalPriceInclTax") val sellerFinalPriceInclTax: Double,
    @SerializedName("sellerRegularPriceInclTax") val sellerRegularPriceInclTax: Double,
    @SerializedName("sellerStockQty") var sellerStockQty: Int,
    @SerializedName("sellerStockStatus") var sellerStockStatus: Int,
    @SerializedName("sellerTierPrice") val sellerTierPrice: ArrayList<MainSellerTierPrice>,
    @SerializedName("sellerDiscount") val sellerDiscount: Double,
    @SerializedName("sellerOnlyXLeftInStock") var sellerOnlyXLeftInStock: Int,
    @SerializedName("display_strikethrough") val display_strikethrough: Boolean,
    @SerializedName("indicator_field")val l3_indicator :String,
    @SerializedName("l3_value")val l3_price :String,
)
