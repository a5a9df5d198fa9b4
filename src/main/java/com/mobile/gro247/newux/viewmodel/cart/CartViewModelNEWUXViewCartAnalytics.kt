/*
 * Builds two cart-view analytics events from one cart response and sends them off the caller's
 * thread. viewCartAnalytics starts a coroutine in the given scope, and trackCartViewed does all
 * the work. It first walks the cart items once to build comma-joined product and category strings.
 * These go, with prices, promotion data and the raw items, into a map sent through
 * analyticsManager as "Cart Viewed Ex". It then builds per-item Firebase bundles and a cart-level
 * bundle and logs them as "view_cart" through firebaseAnalyticsManager.
 */
package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.viewCartAnalytics(
    scope: CoroutineScope,
    cartDetailsResponse: CartDetailsResponse?
) {
    // Tracking runs as a child coroutine of the given scope, so cancelling that scope also stops
    // tracking that has not yet run.
    scope.launch {
        launch {
            trackCartViewed(cartDetailsResponse)
        }
    }
}

private fun CartViewModelNEWUX.trackCartViewed(cartDetailsResponse: CartDetailsResponse?) {
    // These accumulators gather values across every item in cart order, so duplicates across items
    // are kept; two items both in category "Food" give "Food,Food".
    var categoryId_1 = ""
    var categoryName_1 = "";
    var subCategoryId_2 = ""
    var subCategoryName_2 = "";
    var productName = ""
    var productID = ""
    cartDetailsResponse?.data?.customerCart?.items?.let { cartItem ->
        cartItem.forEach {
            if (it?.product != null) {
                // Values are joined with commas; two products give "name1,name2".
                productName = if (productName.isEmpty()) "${it?.product?.name}" else "${productName},${it?.product?.name}"
                productID = if (productID.isEmpty()) "${it?.product?.id}" else "${productID},${it?.product?.id}"
            }
            // Categories are read even when the item's product check above failed; only categories
            // whose level text starts with "2" or "3" are kept, and any other level is ignored.
            it?.product?.categories?.forEach { categoryList ->
                if (categoryList.level?.startsWith("2") == true) {
                    categoryId_1 = if (categoryId_1.isEmpty()) "${categoryList.id}" else "${categoryId_1},${categoryList.id}"
                    categoryName_1 = if (categoryName_1.isEmpty()) "${categoryList.name}" else "${categoryName_1},${categoryList.name}"
                } else if (categoryList.level?.startsWith("3") == true) {
                    subCategoryId_2 = if (subCategoryId_2.isEmpty()) "${categoryList.id}" else "${subCategoryId_2},${categoryList.id}"
                    subCategoryName_2 = if (subCategoryName_2.isEmpty()) "${categoryList.name}" else "${subCategoryName_2},${categoryList.name}"
                }
            }
        }

    }
    // count goes up for every entry, null ones included, so keys follow list positions: items [a,
    // null, b] give ProductDetails1 and ProductDetails3.
    var count = 0
    val ProductDetails_items =
        HashMap<String, Any?>()

    // Skipped when the response, data, cart or item list is null.
    cartDetailsResponse?.data?.customerCart?.items?.apply {
        this.forEach {
            count++
            if (it != null) {
                ProductDetails_items["ProductDetails${count}"] =
                    it

            }
        }
    }

    // Every value for the "Cart Viewed Ex" event goes into this map; if a step inside the try
    // throws, the event is still sent with only the keys filled before that step.
    val AddToCartExDetailsParams =
        HashMap<String, Any>()
    try {


        AddToCartExDetailsParams.put(
            "Product Id",
            productID
        )
        AddToCartExDetailsParams.put(
            "ProductName",
            productName
        )
        AddToCartExDetailsParams.put(
            "CategoryName",
                    categoryName_1
        )
        AddToCartExDetailsParams.put(
            "CategoryId",
                    categoryId_1
        )
        AddToCartExDetailsParams.put(
            "SubCategoryName",
                    subCategoryName_2
        )
        AddToCartExDetailsParams.put(
            "SubCategoryId",
                    subCategoryId_2
        )
        // A null grand total leaves out the price keys only.
        cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let {
            AddToCartExDetailsParams.put(
                "OriginalPrice",
                it
            )
        }
        // Discount is always 0.0, and DiscountedPrice and Color are always empty strings.
        AddToCartExDetailsParams.put("Discount", 0.0)
        MarketConstants.currencyCode
        AddToCartExDetailsParams.put(
            "Currency",
                    MarketConstants.marketCurrencyCode
        )
        AddToCartExDetailsParams.put(
            "DiscountedPrice",
            ""
        )
        // All item entries go into one map, which is wrapped in a single-element list.
        AddToCartExDetailsParams.put(
            "ProductDetails",
            listOf(ProductDetails_items)
        )
        AddToCartExDetailsParams.put("Color", "")
        AddToCartExDetailsParams.put(
            "Quantity",
            cartDetailsResponse?.data?.customerCart?.items?.size!!
        )
        // Total Value carries the same grand total as OriginalPrice and is left out in the same
        // null case.
        cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let {
            AddToCartExDetailsParams.put(
                "Total Value",
                it
            )
        }
        AddToCartExDetailsParams.put(
            "Total Items",
            cartDetailsResponse?.data?.customerCart?.items?.size.toString()
                )


        // These defaults are sent when the cart has no promotions, so the five promotion keys are
        // always present.
        var promotionActionType = ""
        var promotionActionValue = 0.0
        var promotionName = ""
        var expiry_promo_Date = ""
        var remaining_promoBal = "0.00"
        try {
            // Only the first promotion in promo_list is read; any later ones are ignored.
            if ((cartDetailsResponse?.data?.customerCart?.promo_list == null) || (cartDetailsResponse?.data?.customerCart?.promo_list?.isEmpty() == true)) {

            } else {

                // Fields are read in this order, and a throw stops the reading there. For example,
                // a null action_value keeps the action type already read and leaves the name,
                // expiration date and balance at their defaults.
                promotionActionType =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].action_type.toString()
                promotionActionValue =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].action_value?.toDouble()!!
                expiry_promo_Date =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].expiration_date.toString()
                promotionName =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].name.toString()
                remaining_promoBal =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].remaining_bal.toString()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        AddToCartExDetailsParams.put(
            "Promotion_Action_type",
            promotionActionType
        )
        AddToCartExDetailsParams.put(
            "Promotion_Action_value",
            promotionActionValue
        )
        AddToCartExDetailsParams.put(
            "Promotion_Name",
            promotionName
        )
        AddToCartExDetailsParams.put(
            "Promotion_Expiration_date",
            expiry_promo_Date
        )
        AddToCartExDetailsParams.put(
            "Promotion_Remaining_bal",
            remaining_promoBal
        )


    } catch (e: Exception) {
        e.printStackTrace()
    }


    // This is sent after both try blocks, so it goes out even if building the parameters failed
    // partway through.
    analyticsManager.trackEvent("Cart Viewed Ex", AddToCartExDetailsParams)

    var cart_level_Contents = cartDetailsResponse?.data?.customerCart?.items

    // The Firebase event is logged only when the cart item list exists; an empty list still logs
    // an event with no items and quantity 0.
    if(cart_level_Contents!=null) {

        val items = ArrayList<Bundle>()
        val viewCartParams = Bundle()

        try{
            var cart_level_Quantity = 0.0
            cart_level_Contents.forEach {
                // The category string is reset for each item, so each bundle holds only its own
                // item's level-2 names.
                var cart_level_product_Category = ""
                if (it != null) {
                    // Only the current item's level-2 category names are collected.
                    it.product?.categories?.forEach { categoryList ->
                        if (categoryList.level?.startsWith("2") == true) {
                            cart_level_product_Category = cart_level_product_Category + (if (cart_level_product_Category.isEmpty()) "" else ",") + categoryList.name
                        }
                    }

                    val product_cart_level_Bundle = Bundle()
                    // A missing SKU is sent as a single space, while a missing name is sent as an
                    // empty string.
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_ID,it.product?.sku?:" ")
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.product?.name?:"")
                    // A null quantity is left out of the cart-level total.
                    it.quantity?.let { q -> cart_level_Quantity += q }
                    // Each item's own quantity goes into its bundle, while the running sum feeds
                    // the cart-level QUANTITY; items with quantities 2 and 3 give a cart quantity
                    // of 5.
                    it.quantity?.let {
                        product_cart_level_Bundle.putInt(
                            FirebaseAnalytics.Param.QUANTITY,
                            it.toInt()
                        )
                    }
                    // The item price comes from the product's minimum final price, not from the
                    // cart line, and is left out when any link in that chain is null.
                    it.product?.price_range?.minimum_price?.final_price?.value?.let {
                        product_cart_level_Bundle.putDouble(
                            FirebaseAnalytics.Param.PRICE,
                            it.toDouble()
                        )
                    }
                    // Keeps at most 99 characters.
                    if(cart_level_product_Category.length>99)
                    {
                        cart_level_product_Category=cart_level_product_Category.substring(0,99)
                    }


                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,cart_level_product_Category)
                    // An empty options list gives "NA".
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT,it.configurable_options?.getOrNull(0)?.value_label?:"NA")
                    // The brand is the first space-separated word of the product name; "Acme Rice
                    // 5kg" gives "Acme", and a null name gives a null brand.
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND,it.product?.name?.split(" ")?.get(0))

                    items.add(product_cart_level_Bundle)

                }
            }
            viewCartParams.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                items
            )
            viewCartParams.putInt(
                FirebaseAnalytics.Param.QUANTITY,
                cart_level_Quantity.toInt()
            )
            // The cart-level currency comes from AnalyticsBundles, not from the MarketConstants
            // value used in the first event.
            viewCartParams.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsBundles.getCurrencyCode())
            cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let {
                viewCartParams.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    it.toDouble()
                )
            }

            // A null coupon list leaves COUPON out, while an empty list, or a first coupon with no
            // code, sends "Coupon Not applied".
            cartDetailsResponse?.data?.customerCart?.applied_coupons?.let { coupons ->
                val applied_coupons = coupons.getOrNull(0)
                val mCoupon = applied_coupons?.code ?: "Coupon Not applied"
                viewCartParams.putString(FirebaseAnalytics.Param.COUPON, mCoupon)
            }
        }
        catch (e:Exception)
        {
        }


        // Errors in the block above are swallowed, so this logs whatever parameters were set
        // before the failure.
        firebaseAnalyticsManager.logEvent("view_cart",viewCartParams)
    }
}
