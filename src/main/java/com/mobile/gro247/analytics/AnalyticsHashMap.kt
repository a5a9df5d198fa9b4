/*
 * Builds flat string-keyed HashMaps of event attributes from product, recommendation, category,
 * search, login, cart and checkout models, and builds a WebEngage UserProfile from customer
 * details. Each map builder fills its keys inside one try block, and on any exception it prints
 * the stack trace and returns whatever was written up to that point, so a caller can get a partial
 * map instead of an error. Several builders write the same key names, such as "ProductName",
 * "ProductSKU" and "CategoryId", so events from different models line up, and keys with no source
 * get empty strings or "-1". The functions keep no state and can be called in any order; the
 * profile builder passes mobile numbers through normalizeMobileNumber before adding the dial code.
 */
package com.mobile.gro247.analytics

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.preferences.Preferences
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.UserProfile
import base.ListUtils

/**
 * Keys are written in order, so if reading the nested minimum regular price throws, the map holds
 * only the identity and category keys above it. If id is null, the string template stores the text
 * "null" instead of skipping the key.
 */
fun itemAnalyticsMap(model: Items, category: String): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["Product Id"] = "${model.id}"
        map["ProductName"] = model.name ?: ""
        map["CategoryName"] = category
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = "-1"
        map["OriginalPrice"] = model.price_range.minimum_price.regular_price.value
        // A tier list that is non-empty but has a null discount on its first entry gives a
        // single-space DiscountedPrice, and the later keys are still written.
        if(!model.price_tiers.isNullOrEmpty()){
            // When the first tier has a discount, Discount holds that whole discount object rather
            // than a number, while DiscountedPrice holds only its amount_off.
            map["Discount"] =model.price_tiers[0]?.discount ?: ""
            map["DiscountedPrice"] =model.price_tiers[0]?.discount?.amount_off ?: " "
        }else{
            map["Discount"] = " "
            map["DiscountedPrice"] = " "
        }
        map["Color"] = ""
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["Product Description"] = ""
        map["Product Short Description"] = model.short_description ?: ""
        map["ProductImage"] = model.image ?: ""
        map["ProductSKU"] = model.sku ?: ""
        // ProductUrl is taken from the small image URL, so it matches an image address rather than
        // a product page.
        map["ProductUrl"] = model.small_image.url ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return map
}

/**
 * Gives the same key set as itemAnalyticsMap without Discount and DiscountedPrice, with productUrl
 * used for both ProductImage and ProductUrl.
 */
fun recommendationAnalyticsMap(model: Recommendations, category: String): HashMap<String, Any>{
    val map = HashMap<String, Any>()
    try{
        map["Product Id"] = model.uniqueId?: ""
        map["ProductName"] = model.title ?: ""
        map["CategoryName"] = category
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = "-1"
        map["OriginalPrice"] = model.finalPrice
        map["Color"] = ""
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["Product Description"] = ""
        map["Product Short Description"] = model.articleName ?: ""
        map["ProductImage"] = model.productUrl ?: ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.productUrl ?: ""
    }catch (e: Exception){
        e.printStackTrace()
    }
    return map
}

/**
 * Same key set and field mapping as recommendationAnalyticsMap, but read from a Products model.
 */
fun productAnalyticsMap(model: Products, category: String): HashMap<String, Any>{
    val map = HashMap<String, Any>()
    try{
        map["Product Id"] = model.uniqueId?:""
        map["ProductName"] = model.title ?: ""
        map["CategoryName"] = category
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = "-1"
        map["OriginalPrice"] = model.finalPrice
        map["Color"] = ""
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["Product Description"] = ""
        map["Product Short Description"] = model.articleName ?: ""
        map["ProductImage"] = model.productUrl ?: ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.productUrl ?: ""
    } catch (e: Exception){
        e.printStackTrace()
    }
    return map
}


/**
 * Cart entries carry no category, so every category key is empty, and SubCategoryId is "" here
 * rather than the "-1" the product builders use. margin_percentage fills both Discount and
 * DiscountedPrice, and Quantity comes from requisition_item_qty.
 */
fun cartItemAnalyticsMap(model: Items): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["ProductName"] = model.name ?: ""
        map["CategoryName"] = ""
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = ""
        map["OriginalPrice"] = model.msrp
        map["Discount"] = model.margin_percentage
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["DiscountedPrice"] = model.margin_percentage
        map["ProductImage"] = model.small_image.url ?: ""
        map["Color"] = ""
        map["Quantity"] = model.requisition_item_qty
        map["Size"] = ""
        map["Product Description"] = ""
        map["Product Short Description"] = ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.small_image.url ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

/**
 * Cart-shaped map for a recommendation, using the same keys as cartItemAnalyticsMap, with Quantity
 * taken from saleableQty and imageUrl used for both image and URL keys.
 */
