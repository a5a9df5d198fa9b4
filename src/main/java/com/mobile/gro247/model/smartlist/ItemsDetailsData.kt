/*
 * Describes one product item as Gson reads it from JSON, binding each field to its key through
 * SerializedName. Nested objects and arrays reuse the shopping model types for price tiers, price
 * range, description and images, and the smart-list types for configurable options and variants.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.shopping.PriceRangeData
import com.mobile.gro247.model.shopping.PriceTiersData
import com.mobile.gro247.model.shopping.ShortDescriptionData
import com.mobile.gro247.model.shopping.UrlData

/**
 * Because price_tiers, media_gallery, configurable_options and variants are arrays, the generated
 * equals and hashCode compare them by reference, so two items whose arrays have equal contents are
 * not equal. The flags are typed unevenly: recommended and best_seller are Int, while high_margin,
 * is_new_arrival and trending are String.
 */
data class ItemsDetailsData(
    @SerializedName("__typename") val __typename: String,
    @SerializedName("id") val id: Int,
    @SerializedName("margin") val margin:Float,
    @SerializedName("margin_percentage") val margin_percentage:Float,
    @SerializedName("requisition_item_id") val requisition_item_id:Int,
    @SerializedName("requisition_selected_simple") val requisition_selected_simple:String,
    @SerializedName("requisition_item_qty")val requisition_item_qty:Int,
    @SerializedName("max_sale_qty")val max_sale_qty:Int,
    @SerializedName("msrp") val msrp:Float,
    @SerializedName("sku") val sku: String,
    @SerializedName("name") val name: String,
    @SerializedName("recommended") val recommended: Int,
    @SerializedName("high_margin") val high_margin: String,
    @SerializedName("best_seller") val best_seller: Int,
    @SerializedName("is_new_arrival") val is_new_arrival: String,
    @SerializedName("trending") val trending: String,
    @SerializedName("special_price") val special_price: Int,
    @SerializedName("price_tiers") val price_tiers: Array<PriceTiersData>,
    @SerializedName("short_description") val short_description: ShortDescriptionData,
    @SerializedName("price_range") val price_range: PriceRangeData,
    @SerializedName("image") val image: UrlData,
    @SerializedName("thumbnail") val thumbnail: UrlData,
    @SerializedName("small_image") val small_image: UrlData,
    @SerializedName("media_gallery") val media_gallery: Array<UrlData>,
    @SerializedName("configurable_options") val configurable_options: Array<ConfigurableOptionsDetails>,
    @SerializedName("variants") val variants: Array<VariantsData>
    )
