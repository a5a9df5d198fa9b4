package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Items
import java.util.HashMap

suspend fun ProductCardViewModelNEWUX.productViewedAnalytics(items: Items, categoryName: String) {
    val analyticsMap = HashMap<String, Any>()
    // Any exception while filling the map is printed and swallowed, so the event below is still
    // sent with whatever keys were set before the failure.
    try {
        analyticsMap["Product Id"] = items.id
        analyticsMap["ProductName"] = items.name ?: ""
        analyticsMap["CategoryName"] = categoryName
        analyticsMap["CategoryId"] = ""
        analyticsMap["SubCategoryId"] = ""
        analyticsMap["OriginalPrice"] = items.msrp
        // Discount fields come only from the first price tier and are left out entirely when there
        // are no tiers or the first tier has no discount.
        if (items.price_tiers?.firstOrNull()?.discount != null) {
            analyticsMap["Discount"] = items.price_tiers[0]?.discount!!.percent_off
            analyticsMap["DiscountedPrice"] = items.price_tiers[0]?.discount!!.amount_off
        }
        MarketConstants.getMarket()
        // The currency is always reported as VND
        analyticsMap["Currency"] = "VND"
        analyticsMap["ProductImage"] = items.image.url ?: ""
        analyticsMap["Color"] = ""
        analyticsMap["Quantity"] = items.selectedQuantity
        analyticsMap["ProductSKU"] = items.sku ?: ""
        analyticsMap["ProductUrl"] = items.image.url ?: ""
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    analyticsManager.trackEvent("Product Viewed Ex", analyticsMap)
}