fun recommendationCartAnalyticsMap(model: Recommendations): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["ProductName"] = model.title ?: ""
        map["CategoryName"] = ""
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = ""
        map["OriginalPrice"] = model.msrp
        map["Discount"] = model.discount
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["DiscountedPrice"] = model.discountdiscountPrd
        map["ProductImage"] = model.imageUrl ?: ""
        map["Color"] = ""
        map["Quantity"] = model.saleableQty
        map["Size"] = ""
        map["Product Description"] = ""
        map["Product Short Description"] = ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.imageUrl ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

fun categoryAnalyticsMap(
    categoryItem: CategoryItem,
    categoryDesc: String
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["CategoryId"] = categoryItem.id
        map["CategoryName"] = categoryItem.name
        // The conversion runs before the description and URL are written, so if it throws, the
        // returned map holds only the id and name.
        map["Item Count"] = categoryItem.productCount.toInt()
        map["Category Description"] = categoryDesc
        map["Category URL"] = categoryItem.image
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

    return map
}

fun checkoutCompletedHashMapAnalytics(
    gross_before: String,
    gross_after: String,
    discount: String,
    model: CartDetailsResponse,
    singlecustomerAddress: String,
    singledeliveryDates: String,
    selectedPaymentMethod: AvailablePaymentMethods,
    orderId: String,
    deliveryCharges: Double,
    deliveryDiscount: Double
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["Estimated Delivery Day"] = singledeliveryDates
        // If title is null, the !! throws, the catch swallows it, and the map holds only the
        // delivery day.
        map["Payment Mode"] = selectedPaymentMethod.title!!
        // A missing link in the cart chain gives an empty currency and a zero item count, and the
        // remaining entries are still written.
        map["Currency"] = model.data?.customerCart?.prices?.grand_total?.currency ?: ""
        map["Cart Items Count"] = model.data?.customerCart?.items?.size ?: 0
        map["Shipping Information"] = singlecustomerAddress
        map["Shipping Address"] = singlecustomerAddress
        map["Billing Address"] = singlecustomerAddress
        map["Transaction Id"] = orderId
        // The grand total value goes in as is, or an empty string when missing, so consumers may
        // see either a number or text under this key.
        map["Total Value"] = model.data?.customerCart?.prices?.grand_total?.value?: ""
        map["Total Value_str"] = gross_after
        // OriginalPrice repeats the grand total; the pre-discount figure given by the caller is
        // only in "Original Price_str".
        map["OriginalPrice"] = model.data?.customerCart?.prices?.grand_total?.value?: ""
        map["Original Price_str"] = gross_before
        // The numeric Discount is always 0; the caller's discount text is kept only under
        // Discount_str.
        map["Discount"] = 0
        map["Discount_str"] = discount
        // ProductDetails wraps the toString text of the whole items list, or an empty string when
        // there are no items.
        map["ProductDetails"] = ListUtils.listOf(model.data?.customerCart?.items?.toString() ?: "")
        // joinToString uses the default ", " separator, so items named "Rice" and one with no
        // product give "Rice, ".
        val productNames = model.data?.customerCart?.items.orEmpty().joinToString { it.product?.name?: "" }
        map["Product Name"] = productNames
        map["ProductName"] = productNames
        // Ids and SKUs are joined over the same item list in the same order, so position n in each
        // string refers to the same cart item.
        val productIds = model.data?.customerCart?.items.orEmpty().joinToString { it.product?.id?: "" }
        val productSKU = model.data?.customerCart?.items.orEmpty().joinToString { it.product?.sku?: "" }
        map["Product Id"] = productIds
        map["ProductSKU"] = productSKU

        // Delivery charge and discount are stored as Doubles, unlike the string totals above.
        map["Delivery Charges"] = deliveryCharges
        map["Delivery Discount"] = deliveryDiscount

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}


/**
 * Only one leading zero is removed: "0912345678" becomes "912345678", "00912" becomes "0912", and
 * an empty string is returned unchanged.
 */
fun normalizeMobileNumber(mobileNumber: String): String {
    "viup".equals("th", ignoreCase = true)
    // Drop a leading zero from the number
    return if (mobileNumber.startsWith("0")) {
        mobileNumber.drop(1)
    } else {
        mobileNumber
    }
}

/**
 * Uses lower-case keys ("product id", "product name", "category") that differ from the capitalised
 * keys of the other product builders.
 */
fun itemDetailsAnalyticsMap(
    productDetails: Items,
    category: String
): HashMap<String, Any>{
    val map = HashMap<String, Any>()
    try {
        map["product id"] = productDetails.id.toString()
        map["product name"] = productDetails.name
        // ifEmpty replaces an empty category with another empty string, so the caller's value is
        // stored unchanged.
        map["category"] = category.ifEmpty { "" }
    }catch (e: Exception){
        e.printStackTrace()
    }
    return map
}

/**
 * Same three lower-case keys as itemDetailsAnalyticsMap, read from a Products model.
 */
fun productDetailsAnalyticsMap(
    productDetails: Products,
    category: String
): HashMap<String, Any>{
    val map = HashMap<String, Any>()
    try {
        map["product id"] = productDetails.uniqueId
        map["product name"] = productDetails.title
        map["category"] = category.ifEmpty { "" }
    }catch (e: Exception){
        e.printStackTrace()
    }
    return map
}

