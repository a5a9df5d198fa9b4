/*
 * Builds android.os.Bundle analytics payloads from the app's catalog, cart, login, profile, search
 * and order models. Each builder stands alone and shares no state with the others: the caller
 * passes a model and some context strings and gets back a Bundle. Line items are built as child
 * Bundles and collected into an "items" parcelable ArrayList. Most builders wrap their puts in a
 * try/catch that swallows any exception, so a failure partway returns a Bundle holding only the
 * keys written before it. Every currency key comes from getCurrencyCode.
 */
package com.mobile.gro247.analytics

import android.os.Bundle

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ConfigurableOptions
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products

// Callers reach these builders as AnalyticsBundles.<name>.
object AnalyticsBundles {


/**
 * Wraps one banner's values as a promotion payload. creative_slot is always the fixed text 1st
 * Page, so bannerPos, written to location_id, is the only positional value.
 */
fun buildPromotionBundle(
    showOnID: String,
    title: String,
    subTitle: String,
    bannerPos: String
) = Bundle().apply {
    try {
        putString("promotion_id", showOnID)
        putString("promotion_name", title)
        putString("creative_name", subTitle)
        putString("creative_slot", "1st Page")
        putString("location_id", bannerPos)
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Turns a list of Items into one child Bundle per entry, tagged with its position and the widget
 * name. The items list is put after the try, so if an entry throws, the Bundle still carries the
 * entries built before it. Unlike the recommendation builders, currency is set on each item, not
 * at the top level.
 */
fun buildItemListBundle(model: List<Items>, widget: String): Bundle {
    val bundle = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        model.forEachIndexed { index, items ->
            items?.let { data ->
                Bundle().apply {
                    putString("item_id", data.sku ?: " ")
                    putString("item_name", data.name ?: " ")
                    // Only the first category is reported. An empty list gives a single space, the
                    // same placeholder used for every missing text value in this builder.
                    if (data.categories.isNotEmpty()) {
                        putString(
                            "item_category",
                            data.categories[0].name ?: " "
                        )
                    } else {
                        putString("item_category", " ")
                    }
                    putString("item_brand", data.brand_name ?: " ")

                    // Stock flag: item_list_id is 0 when the first seller has a quantity above
                    // zero and a status other than 0, otherwise 1. For example, quantity 5 with
                    // status 1 gives 0, and quantity 0 gives 1. first() throws on an empty sellers
                    // list, and the catch then ends the loop.
                    if ((data.sellers.first().sellerStockQty > 0) &&
                        (data.sellers.first().sellerStockStatus != 0)
                    )
                        putString("item_list_id", "0")
                    else
                        putString("item_list_id", "1")

                    // index is the zero-based position of the entry in the input list.
                    putLong("index", index.toLong())
                    putString("currency", getCurrencyCode())
                    if(data.principleName!=null){
                        putString("item_category5", data.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }
                    putString("item_category5", data.principleName ?: " ")
                    putString("item_variant", " ")

                    putString("item_list_name", widget)
                    itemList.add(this)
                }
            }
        }
    } catch (e: Exception) {
        //TODO:handle Exception
    }
    bundle.putParcelableArrayList("items", itemList)
    return bundle
}

/**
 * Same item shape as buildItemListBundle but for Recommendations. Here items and currency are put
 * at the top level inside the try, so any exception leaves the returned Bundle without an items
 * key at all.
 */
fun buildRecommendationListBundle(model: List<Recommendations>, widget: String): Bundle {
    val bundle = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        model.forEachIndexed { index, items ->
            items?.let { data ->
                Bundle().apply {
                    putString("item_id", data.sku ?: " ")
                    putString("item_name", data.articleName ?: " ")
                    // A non-null categoryPath is joined with commas, for example A and B give A,B.
                    // A null path gives a single space.
                    if(data.categoryPath!=null){
                        putString("item_category", data.categoryPath!!.joinToString(",") ?: " ")
                    }else{
                        putString("item_category", " ")
                    }
                    putString("item_brand", data.brandName ?: " ")

                    // In stock means saleableQty above zero and an availability label that is not
                    // exactly Out of Stock. The comparison is case-sensitive, so any other
                    // spelling counts as in stock.
                    if ((data.saleableQty > 0) &&
                        ((data.availabilityLabel != "Out of Stock"))
                    )
                        putString("item_list_id", "0")
                    else
                        putString("item_list_id", "1")

                    putLong("index", index.toLong())

                    if(data.principleName!=null){
                        putString("item_category5", data.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }
                    putString("item_variant", " ")
                    putString("item_list_name", widget)
                    itemList.add(this)
                }

            }
        }
        bundle.putParcelableArrayList("items", itemList)
        bundle.putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
    return bundle
}

fun buildBelvarenListBundle(
    model: List<com.mobile.gro247.model.smartlist.Recommendations>,
    widget: String
): Bundle {
    val itemList = ArrayList<Bundle>()
    // This builder has no try/catch, so any exception in the mapping reaches the caller. Entries
    // whose belvarenResponse is null are skipped, but they still consume an index.
    model.forEachIndexed { index, items ->
        items.belvarenResponse?.let { data ->
            Bundle().apply {
                putString("item_id", data.sku ?: " ")
                putString("item_name", data.articleName ?: " ")
                if(data.categoryPath!=null){
                    putString("item_category", data.categoryPath!!.joinToString(",") ?: " ")
                }else{
                    putString("item_category", " ")
                }


                putString("item_brand", data.brandName ?: " ")

                if ((data.saleableQty > 0) &&
                    (!data.availabilityLabel.equals("Out of Stock"))
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")

                putLong("index", index.toLong())

                if(data.principleName!=null){
                    putString("item_category5", data.principleName ?: " ")
                }else{
                    putString("item_category5", " ")
                }
                putString("item_variant", " ")
                putString("item_list_name", widget)
                itemList.add(this)
            }
        }
    }
    val bundle = Bundle()
    bundle.putParcelableArrayList("items", itemList)
    bundle.putString("currency", getCurrencyCode())

    return bundle
}

/**
 * Maps Products entries. Indexing variants[0] throws on a product with no variants, and because
 * items and currency are put inside the try, such a failure returns a Bundle with neither key.
 */
fun buildProductListBundle(
    model: List<Products>,
    widget: String
): Bundle {
    val bundle = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        model.forEachIndexed { index, items ->
            items?.let { data ->
                Bundle().apply {
                    putString("item_id", data.sku ?: " ")
                    putString("item_name", data.articleName ?: " ")
                    putString("item_category", data.categoryPath.joinToString(",") ?: " ")
                    putString("item_brand", data.brandName ?: " ")

                    if ((data.saleable_qty > 0) &&
                        ((data.availabilityLabel != "Out of Stock"))
                    )
                        putString("item_list_id", "0")
                    else
                        putString("item_list_id", "1")

                    putLong("index", index.toLong())
                    putString("item_category5", data.principleName ?: " ")
                    // item_variant carries the first variant's vNetWeightGr, where the other list
                    // builders put a space.
                    putString("item_variant", data.variants[0].vNetWeightGr)

                    putString("item_list_name", widget)
                    itemList.add(this)
                }
            }
        }
        bundle.putParcelableArrayList("items", itemList)
        bundle.putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
    return bundle
}

/**
 * Add-to-cart payload for one Items model: a single child item plus top-level value, items and
 * currency.
 */
fun buildItemAddToCartBundle(
    model: Items,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        item.apply {
            putString("item_id", model.sku ?: "")
            putString(
                "item_name",
                model.name ?: ""
            )
            // price reads the maximum final price, while the top-level value uses the minimum
            // regular price times quantity, so the two come from different figures.
            putDouble("price", model.price_range.maximum_price.final_price.value)
            putString("item_category", "")
            // item_variant is the first attribute's code. A null attributes list gives NA, but an
            // empty list throws from get(0) before the item is added, leaving the Bundle empty.
            putString("item_variant", model.attributes?.get(0)?.attribute_code ?: "NA")
            putString("item_brand", model.brand)
            putInt("quantity", quantity)
        }.also { item -> itemList.add(item) }
        // value is the regular price times quantity, for example 12.5 with quantity 3 gives 37.5.
        // A null regular_price throws here after the item is built, and the catch then leaves
        // items and currency unset.
        putDouble("value", model.price_range.minimum_price.regular_price?.value!! * quantity)
        putParcelableArrayList("items", itemList)
        putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Add-to-cart payload for a Recommendations model. categoryPath1 must be non-null: a null list
 * throws before anything is put, so the Bundle comes back empty. This builder writes no value key.
 */
fun buildRecommendationAddToCartBundle(
    model: Recommendations,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    var category = ""
    val itemList = ArrayList<Bundle>()
    try {
        // Each entry is prefixed with a comma, so the result starts with one: A then B gives ,A,B,
        // and an empty list gives an empty string.
        model.categoryPath1!!.forEach {
            category += ",$it"
        }

        item.apply {
            putString("item_id", model.sku ?: " ")
            putString("item_name", model.title ?: " ")
            // price is the regular price passed through formatPriceOneDecimal, trimmed and parsed
            // back to a Double. A result that does not parse throws NumberFormatException, and
            // since the item is not yet added, the Bundle stays empty.
            putDouble("price", MarketConstants.formatPriceOneDecimal(model.regularPrice).trim().toDouble())
            putString("item_category", category ?: " ")
            putString("item_variant", "NA")
            putString("item_brand", model.brandName)
            putInt("quantity", quantity)
        }.also { item -> itemList.add(item) }

        putParcelableArrayList("items", itemList)
        putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}
/**
 * Same as the recommendation version but priced from finalPrice. It also writes value as that
 * parsed price times quantity, for example 4.5 with quantity 2 gives 9.0.
 */
fun buildProductAddToCartBundle(
    model: Products,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    var category = ""
    val itemList = ArrayList<Bundle>()
    try {
        model.categoryPath1!!.forEach {
            category += ",$it"
        }

        item.apply {
            putString("item_id", model.sku ?: " ")
            putString("item_name", model.title ?: " ")
            putDouble("price", MarketConstants.formatPriceOneDecimal(model.finalPrice).trim().toDouble())
            putString("item_category", category)
            putString("item_variant", "NA")
            putString("item_brand", model.brandName)
            putInt("quantity", quantity)
        }.also { item -> itemList.add(item) }

        putParcelableArrayList("items", itemList)
        putString("currency", getCurrencyCode())
        putDouble("value", MarketConstants.formatPriceOneDecimal(model.finalPrice).trim().toDouble() * quantity)
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}


/**
 * Generic event payload for an Items model. quantity is written both inside the child item and at
 * the top level, and item_category is always the empty string.
 */
fun buildItemEventBundle(
    model: Items,
    category: String,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        item.apply {
            putString("item_id", model.sku ?: "")
            putString("item_name", model.name ?: "")
            putString("item_category", "")
            // attributes!! throws on null and [0] throws on an empty list. Either way the catch
            // returns an empty Bundle, since nothing has been put on it yet.
            putString(
                "item_variant", model.attributes!![0].attribute_code
                    ?: "NA"
            )
            putString("item_brand", model.brand)
            putInt("quantity", quantity)
        }.also { bundle ->
            itemList.add(bundle)
        }
        // value is the minimum regular price times quantity as a Double, for example 2.5 and 4
        // give 10.0.
        putDouble("value",model.price_range.minimum_price.regular_price.value * quantity.toDouble())
        putParcelableArrayList("items", itemList)
        putInt("quantity", quantity)
        putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Recommendation event payload; value is regularPrice times quantity, and quantity appears both in
 * the item and at the top level.
 */
fun buildRecommendationEventBundle(
    model: Recommendations,
    category: String,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    val itemList = ArrayList<Bundle>()
    try {
        // This local category shadows the parameter, so item_category is built from categoryPath1
        // in the ,A,B form. A null categoryPath1 is allowed here and gives an empty string.
        var category = ""
        model.categoryPath1?.forEach {
            category += ",$it"
        }

        item.apply {
            putString("item_id", model.sku ?: "")
            putString("item_name", model.title ?: "")
            putInt("quantity", quantity)
            putString("item_category", category ?: "")
            putString("item_variant", "NA")
            putString("item_brand", model.brandName)
        }.also { bundle ->
            itemList.add(bundle)
        }
        putDouble("value", model.regularPrice * quantity.toDouble())
        putParcelableArrayList("items", itemList)
        putInt("quantity", quantity)
        putString("currency", getCurrencyCode())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Same layout as the recommendation event builder, except that categoryPath1 is required: a null
 * list throws before any key is put.
 */
fun buildProductEventBundle(
    model: Products,
    category: String,
    quantity: Int
) = Bundle().apply {
    val item = Bundle()
    val itemList = ArrayList<Bundle>()
    try {

        // Shadows the parameter in the same way as buildRecommendationEventBundle.
        var category = ""
        model.categoryPath1!!.forEach {
            category += ",$it"
        }

        item.apply {
            putString("item_id", model.sku ?: "")
            putString("item_name", model.title ?: "")
            putString("item_category", category)
            putString("item_variant", "NA")
            putString("item_brand", model.brandName)
            putInt("quantity", quantity)
        }.also { bundle ->
            itemList.add(bundle)
        }
        putParcelableArrayList("items", itemList)
        putInt("quantity", quantity)
        putString("currency", getCurrencyCode())
        putDouble("value", model.regularPrice * quantity.toDouble())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Carries a single status key with fixed text.
 */
fun buildNotLoggedInBundle() = Bundle().apply {
    try {
        putString("status", "Not loggedin")
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Every currency key in this object comes from this method. The condition compares two fixed
 * literals and reads no runtime input, so with the literals shown it returns
 * MarketConstants.marketCurrencyCode.
 */
fun getCurrencyCode(): String {
    return if ("viup".equals("ph",true)){
        "PHP"
    }else{
        MarketConstants.marketCurrencyCode
    }
}

fun buildLanguageBundle(languageName: String, languageCode: String) = Bundle().apply {
    try {
        putString("language_name", languageName)
        putString("language_code", languageCode)
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Login success payload: result is fixed text, method names the login type, and outlet details
 * come from the first company entry only when company_details is non-empty.
 */
fun buildLoginBundle(loginType: LoginType, customerDetails: CustomerDetails) = Bundle().apply {
    try {
        putString("result", "loggedin")

        val loginTypeStr = when (loginType) {
            LoginType.EMAIL -> {
                "Email"
            }

            LoginType.MOBILENUMBER -> {
                "Phone"
            }
        }
        putString("method", loginTypeStr)
        if (!customerDetails.company_details.isNullOrEmpty()) {
            putString(
                "outlet_name",
                customerDetails?.company_details?.get(0)?.company_name
            )
            putString(
                "type_of_outlet",
                customerDetails?.company_details?.get(0)?.customer_group_id
            )
            // address_type holds the first address's id as text, or an empty string when that id
            // is null. It is written only inside the company branch, so a customer without company
            // details gets no address_type even if addresses exist.
            if (!customerDetails.addresses.isNullOrEmpty() && customerDetails?.addresses!!.size > 0) {
                putString(
                    "address_type",
                    customerDetails?.addresses?.get(0)?.id?.toString() ?: ""
                )
            }
        }
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Builds the checkout payload from the cart: one child Bundle per non-null cart item, plus step,
 * payment type, coupon, currency, total quantity and grand total. A null items list throws at the
 * !! and the catch returns an empty Bundle.
 */
fun buildCheckoutBundle(payment_mode: String, cartDetailsResponse: CartDetailsResponse) =
    Bundle().apply {
        // Running sum of item quantities, later converted to Int for the top-level quantity key;
        // for example, quantities 2 and 3 give 5.
        var number_of_products = 0.0
        val itemList = ArrayList<Bundle>()
        try {
            // For each non-null cart item, the inner loop over every cart entry adds one item
            // bundle at the last entry, carrying this outer item's id, name, quantity and its own
            // level-2 categories.
            for (items in cartDetailsResponse.data?.customerCart?.items!!) {
                if (items != null) {
                    cartDetailsResponse.data?.customerCart?.items?.let { data ->
                        var category = ""

                        // Traverse for refetching main category for analytics data
                        for (i in data.indices) {
                            // === compares references, so categories are taken only from the entry
                            // that is this same object, not from an equal copy.
                            if (data[i] === items && data[i]?.product != null) {
                                data?.get(i)?.product?.categories?.let { list ->
                                    data?.get(i)?.product?.categories?.forEach {
                                        // Only level "2" categories are collected, joined with
                                        // commas. For example, "Dairy" then "Snacks" gives
                                        // "Dairy,Snacks".
                                        if (it?.level == "2") {
                                            category += (if (category.isEmpty()) "" else ",") + it.name
                                        }
                                    }
                                }
                            }
                            // The item Bundle is created only on the last pass of the inner loop,
                            // after category has been filled in.
                            if (i == data.lastIndex) Bundle().apply {
                                putString("item_id", items.product?.sku ?: "")
                                putString("item_name", items.product?.name ?: "")
                                // A null quantity throws here and the catch ends the build, so the
                                // remaining items and this pass's top-level keys are not written.
                                number_of_products += items.quantity!!
                                items.quantity?.let { putInt("quantity", it.toInt()) }
                                // price is the line total, the regular price times quantity, for
                                // example 20.0 and 3 give 60.0, not the unit price.
                                items.product?.price_range?.minimum_price?.regular_price?.value?.let {
                                    putDouble(
                                        "price",
                                        it.toDouble() * items.quantity!!.toDouble()
                                    )


                                }
                                // Categories are cut to their first 99 characters, so a
                                // 120-character list keeps 99.
                                putString(
                                    "item_category",
                                    if (category.length > 99) category.substring(0, 99) else category
                                )
                                putString(
                                    "item_variant", items.configurable_options?.firstOrNull()?.value_label
                                        ?: "NA"
                                )
                                // item_brand is the first word of the product name; for example,
                                // Fresh Milk 1L gives Fresh.
                                putString(
                                    "item_brand",
                                    items?.product?.name?.split(" ")?.get(0)
                                )
                                itemList.add(this)
                            }
                        }
                    }
                }
                // These top-level keys sit inside the outer loop, so they are rewritten on every
                // pass with the same values. An empty items list writes none of them.
                putString("checkout_step", "3")
                putString("payment_type", payment_mode)
                putParcelableArrayList("items", itemList)
                cartDetailsResponse.data?.customerCart?.applied_coupons?.let {
                    // Only the first applied coupon is reported. A null coupon list writes no key,
                    // and an empty list gives "Coupon Not applied".
                    putString(
                        "coupon",
                        it.firstOrNull()?.code
                            ?: "Coupon Not applied"

                    )
                }
                putString("currency", getCurrencyCode())
                // quantity is the summed item quantities truncated to Int.
                putInt("quantity", number_of_products.toInt())
                // value is the cart grand total. It is left out when any link in that price chain
                // is null.
                cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?.let {
                    putDouble(
                        "value",
                        it.toDouble()
                    )
                }
            }

        } catch (e: Exception) {
            //TODO:handle Exception
        }
    }


/**
 * Maps each ProfileUpdateType to a fixed update_type text. The when is used as an expression, so
 * each case must yield a string.
 */
fun buildProfileUpdateBundle(
    profileUpdateType: ProfileUpdateType
) = Bundle().apply{
    try {
        val updateType =  when (profileUpdateType) {
            ProfileUpdateType.PHOTO -> {
                "user_photo_update"
            }
            ProfileUpdateType.MOBILE -> {
                "user_mobile_update"
            }
            ProfileUpdateType.PERSONAL_INFO -> {
                "user_personal_info_update"
            }
            ProfileUpdateType.ADDRESS -> {
                "user_address_update"
            }
        }
        putString("update_type", updateType)

    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Copies the search inputs straight to keys; item_count is the result count as given.
 */
fun buildSearchBundle(
    resultCount: Int,
    sorted_By: String,
    search_Keyword: String,
    searchtype: String
) = Bundle().apply {
    try {
        putInt("item_count", resultCount)
        putString("sorted_by", sorted_By)
        putString("search_term", search_Keyword)
        putString("search_method", searchtype)
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Single-item view payload for Items, Products or Recommendations. Any other type matches no
 * branch, and the Bundle is returned empty. Unlike buildItemListBundle, the stock flag, list name
 * and currency go on the top level, and index is taken from the caller.
 */
fun buildListViewBundle(
    model: Any,
    index: Long,
    widget: String
) = Bundle().apply {
    val itemList = ArrayList<Bundle>()
    try {
        when (model) {
            is Items -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.name ?: " ")
                    if (model.categories.isNotEmpty()) {
                        putString(
                            "item_category",
                            model.categories[0].name ?: " "
                        )
                    } else {
                        putString("item_category", " ")
                    }

                    putString("item_brand", model.brand_name ?: " ")

                    putLong("index", index)
                    if(model.principleName!=null){
                        putString("item_category5", model.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }


                    putString("item_variant", " ")
                    itemList.add(this)
                }
                // items is put before the stock check. A null or empty sellers list throws here,
                // which still leaves items in the Bundle but writes no item_list_id,
                // item_list_name or currency.
                putParcelableArrayList("items", itemList)
                if ((model.sellers?.first()?.sellerStockQty!! > 0) &&
                    (model.sellers?.first()?.sellerStockStatus != 0)
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")

                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
            is Products -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.articleName ?: " ")
                    putString(
                        "item_category", model.categoryPath.joinToString(",") ?: " "
                    )
                    putString("item_brand", model.brandName ?: " ")
                    putLong("index", index)
                    putString("item_category5", model.principleName ?: " ")
                    // variants[0] throws on a product with no variants before items is put,
                    // leaving the Bundle empty.
                    putString("item_variant", model.variants[0].vNetWeightGr)

                    itemList.add(this)
                }
                putParcelableArrayList("items", itemList)
                if ((model.saleable_qty > 0) &&
                    ((model.availabilityLabel != "Out of Stock"))
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")

                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
            is Recommendations -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.articleName ?: " ")
                    putString(
                        "item_category", model.categoryPath.joinToString(",") ?: " "
                    )
                    putString("item_brand", model.brandName ?: " ")

                    putLong("index", index)
                    if(model.principleName!=null){
                        putString("item_category5", model.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }


                    putString("item_variant", " ")

                    itemList.add(this)
                }
                putParcelableArrayList("items", itemList)
                if ((model.saleableQty > 0) &&
                    ((model.availabilityLabel != "Out of Stock"))
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")

                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
        }
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Same layout as buildListViewBundle, for the item the user selected.
 */
fun buildListSelectBundle(
    model: Any,
    index: Long,
    widget: String
) = Bundle().apply {
    val itemList = ArrayList<Bundle>()
    try {
        when (model) {
            is Items -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.name ?: " ")
                    // Unlike the view builder, categories is not checked for emptiness here, so an
                    // empty list throws and the Bundle is returned empty.
                    putString(
                        "item_category",
                        model.categories[0].name.toString()
                    )
                    putString("item_brand", model.brand_name ?: " ")

                    putLong("index", index)
                    if(model.principleName!=null){
                        putString("item_category5", model.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }

                    putString("item_variant", " ")

                    itemList.add(this)
                }
                putParcelableArrayList("items", itemList)
                // Same stock flag as the view builder. Both sellers accesses throw on a null or
                // empty list, and by then items is already in the Bundle.
                if ((model.sellers?.first()?.sellerStockQty!! > 0) &&
                    (model.sellers!!.first().sellerStockStatus != 0)
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")
                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
            is Products -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.articleName ?: " ")
                    putString(
                        "item_category", model.categoryPath.joinToString(",") ?: " "
                    )
                    putString("item_brand", model.brandName ?: " ")

                    putLong("index", index)
                    putString("item_category5", model.principleName ?: " ")
                    putString("item_variant", model.variants[0].vNetWeightGr)

                    itemList.add(this)
                }
                putParcelableArrayList("items", itemList)
                if ((model.saleable_qty > 0) &&
                    (model.availabilityLabel != "Out of Stock")
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")
                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
            is Recommendations -> {
                Bundle().apply {
                    putString("item_id", model.sku ?: " ")
                    putString("item_name", model.articleName ?: " ")
                    putString(
                        "item_category", model.categoryPath.joinToString(",") ?: " "
                    )
                    putString("item_brand", model.brandName ?: " ")

                    putLong("index", index)
                    if(model.principleName!=null){
                        putString("item_category5", model.principleName ?: " ")
                    }else{
                        putString("item_category5", " ")
                    }
                    putString("item_variant", " ")

                    itemList.add(this)
                }
                putParcelableArrayList("items", itemList)
                if ((model.saleableQty > 0) &&
                    ((model.availabilityLabel != "Out of Stock"))
                )
                    putString("item_list_id", "0")
                else
                    putString("item_list_id", "1")
                putString("item_list_name", widget)
                putString("currency", getCurrencyCode())
            }
        }
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * promotion_id and promotion_name both carry promotion_name. creative_slot is fixed to Smart List,
 * and bannerPos is written as text, so 3 gives 3.
 */
fun buildSmartListPromotionBundle(creative_name: String, promotion_name: String, bannerPos: Int) =
    Bundle().apply {
        try {
            putString("promotion_id", promotion_name ?: "")
            putString("promotion_name", promotion_name ?: "")
            putString("creative_name", creative_name ?: "")
            putString("creative_slot", "Smart List")
            putString("location_id", bannerPos.toString())

        } catch (e: Exception) {
            //TODO:handle Exception
        }
    }

/**
 * Fixed category and action text paired with the caller's label.
 */
fun buildButtonClickBundle(event_label: String) = Bundle().apply {
    try {
        putString("eventCategory", "Button Click")
        putString("eventLabel", event_label)
        putString("eventAction", "Smart List")
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Reads id, name and msrp from Items. brand, category and variant are written as empty strings,
 * and position holds cartcount.
 */
fun buildProductDetailBundle(model: Items, cartcount: Int) = Bundle().apply {
    try {
        putString("productId", model.id.toString())
        putString("productName", model.name)
        putString("price", model.msrp.toString())
        putString("brand", "")
        putString("category", "")
        putString("variant", "")
        putInt("position", cartcount)
        // originalPrice is msrp converted to Int; if msrp is a Double, any fraction is dropped, so
        // 49.9 becomes 49.
        putInt("originalPrice", model.msrp.toInt())
    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

fun buildConsentBundle(label_name: String, consent_action: String) = Bundle().apply {
    try {
        putString("eventCategory", "consent")
        putString("eventAction", consent_action)
        putString("eventLabel", label_name)

    } catch (e: Exception) {
        //TODO:handle Exception
    }
}

/**
 * Order summary payload. Missing dates and status become empty strings, and order_number comes
 * from the caller rather than from orderDetails.
 */
fun buildOrderBundle(orderDetails: OrderDetails, incrementId: String) =
    Bundle().apply {
        try {
            putString("start_date", orderDetails.created_at ?: "")
            putString("order_number", incrementId)
            putString("arrival_date", orderDetails.estimated_delivery_date ?: "")
            putString("order_status", orderDetails.status ?: "")
            putDouble("order_total", orderDetails.grand_total)
        } catch (e: Exception) {
            //TODO:handle Exception
        }
    }
}
