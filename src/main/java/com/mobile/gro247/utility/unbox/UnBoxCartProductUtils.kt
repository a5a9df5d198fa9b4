/*
 * Stateless helpers that read a cart response and its items to produce quantities, item ids,
 * prices, formatted amounts and quantity-step values for the cart screen. Many readers branch on
 * __typename, with an exact-case match on "ConfigurableProduct". For configurable items they read
 * the first attribute entry of the first variant. For all other items they read the product's own
 * first attribute entry. No state is kept between calls, and amounts are formatted through
 * MarketConstants.formatAmount or NumberFormatUtils.
 */
package com.mobile.gro247.utility.unbox

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.NumberFormatUtils

/**
 * Every member lives in the companion object, so callers invoke them on the class without creating
 * an instance.
 */
class UnBoxCartProductUtils {
    companion object{

        /**
         * Returns true at the first item whose first seller reports sellerStockStatus exactly 0.
         * Items with no seller or a null status are skipped. A null response or an empty item list
         * gives false.
         */
        fun cartoutofStockProduct(context: Context, respose: CartDetailsResponse?): Boolean{
            respose?.data?.customerCart?.items?.forEach{
                if(it?.product?.sellers?.firstOrNull()?.sellerStockStatus != null && it.product?.sellers?.firstOrNull()?.sellerStockStatus ==0){
                    return true
                }
            }
            return false
        }
        /**
         * An item matches on product sku, or else on variant_sku. The loop never breaks, so the
         * last matching item wins. The result is 0 when nothing matches and null when the match
         * has no quantity. toInt truncates, so a quantity of 2.7 gives 2.
         */
        fun readQuantityFromCartDetails(cartDetailsResponse: CartDetailsResponse?, itemName: String): Int? {
            var quantity : Int? = 0
            cartDetailsResponse?.data?.customerCart?.items?.toList()
                ?.forEach {
                    if (it != null && itemName == it.product?.sku) {
                        quantity = it.quantity?.toInt()
                    } else if (it != null && it.variant_sku != null && itemName == it.variant_sku) {
                        quantity = it.quantity?.toInt()
                    }
                }

            return quantity
        }

        /**
         * Matches on product sku only, not variant_sku, and the last match wins. Returns an empty
         * string when nothing matches and null when the matching item has no id.
         */
        fun readCartItemIdFromCartDetails(cartDetailsResponse: CartDetailsResponse?, itemName: String): String? {
            var cartId : String? = ""
            cartDetailsResponse?.data?.customerCart?.items?.forEach {
                if (itemName == it?.product?.sku) {
                    cartId = it?.id
                }
            }
            return cartId
        }

        /**
         * Compares product sku only. A null response, a null cart or an empty item list all give
         * false.
         */
        fun isItemAddedInCart(cartDetailsResponse: CartDetailsResponse?, itemName: String): Boolean {
            var isItemAdded = false
            val items = cartDetailsResponse?.data?.customerCart?.items.orEmpty()
            if(items.isNotEmpty()) {
                isItemAdded = items.any { it?.product?.sku == itemName }
            }
            return isItemAdded
        }
        /**
         * Returns null when data, the cart or its item array is missing.
         */
        fun getCartItems(cartDetailsResponse: CartDetailsResponse): Array<CartItems>? {
            return cartDetailsResponse.data?.customerCart?.items
        }

       /**
        * Returns multiple_piece_per_order from the first attribute entry as text, for example 6
        * gives "6". Any missing entry or a value of 0 or less gives "0". A null item has no
        * __typename, so it takes the non-configurable branch. The configurable branch indexes
        * variants[0], so that array must not be empty.
        */
       fun readOrderMultiple(productDetails: CartItems?): String {
            val min: Int
            if (!productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]

                    if (attributes != null && attributes.multiple_piece_per_order > 0) {
                        min = attributes.multiple_piece_per_order
                        return min.toString()
                    }
                }
            } else if (productDetails?.product?.variants != null) {
                if (productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.variants[0].product.attributesItem[0]

                    if (attributes!= null && attributes.multiple_piece_per_order > 0) {
                       min = attributes.multiple_piece_per_order
                        return min.toString()
                    }
                }
            }
            return "0"
        }

        fun readMarginAmount(cartItems: CartItems) : String{
            val cartProductMargin= readProductMRP(cartItems).toDoubleOrNull() ?: 0.0
            // The margin is the MRP amount less the row total; a missing row total counts as 0
            val rowTotalInclTax = cartItems.prices?.row_total_including_tax?.value ?: 0.0
            val formattedAmount = MarketConstants.formatAmount(cartProductMargin - rowTotalInclTax)
            return formattedAmount
        }

        /**
         * Formats the cart's grand_total, or 0.0 when it is missing. The body is identical to
         * readGrandTotalPlusTax.
         */
        fun readVitenamGrandTotalPlusTax(cartDetailsResponse: CartDetailsResponse, appliedTax:Float): String {
            val grandTotal= cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            val formattedAmount = MarketConstants.formatAmount(grandTotal.toDouble())

            return  formattedAmount
        }

        /**
         * Formats the cart's grand_total, or 0.0 when any link of the chain is missing.
         */
        fun readGrandTotalPlusTax(cartDetailsResponse: CartDetailsResponse, appliedTax:Float): String {
            val grandTotal= cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            val formattedAmount = MarketConstants.formatAmount(grandTotal.toDouble())

            return  formattedAmount
        }

        /**
         * Returns null when data, the cart or the date array is missing.
         */
        fun getAvailableDeliveryDates(cartDetailsResponse: CartDetailsResponse): Array<AvailableDeliveryDates>? {
            return cartDetailsResponse.data?.customerCart?.available_delivery_dates
        }

        fun getCartId(cartDetailsResponse: CartDetailsResponse): String? {
            return cartDetailsResponse.data?.customerCart?.id
        }

        /**
         * Null also comes back when data or the cart is missing, so callers have to treat null
         * apart from false.
         */
        fun isOrderAllowed(cartDetailsResponse: CartDetailsResponse): Boolean?{
            // Only the first minimum_order_amount entry is consulted; an empty array gives null.
            return cartDetailsResponse.data?.customerCart?.minimum_order_amount?.getOrNull(0)?.is_order_allow
        }

        /**
         * Null when the product or any price level on the way to regular_price is missing.
         */
        fun readRegularPrice(cartItems: CartItems): Double? {
            return cartItems.product?.price_range?.minimum_price?.regular_price?.value
        }

        /**
         * Null when the product or any price level on the way to final_price is missing.
         */
        fun readFinalPrice(cartItems: CartItems): Double? {
            return cartItems.product?.price_range?.minimum_price?.final_price?.value
        }

        /**
         * Multiplies the regular price by the item quantity, and a missing quantity counts as 0.0.
         * Example: 12.5 × 4.0 gives "50.0". A missing price interpolates as the text "null".
         */
        fun readProductMRP(cartItems: CartItems) : String{
            val regularPrice = cartItems.product?.price_range?.minimum_price?.regular_price?.value
            return "${regularPrice?.times(cartItems.quantity ?: 0.0)}"
        }

        /**
         * A null or empty sku both give an empty string.
         */
        fun readProductSku(cartItems: Recommendations) : String{
            return if(cartItems.sku.isNullOrEmpty()) "" else cartItems.sku
        }
        fun readParentSku(cartItems: Items) : String?{
            return cartItems.sku

        }

        /**
         * For a configurable item, returns the sku of the first variant that has an attribute
         * whose label equals selectedSku. If no variant matches, or the item is not configurable,
         * it returns the parent sku and selectedSku plays no part.
         */
        fun readSku(cartItems: Items, selectedSku: String): String?{
            if(cartItems.__typename == "ConfigurableProduct") {
                cartItems.variants.forEach {
                    it.variantAttributes.forEach { it1 ->
                        if (it1.label == selectedSku)
                            return it.product.sku
                    }
                }
            }

            return cartItems.sku
        }

        /**
         * Configurable items get "sku-label", built from the first configurable option, and that
         * array must have an entry. Any null part appears as the text "null". Other items return
         * the bare product sku.
         */
        fun readCartProductName(cartItems: CartItems) : String?{
            return if(cartItems.__typename == "ConfigurableProduct")
                "${cartItems.product?.sku}-${cartItems.configurable_options?.get(0)?.value_label}"
            else
                cartItems.product?.sku

        }

        /**
         * This method checks for "ConfigurableCartItem", not "ConfigurableProduct" as the other
         * readers do. When that type and a variant_sku are present, variants must be non-null or
         * the !! throws. If no variant sku matches, it falls back to the product name.
         */
        fun readCartProductDisplayName(cartItems: CartItems) : String?{
            if(cartItems.__typename == "ConfigurableCartItem" && cartItems.variant_sku != null) {
                for (variant in cartItems.product?.variants!!) {
                    if (variant.product.sku == cartItems.variant_sku) {
                        return variant.product.name
                    }
                }
            }
            return cartItems.product?.name

        }

        /**
         * Splits currentQuantity into whole cases and leftover units using nb_items_case. Example:
         * a case size of 12 and a quantity of 30 give 2 cases and 6 units, so the combined string
         * is used. A quantity of 24 gives only the cases string, 5 gives only the units string,
         * and 0 gives "".
         */
        fun readUnitsCases(context: Context, productDetails: CartItems?, currentQuantity: Int): String {
            var caseQuantity = ""

            if (!productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]

                    if (attributes != null && attributes.nb_items_case > 0) {
                        val caseDiff = currentQuantity / attributes.nb_items_case
                        val unitDiff = currentQuantity % attributes.nb_items_case
                        if (caseDiff > 0) {
                            caseQuantity += context.getString(R.string.quantity_cases_added)
                                .format(caseDiff)
                        }
                        if (unitDiff > 0) {
                            caseQuantity += context.getString(R.string.quantity_units_added)
                                .format(unitDiff)
                        }
                        // When both parts are non-zero, the combined string replaces the two
                        // strings appended above rather than adding to them.
                        if (unitDiff > 0 && caseDiff > 0) {
                            caseQuantity =
                                context.getString(R.string.quantity_units_cases_added)
                                    .format(caseDiff, unitDiff)
                        }
                    }
                    // This return sits inside the non-empty-attributes branch. An empty list falls
                    // through to "0", while a case size of 0 or less returns "".
                    return caseQuantity
                }

            } else if (productDetails?.product?.variants != null) {
                if(productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.variants[0].product.attributesItem[0]

                    if (attributes != null && attributes.nb_items_case > 0) {
                        val caseDiff = currentQuantity / attributes.nb_items_case
                        val unitDiff = currentQuantity % attributes.nb_items_case
                        if (caseDiff > 0) {
                            caseQuantity += context.getString(R.string.quantity_cases_added)
                                .format(caseDiff)
                        }
                        if (unitDiff > 0) {
                            caseQuantity += context.getString(R.string.quantity_units_added)
                                .format(unitDiff)
                        }
                        if (unitDiff > 0 && caseDiff > 0) {
                            caseQuantity = context.getString(R.string.quantity_units_cases_added)
                                .format(caseDiff, unitDiff)
                        }
                    }
                    return caseQuantity
                }
            }
            // Reached when there are no attribute entries, or when a configurable item has null
            // variants.
            return "0"
        }

        /**
         * Computes the next quantity for an increment. It steps by nb_items_case when that is
         * positive and by 1 otherwise, then caps the result at the smaller of max_sale_qty and the
         * first seller's stock. With no attribute entry the result stays 1. A null item or
         * __typename fails the equals check and takes the non-configurable branch.
         */
        fun getDataByIncrement(productDetails: CartItems?, currentQty: Int): Int {
            var quantity = 1
            if (productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.variants != null) {
                    if (productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                        val attributes = productDetails.product.variants[0].product.attributesItem[0]

                        if (attributes != null && attributes.nb_items_case > 0) {
                            quantity = currentQty + attributes.nb_items_case

                            // When the case step overshoots, the limit is rounded down to whole
                            // cases. Example: current 20 with a case size of 12 gives 32. With max
                            // 40 and stock 30, maxQty is 30 and diff is 6, so the result is 24.
                            if (quantity > productDetails.product.variants[0].product.max_sale_qty.toInt() || quantity > productDetails.product.variants[0].product.sellers.first().sellerStockQty) {
                                val maxQty =
                                    if (productDetails.product.variants[0].product.max_sale_qty.toInt() < productDetails.product.variants[0].product.sellers.first().sellerStockQty
                                    ) productDetails.product.variants[0].product.max_sale_qty.toInt()
                                    else productDetails.product.variants[0].product.sellers.first().sellerStockQty
                                val diff = maxQty % attributes.nb_items_case
                                quantity = maxQty - diff
                            }
                        } else {
                            // Unit step. Example: current 9 gives 10. With max 10 and stock 8, 10
                            // exceeds the stock, so the result is min(10, 8) = 8.
                            quantity = currentQty + 1

                            if (quantity > productDetails.product.variants[0].product.max_sale_qty.toInt() || quantity > productDetails.product.variants[0].product.sellers.first().sellerStockQty) {
                                quantity =
                                    if (productDetails.product.variants[0].product.max_sale_qty.toInt() < productDetails.product.variants[0].product.sellers.first().sellerStockQty
                                    ) productDetails.product.variants[0].product.max_sale_qty.toInt()
                                    else productDetails.product.variants[0].product.sellers.first().sellerStockQty

                            }

                        }
                    }
                }
            } else {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]

                    if (attributes != null && attributes.nb_items_case > 0) {
                        quantity = currentQty + attributes.nb_items_case

                        // The !! operators require max_sale_qty and a first seller with a stock
                        // quantity. If either is missing, this line throws instead of falling
                        // back.
                        if (quantity > productDetails.product.max_sale_qty!! || quantity > productDetails.product.sellers?.firstOrNull()?.sellerStockQty!!) {
                            val maxQty =
                                if (productDetails.product.max_sale_qty!!.toInt() < productDetails.product.sellers?.firstOrNull()?.sellerStockQty!!) productDetails.product.max_sale_qty!!.toInt()
                                else productDetails.product.sellers?.firstOrNull()?.sellerStockQty!!
                            val diff = maxQty % attributes.nb_items_case
                            quantity = maxQty - diff
                        }
                    } else {
                        quantity = currentQty + 1

                        if (quantity > productDetails.product?.max_sale_qty?.toInt()!! || quantity > productDetails.product?.sellers?.firstOrNull()?.sellerStockQty!!) {
                            quantity =
                                if (productDetails.product?.max_sale_qty!!.toInt() < productDetails.product.sellers?.firstOrNull()?.sellerStockQty!!) productDetails.product.max_sale_qty.toInt()
                                else productDetails.product.sellers?.firstOrNull()?.sellerStockQty!!
                        }
                    }
                }
            }
            return quantity
        }

        /**
         * Computes the next quantity for a decrement. It steps down by the case size when that is
         * positive and by 1 otherwise, then raises the result to min_piece_per_order if it falls
         * below. Example: current 24, case size 12 and minimum 6 give 12, while current 10 gives
         * -2, which is raised to 6. With no attribute entry the result is 0.
         */
        fun getDataByDecrement(productDetails: CartItems?, currentQty: Int): Int {
            var quantity = 0
            if (productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.variants != null) {
                    if (productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                        val attributes = productDetails.product.variants[0].product.attributesItem[0]
                        quantity = if (attributes != null && attributes.nb_items_case > 0)
                            currentQty - attributes.nb_items_case
                        else
                            currentQty - 1
                        // The floor also applies when the minimum is 0, so a unit step from 0
                        // gives 0 rather than -1.
                        if (quantity < attributes.min_piece_per_order) quantity =
                            attributes.min_piece_per_order
                    }
                }
            } else {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]
                    quantity = if (attributes != null && attributes.nb_items_case > 0)
                        currentQty - attributes.nb_items_case
                    else
                        currentQty - 1
                    if (quantity < attributes.min_piece_per_order) quantity =
                        attributes.min_piece_per_order
                }
            }
            return quantity
        }

        fun readLandedPercentage(cartItems: CartItems): String? {
            // Reads only the first margin entry, so the array must have an entry whenever it is
            // present. A null array or a null percentage makes the method return null.
            val per = cartItems.cart_product_margin?.get(0)?.percentage
            var formatted:String? = null
            per?.let {
                formatted = NumberFormatUtils.formatWholeNumber(it.toDouble())
            }
            return formatted
        }

        /**
         * Computes msrp × quantity minus the row total including tax, for example 5.0 × 10.0 −
         * 42.0 = "8.0". The result is Double.toString, not formatted. A null or zero msrp gives
         * "0.00".
         */
        fun readLandedPrice(cartItems: CartItems): String? {
            val priceMSRP = cartItems.product?.msrp
            var price: Double? = null
            // A null msrp passes the != 0.0 test, so the separate null check is what sends null to
            // "0.00".
            if (priceMSRP != 0.0 && cartItems.product?.msrp != null) {
                cartItems.product?.msrp?.let {
                    price = (it.times(cartItems.quantity ?: 0.0)) - ((cartItems.prices?.row_total_including_tax?.value) ?: 0.0)
                }
                return price!!.toString()
            }
            return "0.00"
        }

        /**
         * The Float is widened to Double before formatting. Any Float rounding carries through,
         * for example 0.1f widens to 0.10000000149011612.
         */
        fun readNumberFormat(totalThaiGross: Float): String? {
            val formattedAmount = MarketConstants.formatAmount(totalThaiGross.toDouble())
            return formattedAmount
        }

        /**
         * Builds the unit choices for the quantity selector. "Units" is offered when both
         * min_piece_per_order and multiple_piece_per_order are positive, or when the attribute
         * entry is null. "Cases" is offered when nb_items_case is positive. Example: min 0,
         * multiple 6 and case size 12 offer only cases.
         */
        fun readQuantityList(context: Context, productDetails: CartItems?): ArrayList<String> {
            val list = ArrayList<String>()
            if (!productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]

                    if (attributes != null && attributes.min_piece_per_order > 0 && attributes.multiple_piece_per_order > 0)
                        list.add(context.getString(R.string.units))
                    else if (attributes == null)
                        list.add(context.getString(R.string.units))
                    if (attributes != null && attributes.nb_items_case > 0)
                        list.add(context.getString(R.string.cases))
                } else
                    list.add(context.getString(R.string.units))
                // An empty list skips this early return, for example when all three attribute
                // values are 0, and reaches the fallback at the end.
                if (list.size > 0) return list
            } else if (productDetails?.product?.variants != null) {
                if(productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                val attributes = productDetails.product.variants[0].product.attributesItem[0]

                if (attributes != null && attributes.min_piece_per_order > 0 && attributes.multiple_piece_per_order > 0)
                    list.add(context.getString(R.string.units))
                else if (attributes == null)
                    list.add(context.getString(R.string.units))
                if (attributes != null && attributes.nb_items_case > 0)
                    list.add(context.getString(R.string.cases))
            }else
                    list.add(context.getString(R.string.units))
            if (list.size > 0) return list
            }
            // This fallback means the returned list always holds at least the units label.
            if(list.size <= 0)
                list.add(context.getString(R.string.units))
            return list
        }

        /**
         * Returns min_piece_per_order as text when it is positive, otherwise "0". It follows the
         * same branch rules as readOrderMultiple, so a configurable item needs a non-empty
         * variants array.
         */
        fun readMinPiecePerOrder(productDetails: CartItems?): String? {
            val min: Int
            if (!productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.attributesItem[0]

                    if (attributes != null && attributes.min_piece_per_order > 0) {
                        min = attributes.min_piece_per_order
                        return min.toString()
                    }
                }
            } else if (productDetails?.product?.variants != null) {
                if (productDetails.product.variants[0].product.attributesItem.isNotEmpty()) {
                    val attributes = productDetails.product.variants[0].product.attributesItem[0]

                    if (attributes!= null && attributes.min_piece_per_order > 0) {
                            min = attributes.min_piece_per_order
                        return min.toString()
                    }
                }
            }
            return "0"
        }

        /**
         * Returns nb_items_case without checking its sign, so 0 or a negative value passes
         * through. Configurable items read the first variant, which must exist when variants is
         * non-null.
         */
        fun readNumOfUnitsPerCase(productDetails: CartItems?): Int {
            var numOfUnitsPerCase = 0
            if (!productDetails?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
                // An empty attribute list leaves the count at 0, as in the other readers.
                if (productDetails?.product?.attributesItem != null && productDetails.product.attributesItem.getOrNull(0) != null)
                    numOfUnitsPerCase = productDetails.product.attributesItem[0].nb_items_case
            } else if (productDetails?.product?.variants != null)
                if (productDetails.product.variants[0].product.attributesItem.getOrNull(0) != null)
                    numOfUnitsPerCase = productDetails.product.variants[0].product.attributesItem[0].nb_items_case
            return numOfUnitsPerCase
        }
    }
}
