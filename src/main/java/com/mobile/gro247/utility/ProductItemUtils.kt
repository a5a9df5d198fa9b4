/*
 * Helpers the product screens share for reading prices, stock and order-quantity rules from an
 * `Items` product, and for finding that product's row in a `CartDetailsResponse`. A product whose
 * `__typename` is "ConfigurableProduct" is read through its variant at the given position, and any
 * other product is read from its own fields. Prices come either from `price_range` or from the
 * first seller, depending on `AppUtils2.isSellerPriceEnabled()`. The quantity helpers are layered:
 * `getAdjustedQuantity` snaps a typed quantity to the pack multiple from
 * `getMultiplePiecePerOrder` using `shouldRoundUp` and `isAtMinimumPiece`, and `isQuantityAllowed`
 * combines `getMaxSaleQty` with the seller stock. None of the helpers keeps state between calls.
 */
package com.mobile.gro247.utility

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.ConfigurableOptions
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import kotlin.math.absoluteValue
import kotlin.math.ceil

/**
 * Has no members of its own; every helper sits on the companion object, so callers need no
 * instance.
 */
class ProductItemUtils {

    companion object {
        /** The helpers themselves, as the product screens and adapters reach them: `ProductItemUtils.helper.isInStock(...)`. */
        val helper: Companion get() = this


        /**
         * Returns the undiscounted price for the variant at `position` of a configurable product,
         * or for the product itself otherwise. It starts from 0.0 and keeps that value when the
         * chosen source has no price, for example when seller pricing is on but the seller list is
         * empty.
         */
        fun getRegularPrice(productItem: Items, position: Int): Double {
            var originalPrice = 0.0
            // The type name is compared case-sensitively here, so only the exact string
            // "ConfigurableProduct" takes the variant path.
            if (productItem.__typename == "ConfigurableProduct") {

                if (getVariantList(productItem).size>0) {
                    // The catch below also handles a `position` that lies outside the variant
                    // list: `get` throws, and the product-level regular price is used instead.
                    try {
                        // With seller pricing off, the catalog `regular_price` is used; with it
                        // on, the tax-inclusive regular price of the first seller is used.
                        if (!AppUtils2.isSellerPriceEnabled()) {
                            (getVariantList(productItem)[position] as Variants?)?.product?.price_range?.minimum_price?.regular_price?.value?.let {
                                originalPrice = it
                            }
                        } else {
                            (getVariantList(productItem)[position] as Variants?)?.product?.sellers?.firstOrNull()
                                ?.let {
                                    originalPrice = it.sellerRegularPriceInclTax
                                }
                        }
                    } catch (e: java.lang.Exception) {
                        // Fallback for any exception in the variant lookup.
                        productItem.price_range?.minimum_price?.regular_price?.value?.let {
                            originalPrice = it
                        }

                    }
                } else {
                    // A configurable product with no variants falls back to its own price range.
                    productItem.price_range?.minimum_price?.regular_price?.value?.let {
                        originalPrice = it
                    }
                }
            } else {
                // Simple products follow the same choice between catalog price and first-seller
                // price, with the same fallback on exceptions.
                try {
                    if (!AppUtils2.isSellerPriceEnabled()) {
                        productItem.price_range?.minimum_price?.regular_price?.value?.let {
                            originalPrice = it
                        }
                    } else {
                        productItem.sellers?.firstOrNull()?.let {
                            originalPrice = it.sellerRegularPriceInclTax
                        }
                    }

                } catch (e: Exception) {
                    productItem.price_range?.minimum_price?.regular_price?.value?.let {
                        originalPrice = it
                    }
                }

            }
            return originalPrice
        }

        /** Marks the variant at `position` as the product's selected one (the others not). */
        fun updateSelectedVariant(items: Items?, position: Int) {
            items?.variants?.forEachIndexed { i, variant -> variant.isProductSelected = i == position }
        }

        /**
         * Copies the variants into a new list; a fresh list is built on each call.
         */
        fun getVariantList(items: Items): ArrayList<Variants> {
            val variantList = ArrayList<Variants>()
            variantList.addAll(items.variants)
            return variantList
        }

        /**
         * The returned saving is the difference between the two prices the caller passes in,
         * converted to Float: 120.0 and 95.5 give 24.5.
         */
        fun getSavings(
            items: Items,
            position: Int,
            regularPrice: Double,
            finalPrice: Double
        ): Float {

            var offertPrice: String? = ""
            offertPrice = if ("ConfigurableProduct" == items.__typename) {
                getVariantList(items)[position].product.msrp.toString()
            } else if (items.msrp != 0.0) {
                items.msrp.toString()
            } else {
                "0.00"
            }

            val offerPriceSaving = if (offertPrice != null && offertPrice.toDouble() >= 0) {
                offertPrice.toFloat()
            } else {
                getRegularPrice(items, position)
            }

            return (regularPrice - finalPrice).toFloat()
        }


        /**
         * Snaps a typed quantity to the product's pack multiple and clamps it between one pack and
         * the sale limit, returning the result as text. Example with a multiple of 6 and a limit
         * of 40: 10 leaves remainder 4, which is at least half of 6, so it rounds up to 12; 8
         * leaves remainder 2 and rounds down to 6; 3 rounds down to 0 and is then raised to 6.
         */
        fun getAdjustedQuantity(productItem: Items?, newQty: Int): String {

            var qty: Int
            // For configurable products the limit and the multiple come from variant 0, because
            // this method has no position parameter.
            if ("ConfigurableProduct" == productItem?.__typename) {
                // A hot product with a non-empty frequency is limited by `availableLimit`, which
                // is parsed with `toInt` and throws if the text is not a whole number.
                val maxSaleQty = if (productItem.isHotProduct && !productItem.frequency.isNullOrEmpty()) {
                    if (!productItem.availableLimit.isNullOrEmpty()) {
                        productItem.availableLimit.toInt()
                    } else {
                        productItem.variants[0].product.max_sale_qty
                    }
                } else {
                    productItem.variants[0].product.max_sale_qty
                }

                // Rounding to the nearest multiple: `newQty + m - newQty % m` goes up to the next
                // multiple and `newQty - newQty % m` goes down to the previous one.
                qty = if (shouldRoundUp(productItem, newQty)) {
                    newQty + getMultiplePiecePerOrder(productItem) - newQty % getMultiplePiecePerOrder(productItem)
                } else {
                    newQty - newQty % getMultiplePiecePerOrder(productItem)
                }
                // Above the limit, the quantity becomes the largest multiple that does not exceed
                // it. A limit of 40 with a multiple of 6 gives 36.
                if (qty > maxSaleQty) {
                    qty = maxSaleQty - maxSaleQty % getMultiplePiecePerOrder(productItem)
                }
                // Every result is at least one pack. The `<=` also rewrites a quantity equal to
                // the multiple, which leaves it unchanged.
                if (qty <= getMultiplePiecePerOrder(productItem)) {
                    qty = getMultiplePiecePerOrder(productItem)
                }

            } else {
                // For non-configurable products the same hot-product rule picks between
                // `availableLimit` and `max_sale_qty`.
                val maxSaleQty = if (productItem?.isHotProduct == true && !productItem.frequency.isNullOrEmpty()) {
                    if (!productItem.availableLimit.isNullOrEmpty()) {
                        productItem.availableLimit!!.toInt()
                    } else {
                        productItem.max_sale_qty
                    }
                } else {
                    productItem?.max_sale_qty
                }

                // Without a `multiple_piece_per_order` attribute the quantity is not rounded, only
                // capped.
                qty = newQty
                // This throws if `attributesItem` is present but empty, because `get(0)` is called
                // on it.
                val piecePerSaleQty = productItem?.attributesItem?.get(0)?.multiple_piece_per_order
                if (piecePerSaleQty != null) {
                    qty = if (shouldRoundUp(productItem, newQty)) {
                        // A quantity whose remainder equals `min_piece_per_order` is kept as
                        // typed. With a multiple of 6 and a minimum of 2, 14 leaves remainder 2
                        // and stays 14, instead of rounding down to 12.
                        if (!isAtMinimumPiece(productItem, newQty)) {
                            newQty + getMultiplePiecePerOrder(productItem) - newQty % getMultiplePiecePerOrder(productItem)
                        } else {
                            newQty
                        }
                    } else {
                        if (!isAtMinimumPiece(productItem, newQty)) {
                            newQty - newQty % getMultiplePiecePerOrder(productItem)
                        } else {
                            newQty
                        }
                    }
                    // `maxSaleQty!!` throws when `productItem` is null, since the limit is then
                    // null.
                    if (qty > maxSaleQty!!) {
                        qty = maxSaleQty - maxSaleQty % getMultiplePiecePerOrder(productItem)
                    }
                } else {
                    // Without a pack multiple the cap is the plain limit, not the largest multiple
                    // below it.
                    if (qty > maxSaleQty!!) {
                        qty = maxSaleQty
                    }
                }
                // `getMultiplePiecePerOrder` returns 1 when there is no attribute, so here this
                // only raises 0 or negative quantities to 1.
                if (qty <= getMultiplePiecePerOrder(productItem)) {
                    qty = getMultiplePiecePerOrder(productItem)
                }
            }
            return qty.toString()
        }

        /**
         * Rounds `newQty` to the nearest multiple of `factor`, caps it at the largest multiple
         * within `maxSaleQty`, and keeps it from falling below `currentQty`. With a factor of 6, a
         * limit of 40 and a current quantity of 6: 10 gives "12", and 8 gives "6" because the
         * current quantity is already a multiple.
         */
        fun roundToMultiple(factor: Int, maxSaleQty: Int, newQty: Int, currentQty: Int): String {
            // A factor of 0 is treated as 1, so the `%` and `/` below never divide by zero.
            val factor = if (factor == 0) {
                1
            } else {
                factor
            }
            var rounded = newQty - newQty % factor  // Round down first
            // The remainder as a percentage of the factor. With a factor of 6, a remainder of 4
            // gives 66.7 and a remainder of 3 gives exactly 50, and both round up.
            val per50 = (newQty % factor).toDouble() / factor * 100

            if (per50 >= 50) {
                rounded += factor  // Round up if >= 50%
            }

            // Reaching the limit snaps to the largest multiple within it: a limit of 40 with a
            // factor of 6 gives 36.
            if (rounded >= maxSaleQty) {
                rounded = maxSaleQty - maxSaleQty % factor
            }
            // A result at or below the current quantity keeps the current quantity, but only when
            // that quantity is already a multiple.
            if (rounded <= currentQty) {
                if (currentQty % factor == 0) {
                    return currentQty.toString()
                }
            }
            // Here the result is either off the factor grid or not above a current quantity that
            // is itself off the grid.
            if (rounded % factor != 0 || rounded <= currentQty) {
                // `rounded / factor` divides integers, so the value is already whole before
                // `ceil`, and this yields the multiple at or below `rounded`.
                rounded = (ceil((rounded / factor).absoluteValue.toDouble()) * factor).toInt()
                // With a factor of 6, a current quantity of 7 and a new quantity of 8: the result
                // rounds to 6, which is below 7, so it moves to the next multiple above 7, 6 + 6 =
                // 12.
                if (rounded < currentQty) {
                    if ((currentQty / factor) * factor >= currentQty) {
                        rounded = 0
                    } else {
                        rounded = ((currentQty / factor) * factor) + factor
                    }
                }
            }

            return rounded.toString()

        }

        /**function used to hide keyboard*/
        fun hideKeyboard(context: Context?, view: View) {
            // A null context makes the cast fail; the exception is caught and printed, and the
            // keyboard is left as it is.
            try {
                val inputMethodManager: InputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns false only when `newQty` is no more than both the sale limit and the seller
         * stock, and the limit is either 0 or above 100. Every other case returns true. With a
         * limit of 150 and a stock of 40, 30 gives false and 50 gives true. With a limit of 20,
         * any quantity gives true.
         */
        fun isQuantityAllowed(newQty: Int, productItem: Items, position: Int, currentQty: Int): Boolean {
            if (newQty > getMaxSaleQty(productItem, position)) {
                getMaxSaleQty(productItem, position)
            } else if (newQty <= getMaxSaleQty(productItem, position) ||
                getMaxSaleQty(productItem, position) >= getSellerOnlyXLeft(productItem, position)
            ) {
                // The limit and the stock are taken for the variant at `position` on configurable
                // products.
                val maxSaleQty = getMaxSaleQty(productItem, position)
                val seller_stock_qty = getSellerStockQty(productItem, position)
                if (newQty <= minOf(maxSaleQty, seller_stock_qty) && (getMaxSaleQty(productItem, position) == 0 || getMaxSaleQty(
                        productItem,
                        position
                    ) > 100)
                ) {
                    return false
                }
            }
            // This is also the result whenever `newQty` exceeds the limit.
            return true
        }

        /**
         * True when any cart line's product SKU equals `itemSku`, and false for an empty or
         * missing cart.
         */
        fun isSkuInCart(products: CartDetailsResponse, itemSku: String): Boolean {
            var isExitedCartItem = false
            // A missing `data`, `customerCart` or `items` counts as an empty cart.
            val items = products.data?.customerCart?.items ?: emptyArray()
            for (item in items) {
                if (itemSku == item?.product?.sku) {
                    isExitedCartItem = true
                }
            }
            return isExitedCartItem
        }


        /**
         * The sale limit for the variant at `position`, or for the product itself. A hot product
         * or variant with a non-empty frequency uses `availableLimit` parsed as an integer;
         * otherwise `max_sale_qty` is used.
         */
        fun getMaxSaleQty(productItem: Items, position: Int): Int {
            return if (productItem.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
                // The outer check ignores case, but every branch in it reads the variant at
                // `position`, so "configurableproduct" gets the same result as the exact spelling.
                if (productItem.variants?.get(position)?.product?.isHotProduct == true &&
                    !productItem.variants[position].product.frequency.isNullOrEmpty() &&
                    !productItem.variants[position].product.availableLimit.isNullOrEmpty()) {
                    // For a variant, `availableLimit` is used only when it is non-empty; otherwise
                    // the variant's `max_sale_qty` is used.
                    productItem.variants[position].product.availableLimit.toInt()
                }else if (productItem.__typename == "ConfigurableProduct") {
                    (getVariantList(productItem)[position] as Variants?)?.product?.max_sale_qty!!
                } else {
                    (productItem.variants?.get(position)?.product?.max_sale_qty)!!
                }

            }  else  if (productItem.isHotProduct && !productItem.frequency.isNullOrEmpty()) {
                // A hot simple product with an empty `availableLimit` falls back to its
                // `max_sale_qty`.
                if (!productItem.availableLimit.isNullOrEmpty()) {
                    productItem.availableLimit.toInt()
                }else if (productItem.__typename == "ConfigurableProduct") {
                    (getVariantList(productItem)[position] as Variants?)?.product?.max_sale_qty!!
                } else {
                    productItem.max_sale_qty
                }
            } else if (productItem.__typename == "ConfigurableProduct") {
                (getVariantList(productItem)[position] as Variants?)?.product?.max_sale_qty!!
            } else {
                // Plain simple products use `max_sale_qty` directly.
                productItem.max_sale_qty
            }
        }

        /**
         * The seller's maximum order quantity capped by the seller's stock: a maximum of 20 with
         * 12 in stock gives 12.
         */
        fun getSellerMaxQty(productItem: Items, position: Int): Int =
            minOf(getMaxSaleQty(productItem, position), getSellerStockQty(productItem, position))

        /**
         * Returns the cart line id for the first-level product SKU `itemName`, or "" when no line
         * matches or the matching line has no id. If several lines match, the last one wins.
         */
        fun getCartItemIdBySku(cartDetailsResponse: CartDetailsResponse, itemName: String): String {
            var id = ""
            val items = cartDetailsResponse.data?.customerCart?.items ?: emptyArray()
            for (item in items) {
                // The loop does not stop at the first match, so a later line with the same SKU
                // overwrites the id.
                if (itemName == item?.product?.sku) {
                    id = item.id ?: ""
                }
            }
            return id
        }

        /**
         * Same lookup as `getCartItemIdBySku`, except that a null response is accepted and treated
         * as an empty cart, which returns "".
         */
        fun getCartItemId(response: CartDetailsResponse?, itemName: String): String {
            var id = ""
            val items = response?.data?.customerCart?.items ?: emptyArray()
            for (item in items) {
                if (itemName == item?.product?.sku) {
                    id = item.id ?: ""
                }
            }
            return id
        }

        /**
         * The regular price as text, taken from variant 0 for configurable products regardless of
         * the selected one. A price of 0.0 gives "0.00", and any other price uses Double's
         * `toString`, so 12.5 becomes "12.5", not "12.50".
         */
        fun getRegularPriceText(items: Items): String {
            var textRegularPrice: String = "0.00"
            if ("ConfigurableProduct" == items.__typename) {
                if (items.variants != null) {
                    items.variants[0].product.price_range.minimum_price.regular_price.value
                    // Only a non-zero price replaces the "0.00" default.
                    if (items.variants[0].product.price_range.minimum_price.regular_price.value != 0.0) {
                        textRegularPrice = items.variants[0].product.price_range.minimum_price.regular_price.value.toString()
                    }
                }
            } else {
                // Simple products read their own `price_range`.
                if (items.price_range.minimum_price.regular_price.value != 0.0) {
                    textRegularPrice = items.price_range.minimum_price.regular_price.value.toString()
                }

            }
            return textRegularPrice
        }

        /**
         * Configurable products get the first label of their first attribute appended after a
         * hyphen: "Rice" with label "5kg" gives "Rice-5kg". Indexing throws if either list is
         * empty.
         */
        fun getDisplayName(items: Items): String {
            return if ("ConfigurableProduct" == items.__typename) {
                items.name + "-" + (items.attributes)[0].values.get(
                    0
                ).label
            } else {
                items.name

            }
        }

        /**
         * The first seller's stock quantity for the variant at `position`, or for the product
         * itself. The result is 0 when there are no sellers.
         */
        fun getSellerStockQty(productItem: Items, position: Int): Int {
            var stockQty = 0

            if ( productItem.__typename == "ConfigurableProduct") {
                // `getVariantList(...)[position]` throws for a position outside the variant list;
                // no fallback is applied here.
                getVariantList(productItem)[position].product.sellers?.let { sellers ->
                    if (sellers.isNotEmpty()) {
                        stockQty = sellers.first().sellerStockQty
                    }
                }
            } else {
                productItem.sellers?.let { sellers ->
                    if (sellers.isNotEmpty()) {
                        // A missing or empty seller list leaves the quantity at 0.
                        stockQty = sellers.firstOrNull()?.sellerStockQty ?: 0
                    }
                }
            }
            return stockQty
        }

        /**
         * The first seller's `sellerOnlyXLeftInStock` value, chosen by variant like the stock
         * lookup above. The result is 0 without sellers.
         */
        fun getSellerOnlyXLeft(productItem: Items, position: Int): Int {
            var sellerOnlyXLeftInStock = 0

            if (productItem.__typename == "ConfigurableProduct") {
                getVariantList(productItem)[position].product.sellers?.let { sellers ->
                    if (sellers.isNotEmpty()) {
                        // The non-empty check guarantees a first element, so `!!` only fails if
                        // that element or its value is null.
                        sellerOnlyXLeftInStock = sellers.firstOrNull()?.sellerOnlyXLeftInStock!!
                    }
                }
            } else {
                productItem.sellers?.let { sellers ->
                    if (sellers.isNotEmpty()) {
                        sellerOnlyXLeftInStock = sellers.firstOrNull()?.sellerOnlyXLeftInStock!!
                    }
                }
            }
            return sellerOnlyXLeftInStock
        }


        /** More of [productItem] may go into the cart while its stock exceeds what the cart holds. */
        fun isAddAllowed(productItem: Items, cartQuantity: Int, stockQuantity: Int) = stockQuantity > cartQuantity

        /**
         * Returns true when the first seller's stock status is 0, which also covers products with
         * no seller, or when the status is 1 and the seller stock is 0 or less. Status 1 with 5 in
         * stock gives false; status 1 with 0 in stock gives true; any other status gives false.
         */
        fun isInStock(productItem: Items, actualStockId: Int, position: Int): Boolean {
            val seller_stock_qty = getSellerStockQty(productItem, position)
            // Configurable products read the status from the seller of the variant at `position`.
            val sellerStockStatus: Int = if (productItem.__typename == "ConfigurableProduct") {
                val sellers = getVariantList(productItem)[position].product.sellers
                if (sellers.firstOrNull() != null && sellers.isNotEmpty()) {
                    sellers.firstOrNull()?.sellerStockStatus!!
                } else {
                    0
                }
            } else {
                if (productItem.sellers?.isNotEmpty() == true && productItem.sellers != null) {
                    productItem.sellers?.firstOrNull()?.sellerStockStatus ?: 0
                } else {
                    0
                }
            }

            // The stock count matters only when the status is 1.
            return sellerStockStatus == 0 || (sellerStockStatus == 1 && seller_stock_qty <= 0)

        }

        /**
         * A null `enableNotify` is treated like false and gives the "notify me" text.
         */
        fun getNotifyButtonText(context: Context, enableNotify: Boolean?): String {
            return if (enableNotify == true) {
                context.getString(R.string.requested_notification)
            } else {
                context.getString(R.string.notify_me)
            }

        }

        /**
         * Returns the price after discounts, chosen the same way as in `getRegularPrice`: the
         * catalog `final_price`, or the first seller's tax-inclusive final price when seller
         * pricing is on. The result is 0.0 when the chosen source is missing.
         */
        fun getFinalPrice(productItem: Items, position: Int): Double {
            var finalPrice = 0.0

            // Only the exact type name "ConfigurableProduct" selects the variant at `position`.
            if (productItem.__typename == "ConfigurableProduct") {
                if (getVariantList(productItem).size > 0) {
                    // Any exception, such as a position outside the variant list, falls back to
                    // the product-level final price.
                    try {
                        if (!AppUtils2.isSellerPriceEnabled()) {
                            (getVariantList(productItem)[position] as Variants?)?.product?.price_range?.minimum_price?.final_price?.value?.let {
                                finalPrice = it
                            }
                        } else {
                            (getVariantList(productItem)[position] as Variants?)?.product?.sellers?.firstOrNull()
                                ?.let {
                                    finalPrice = it.sellerFinalPriceInclTax
                                }
                        }
                    } catch (e: java.lang.Exception) {
                        // Fallback used when the variant lookup throws.
                        productItem.price_range?.minimum_price?.final_price?.value?.let {
                            finalPrice = it
                        }
                    }
                } else {
                    productItem.price_range?.minimum_price?.final_price?.value?.let {
                        finalPrice = it
                    }
                }
            } else {
                // Simple products use their own price range or their first seller.
                try {
                    if (!AppUtils2.isSellerPriceEnabled()) {
                        productItem.price_range?.minimum_price?.final_price?.value?.let {
                            finalPrice = it
                        }
                    } else {
                        productItem.sellers?.firstOrNull()?.let {
                            finalPrice = it.sellerFinalPriceInclTax
                        }
                    }

                } catch (e: Exception) {
                    productItem.price_range?.minimum_price?.final_price?.value?.let {
                        finalPrice = it
                    }
                }
            }
            return finalPrice

        }


        /**
         * The smallest order quantity: `min_piece_per_order` of the first attribute, or 1 when
         * that value is 0 or missing. For a hot variant the value is capped by the first seller's
         * stock, so a minimum of 6 with 4 in stock gives 4.
         */
        fun getMinimumOrderQty(productItem: Items?, position: Int): Int {
            // Minimum order quantity, defaulting to 1 if zero or missing
            val minPiecePerOrder = if ("ConfigurableProduct" == productItem?.__typename) {
                (getVariantList(productItem!!)[position] as Variants?)?.product?.attributesItem!![0]
                    ?.min_piece_per_order
                    ?.takeIf { it != 0 } ?: 1
            } else {
                // For simple products, missing attributes give 1; an empty attribute list throws
                // at `get(0)`.
                productItem?.attributesItem?.get(0)?.min_piece_per_order?.takeIf { it != 0 } ?: 1
            }

            var minOrderQty: Int = minPiecePerOrder

            // The hot check reads `variants` at `position` for simple products too; when
            // `variants` is null the minimum is not capped.
            if (productItem?.variants?.get(position)?.product?.isHotProduct == true ) {
                val stockQty = productItem.variants[position].product.sellers?.firstOrNull()?.sellerStockQty
                // `stockQty!!` throws when the hot variant has no seller.
                minOrderQty = minOf(minOrderQty, stockQty!!)
            }
            return minOrderQty
        }


        /**
         * The pack multiple for the variant at `position`, or for the product itself, with 0 or a
         * missing value replaced by 1.
         */
        fun getMultipleOrderQty(productItem: Items?, position: Int): Int {
            // Multiple order quantity, defaulting to 1 if zero or missing
            val multipleOrderQty = if ("ConfigurableProduct" == productItem?.__typename) {
                (getVariantList(productItem!!)[position] as Variants?)?.product?.attributesItem!![0]
                    ?.multiple_piece_per_order?.takeIf { it != 0 } ?: 1
            } else {
                // Simple products read their own first attribute.
                productItem?.attributesItem?.get(0)?.multiple_piece_per_order?.takeIf { it != 0 } ?: 1
            }
            return multipleOrderQty
        }


        /**
         * The pack multiple used by the rounding helpers. It is never 0, so `%` by it cannot
         * divide by zero. Configurable products always use variant 0, and a missing or zero
         * attribute gives 1.
         */
        fun getMultiplePiecePerOrder(productItem: Items?): Int {
            var mulPiecePerOrder = 1
            if ("ConfigurableProduct" == productItem?.__typename) {
                // For configurable products a missing attribute list or a null first attribute
                // throws through `!!` instead of defaulting to 1.
                if (productItem.variants[0].product.attributesItem!![0]!!.multiple_piece_per_order != 0) {
                    mulPiecePerOrder = productItem.variants[0].product.attributesItem!![0]!!.multiple_piece_per_order
                }
            } else {
                // The null check on the first attribute's value guards the `!!` that follows.
                if (productItem?.attributesItem?.get(0)?.multiple_piece_per_order != null &&
                    productItem.attributesItem!![0]!!.multiple_piece_per_order != 0) {
                    mulPiecePerOrder = productItem.attributesItem!![0]!!.multiple_piece_per_order
                }
            }
            return mulPiecePerOrder
        }

        /**
         * Items per case from the first attribute of the product or of the variant at `position`.
         * The result is 0 when no such attribute exists, including for a null `productItem`.
         */
        fun getItemsPerCase(productItem: Items?, position: Int): Int {
            // The `false` argument makes the comparison case-sensitive. On a null product the
            // nullable `equals` returns false, so the simple-product path runs and returns 0.
            val isConfigurableProduct =
                productItem?.__typename.equals("ConfigurableProduct", false)
            if (!isConfigurableProduct) {
                val attributesListObject = productItem?.attributesItem?.get(0)
                if (attributesListObject != null) {
                    return attributesListObject.nb_items_case
                }
            } else if (productItem?.variants != null && (getVariantList(productItem)[position] as Variants?)!!.product.attributesItem != null && (getVariantList(productItem)[position] as Variants?)!!.product.attributesItem!![0] != null) {
                return getVariantList(productItem)[position].product.attributesItem!![0]!!.nb_items_case
            }
            // Reached when no first attribute could be read.
            return 0
        }

        /**
         * Items per shrink, read the same way as items per case, with 0 when no first attribute
         * exists.
         */
        fun getItemsPerShrink(productItem: Items?, position: Int): Int {
            val isConfigurableProduct =
                productItem?.__typename.equals("ConfigurableProduct", false)

            // Handle case when it's not a configurable product
            if (!isConfigurableProduct) {
                val attributesListObject = productItem?.attributesItem?.get(0)
                if (attributesListObject != null) {
                    return attributesListObject.nb_items_shrink
                }
            } else {
                // Handle case for configurable products
                if (productItem?.variants != null &&
                    productItem.variants[position].product.attributesItem != null &&
                    productItem.variants[position].product.attributesItem?.get(0) != null) {

                    // Unlike `getItemsPerCase`, this reads `variants` directly instead of a copy;
                    // the result is the same.
                    return productItem.variants[position].product.attributesItem!![0]!!.nb_items_shrink
                }
            }

            // Return 0 if no valid `nb_items_shrink` is found
            return 0
        }


        /**
         * Returns the tax-inclusive row total of the cart line whose SKU matches the selected
         * variant's SKU, or the product's SKU for simple products. The result is 0.0 when no line
         * matches or the line has no price.
         */
        fun getCartRowTotal(
            cartDetails: CartDetailsResponse,
            productItems: Items,
            positionOfSelectedVariant: Int,
        ): Double {
            var rowTotalIncludingTax = 0.0
            val items = cartDetails.data?.customerCart?.items ?: emptyArray()

            for (cartItem in items) {
                if (cartItem != null) {
                    // Configurable is tested ignoring case here, unlike the case-sensitive checks
                    // in the quantity helpers.
                    val currentSku = if (productItems.__typename.equals("ConfigurableProduct", true)) {
                        getVariantList(productItems)[positionOfSelectedVariant].product.sku
                    } else {
                        productItems.sku
                    }
                    // A later matching line overwrites an earlier one, so the last match wins.
                    if (currentSku == cartItem.product?.sku) {
                        rowTotalIncludingTax = cartItem.prices?.row_total_including_tax?.value ?: 0.0
                    }
                }
            }

            return rowTotalIncludingTax
        }

        /**
         * Whole cases in `qtyOrdered` using `nb_items_case`. Integer division drops the remainder:
         * 50 units at 12 per case gives 4. A case size of 0 or a missing attribute gives 0.
         */
        fun getCaseCount(productItem: Items?, qtyOrdered: Int, position: Int): Int {
            var caseCount = 0

            val isConfigurableProduct =
                productItem?.__typename.equals("ConfigurableProduct", false)

            if (!isConfigurableProduct) {
                // Handle case when it's not a configurable product
                val attributesListObject = productItem!!.attributesItem?.takeIf { it.isNotEmpty() }?.get(0)

                if (attributesListObject != null && attributesListObject.nb_items_case > 0) {
                    // The `> 0` check prevents division by zero.
                    caseCount = qtyOrdered / attributesListObject.nb_items_case
                }
            } else if (productItem?.variants != null &&
                getVariantList(productItem)[position].product.attributesItem!!.isNotEmpty()) {
                // Handle case for configurable product
                val attributesListObject = getVariantList(productItem)[position].product.attributesItem!![0]

                if (attributesListObject != null && attributesListObject.nb_items_case > 0) {
                    caseCount = qtyOrdered / attributesListObject.nb_items_case
                }
            }

            return caseCount
        }


        /**
         * Units left over after whole cases: 50 units at 12 per case gives 50 % 12 = 2. This pairs
         * with `getCaseCount`, so cases times case size plus these units gives back the quantity.
         */
        fun getRemainingUnits(productItem: Items?, qtyOrdered: Int, position: Int): Int {
            var units = qtyOrdered
            val isConfigurableProduct =
                productItem?.__typename.equals("ConfigurableProduct", false)

            if (!isConfigurableProduct) {
                // Handle case when it's not a configurable product
                val attributesItem = productItem!!.attributesItem
                if (attributesItem != null && attributesItem.isNotEmpty()) {
                    val attributesListObject = attributesItem[0]

                    // For a simple product whose first attribute exists but has a case size of 0,
                    // `units` keeps the full ordered quantity, and that is what is returned.
                    if (attributesListObject != null && attributesListObject.nb_items_case > 0) {
                        units = qtyOrdered % attributesListObject.nb_items_case
                    }
                    // Simple products with a non-empty attribute list always return here.
                    return units
                }
            } else if (productItem?.variants != null &&
                getVariantList(productItem)[position].product.attributesItem!!.isNotEmpty()) {
                // Handle case for configurable product
                val attributes = getVariantList(productItem)[position].product.attributesItem!![0]

                if (attributes != null && attributes.nb_items_case > 0) {
                    units = qtyOrdered % attributes.nb_items_case
                    return units
                }
            }

            // Reached when there are no attributes, or when a configurable variant has no positive
            // case size.
            units = 0  // No case size available
            return units
        }

        /**
         * True when the remainder after whole pack multiples equals the product's own
         * `min_piece_per_order`. With a multiple of 6 and a minimum of 2, 14 gives true. When the
         * product has no attributes, the comparison is against null and gives false.
         */
        fun isAtMinimumPiece(productItem: Items?, qtyOrdered: Int): Boolean {
            val multiplePiecePerOrder = getMultiplePiecePerOrder(productItem)
            // The minimum is read from the product's attributes, not from a variant's.
            return qtyOrdered % multiplePiecePerOrder == productItem?.attributesItem?.get(0)?.min_piece_per_order
        }

        /**
         * True when the remainder after whole multiples is at least half a pack. With a multiple
         * of 6, 9 gives 3/6 = 50% and is true, while 8 gives 33% and is false.
         */
        fun shouldRoundUp(productItem: Items?, qtyOrdered: Int): Boolean {
            val multiplePiecePerOrder = getMultiplePiecePerOrder(productItem)
            // The result is never NaN or a division by zero, because `getMultiplePiecePerOrder`
            // never returns 0.
            val per50: Double = (qtyOrdered % multiplePiecePerOrder).toDouble() / multiplePiecePerOrder * 100
            return per50 >= 50
        }

        /**
         * Appends unit and case labels for a simple product to the caller's list and returns that
         * same list. Units is added when the first attribute has a positive minimum, when the
         * first attribute is null, or when there are no attributes. Cases is added when the case
         * size is positive. When both the minimum and the case size are 0, nothing is added.
         */
        fun addQuantityLabels(items: Items?, quantityLabels: ArrayList<String>, context: Context): ArrayList<String> {
            val attributesItem = items!!.attributesItem
            if (attributesItem != null && attributesItem.isNotEmpty()) {
                val attributesListObject = attributesItem[0]
                // Check if min_piece_per_order is greater than 0 and get multiple piece per order
                if (attributesListObject != null && attributesListObject.min_piece_per_order > 0 && getMultiplePiecePerOrder(items) > 0) {
                    quantityLabels.add(context.getString(R.string.units))
                }else if (attributesListObject == null){
                    quantityLabels.add(context.getString(R.string.units))
                }

                // Check if nb_items_case is greater than 0
                if (attributesListObject != null && attributesListObject.nb_items_case > 0) {
                    // Cases is always added after Units, so when both are present Units is first.
                    quantityLabels.add(context.getString(R.string.cases))
                }

                attributesListObject?.nb_items_shrink
            } else {
                // A missing or empty attribute list still offers Units.
                quantityLabels.add(context.getString(R.string.units))
            }

            return quantityLabels
        }


        /**
         * Builds the quantity-unit choices for a product. Configurable products are judged by the
         * first attribute of the variant at `position`, and simple products by
         * `addQuantityLabels`. The list is never returned empty: when no rule adds a label, Units
         * is added at the end.
         */
        fun getQuantityLabels(
            context: Context,
            productItem: Items,
            position: Int
        ): ArrayList<String> {
            val quantityLabels = ArrayList<String>()
            val isConfigurableProduct =
                productItem.__typename.equals("ConfigurableProduct", false)

            if (!isConfigurableProduct) {
                addQuantityLabels(productItem, quantityLabels , context)
                if (quantityLabels.size > 0) {
                    return quantityLabels
                }
            } else {
                // The copy is typed `Any?` so the variant at `position` can be null-checked. An
                // out-of-range position still throws, one line earlier, in `getVariantList`.
                val variantList = ArrayList<Any?>()
                variantList.addAll(productItem.variants)

                val variantAttributes = getVariantList(productItem)[position].product.attributesItem
                // The Units test below uses the pack multiple of variant 0 through
                // `getMultiplePiecePerOrder`, while the minimum comes from the selected variant.
                if (variantList.get(position) != null && variantAttributes != null) {
                    val attributesListObject = variantAttributes[0]

                    // Add Units when min_piece_per_order > 0 or when there are no attributes
                    if (attributesListObject != null && attributesListObject.min_piece_per_order > 0 && getMultiplePiecePerOrder(productItem) > 0) {
                        quantityLabels.add(context.getString(R.string.units))
                    }else if (attributesListObject == null){
                        quantityLabels.add(context.getString(R.string.units))
                    }

                    // Check if attributesListObject is not null and nb_items_case > 0, then add Cases
                    if (attributesListObject != null && attributesListObject.nb_items_case > 0) {
                        quantityLabels.add(context.getString(R.string.cases))
                    }
                } else {
                    // A variant without attributes offers only Units.
                    quantityLabels.add(context.getString(R.string.units))
                }

                if (quantityLabels.size > 0) {
                    return quantityLabels
                }

            }

            // Reached with an empty list, for example when the minimum and the case size are both
            // 0.
            if (quantityLabels.size>0){
                return  quantityLabels
            }else{
                // Fallback so the caller always gets at least one choice.
                quantityLabels.add(context.getString(R.string.units))
                return quantityLabels
            }

        }


    }
}