/**
 * All four arguments are stored without conversion; only "search_method" uses a snake_case key.
 */
fun searchAnalyticsMap(
    itemCount: Int,
    sorted_By: String,
    search_Keyword: String,
    searchtype: String
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["Item Count"] = itemCount
        map["Sorted By"] = sorted_By
        map["Search Keyword"] = search_Keyword
        map["search_method"] = searchtype
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

/**
 * Unlike categoryAnalyticsMap, productCount is stored without conversion, and the URL key holds
 * the category path.
 */
fun subCategoryAnalyticsMap(
    categoryChildren: CategoryItem
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["SubCategoryId"] = categoryChildren.id
        map["SubCategoryName"] = categoryChildren.name
        map["Item Count"] = categoryChildren.productCount
        map["Sub Category Description"] = ""
        map["Sub Category URL"] = categoryChildren.path
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map

}

/**
 * Writes the same keys from the same fields as cartItemAnalyticsMap.
 */
fun requisitionItemAnalyticsMap(model: Items): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["ProductName"] = model.name ?: ""
        map["CategoryName"] = ""
        map["CategoryId"] = ""
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = ""
        map["OriginalPrice"] = model.msrp
        map["Discount"] = model.margin_percentage
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["DiscountedPrice"] = model.margin_percentage
        map["ProductImage"] = model.small_image.url ?: ""
        map["Color"] = ""
        map["Quantity"] = model.requisition_item_qty
        map["Size"] = ""
        map["Product Description"] = ""
        map["Product Short Description"] = ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.small_image.url ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

/**
 * One-entry map holding the login status text as given.
 */
fun loginStatusAnalyticsMap(
    userLoginStatus: String
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["User Logged In"] = userLoginStatus
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map

}

/**
 * There is no try block here, so an exception from the customer details or the builder reaches the
 * caller. Name and email are set first; company and the custom attributes are set only when their
 * lists are present and non-empty.
 */
fun buildWebEngageUserProfile(
    customerDetails: CustomerDetails,
    preferences: Preferences
): UserProfile {
    val builder = UserProfile.Builder()
    builder.apply {
        setFirstName(customerDetails.firstname)
        setLastName(customerDetails.lastname)
        setEmail(customerDetails.email)
    }
    // Only the first company entry is used; any later ones are ignored.
    customerDetails.company_details?.takeIf { it.isNotEmpty() }?.let { details ->
        builder.setCompany(details.first().company_name)
    }
    // Attributes are handled in list order, so a repeated attribute calls its setter again. Names
    // that match no branch are ignored.
    customerDetails.custom_attribute?.takeIf { it.isNotEmpty() }?.let {
        for (item in it) {
            when (item.attribute) {
                "mobile_number" -> {
                    // With dial code "+84" and value "0912345678", the phone is set to
                    // "+84912345678"; with a null or empty dial code it is "912345678".
                    val dialCode = preferences.storeConfigData?.countryDialCode
                    val mobileNumber = item.value
                    val cleanNumber = normalizeMobileNumber(mobileNumber)
                    if (!dialCode.isNullOrEmpty()) {
                        builder.setPhoneNumber(dialCode + cleanNumber)
                    } else {
                        builder.setPhoneNumber(cleanNumber)
                    }
                }
                "subscribe_for_promotions" -> {
                    // Only the exact value "1" opts in, and it opts in to both email and SMS; any
                    // other value, such as "true", opts out of both.
                    builder.setOptIn(Channel.EMAIL, item.value == "1")
                    builder.setOptIn(Channel.SMS, item.value == "1")
                }
                "whatsapp_opt_in" -> builder.setOptIn(Channel.WHATSAPP, item.value == "1")
            }
        }
    }
    // The profile holds only the fields set above; fields with no matching data are left unset.
    return builder.build()
}

/**
 * Same map as itemAnalyticsMap, except that CategoryId comes from the caller instead of being left
 * empty.
 */
fun itemCategoryAnalyticsMap(
    model: Items,
    categoryName: String,
    categoryID: String
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    try {
        map["Product Id"] = "${model.id}"
        map["ProductName"] = model.name ?: ""
        map["CategoryName"] = categoryName
        map["CategoryId"] = categoryID
        map["SubCategoryName"] = ""
        map["SubCategoryId"] = "-1"
        map["OriginalPrice"] = model.price_range.minimum_price.regular_price.value
        if(!model.price_tiers.isNullOrEmpty()){
            map["Discount"] =model.price_tiers[0]?.discount ?: ""
            map["DiscountedPrice"] =model.price_tiers[0]?.discount?.amount_off ?: " "
        }else{
            map["Discount"] = " "
            map["DiscountedPrice"] = " "
        }
        map["Color"] = ""
        MarketConstants.marketCurrencyCode
        map["Currency"] = "VND"
        map["Product Description"] = ""
        map["Product Short Description"] = model.short_description ?: ""
        map["ProductImage"] = model.image ?: ""
        map["ProductSKU"] = model.sku ?: ""
        map["ProductUrl"] = model.small_image.url ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return map
}
