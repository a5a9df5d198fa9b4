package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.shopping.PriceRangeData
import com.mobile.gro247.model.shopping.PriceTiersData
import com.mobile.gro247.model.shopping.UrlData

/**
 * Gson fills these fields by the snake_case JSON keys in each annotation, so renaming a property
 * is safe but changing a key breaks parsing. Because price_tiers and media_gallery are Arrays, the
 * generated equals and hashCode compare them by reference, not by content.
 */
data class ProductResponse(

    @SerializedName("price_tiers")
    val price_tiers: Array<PriceTiersData>,

    @SerializedName("msrp")
    val msrp: Float,
    @SerializedName("margin")
    val margin: Float,
    @SerializedName("margin_percentage")
    val margin_percentage: Float,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,

    @SerializedName("sku")
    val sku: String,
    @SerializedName("small_image")
    val small_image: UrlData,
    @SerializedName("thumbnail")
    val thumbnail: UrlData,
    @SerializedName("media_gallery")
    val media_gallery: Array<UrlData>,


    @SerializedName("attribute_set_id")
    val attribute_set_id: Int,
    @SerializedName("weight")
    val weight: Int,

    @SerializedName("price_range")
    val price_range: PriceRangeData
)
