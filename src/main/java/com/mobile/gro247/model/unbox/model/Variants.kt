/*
 * Holds one product variant record that Gson decodes from JSON, with each property bound to its
 * JSON key through @SerializedName so that Kotlin names can differ from keys, including keys that
 * start with a digit and so cannot be identifiers. Keys that carry a 0, 1 or 2 suffix are read
 * under either spelling through alternate, but Gson writes them back only under the primary name,
 * and when both spellings appear in one object the later one wins. For example, {"priceMin1":
 * 12.5} reads into priceMin as 12.5 and serializes back as "priceMin0": 12.5. Implementing
 * Serializable lets the whole object pass through Java serialization.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not every parameter has a default, so Kotlin generates no no-argument constructor, and Gson
 * creates the object without running this one. As a result, defaults such as "" or 0.0 are never
 * applied during parsing. A key that is missing from the JSON leaves null in a String or List
 * property that is declared non-null, so using that value can throw NullPointerException, while
 * missing Double and Int keys become 0. Prices arrive in mixed forms: price and msrp are String,
 * while finalPrice and regularPrice are Double. A non-numeric value for a Double or Int property
 * makes Gson throw JsonSyntaxException, which fails the whole parse. Because equals and hashCode
 * cover every property and all of them are var, changing a field after the object is stored in a
 * hash-based collection breaks lookups.
 */
