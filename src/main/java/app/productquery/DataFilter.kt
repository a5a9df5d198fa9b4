/*
 * Holds the product filter that QueryBuilder fills one field per recognized filter key. Each field
 * maps to its JSON key through SerializedName, and any field left null was not requested.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class DataFilter(
    @SerializedName("category_id") var category_id: IdValue? = null,
    @SerializedName("ul_product_type") var ul_product_type: IdValue? = null,
    @SerializedName("ul_seller") var ul_seller: IdValue? = null,
    @SerializedName("brand_name") var brand_name: IdValue? = null,
    @SerializedName("recommended") var recommended: EqFilter? = null,
    @SerializedName("best_seller") var best_seller: EqFilter? = null,
    @SerializedName("high_margin") var high_margin: EqFilter? = null,
    @SerializedName("is_promoted") var is_promoted: EqFilter? = null,
    @SerializedName("new_arrival") var new_arrival: EqFilter? = null,
    @SerializedName("is_recommended") var isrecommended: EqFilter? = null,
    @SerializedName("trending") var trending: EqFilter? = null,
    @SerializedName("exclude_outofstock") var exclude_outofstock: EqFilter? = null,
    @SerializedName("is_in_stock") var is_in_stock: EqFilter? = null,
    @SerializedName("price") var price: FromToValue? = null,
    @SerializedName("sku") var sku: IdValue? = null,
    @SerializedName("user_group") var user_group: eqStringValue? = null,
    @SerializedName("principle_name") var principleName: IdValue? = null,
    @SerializedName("product_ids") var productIds: IdValue? = null,
) : Filter
