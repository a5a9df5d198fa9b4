/*
 * Holds one seller's price, quantity and stock values for an order item, filled by Gson from the
 * JSON keys named in each SerializedName annotation. Every numeric field, the seller id included,
 * is a Double except stock status, which is an Int.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.SellerTierPrice
import java.util.ArrayList

/**
 * Tier prices use the cart package's SellerTierPrice type, not this package's
 * SellerTierPriceDetails.
 */
data class SellerID(
    @SerializedName("sellerFinalPrice")
    val sellerFinalPrice: Double,
    @SerializedName("sellerId")
    val sellerId: Double,
    @SerializedName("sellerMinSellQty")
    val sellerMinSellQty: Double,
    @SerializedName("sellerMinThresholdQty")
    val sellerMinThresholdQty: Double,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("sellerQtyEanKg")
    val sellerQtyEanKg: Double,
    @SerializedName("sellerQtyEanUnit")
    val sellerQtyEanUnit: Double,
    @SerializedName("sellerRegularPrice")
    val sellerRegularPrice: Double,
    @SerializedName("sellerStockQty")
    val sellerStockQty: Double,
    @SerializedName("sellerStockStatus")
    val sellerStockStatus: Int,
    @SerializedName("sellerTierPrice")
    val sellerTierPrice: ArrayList<SellerTierPrice>,
    @SerializedName("__typename")
    val __typename: String
)
