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
    scope.launch {
        launch {
            trackCartViewed(cartDetailsResponse)
        }
    }
}

private fun CartViewModelNEWUX.trackCartViewed(cartDetailsResponse: CartDetailsResponse?) {
    var categoryId_1 = ""
    var categoryName_1 = "";
    var subCategoryId_2 = ""
    var subCategoryName_2 = "";
    var productName = ""
    var productID = ""
    cartDetailsResponse?.data?.customerCart?.items?.let { cartItem ->
        cartItem.forEach {
            if (it?.product != null) {
                // Each value is appended after a comma, so the joined string always starts with
                // one; two products give ",name1,name2".
                productName = "${productName},${it?.product?.name}"
                productID = "${productID},${it?.product?.id}"
            }
            it?.product?.categories?.forEach { categoryList ->
                if (categoryList.level?.startsWith("2") == true) {
                    categoryId_1 = "${categoryId_1},${categoryList.id}"
                    categoryName_1 = "${categoryName_1},${categoryList.name}"
                } else if (categoryList.level?.startsWith("3") == true) {
                    subCategoryId_2 = "${subCategoryId_2},${categoryList.id}"
                    subCategoryName_2 = "${subCategoryName_2},${categoryList.name}"
                }
            }
        }

    }
    var count = 0
    val ProductDetails_items =
        HashMap<String, Any?>()

    // The !! throws before any event is sent when the response, data, cart or item list is null;
    // nothing here catches it, so neither "Cart Viewed Ex" nor "view_cart" is logged.
    cartDetailsResponse?.data?.customerCart?.items!!.apply {
        this.forEach {
            // count rises for null items too, so keys skip numbers where an item is null: items
            // [a, null, b] give ProductDetails1 and ProductDetails3.
            count++
            if (it != null) {
                ProductDetails_items["ProductDetails${count}"] =
                    it

            }
        }
    }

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
        // A null grand total throws here and the outer catch ends filling the map, so every later
        // key, including all promotion keys, is missing from the tracked event.
        AddToCartExDetailsParams.put(
            "OriginalPrice",
            cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!
        )
        AddToCartExDetailsParams.put("Discount", 0.0)
        MarketConstants.currencyCode
        AddToCartExDetailsParams.put(
            "Currency",
                    "VND"
        )
        AddToCartExDetailsParams.put(
            "DiscountedPrice",
            ""
        )
        AddToCartExDetailsParams.put(
            "ProductDetails",
            listOf(ProductDetails_items)
        )
        AddToCartExDetailsParams.put("Color", "")
        AddToCartExDetailsParams.put(
            "Quantity",
            cartDetailsResponse?.data?.customerCart?.items?.size!!
        )
        AddToCartExDetailsParams.put(
            "Total Value",
            cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!
        )
        AddToCartExDetailsParams.put(
            "Total Items",
            cartDetailsResponse?.data?.customerCart?.items?.size.toString()
                )


        var promotionActionType = ""
        var promotionActionValue = 0.0
        var promotionName = ""
        var expiry_promo_Date = ""
        var remaining_promoBal = "0.00"
        // This inner catch keeps a bad first promotion from dropping the promotion keys; values
        // assigned before the failure stay, the rest keep their defaults.
        try {
            if ((cartDetailsResponse?.data?.customerCart?.promo_list == null) || (cartDetailsResponse?.data?.customerCart?.promo_list?.isEmpty() == true)) {

            } else {

                promotionActionType =
                    cartDetailsResponse?.data?.customerCart?.promo_list!![0].action_type.toString()
                // A null action_value throws, leaving only promotionActionType set from the
                // promotion.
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


    // Runs even after a failure above, with whatever keys were put before it.
    analyticsManager.trackEvent("Cart Viewed Ex", AddToCartExDetailsParams)

    var cart_level_Contents = cartDetailsResponse?.data?.customerCart?.items

    if(cart_level_Contents!=null) {

        val items = ArrayList<Bundle>()
        val viewCartParams = Bundle()

        try{
            var cart_level_Quantity = 0.0
            cart_level_Contents.forEach {
                var cart_level_product_Category = ""
                if (it != null) {
                    cartDetailsResponse?.data?.customerCart?.items?.apply {
                        this.forEach {
                            // This loops over every cart item, not only the current one, so each
                            // item's category holds the level-2 names of the whole cart.
                            it?.product?.categories?.forEach { categoryList ->
                                if (categoryList.level?.startsWith("2") == true) {
                                    cart_level_product_Category = "${cart_level_product_Category}," + categoryList.name
                                }
                            }
                        }
                    }

                    val product_cart_level_Bundle = Bundle()
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_ID,it.product?.sku?:" ")
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.product?.name?:"")
                    // A null quantity throws and the empty catch skips the items list and
                    // cart-level params, yet the event below is still logged with what was put so
                    // far.
                    cart_level_Quantity+=it.quantity!!
                    it.quantity?.let {
                        product_cart_level_Bundle.putInt(
                            FirebaseAnalytics.Param.QUANTITY,
                            it.toInt()
                        )
                    }
                    it.product?.price_range?.minimum_price?.final_price?.value?.let {
                        product_cart_level_Bundle.putDouble(
                            FirebaseAnalytics.Param.PRICE,
                            it.toDouble()
                        )
                    }
                    // Keeps at most 99 characters; the string still starts with a comma.
                    if(cart_level_product_Category.length>99)
                    {
                        cart_level_product_Category=cart_level_product_Category.substring(0,99)
                    }


                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,cart_level_product_Category)
                    // get(0) throws on an empty options list, which ends building the items list
                    // through the catch.
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT,it.configurable_options?.get(0)?.value_label?:"NA")
                    // The brand is the first space-separated word of the name; a null name puts a
                    // null string.
                    product_cart_level_Bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND,it.product?.name?.split(" ")?.get(0))

                    items.add(product_cart_level_Bundle)

                }
            }
            viewCartParams.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                items
            )
            // Item quantities are summed as Double and truncated only here, so 1.5 + 1.5 gives 3.
            viewCartParams.putInt(
                FirebaseAnalytics.Param.QUANTITY,
                cart_level_Quantity.toInt()
            )
            viewCartParams.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsBundles.getCurrencyCode())
            cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let {
                viewCartParams.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    it.toDouble()
                )
            }

            cartDetailsResponse?.data?.customerCart?.applied_coupons?.let { coupons ->
                val applied_coupons = coupons[0]
                val mCoupon = applied_coupons?.code ?: "Coupon Not applied"
                viewCartParams.putString(FirebaseAnalytics.Param.COUPON, mCoupon)
            }
        }
        catch (e:Exception)
        {
        }


        // Logged even when the try block failed partway, so the bundle may lack items, quantity,
        // value or currency.
        firebaseAnalyticsManager.logEvent("view_cart",viewCartParams)
    }
}
