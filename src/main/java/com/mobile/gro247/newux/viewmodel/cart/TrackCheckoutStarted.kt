/*
 * Sends one custom "Checkout Started Ex" analytics event for each non-null cart item. First,
 * category and sub-category ids and names are gathered from every item's category tree into four
 * strings. Every event therefore carries the category lists for the whole cart, not just for its
 * own item. Each event map then combines per-item fields, cart-wide totals and fixed empty
 * strings, and is passed to the view model's analytics manager.
 */
package com.mobile.gro247.newux.viewmodel.cart

import java.util.Collections
import com.mobile.gro247.model.cart.CartDetailsResponse

fun trackCheckoutStarted(model: CartDetailsResponse, newux: CartViewModelNEWUX) {
    // Each string grows by a comma plus a value, so categories 12 and then 15 give ",12,15". With
    // no matching level the string stays empty.
    var categoryIdString = ""
    var categoryNameString = ""
    var subCategoryIdString = ""
    var subCategoryNameString = ""

    // Level "2" entries are categories, level "3" entries are sub categories
    model.data?.customerCart?.let { customerCart ->
        customerCart.items?.filterNotNull()?.forEach { cartItems ->
            cartItems.product?.categories?.forEach { categoryTreeItems ->
                if(categoryTreeItems.level.equals("2")) {
                    categoryIdString += "," + categoryTreeItems.id
                    categoryNameString += "," + categoryTreeItems.name
                }else if(categoryTreeItems.level.equals("3")) {
                    subCategoryIdString += "," + categoryTreeItems.id
                    subCategoryNameString += "," + categoryTreeItems.name
                }
            }
        }
    }

    // This dereference sits outside the try, so a null cart or item list throws here and no event
    // is sent.
    val itemsArray = model.data?.customerCart?.items!!
    itemsArray.forEach { itemscart ->
        if (itemscart == null) return@forEach
        val items = HashMap<String, Any>()
        try {
            items["ProductName"] = itemscart.product?.name.toString()
            items["Product Id"] = itemscart?.product?.sku.toString()
            items["ProductSKU"] = itemscart?.product?.sku.toString()

                items["Category Name"] = categoryNameString
                items["Category Id"] = categoryIdString
                items["SubCategoryName"] = subCategoryNameString
                items["SubCategoryId"] = subCategoryIdString

            // OriginalPrice holds the cart's grand total, so every item's event carries the same
            // value.
            val value = model.data?.customerCart?.prices?.grand_total?.value!!
            items["OriginalPrice"] = value

            val discount = 0.0
            items["Discount"] = discount
            items["Currency"] = itemscart.prices?.price?.currency!!
            items["Discounted Price"] = itemscart.prices?.total_item_discount?.value ?: 0
            items["ProductDetails"] = model.data?.customerCart?.items!!
                items["Quantity"] = itemscart.quantity ?: ""

            items["Cart Items Count"] = model.data?.customerCart?.items?.size ?: ""
            // This replaces the list stored under ProductDetails a few lines above with a
            // one-element list holding the items' string form.
            items["ProductDetails"] = Collections.singletonList(model.data!!.customerCart!!.items!!.toString())
            items["City"] = model.data?.customerCart?.billing_address?.city.toString()
            items["Shipping Mode"] = ""
            items["Product Description"] = ""
            items["Product Short Description"] = ""
            items["ProductUrl"] = ""
            items["Product image"] = itemscart.product?.small_image?.url ?: ""
            items["Store Name"] = ""
            items["Store Code"] = ""
            items["Coupon Code Used"] = ""
            items["Subtotal With Discount"] =
                model.data!!.customerCart!!.prices!!.subtotal_including_tax!!
        } catch (e: Exception) {
            // After a failure, the map keeps only the keys set before it, and that partial event
            // is still sent below.
            e.printStackTrace()
        }
        newux.analyticsManager.trackEvent("Checkout Started Ex", items)
    }
}
