/*
 * One recommended product as Gson reads it from JSON: identifiers, price and margin figures, a
 * sale-quantity limit, several image objects and a gallery list, each field named after its JSON
 * key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The generated equals and hashCode compare the media_gallery array by reference, not by its
 * entries.
 */
data class RecommendedProductsItems (
    @SerializedName("id")
    val id : String,
    @SerializedName("msrp")
    val msrp : Double,
    @SerializedName("sku")
    val sku : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("margin")
    val margin : String,
    @SerializedName("margin_percentage")
    val margin_percentage : Double,
    @SerializedName("max_sale_qty")
    val max_sale_qty : Int,
    @SerializedName("price_range")
    val price_range : RecommendedPriceRange,
    @SerializedName("image")
    val image : RecommendedImage,
    @SerializedName("thumbnail")
    val thumbnail : RecommendedThumbnail,
    @SerializedName("small_image")
    val small_image : RecommendedSmallImage,
    @SerializedName("media_gallery")
    val media_gallery : Array<RecommendedMediaGallery>
)
