/*
 * Gson model for a product's pricing, seller and catalogue data, reusing cart and product types so
 * each JSON key maps to a field through its SerializedName.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.CartVariants
import com.mobile.gro247.model.cart.SellerID
import com.mobile.gro247.model.products.product.Attributes
import com.mobile.gro247.model.products.product.Offers
import com.mobile.gro247.model.products.product.PriceRange
import com.mobile.gro247.model.products.product.PriceTier

/**
 * Only variants, price_range and is_hot_product are var, so they can be replaced after parsing;
 * the other fields stay fixed.
 */
data class ReProduct(
    @SerializedName("sellers") val sellers: ArrayList<SellerID>,
    @SerializedName("max_sale_qty") val max_sale_qty: Int,
    @SerializedName("price_tiers") val price_tiers: Array<PriceTier>,
    @SerializedName("offers") val offers: Array<Offers>,
    @SerializedName("attributes") val attributesItem: List<Attributes>,
    @SerializedName("variants") var variants: List<CartVariants>,
    @SerializedName("price_range") var price_range: PriceRange,
    @SerializedName("msrp") val msrp: Double,
    @SerializedName("is_controlled_product") val is_controlled_product: Int?,
    @SerializedName("is_retailer_controlled_product") val is_retailer_controlled_product: Int?,
    @SerializedName("is_hot_product") var is_hot_product: Boolean,
    )