data class Variants(
    @SerializedName("availabilityLabel")
    var availabilityLabel: String,
    @SerializedName("tagValue")
    var tagValue: String,
    @SerializedName("itemUnit")
    var itemUnit: String,
    @SerializedName("discount")
    var discount: Double,
    @SerializedName("mainimageAssets")
    var mainimageAssets: String,
    @SerializedName("3_belvaren_sku")
    var threeBelvarenSku: List<String>,
    @SerializedName("highMargin")
    var highMargin: String,
    @SerializedName("hasOptions")
    var hasOptions: String,
    @SerializedName("availabilityText")
    var availabilityText: String,
    @SerializedName("websiteId")
    var websiteId: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("categoryPath1")
    var categoryPath1: List<String>,
    @SerializedName("categoryPath2")
    var categoryPath2: List<String>,
    @SerializedName("sku")
    var sku: String,
    @SerializedName("productDescription")
    var productDescription: String,
    @SerializedName("margin")
    var margin: String,
    @SerializedName("categoryPath")
    var categoryPath: List<String>,
    @SerializedName("parent_belvaren")
    var parentBelvaren: Boolean,
    @SerializedName("minPiecePerOrder")
    var minPiecePerOrder: String,
    @SerializedName("optionsContainer")
    var optionsContainer: String,
    @SerializedName("autosuggest")
    var autosuggest: String,
    @SerializedName("autosuggest_unstemmed")
    var autosuggestUnstemmed: String,
    @SerializedName("typeId")
    var typeId: String,
    @SerializedName("convGrossWeightGr")
    var convGrossWeightGr: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("isModelEnabled")
    var isModelEnabled: String,
    @SerializedName("finalPrice")
    var finalPrice: Double,
    @SerializedName("availability")
    var availability: String,
    @SerializedName("3_belvaren_text")
    var threeBelvarenText: List<String>,
    @SerializedName("multiplePiecePerOrder")
    var multiplePiecePerOrder: String,
    @SerializedName("marginPercentage")
    var marginPercentage: String,
    @SerializedName("taxClassId")
    var taxClassId: String,
    @SerializedName("u_categoryPathId")
    var uCategoryPathId: List<String>,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("msrp")
    var msrp: String,
    @SerializedName("ingredients")
    var ingredients: String,
    @SerializedName("grossWeightItem")
    var grossWeightItem: String,
    @SerializedName("shelfLife")
    var shelfLife: String,
    @SerializedName("articleName")
    var articleName: String,
    @SerializedName("isOffer")
    var isOffer: String,
    @SerializedName("categoryPath2_catMap")
    var categoryPath2CatMap: List<String>,
    @SerializedName("storeId")
    var storeId: String,
    @SerializedName("title_unbxdaq")
    var titleUnbxdaq: List<String>,
    @SerializedName("1_belvaren_text")
    var oneBelvarenText: List<String>,
    @SerializedName("parentId")
    var parentId: String,
    @SerializedName("isReturnable")
    var isReturnable: String,
    @SerializedName("convShelfLifeDays")
    var convShelfLifeDays: String,
    @SerializedName("categoryPath2_fq")
    var categoryPath2Fq: List<String>,
    @SerializedName("doctype")
    var doctype: String,

    @SerializedName("principleName")
    var principleName: String,

    @SerializedName("onlyXLeftInStock")
    var onlyXLeftInStock: String,
    @SerializedName("isRecommended")
    var isRecommended: String,
    @SerializedName("productUrl")
    var productUrl: String,
    @SerializedName("smallImage")
    var smallImage: String,
    @SerializedName("attributeSetId")
    var attributeSetId: String,
    @SerializedName("createdIn")
    var createdIn: String,
    @SerializedName("regularPrice")
    var regularPrice: Double,
    @SerializedName("requiredOptions")
    var requiredOptions: String,
    @SerializedName("lifecycle")
    var lifecycle: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedIn")
    var updatedIn: String,
    @SerializedName("categoryPath1_fq")
    var categoryPath1Fq: List<String>,
    @SerializedName("taxCategoryVn")
    var taxCategoryVn: String,
    @SerializedName("nbItemsPack")
    var nbItemsPack: String,
    @SerializedName("barcode")
    var barcode: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("thumbnail")
    var thumbnail: String,
    @SerializedName("brandName")
    var brandName: String,
    @SerializedName("visibility")
    var visibility: String,

    @SerializedName("countryOfManufacture")
    var countryOfManufacture: String,
    @SerializedName("shortDescription")
    var shortDescription: String,

    @SerializedName("sku_unbxdaq")
    var skuUnbxdaq: List<String>,
    @SerializedName("categoryPath1_catMap")
    var categoryPath1CatMap: List<String>,
    @SerializedName("belvarenFeedId")
    var belvarenFeedId: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("categoryPathWithComma")
    var categoryPathWithComma: List<String>,
    @SerializedName("sapCode")
    var sapCode: String,

    @SerializedName("imageUrl")
    var imageUrl: List<String>,

    @SerializedName("netWeightGr")
    var netWeightGr: String,
    @SerializedName("maxSaleQty")
    var maxSaleQty: Int,

    @SerializedName("entityId")
    var entityId: String,
    @SerializedName("isNew")
    var isNew: String,
    @SerializedName("rowId")
    var rowId: String,
    @SerializedName("timeStamp_belvaren")
    var timeStampBelvaren: String,
    @SerializedName("manufOrigin")
    var manufOrigin: String,
    @SerializedName("_root_")
    var Root_: String,
    @SerializedName("score")
    var score: String,
    @SerializedName("vId")
    var vId: String,
    @SerializedName("nbItemsCase")
    var nbItemsCase: String,
    @SerializedName("netContentMl")
    var netContentMl: String,
    @SerializedName("saleableQty")
    var saleable_qty: Int,
    @SerializedName("vSku")
    var vSku: String,
    @SerializedName("vSmallImage")
    var vSmallImage: String = "",
    @SerializedName("vThumbnail")
    var vThumbnail: String,
    @SerializedName("vNetWeightGr")
    var vNetWeightGr: String,
    @SerializedName("vSaleableQty")
    var vSaleableQty: Int,
    @SerializedName("vOnlyXLeftInStock")
    var vOnlyXLeftInStock: Int,
    @SerializedName("vMaxSaleQty")
    var vMaxSaleQty: Int,
    @SerializedName("vDiscountPrd0")
    var vDiscountPrd: Double,
    @SerializedName("vDiscountPrdPerct0")
    var vDiscountPrdPerct: Double,
    @SerializedName("vPriceFinalPrice0")
    var vPriceFinalPrice: Double,
    @SerializedName("vPriceRegularPrice0")
    var vPriceRegularPrice: Double,
    @SerializedName("vTitle")
    var vTitle: String,
    @SerializedName("vImageUrl")
    var vImageUrl: String = "",
    @SerializedName("discountdiscountPrd0", alternate = ["discountdiscountPrd1"])
    var discountdiscountPrd: Double,
    @SerializedName("discountPrdPerct0", alternate = ["discountPrdPerct1"])
    var discountPrdPerct1: Double,
    @SerializedName("priceMargin0", alternate = ["priceMargin1"])
    var priceMargin: Double,
    @SerializedName("priceMarginPercentage0", alternate = ["priceMarginPercentage1"])
    var priceMarginPercentage: Double,
    @SerializedName("priceIsHighMargin0", alternate = ["priceIsHighMargin1"])
    var priceIsHighMargin: Double,
    @SerializedName("priceIsOffer0", alternate = ["priceIsOffer1"])
    var priceIsOffer: String,
    @SerializedName("priceMin0", alternate = ["priceMin1"])
    var priceMin: Double,
    @SerializedName("priceMax0", alternate = ["priceMax1"])
    var priceMax: Double,
    @SerializedName("sellerOnlyXLeftInStock", alternate = ["sellerOnlyXLeftInStock1"])
    var sellerOnlyXLeftInStock: Double = 0.0,
    @SerializedName("sellerStockQty", alternate = ["sellerStockQty1"])
    var sellerStockQty: Double = 0.0,
    @SerializedName("sellerStockStatus", alternate = ["sellerStockStatus1"])
    var sellerStockStatus: Double = 0.0,
    @SerializedName("promotionEndDate", alternate = ["promotionEndDate2"])
    var promotionEndDate: String = "",
    @SerializedName("promotionEndDateTime", alternate = ["promotionEndDateTime2"])
    var promotionEndDateTime: Long = 0,
    @SerializedName("buyXGetYFreePromo", alternate = ["buyXGetYFreePromo2"])
    var buyXGetYFreePromo: String = "",
    @SerializedName("additionalLoyaltyEnabled")
    var additionalLoyaltyEnabled: String = "",
    @SerializedName("additionalLoyaltyValidUpto")
    var additionalLoyaltyValidUpto: String = "",
    @SerializedName("vSellerDisplayStrikethrough0", alternate = ["vSellerDisplayStrikethrough1"])
    var displayStrikeThrough: String = "",
    @SerializedName("vSellerIndicatorField0", alternate = ["vSellerIndicatorField1"])
    var indicatorField: String = "",
    @SerializedName("vSellerL3Value0", alternate = ["vSellerL3Value1"])
    var sellerL3Price: String = ""


) : Serializable
