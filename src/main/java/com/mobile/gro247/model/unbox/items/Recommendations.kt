/*
 * Recommendations holds one recommended product as parsed from JSON by Gson, with title, brand,
 * categories, images, prices, margins, stock counts, seller figures, promotion text and flags for
 * controlled or age-limited items. Each property takes its value from the key in its
 * @SerializedName annotation, which often differs from the property name. Where an alternate key
 * is listed, one property is filled from either variant. Properties declared var can be reassigned
 * after parsing. Kotlin default values apply when Kotlin code builds the object and leaves them
 * out.
 */
package com.mobile.gro247.model.unbox.items

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.unbox.model.OfferDesc
import com.mobile.gro247.model.unbox.model.PriceTiers

/**
 * With an alternate key, Gson fills the property from whichever key is present, and if both
 * appear, the one read later in the JSON wins. For example, JSON with only "priceMin1": 12.5 sets
 * priceMin to 12.5. Pricing and offers come in two forms, plain strings in priceTiers and
 * offerDesc, and typed PriceTiers and OfferDesc objects in the New arrays. Flags such as
 * isControlledProduct and isVisibleOnly18Plus are strings that default to "False", while
 * availabilityText and isHotProduct are real Booleans. Piece limits are Int, but the seller stock
 * figures are Double.
 */
data class Recommendations(
        @SerializedName("articleName")
        val articleName: String,
        @SerializedName("availability")
        var availability: String,
        @SerializedName("availabilityLabel")
        val availabilityLabel: String,
        @SerializedName("availabilityText")
        val availabilityText: Boolean,
        @SerializedName("brandName")
        val brandName: String,
        @SerializedName("principleName")
        val principleName: String,
        @SerializedName("categoryPath1")
        val categoryPath1: List<String>,
        @SerializedName("categoryPath")
        val categoryPath: List<String>,
        @SerializedName("finalPrice")
        var finalPrice: Double,
        @SerializedName("highMargin")
        val highMargin: Int,
        @SerializedName("imageUrl")
        val imageUrl: List<String>,
        @SerializedName("isNewStatus")
        val isNew: String,
        @SerializedName("isRecommended")
        val isRecommended: String,
        @SerializedName("margin")
        val margin: Double,
        @SerializedName("marginPercentage")
        val marginPercentage: Double,
        @SerializedName("minPiecePerOrder")
        val minPiecePerOrder: Int,
        @SerializedName("msrp")
        val msrp: Double,
        @SerializedName("multiplePiecePerOrder")
        val multiplePiecePerOrder: Int,
        @SerializedName("netContentMl")
        val netContentMl: String,
        @SerializedName("onlyXLeftInStock")
        var onlyXLeftInStock: Int,
        @SerializedName("maxSaleQty")
        val maxSaleQty: Int,
        @SerializedName("saleableQty")
        var saleableQty: Int,
        @SerializedName("productUrl")
        val productUrl: String,
        @SerializedName("regularPrice")
        var regularPrice: Double,
        @SerializedName("sku")
        val sku: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("belvaren_reason_key")
        val belvaren_reason_belvaren_reason_key: String,
        @SerializedName("uniqueId")
        val uniqueId: String,
        @SerializedName("userGroup")
        val userGroup: List<String>,
        @SerializedName("userAssortmentGroups")
        val userAssortmentGroups: List<String>,
        @SerializedName("sellers")
        val sellers: List<String>,
        @SerializedName("tagValue")
        val tagValue: String,
        @SerializedName("unx_popularity_bestseller")
        val unx_popularity_bestseller: Double,
        @SerializedName("priceTiers")
        var priceTiers: Array<String>,
        @SerializedName("priceTiersNew")
        var priceTiersNew: Array<PriceTiers>,
        @SerializedName("offerDesc")
        val offerDesc: Array<String>,
        @SerializedName("offerDescNew")
        var offerDescNew: Array<OfferDesc>,
        @SerializedName("nbItemsCase")
        var nbItemsCase: String,
        @SerializedName("nbItemsPack")
        var nbItemsPack: String,
        @SerializedName(value="discountdiscountPrd0",alternate = ["discountdiscountPrd1"])
        var discountdiscountPrd: Double,
        @SerializedName(value="discountPrdPerct0",alternate= ["discountPrdPerct1"])
        var discountPrdPerct1: Double,
        @SerializedName(value ="priceMargin0",alternate= ["priceMargin1"])
        var priceMargin: Double,
        @SerializedName(value ="priceMarginPercentage0",alternate=["priceMarginPercentage1"])
        var priceMarginPercentage: Double,
        @SerializedName(value ="priceIsHighMargin0",alternate= ["priceIsHighMargin1"])
        var priceIsHighMargin: Double,
        @SerializedName(value="priceIsOffer0",alternate = ["priceIsOffer1"])
        var priceIsOffer: String,
        @SerializedName(value ="discount0",alternate = ["discount1"])
        var discount: Double,
        @SerializedName(value="priceMin0",alternate= ["priceMin1"])
        var priceMin: Double,
        @SerializedName(value ="priceMax0",alternate= ["priceMax1"])
        var priceMax: Double,
        @SerializedName(value="sellerOnlyXLeftInStock", alternate = ["sellerOnlyXLeftInStock1"])
        var sellerOnlyXLeftInStock: Double = 0.0,
        @SerializedName(value="sellerStockQty", alternate=["sellerStockQty1"])
        var sellerStockQty: Double = 0.0,
        @SerializedName(value="sellerStockStatus", alternate= ["sellerStockStatus1"])
        var sellerStockStatus: Double = 0.0,
        @SerializedName(value="buyXGetYFreePromo", alternate = ["buyXGetYFreePromo2"])
        var buyXGetYFreePromo: String = "",
        @SerializedName("isHotProduct")
        var isHotProduct: Boolean,
        @SerializedName("additionalLoyaltyEnabled")
        var additionalLoyaltyEnabled: String = "",
        @SerializedName("additionalLoyaltyValidUpto")
        var additionalLoyaltyValidUpto: String = "",
        @SerializedName("isControlledProduct")
        var isControlledProduct: String = "False",
        @SerializedName("isRetailerControlledProduct")
        var isRetailerControlledProduct: String = "False",
        @SerializedName("isVisibleOnly18Plus")
        var isVisibleOnly18Plus: String = "False",
        @SerializedName(value="sellerDisplayStrikethrough0",alternate =  ["sellerDisplayStrikethrough1"])
        var displayStrikeThrough: String = "",
        @SerializedName(value="sellerIndicatorField0", alternate = ["sellerIndicatorField1"])
        var indicatorField: String = "",
        @SerializedName(value="sellerL3Value0",alternate =  ["sellerL3Value1"])
        var sellerL3Price: String = ""
)
