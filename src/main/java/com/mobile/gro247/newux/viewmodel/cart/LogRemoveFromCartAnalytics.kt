package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.cart.CartItems

fun CartViewModelNEWUX.logRemoveFromCartAnalytics(model: CartItems){
    val item = model
    val properties = HashMap<String, Any>()
    // A failing parse of a non-numeric margin skips the remaining properties, but the partial map
    // is still tracked below. Decimal margins are reported without their fraction.
    try {
        properties["Product Id"] = item.id.toString()
        properties["ProductName"] = item.product?.name?:""
        properties["CategoryName"] = ""
        properties["CategoryId"] = ""
        properties["SubCategoryName"] = "-1"
        properties["SubCategoryId"] = ""
        properties["OriginalPrice"] = item.product?.msrp?:0
        // Margin percentage may be a decimal string; "12.5" is reported as 12.
        properties["Discount"] = if(item.product?.margin_percentage.isNullOrEmpty()) 0 else item.product?.margin_percentage!!.toDouble().toInt()
        MarketConstants.currencyCode
        // Currency is taken from the market.
        properties["Currency"] = MarketConstants.marketCurrencyCode
        properties["DiscountedPrice"] = if(item.product?.margin.isNullOrEmpty()) 0 else item.product?.margin!!.toDouble().toInt()
        properties["ProductImage"] = item.product?.small_image?.url?:""
        properties["Color"] = ""
        properties["Quantity"] = item.quantity?:0
        properties["Size"] = ""
    }
    catch (e:Exception){
        e.printStackTrace()
    }
    analyticsManager.trackEvent("Removed from Cart Ex", properties)

    var category = ""
    val items = ArrayList<Bundle>()
    val itemBundle = Bundle()
    val eventBundle = Bundle()
    // Any exception leaves the bundles partly filled; the Firebase event is still logged.
    try {
        // only level-2 categories are reported, joined with commas
        item.product?.categories?.forEach {
            if (it.level.equals("2", false)) {
                // Matches are separated by commas, so two level-2 categories give "A,B".
                category = category + (if (category.isEmpty()) "" else ",") + it.name
            }
        }
        // Brand is the first word of the product name, e.g. "Acme Rice 5kg" gives "Acme".
        val brand = item.product?.name?.split(" ")?.get(0)
        itemBundle.putString("item_id", item.product?.sku ?: " ")
        itemBundle.putString("item_name", item.product?.name ?: " ")
        item.product?.price_range?.minimum_price?.final_price?.value?.let {
            val price = it.toDouble()
            // Throws when quantity is null, so price is never set for such items.
            item.quantity!!
            itemBundle.putDouble("price", price)
        }
        itemBundle.putString("item_category", category)
        // An empty configurable_options list gives "NA".
        itemBundle.putString("item_variant", item.configurable_options?.firstOrNull()?.value_label ?: "NA")
        itemBundle.putString("item_brand", brand)
        item.quantity?.let { itemBundle.putInt("quantity", it.toInt()) }
        items.add(itemBundle)
        item.quantity?.let { eventBundle.putInt("quantity", it.toInt()) }
        eventBundle.putString("currency", AnalyticsBundles.getCurrencyCode())
        item.product?.price_range?.minimum_price?.regular_price?.value?.let {
            eventBundle.putDouble("value", it.toDouble())
        }
        eventBundle.putParcelableArrayList("items", items)
    }
    catch (e:Exception){
    }
    firebaseAnalyticsManager.logEvent("remove_from_cart", eventBundle)
}
