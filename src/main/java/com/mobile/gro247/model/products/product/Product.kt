/*
 * Holds one product record parsed from JSON by Gson, with each annotated constructor parameter
 * bound to the key named in its @SerializedName. Nested objects such as images, price range, price
 * tiers, sellers and offers map into their own types. Flags such as recommended, best_seller and
 * is_new_arrival arrive as strings, not booleans.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover every property, but the Array fields compare by
 * reference. Two products with equal tier, seller or offer contents are therefore unequal unless
 * they share the same arrays. The last three properties are var, so they can change after parsing.
 * The final two have no annotation, so Gson matches them by property name.
 */
data class Product(
    @SerializedName("msrp")
    val msrp: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("image")
    val image: Image,
    @SerializedName("small_image")
    val small_image: SmallImage,
    @SerializedName("media_gallery")
    val media_gallery: List<MediaGallery>,
    @SerializedName("price_range")
    val price_range: PriceRange,
    @SerializedName("recommended")
    val recommended: String,
    @SerializedName("high_margin")
    val high_margin: String,
    @SerializedName("best_seller")
    val best_seller: String,
    @SerializedName("is_new_arrival")
    val is_new_arrival: String,
    @SerializedName("price_tiers")
    val price_tiers: Array<PriceTier>,
    @SerializedName("max_sale_qty")
    val max_sale_qty: Int,
    @SerializedName("margin")
    val margin: String,
    @SerializedName("margin_percentage")
    val margin_percentage: String,
    @SerializedName("attributes")
    val attributesItem: List<Attributes>,
    @SerializedName("categories")
    val categories: List<Categories>,
    @SerializedName("sellers")
    val sellers: Array<MainSellerID>,
    @SerializedName("short_description")
    val short_description: ShortDescription,
    @SerializedName("manuf_origin")
    val manuf_origin: String,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("net_weight_gr")
    val net_weight_gr: String,
    @SerializedName("ingredients")
    val ingredients: String,
    @SerializedName("specifications")
    val specifications: String,
    @SerializedName("security_instructions")
    val security_instructions: String,
    @SerializedName("shelf_life")
    val shelf_life: String,
    @SerializedName("offers")
    val offers: Array<Offers>,
    @SerializedName("is_notify_requested")
    val is_notify_requested: Boolean,
    @SerializedName("product_discount")
    val productDiscount:Float?,
    @SerializedName("is_hot_product")
    var isHotProduct: Boolean = false,
    var availableLimit: String = "0",
    var frequency: String = ""
)
