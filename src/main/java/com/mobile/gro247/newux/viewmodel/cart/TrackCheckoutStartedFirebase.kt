/*
 * Builds and logs one Firebase begin-checkout event for the cart. Each non-null item becomes its
 * own product bundle with id, name, line price, quantity, level "2" category names, first option
 * label and a brand word. These bundles go into one parent bundle along with the summed quantity,
 * currency, grand total and first coupon. All of this is built inside one try, and the event is
 * logged afterwards whether or not building finished.
 */
package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems

fun trackCheckoutStartedFirebase(
    newux: CartViewModelNEWUX,
    itemss: Array<CartItems?>,
    response: CartDetailsResponse
) {
    val firebase = newux.firebaseAnalyticsManager

    val itemList = ArrayList<Bundle>()
    val bundle = Bundle()

    try {
        // This is a running total of every item's quantity, written to the parent bundle as an Int
        // after the loop.
        var qty = 0.0

        for (items in itemss) {
            if (items == null) continue
            // Holds the names of level "2" categories only, joined without a leading comma, for
            // example "Rice,Oils".
            var categories = ""
            // This scans the current item only, so each item gets its own list.
            items.let { cartItems ->
                cartItems?.product?.categories?.filterNotNull()?.forEach { categoryTreeItems ->
                    if (categoryTreeItems.level.equals("2")) {
                        if (categories.isEmpty()) {
                            categories = categoryTreeItems.name!!
                        } else {
                            categories += "," + categoryTreeItems.name
                        }
                    }
                }
            }

            val bundleProducts = Bundle()
            bundleProducts.putString(FirebaseAnalytics.Param.ITEM_ID, items.product?.sku ?: " ")

            bundleProducts.putString(FirebaseAnalytics.Param.ITEM_NAME, items.product?.name ?: "")

            // The line price is the regular minimum price times the quantity, for example 12.5 × 3
            // = 37.5. Without a price, the key is left out.
            if (items.product?.price_range?.minimum_price?.regular_price?.value != null) {
                bundleProducts.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    items.product?.price_range?.minimum_price?.regular_price?.value!! * items.quantity!!
                )
            }

            qty += items.quantity!!

            items.quantity?.let { bundleProducts.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
            // Keeps only the first 99 characters of the category text.
            if (categories.length > 99)
                categories = categories.substring(0, 99)

            bundleProducts.putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                categories
            )
            // An empty option list gives "NA".
            bundleProducts.putString(
                FirebaseAnalytics.Param.ITEM_VARIANT,
                items?.configurable_options?.firstOrNull()?.value_label ?: "NA"
            )
            // The brand is the first space-separated word of the name, so "Acme Rice 5kg" gives
            // "Acme". A null name stores null.
            bundleProducts.putString(
                FirebaseAnalytics.Param.ITEM_BRAND,
                items.product?.name?.split(" ")?.get(0)
            )

            itemList.add(bundleProducts)
        }

        bundle.putString("checkout_step", "1")
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsBundles.getCurrencyCode())
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, qty.toInt())
        if (response.data?.customerCart?.prices?.grand_total?.value != null)
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                response.data.customerCart.prices.grand_total.value!!
            )
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList)

        // No coupon key is added when the applied coupon list itself is null.
        if (response.data?.customerCart?.applied_coupons != null) {
            // This uses the first applied coupon only. An empty list or a null first entry gives
            // "Coupon Not applied".
            bundle.putString(
                FirebaseAnalytics.Param.COUPON, response.data.customerCart.applied_coupons.firstOrNull()?.code
                    ?: "Coupon Not applied"
            )
        }

    } catch (e: Exception) {
    }
    // Any exception above is swallowed, so this logs whatever the bundle held at that point,
    // possibly without items or totals.
    firebase.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
}
