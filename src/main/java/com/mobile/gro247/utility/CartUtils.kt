/*
 * Derives cart and reorder display values and checks from server cart responses
 * (CartDetailsResponse), cart lines (CartItems) and past order lines (ReItems). Every member sits
 * in the CartHelper companion, and the only shared state is cartSelectedList. Seller stock and
 * price data are read from the first seller of a product, and configurable lines look up the
 * variant whose sku matches variant_sku. The two stock helpers near the middle feed the filter,
 * clamp and validation methods. Two ActivityHelper switches choose between seller and catalog
 * prices and between listed shipping methods and a flat rate.
 */
package com.mobile.gro247.utility

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartDiscounts
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.utility.preferences.Preferences

class CartUtils {
    /**
     * The companion is named CartHelper, so callers can reach these members either as
     * CartUtils.name or as CartUtils.CartHelper.name.
     */
    companion object CartHelper {
        /** The cart lines picked on the review screen; cleared once the order is placed. */
        val cartSelectedList = ArrayList<CartItems>()

        /**
         * Gives the cart's price_off value only when it is present and above zero; for example
         * 12.5 stays 12.5, while -3 or a missing value gives 0F. Any exception while reading the
         * response also gives 0F.
         */
        fun getPriceOffValue(cartDetailsResponse: CartDetailsResponse):Float{
            return try{
                if (cartDetailsResponse.data?.customerCart?.prices?.price_off?.value != null && cartDetailsResponse.data?.customerCart?.prices?.price_off?.value!! > 0){
                   cartDetailsResponse.data?.customerCart?.prices?.price_off?.value ?:0F
                }else{
                     0F
                }
            }catch (e:Exception){
                 0F
            }
        }
       /**
        * Multiplies the final unit price by the quantity, with a missing quantity counted as 0.0;
        * a price of 2.5 and quantity 4.0 give "10.0". When the price is absent, the nullable
        * product's toString gives the text "null".
        */
       fun getMinimumPriceTotal(cartItems: CartItems): String {
            val unitPrice = cartItems.product?.price_range?.minimum_price?.final_price?.value
            return (unitPrice?.times(cartItems.quantity ?: 0.0)).toString()
        }

        /**
         * For a configurable line with a variant_sku, the variants list must not be null, because
         * the !! throws otherwise. The first variant whose sku matches wins, and when none matches
         * the parent product's image is used.
         */
        fun getItemImageUrl(cartItems: CartItems): String? {
            if (cartItems.__typename == "ConfigurableCartItem" && cartItems.variant_sku != null) {
                for (variant in cartItems.product?.variants!!) {
                    if (variant.product.sku.equals(cartItems.variant_sku)) {
                        return variant.product.small_image.url
                    }
                }
            }
            return cartItems.product?.small_image?.url
        }
        /**
         * Works like getMinimumPriceTotal but uses the regular price. getRowDifference parses this
         * text back into a number.
         */
        fun getRegularPriceTotal(cartItems: CartItems):String{
            val unitPrice = cartItems.product?.price_range?.minimum_price?.regular_price?.value
            return (unitPrice?.times(cartItems.quantity ?: 0.0)).toString()
        }

         /**
          * Chooses between seller prices and catalog prices using the ActivityHelper switch, then
          * multiplies by the quantity, with a missing quantity counted as 0.0.
          */
         fun getItemRowPrice(cartItems: CartItems): String {
            val isSellerPriceEnabled =
                ActivityHelper.isSellerPriceEnabled()
            if(isSellerPriceEnabled){
            // Seller-price path for configurable lines: only a matching variant with a non-empty
            // seller list and a non-null first-seller price counts. If no variant qualifies, the
            // text is "0.00". A null sellers list on a variant makes the !! throw.
            if (cartItems.__typename == "ConfigurableCartItem" && cartItems.variant_sku != null) {
                for (variant in cartItems.product?.variants!!) {
                    if (!variant.product.sellers?.isEmpty()!! && variant.product.sku.equals(cartItems.variant_sku)) {
                        if (variant.product.sellers?.get(0)?.sellerRegularPriceInclTax != null) {
                            return (variant.product.sellers?.get(0)?.sellerRegularPriceInclTax!! * (cartItems.quantity ?: 0.0))
                                .toString()
                        }
                    }
                }
                return "0.00"
            }
            // Seller-price path for other lines: a non-zero first-seller price times the quantity,
            // so 12.0 and 3 give "36.0". A zero or missing seller price falls back to the catalog
            // regular price. An empty seller list gives "0.00".
            return if (!cartItems.product?.sellers?.isEmpty()!!) {
                if (cartItems.product?.sellers?.get(0)?.sellerRegularPriceInclTax != null && cartItems.product?.sellers?.get(0)?.sellerRegularPriceInclTax != 0.0) {
                    (cartItems.product?.sellers?.get(0)?.sellerRegularPriceInclTax!! * (cartItems.quantity ?: 0.0))
                        .toString()
                } else {
                    (cartItems.product?.price_range?.minimum_price?.regular_price?.value?.times(cartItems.quantity ?: 0.0)).toString()
                }
            }else{
                "0.00"
            }
        }else{
                // Catalog-price path: a configurable line uses the regular price of the variant
                // matching variant_sku, or "0.00" if none matches. Other lines use the product's
                // regular price, or "0.00" when it is missing.
                if (cartItems.__typename == "ConfigurableCartItem" && cartItems.variant_sku != null) {
                    for (variant in cartItems.product?.variants!!) {
                        if (variant.product.sku.equals(cartItems.variant_sku)) {
                            return (variant.product.price_range.minimum_price.regular_price.value * (cartItems.quantity ?: 0.0))
                                .toString()
                        }
                    }
                    return "0.00"
                }else{
                    return if (cartItems.product?.price_range?.minimum_price?.regular_price?.value != null){
                        (cartItems.product?.price_range?.minimum_price?.regular_price?.value!! * (cartItems.quantity ?: 0.0)).toString()
                    }else{
                        "0.00"
                    }
                }
            }
        }
        /**
         * Returns null rather than a zero text when the row total is absent.
         */
        fun getRowTotalInclTax(cartItems: CartItems) : String?{
            return cartItems.prices?.row_total_including_tax?.value?.toString()
        }
        /**
         * Matches each cart line on either its product sku or its variant_sku. A later match
         * overwrites an earlier one, so the last matching line decides. The result is 0 with no
         * match and null when the matched line has no quantity. toInt truncates, so 2.7 becomes 2.
         */
        fun getItemQuantity(cartProductsResponse: CartDetailsResponse?, itemName: String): Int? {
            var productCount: Int? = 0
            val cartResponseList: List<CartItems?>? = cartProductsResponse?.data?.customerCart?.items?.toList()
            cartResponseList?.forEach {
                if (itemName == it?.product?.sku){
                    productCount = it?.quantity?.toInt()
                }else if (itemName == it?.variant_sku){
                    productCount = it?.quantity?.toInt()
                }
            }
            return productCount
        }
        /**
         * Same scan as getItemQuantity, except that a product-sku match flagged is_promo_product
         * "1" sets the count to 0. A variant_sku match is not checked for the promo flag. Because
         * later lines overwrite earlier ones, a promo line listed after a normal line with the
         * same sku gives 0.
         */
        fun getItemQuantityExcludingPromo(cartProductsResponse: CartDetailsResponse?, itemName: String): Int? {
            var productCount: Int? = 0
            val cartResponseList: List<CartItems?>? = cartProductsResponse?.data?.customerCart?.items?.toList()
            cartResponseList?.forEach {
                if (itemName == it?.product?.sku){
                    if(it?.is_promo_product.equals("1", ignoreCase = false)){
                        productCount = 0
                    }else{
                        productCount = it?.quantity?.toInt()
                    }
                }else if (itemName == it?.variant_sku){
                    productCount = it?.quantity?.toInt()
                }
            }
            return productCount
        }
        /**
         * Returns the truncated quantity of the last added entry whose product sku equals the
         * name, or 0 when no entry matches.
         */
        fun getAddedItemQuantity(addSimpleProductsToCart: ArrayList<AddTOCartItems>, itemName: String): Int? {
            var productCount: Int? = 0
            addSimpleProductsToCart.filterNotNull().forEach {
                itemName.let { name ->
                    if (name == it.product?.sku) {
                        productCount = it.quantity.toInt()
                    }
                    else if (it.product.sku != null && it.product.sku == name) {
                        productCount = it.quantity.toInt()
                    }
                }
            }
            return productCount
        }
        /**
         * Adds the caller's total and service tax to the cart's grand total, with a missing grand
         * total counted as 0.0; 10.0 + 2.0 + 100.0 gives 112.0 before formatting.
         */
        fun formatGrandTotalWithExtras(total: Double, serviceTax: Double, cartProductsResponse: CartDetailsResponse): String {
            val grandTotal = total+serviceTax+(cartProductsResponse.data?.customerCart?.prices?.grand_total?.value?:0.0)
            return MarketConstants.formatPrice(grandTotal)
        }
        /**
         * A line is orderable when its first seller has stock status 1, the line is visible and
         * the seller's available quantity is above 0. Without the controlled-product check, every
         * orderable line is kept. With the check, a FOS login also keeps controlled products
         * (is_controlled_product 1), while other logins keep retailer-controlled ones
         * (is_retailer_controlled_product 1). Both kinds of login keep products with both flags at
         * 0. A product whose flags are null passes neither flag test in check mode.
         */
        fun filterReorderItems(cartItems: List<ReItems>, checkControlledProducts: Boolean, preferences: Preferences): List<ReItems> {
            var itemList: List<ReItems> = ArrayList()
            if (checkControlledProducts) {
                itemList = if (preferences.isFOSLogin()) {
                    cartItems.filter { currentValue ->
                        val isOrderable = currentValue.product?.sellers?.isNotEmpty() == true &&
                                currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                                currentValue.is_visible == true && getSellerAvailableQty(currentValue) > 0
                        (isOrderable && currentValue.product?.is_controlled_product == 1) ||
                                (isOrderable && currentValue.product?.is_retailer_controlled_product == 0 &&
                                        currentValue.product?.is_controlled_product == 0)
                    }
                } else {
                    cartItems.filter { currentValue ->
                        val isOrderable = currentValue.product?.sellers?.isNotEmpty() == true &&
                                currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                                currentValue.is_visible == true && getSellerAvailableQty(currentValue) > 0
                        (isOrderable && currentValue.product?.is_retailer_controlled_product == 1) ||
                                (isOrderable && currentValue.product?.is_retailer_controlled_product == 0 &&
                                        currentValue.product?.is_controlled_product == 0)
                    }
                }
            } else {
                itemList = cartItems.filter { currentValue ->
                    currentValue.product?.sellers?.isNotEmpty() == true &&
                            currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                            currentValue.is_visible == true && getSellerAvailableQty(currentValue) > 0
                }
            }
            return itemList
        }
        /** The order's reorderable items, in a list the reorder click narrows down further. */
        fun getReorderItems(cartItems: List<ReItems>, checkControlledProducts: Boolean, preferences: Preferences) =
            ArrayList(filterReorderItems(cartItems, checkControlledProducts, preferences))

        /** The most of the item that one order may take. */
        fun getMaxOrderQty(item: ReItems) = item.product.max_sale_qty

        /**
         * Same grand-total read as formatGrandTotalPrice, but passed to
         * MarketConstants.formatPriceText instead of formatPrice.
         */
        fun formatGrandTotal(cartDetailsResponse: CartDetailsResponse): String {
            val grandTotal = cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?:0.0
            return MarketConstants.formatPriceText(grandTotal)
        }
        /**
         * Keeps a line only if its first seller has stock status 1, is_promo_product is null or
         * empty, and the cart available quantity is above 0. A line with a null or empty seller
         * list makes the else branch false, so it is dropped. Promo lines therefore never appear
         * here, even when they are in stock.
         */
        fun filterItemsInStock(cartItems: List<CartItems>): List<CartItems> {
            val itemList = ArrayList<CartItems>()
            cartItems.forEach { currentValue ->
                val isInStock = if (currentValue.product?.sellers?.isNotEmpty() == true) {
                    currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                            currentValue.is_promo_product.isNullOrEmpty() &&
                            getSellerAvailableQtyForCart(currentValue) > 0
                } else {
                    (currentValue.product?.sellers?.size ?: 0) != 0
                }
                if (isInStock){
                    itemList.add(currentValue)
                }
            }
            return itemList
        }
        /**
         * Changes qty on the given items in place and returns the same list. The cap is
         * sellerOnlyXLeftInStock when it is above 0, otherwise the seller's available quantity
         * when that is above 0. For example, 5 left and a qty of 8 becomes 5, while no left count
         * with stock 20 and threshold 4 caps at 16. A null qty counts as 0 for the comparison, so
         * it is left null.
         */
        fun clampItemQuantities(cartItems: List<ReItems>): List<ReItems> {
            cartItems.forEach { ri ->
                val capAvailable = ri.product?.sellers?.firstOrNull()?.sellerOnlyXLeftInStock
                if (capAvailable != null && capAvailable > 0) {
                    val q = ri.qty ?: 0
                    if (q > capAvailable) ri.qty = capAvailable
                } else {
                    val capAvail = getSellerAvailableQty(ri)
                    if (capAvail > 0) {
                        val q = ri.qty ?: 0
                        if (q > capAvail) ri.qty = capAvail
                    }
                }
            }
            return cartItems
        }
        // Keeps the items without sellers, out of stock or without sellable quantity
        fun filterAvailableItems(cartItems: List<CartItems>): List<CartItems> {
            // filterItemsInStock does not exactly mirror this list. A stock status other than 0 or
            // 1, or an in-stock promo line, appears in neither result.
            val itemList = ArrayList<CartItems>()
            cartItems.forEach { currentValue ->
                val isUnavailable = if (currentValue.product?.sellers?.isNotEmpty() == true) {
                    currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 0 ||
                            (currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                                    getSellerAvailableQtyForCart(currentValue) <= 0)
                } else {
                    true
                }
                if (isUnavailable)
                    itemList.add(currentValue)
            }
            return itemList
        }
        /**
         * Every branch requires the first seller to have stock status 1 and an available quantity
         * above 0. The second loop also requires the line to be visible, while the first instead
         * requires the product not to be flagged as controlled.
         */
        fun filterVisibleItems(cartItems: List<ReItems>): List<ReItems> {
            val itemList = ArrayList<ReItems>()
            if ("viup".equals("th", ignoreCase = true)) {
                for (currentValue in cartItems) {
                    val isVisible = currentValue.product?.sellers?.isNotEmpty() == true &&
                            currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                            getSellerAvailableQty(currentValue) > 0 &&
                            (currentValue.product?.is_controlled_product == 0 || currentValue.product?.is_controlled_product == null)
                    if (isVisible)
                        itemList.add(currentValue)
                }
            } else {
                for (currentValue in cartItems) {
                    val isVisible = currentValue.product?.sellers?.isNotEmpty() == true &&
                            currentValue.product?.sellers?.firstOrNull()?.sellerStockStatus == 1 &&
                            currentValue.is_visible == true && getSellerAvailableQty(currentValue) > 0
                    if (isVisible)
                        itemList.add(currentValue)
                }
            }
            return itemList
        }
        /**
         * Returns stock minus the minimum threshold, with the threshold truncated to Int. No
         * seller or zero stock gives 0. The result can be negative: stock 3 and threshold 5 give
         * -2, and callers then reject it with their > 0 tests. Unlike the cart version, the stock
         * status is not checked.
         */
        fun getSellerAvailableQty(reItem: ReItems?): Int {
            val seller = reItem?.product?.sellers?.takeIf { it.isNotEmpty() }?.firstOrNull()
                ?: return 0
            val stockQty = seller.sellerStockQty
            if (stockQty == 0)
                return 0
            val minThreshold = seller.sellerMinThresholdQty.toInt()
            return stockQty - minThreshold
        }
        /**
         * Same arithmetic as getSellerAvailableQty, but it also returns 0 unless the first
         * seller's stock status is 1; stock 20 and threshold 4 with status 1 give 16.
         */
        fun getSellerAvailableQtyForCart(item: CartItems?): Int {
            val seller = item?.product?.sellers?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: return 0
            if (seller.sellerStockQty == 0)
                return 0
            return if (seller.sellerStockStatus == 1)
                seller.sellerStockQty - seller.sellerMinThresholdQty.toInt()
            else 0
        }
        /**
         * Returns true as soon as any line asks for more than it may. A non-null, non-zero
         * sellerOnlyXLeftInStock is the limit, so a quantity of 6 against 5 left returns true. A
         * left count of exactly 0 skips the line without checking available stock.
         */
        fun hasQuantityExceedingStock(cartData: CartDetailsResponse?): Boolean {
            val items = cartData?.data?.customerCart?.items ?: return false
            for (item in items) {
                val onlyXLeft = item?.product?.sellers?.takeIf { it.isNotEmpty() }?.firstOrNull()?.sellerOnlyXLeftInStock
                if (onlyXLeft != null) {
                    if (onlyXLeft != 0) {
                        val who = item?.quantity!! > onlyXLeft.toFloat()
                        if (who) return true
                    }
                } else if (item?.product?.sellers?.isNotEmpty() == true) {
                    val available = getSellerAvailableQtyForCart(item)
                    if (available != 0) {
                        val who = item?.quantity!!.toFloat() > available
                        if (who) return true
                    }
                }
            }
            return false
        }
        /**
         * Null lines are skipped.
         */
        fun hasMinimumPieceViolation(context: Context, cartResponse: CartDetailsResponse?): Boolean {
            val items = cartResponse?.data?.customerCart?.items ?: return false
            for (it in items.toList()) {
                if (it != null) {
                    // A missing attributes list or entry counts as a minimum of 1, and a minimum
                    // of 0 is raised to 1.
                    var value = it.product?.attributesItem?.firstOrNull()?.min_piece_per_order ?: 1
                    if (value == 0) value = 1
                    // A line violates the rule when it has no sellers, has 0 available, or has
                    // less available than its minimum; for example, a minimum of 6 against 4
                    // available returns true.
                    val available = getSellerAvailableQtyForCart(it)
                    val condition = !(it.product?.sellers?.isNotEmpty() == true &&
                            available != 0 && available >= value)
                    if (condition) return true
                }
            }
            return false
        }
        /**
         * With delivery charges on, only the first shipping address is read. Its methods list must
         * not be null, because the !! throws otherwise. The loop overwrites on each method, so the
         * last method's carrier_code wins, with null giving "". No address gives "", and with
         * delivery charges off the code is "flatrate".
         */
        fun getShippingCarrierCode(cartDetailsResponse: CartDetailsResponse): String {
            var carrierCode = ""
            val isDeliveryChargesEnabled =
                ActivityHelper.isDeliveryChargesEnabled()

            if (isDeliveryChargesEnabled) {
                if (cartDetailsResponse.data?.customerCart?.shipping_address?.isNotEmpty() == true) {
                    if (cartDetailsResponse.data?.customerCart?.shipping_address?.get(0)?.available_shipping_methods?.size!! > 0){
                        cartDetailsResponse.data?.customerCart?.shipping_address?.get(0)?.available_shipping_methods!!.forEach { it ->
                            carrierCode = it.carrier_code?:""
                        }
                    }
                }
            } else {
                carrierCode = "flatrate"
            }
            return carrierCode
        }
        /**
         * Flattens every item's cross-sell products into one list in the order they come. Null
         * items and null lists add nothing, and duplicates across items are kept.
         */
        fun getCrossSellProducts(products: YouMayLikeProducts):List<Items>{
            val itemList = ArrayList<Items>()
            products.items.forEach { items ->
                items?.crosssell_products?.forEach { crossSellProducts ->
                    if (items.crosssell_products!=null && items.crosssell_products.size > 0){
                        itemList.add(crossSellProducts)
                    }
                }
            }
            return  itemList
        }
        /**
         * Gives 0.0 when prices, the shipping block or the amount itself is missing.
         */
        fun getShippingPriceInclTax(cartDetailsResponse: CartDetailsResponse): Double {
            return if (cartDetailsResponse.data?.customerCart?.prices != null) {
                cartDetailsResponse.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax
                    ?: 0.0
            } else {
                0.0
            }
        }
        /** The lines the cart list shows: those in stock. */
        fun prepareCartItems(cartItems: List<CartItems>): List<CartItems> = filterItemsInStock(cartItems)

        /**
         * Returns the companion object itself.
         */
        val cartHelper: CartHelper get() = this

        /**
         * Counts a line as promo only when is_promo_product reads as the integer 1; "01" parses to
         * 1, but " 1" and "true" do not.
         */
        fun filterPromoItems(cartItems: List<CartItems>): List<CartItems> {
            val itemList = ArrayList<CartItems>()
            cartItems.forEach { currentValue ->
              val isPromo = currentValue.is_promo_product?.toString()?.toIntOrNull() == 1
                    if (isPromo){
                        itemList.add(currentValue)
                }
            }
            return itemList
        }
        /**
         * Gives 0.0 whenever any part of the path is missing, like getShippingPriceInclTax.
         */
        fun getShippingDiscountAmount(cartDetailsResponse: CartDetailsResponse): Double {
            return if (cartDetailsResponse.data?.customerCart?.prices != null) {
                cartDetailsResponse.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax
                    ?: 0.0
            } else {
                0.0
            }
        }
        /**
         * Gives 0.0 whenever any part of the path is missing; the rate is returned unformatted.
         */
        fun getShippingTaxRate(cartDetailsResponse: CartDetailsResponse): Double {
            return if (cartDetailsResponse.data?.customerCart?.prices != null) {
                cartDetailsResponse.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_tax_rate
                    ?: 0.0
            } else {
                0.0
            }
        }
        /**
         * Mirrors getShippingCarrierCode but returns the method_code of the last listed method,
         * with the same "flatrate" and empty-text outcomes.
         */
        fun getShippingMethodCode(cartDetailsResponse: CartDetailsResponse): String {
            var shippingMethod = ""
            val isDeliveryChargesEnabled =
                ActivityHelper.isDeliveryChargesEnabled()
            if (isDeliveryChargesEnabled) {
                if (cartDetailsResponse.data?.customerCart?.shipping_address?.isNotEmpty() == true) {
                    if (cartDetailsResponse.data?.customerCart?.shipping_address?.get(0)?.available_shipping_methods?.size!! > 0){
                        cartDetailsResponse.data?.customerCart?.shipping_address?.get(0)?.available_shipping_methods!!
                            .forEach { it ->
                            shippingMethod = it.method_code ?: ""
                        }
                    }
                }
            } else {
                shippingMethod = "flatrate"
            }
            return shippingMethod
        }
        /**
         * Starts from the number of discount entries and returns 0 when there is no discount list.
         */
        fun getDiscountCount(cartProductsResponse: CartDetailsResponse): Int {
            val discountArray = cartProductsResponse.data?.customerCart?.prices?.discounts
            if (discountArray!=null){
                val itemList = ArrayList<CartDiscounts?>()
                val itemsToRemove = ArrayList<CartDiscounts?>()
                itemList.addAll(discountArray.toList())
                var discountCount:Int = itemList.size
                val iterator = itemList.listIterator()
                //subtracts the applied coupons from discounts count
                val appliedCoupons = cartProductsResponse.data?.customerCart?.applied_coupons
                // Only the first applied coupon's rule_id is compared. String?.equals treats two
                // nulls as equal, so a coupon without a rule_id removes discounts that also lack
                // one. The index advances in step with the iterator, so itemList[index] is always
                // the element just read.
                if (appliedCoupons != null && appliedCoupons.isNotEmpty()){
                    var index = 0
                    while (iterator.hasNext()) {
                        val ruleId = cartProductsResponse.data?.customerCart?.applied_coupons?.get(0)?.rule_id
                        if (ruleId.equals(iterator.next()?.rule_id, ignoreCase = false)) {
                            itemsToRemove.add(itemList[index])
                        }
                        index++
                    }
                    itemList.removeAll(itemsToRemove)
                    discountCount = itemList.size
                }
                // When loyalty coupons exist, discounts flagged is_loyalty_checkout are also
                // removed. For example, 4 discounts with one coupon match and one loyalty entry
                // give 2. The coupon entries still in itemsToRemove were already removed, so
                // removing them again changes nothing.
                val loyaltyIterator = itemList.listIterator()
                val loyaltyCoupons = cartProductsResponse.data?.customerCart?.loyalty_applied_coupons
                if (loyaltyCoupons != null && loyaltyCoupons.isNotEmpty()) {
                    var index = 0
                    while (loyaltyIterator.hasNext()) {
                        if (loyaltyIterator.next()?.is_loyalty_checkout == true) {
                            itemsToRemove.add(itemList[index])
                        }
                        index++
                    }
                    itemList.removeAll(itemsToRemove)
                    return itemList.size
                }
                return discountCount
            }else{
                return 0
            }
        }
        /**
         * Keeps discounts whose is_promo is exactly the text "true"; the match is case-sensitive,
         * so "True" is left out. A null response gives an empty list.
         */
        fun getPromoDiscounts(cartProductsResponse: CartDetailsResponse?): ArrayList<CartDiscounts?> {
            val discounts = cartProductsResponse?.data?.customerCart?.prices?.discounts
            val promoDiscounts = ArrayList<CartDiscounts?>()
            discounts?.forEach { discount ->
                if (discount?.is_promo == "true") {
                    promoDiscounts.add(discount)
                }
            }
            return promoDiscounts
        }
        /**
         * A null quantity makes the !! throw, and a fractional quantity is truncated. Case and
         * shrink sizes are read from element [0], so an empty attributes or variants list throws.
         */
        fun formatQuantityInUnits(item: CartItems, context: Context): String? {
            val totalPieces = item.quantity!!.toInt()
            // This compares the item's own type name, so only items typed "ConfigurableCartItem"
            // read their sizes from the first variant.
            val nbItemsCase = if (!item.__typename.equals("ConfigurableCartItem", ignoreCase = false)) {
                if (item.product?.attributesItem != null && item.product.attributesItem[0] != null) {
                    (item.product.attributesItem[0].nb_items_case ?: 0)
                } else {
                    0
                }
            } else {
                if (item.product?.variants != null && item.product.variants[0].product.attributesItem[0] != null) {
                    (item.product.variants[0].product.attributesItem[0].nb_items_case
                        ?: 0)
                } else {
                    0
                }
            }

            val nbItemsShrink = if (!item.__typename.equals("ConfigurableCartItem", ignoreCase = false)) {
                if (item.product?.attributesItem != null && item.product.attributesItem[0] != null) {
                    (item.product.attributesItem[0].nb_items_shrink
                        ?: 0)
                } else {
                    0
                }
            } else {
                if (item.product?.variants != null && item.product.variants[0].product.attributesItem[0] != null) {
                    (item.product.variants[0].product.attributesItem[0].nb_items_shrink
                        ?: 0)
                } else {
                    0
                }
            }

            // If both nb_items_case and nb_items_shrink are 0, don't break down units
            if (nbItemsCase == 0 && nbItemsShrink == 0) {
                return "$totalPieces ${context.getString(R.string.units_text)}"
            }

            var result: String? = null
            // Splits the pieces into whole cases first, then shrinks, then loose units; zero parts
            // are left out. For example, 50 pieces with cases of 24 and shrinks of 6 give 2 cases
            // and 2 units.
            if (nbItemsCase != 0) {
                val cases = totalPieces / nbItemsCase
                if (cases != 0) result = "$cases ${context.getString(R.string.cases_text)}"

                if (nbItemsShrink != 0) {
                    val remainingUnitsAfterCases = totalPieces % nbItemsCase
                    val shrinks = remainingUnitsAfterCases / nbItemsShrink
                    val units = remainingUnitsAfterCases % nbItemsShrink
                    if (shrinks != 0) result = if (!result.isNullOrEmpty()) "$result + $shrinks ${context.getString(R.string.shrinks)}" else "$shrinks ${context.getString(R.string.shrinks)}"
                    if (units != 0) result = if (!result.isNullOrEmpty()) "$result + $units ${context.getString(R.string.units_text)}" else "$units ${context.getString(R.string.units_text)}"
                } else {
                    // Case size only: 30 pieces in cases of 12 give 2 cases plus 6 units.
                    val remainingUnits = totalPieces % nbItemsCase
                    if (remainingUnits != 0) result = if (!result.isNullOrEmpty()) "$result + $remainingUnits ${context.getString(R.string.units_text)}"
                    else "$remainingUnits ${context.getString(R.string.units_text)}"
                }
            } else {
                // Shrink size only: 14 pieces in shrinks of 6 give 2 shrinks plus 2 units.
                if (nbItemsShrink != 0) {
                    val shrinks = totalPieces / nbItemsShrink
                    val units = totalPieces % nbItemsShrink
                    if (shrinks != 0) result = "$shrinks ${context.getString(R.string.shrinks)}"
                    if (units != 0) result = if (!result.isNullOrEmpty()) "$result + $units ${context.getString(R.string.units_text)}"
                    else "$units ${context.getString(R.string.units_text)}"
                } else result = "$totalPieces ${context.getString(R.string.units_text)}"
            }
            // This is null when every part is 0, such as 0 pieces with a case size of 24; that is
            // why the return type is nullable.
            return result
        }

        /**
         * Scans the whole list and matches only on the product sku.
         */
        fun containsSku(addSimpleProductsToCart: ArrayList<AddTOCartItems>, itemName: String): Boolean{
            var result:Boolean = false
            addSimpleProductsToCart.forEach {
                if (itemName == it.product?.sku) {
                    result = true
                }
            }
            return result
        }
        /**
         * Unlike getItemQuantity, this ignores variant_sku, so a configurable line matched only by
         * its variant sku is not found.
         */
        fun hasItemWithSku(cartProductsResponse: CartDetailsResponse?, itemName: String): Boolean {
            return cartProductsResponse?.data?.customerCart?.items?.any { it?.product?.sku == itemName } ?: false
        }

        /**
         * Only the first minimum order entry is consulted.
         */
        fun getMinimumOrderAllowed(cartDetailsResponse: CartDetailsResponse): Boolean? {
            // This gives null when the minimum order list is empty or absent.
            return cartDetailsResponse.data?.customerCart?.minimum_order_amount?.getOrNull(0)?.is_order_allow
        }

        fun hasPriceChanges(cartDetailsResponse: CartDetailsResponse?, newCartDetailsResponse: CartDetailsResponse?): Boolean {
            try {
                // The loop bound is the item count, so every item is compared.
                val cartItemsSize = cartDetailsResponse?.data?.customerCart?.items?.size ?: 0
                if (cartItemsSize > 0){
                    for (i in 0 until cartItemsSize){
                        // Items are paired by position, so the two responses must list lines in
                        // the same order. A line missing from the new response reads as null,
                        // which counts as a change.
                        val oldSellers = cartDetailsResponse?.data?.customerCart?.items?.get(i)?.product?.sellers
                        // The seller price is compared only when the first seller's regular price
                        // is not 0.0 and its final price is present. An empty seller list or a
                        // zero seller price falls through to the catalog regular price; for
                        // example, 10.0 before and 10.5 after returns true.
                        if (oldSellers?.isEmpty() != true && oldSellers?.get(0)?.sellerRegularPriceInclTax != 0.0){
                            val oldSellerPrice = oldSellers?.get(0)?.sellerRegularPriceInclTax
                            if (oldSellerPrice != null && oldSellers?.get(0)?.sellerFinalPriceInclTax != null) {
                                val newSellerPrice = newCartDetailsResponse?.data?.customerCart?.items?.getOrNull(i)?.product?.sellers?.getOrNull(0)?.sellerRegularPriceInclTax
                                if (oldSellerPrice != newSellerPrice) {
                                    return true
                                }
                            }
                        }else{
                            val oldMagPrice = cartDetailsResponse?.data?.customerCart?.items?.get(i)?.product?.price_range?.minimum_price?.regular_price?.value
                            val newMagPrice = newCartDetailsResponse?.data?.customerCart?.items?.getOrNull(i)?.product?.price_range?.minimum_price?.regular_price?.value
                            if (oldMagPrice != newMagPrice) {
                                return true
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            return false
        }

        /**
         * Reads multiple_piece_per_order from the first attribute entry, or from the first
         * variant's entry for configurable lines. A null value or 0 gives 1, so 6 stays 6. Element
         * [0] of an empty list throws.
         */
        fun getMultiplePiecePerOrder(item: CartItems): Int {
            return if (item.__typename == "ConfigurableCartItem") {
                if (item.product?.variants?.get(0)?.product?.attributesItem?.get(0)?.multiple_piece_per_order != null) if (item.product.variants[0].product.attributesItem[0].multiple_piece_per_order == 0) 1 else item.product.variants[0].product.attributesItem[0].multiple_piece_per_order!! else 1
            } else {
                if (item.product?.attributesItem?.get(0)?.multiple_piece_per_order != null) if (item.product.attributesItem[0]?.multiple_piece_per_order == 0) 1 else item.product.attributesItem[0].multiple_piece_per_order!! else 1
            }
        }

        /**
         * The last line whose product sku matches wins. No match, or a null id, gives "".
         */
        fun getItemIdBySku(cartProductsResponse: CartDetailsResponse?, itemName: String): String {
            var id = ""
            cartProductsResponse?.data?.customerCart?.items?.forEach { item ->
                if (item != null && itemName == item.product?.sku) {
                    id = item.id ?: ""
                }
            }
            return id
        }
        /**
         * Same variant lookup as getItemImageUrl, falling back to the parent product's name.
         */
        fun getItemName(cartItems: CartItems): String? {
            if (cartItems.__typename == "ConfigurableCartItem" && cartItems.variant_sku != null) {
                for (variant in cartItems.product?.variants!!) {
                    if (variant.product.sku.equals(cartItems.variant_sku)) {
                        return variant.product.name
                    }
                }
            }
            return cartItems.product?.name
        }

        /**
         * A configurable line's key joins the product sku with the first option's label, so "ABC"
         * and "Red" give "ABC-Red". Because this uses a string template, a missing option or sku
         * appears as the text "null".
         */
        fun getItemKey(cartItems: CartItems):String?{
          return if (cartItems.__typename == "ConfigurableCartItem") {
                "${cartItems.product?.sku}-${cartItems.configurable_options?.get(0)?.value_label}"
            } else {
                cartItems.product?.sku
            }
        }

        fun formatGrandTotalPrice(cartDetailsResponse: CartDetailsResponse): String {
            val grandTotal = cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?:0.0
            return MarketConstants.formatPrice(grandTotal)
        }
        /**
         * Unlike the formatting variants, this is Double.toString of the raw value, such as
         * "120.5".
         */
        fun getGrandTotalString(cartDetailsResponse: CartDetailsResponse): String {
            val grandTotal = cartDetailsResponse.data?.customerCart?.prices?.grand_total?.value?:0.0
            return grandTotal.toString()
        }

        fun getRowDifference(cartItems: CartItems): String {
            return MarketConstants.formatPrice(getRegularPriceTotal(cartItems).toDouble() - cartItems.prices?.row_total_including_tax?.value!!)
        }
        /**
         * Uses the seller price without tax times the quantity truncated to Int, so 2.9 counts as
         * 2. An empty seller list gives "0", while a null seller list or a null seller price makes
         * the !! throw.
         */
        fun getSellerPriceTotal(cartItems: CartItems): String {
            return if (!cartItems.product?.sellers?.isEmpty()!!) {
                MarketConstants.formatPrice(
                    cartItems.product?.sellers?.get(0)
                        ?.sellerRegularPrice?.times(cartItems.quantity?.toInt()?:0)!!
                )
            } else {
                "0"
            }
        }

        /**
         * Adds the two values before a single format call, so only the sum is formatted.
         */
        fun formatSum(value1: Double, value2: Double): String {
            val total = value1 + value2
            return MarketConstants.formatPrice(total)
        }
        fun getAppliedCouponCount(cartProductsResponse: CartDetailsResponse) : Int{
            // This returns 0 when there is no applied coupon list.
            return cartProductsResponse.data?.customerCart?.applied_coupons?.size ?: 0
        }
        /**
         * Widens to Double because formatPriceText takes a Double.
         */
        fun formatFloat(value: Float): String {
            return MarketConstants.formatPriceText(value.toDouble())
        }
    }

}
