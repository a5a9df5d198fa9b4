/*
 * Builds ProductLabels from a market config. It reads the label key and required flag of up to
 * three product cards, plus switches for offers, grid totals and margin display, and resolves each
 * key to a localized string through AppUtils. A null config or absent entry takes the default
 * after its elvis operator.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.model.marketconfig.MarketConfig
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AppUtils

fun waitForProductLabels(marketConfigFile: MarketConfig?, applicationContext: Context): ProductLabels{
    val marketConfig = marketConfigFile
    val card0Key = marketConfig?.config?.productMetrics?.productCards?.get(0)?.productlabelkey
    val label1Required =
        marketConfig?.config?.productMetrics?.productCards?.get(0)?.isRequired ?: true
    val card1Key = marketConfig?.config?.productMetrics?.productCards?.getOrNull(1)?.productlabelkey
    val label2Required =
        marketConfig?.config?.productMetrics?.productCards?.getOrNull(1)?.isRequired ?: true
    val card2Key = marketConfig?.config?.productMetrics?.productCards?.getOrNull(2)?.productlabelkey
    val label1 = marketConfig?.config?.productMetrics?.productCards?.getOrNull(2)?.isRequired ?: true
    val displayOfferOnPriceTiers =
        marketConfig?.config?.offers?.displayOfferOnPriceTiers ?: false
    val displayTotalAmount =
        marketConfig?.config?.productGrids?.displayTotalAmount ?: true
    val displayTotalDiscount =
        marketConfig?.config?.productGrids?.displayTotalDiscount ?: true
    val displayTotalMargin =
        marketConfig?.config?.productGrids?.displayTotalMargin ?: true

    // The margin-as-percentage switch is read from the third card only.
    val displayMarginAsPercentage = marketConfig?.config?.productMetrics?.productCards?.getOrNull(2)?.displayMarginAsPercentage ?: false

    // The first card's key goes straight to getString, without the empty fallback the next two
    // cards use.
    val card0Label = applicationContext.getString(AppUtils.getStringResourceId(applicationContext,card0Key))
    // A card the config does not list has no key, and its label is left empty.
    val card1Label = AppUtils.getStringResourceId(applicationContext,card1Key).let { if (it > 0) applicationContext.getString(it) else "" }
    val card2Label = AppUtils.getStringResourceId(applicationContext,card2Key).let { if (it > 0) applicationContext.getString(it) else "" }
    // The arguments are positional, so their order must match the ProductLabels constructor. Each
    // card label is followed by its own required flag.
    val productLabels = ProductLabels(card0Label,label1Required,card1Label,label2Required,
        card2Label,label1,displayOfferOnPriceTiers,displayTotalAmount,displayTotalDiscount,displayTotalMargin,
    displayMarginAsPercentage)

    return productLabels
}
