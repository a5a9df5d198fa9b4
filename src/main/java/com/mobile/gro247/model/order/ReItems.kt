/*
 * ReItems is a Gson-mapped order line holding pricing, quantity and the nested ReProduct. qty,
 * row_total_incl_tax and percentage are var, so they can be updated in place after parsing.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReItems(
    @SerializedName("margin")
    val margin: Double,
    @SerializedName("mrp")
    val mrp: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("qty")
    var qty: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("product")
    val product: ReProduct,
    @SerializedName("title")
    val title: String,
    @SerializedName("uom")
    val uom: String,
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("row_total_incl_tax")
    var row_total_incl_tax: Double,
    @SerializedName("is_visible")
    val is_visible: Boolean,
    @SerializedName("is_promo_product")
    val is_promo_product : String?,
    @SerializedName("percentage")
    var percentage : Double,
    var cappingAvailableQty : Int,
    var hotProductFrequency : String
) {
    /** The product's ordering steps (minimum and multiple pieces). */
    val attributes get() = product.attributesItem
}
