/*
 * Turns product, cart, recommendation and reorder models into the strings and numbers that
 * product-list, overview and cart screens show: prices, margins, names, weights, order steps,
 * unit/case choices and cart lookups. Most readers branch on __typename: for "ConfigurableProduct"
 * they read the first variant (or the variant at a given position, with -1 meaning the first),
 * otherwise the item's own fields. Quantity rules come from the first entry of attributesItem
 * (nb_items_case, min_piece_per_order, multiple_piece_per_order). Cart lookups walk
 * customerCart.items and match lines by name or sku. The two smart-list builders pass each
 * product's quantity through the companion fields quantity and qty, so resetting, setting and
 * reading them must happen in that order for each product.
 */
package com.mobile.gro247.utility.unbox

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartDiscounts
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.products.product.Attributes
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Product
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.model.unbox.items.Recommendations
import kotlin.math.roundToInt

/**
 * Everything except readCartProductName(Recommendations) lives in the companion object, so callers
 * use the class name rather than an instance.
 */
class UnBoxPLPUtility {

    /**
     * Returns only the sku, or "" when it is null; the companion overload with the same name
     * prefers the title and falls back to the sku.
     */
    fun readCartProductName(recommendations: Recommendations): String {
        return recommendations.sku ?: ""
    }

    companion object {

        /**
         * Shared scratch value for getSmartListData: it is reset, set from the matching cart line,
         * then read back for each product. Being in the companion, it is one value for every
         * caller.
         */
        private var quantity: Double = 0.0
        /**
         * Integer counterpart of quantity, used the same way by getSmartShoppingList.
         */
        private var qty: Int = 0

        /**
         * Gives the cart line's quantity when the skus match, 0.0 when that quantity is null, and
         * 1.0 when they differ.
         */
        private fun getQuantity(products: Items, cartItems: CartItems): Double {
            return if (products.sku == cartItems.product?.sku) cartItems.quantity ?: 0.0 else 1.0
        }

        /**
         * Same rule as getQuantity but matching on name: equal names give the cart quantity (0.0
         * if null), different names give 1.0.
         */
        private fun getQuantityOnName(products: Items, cartItems: CartItems): Double {
            return if (products.name == cartItems.product?.name) cartItems.quantity ?: 0.0 else 1.0
        }

        /**
         * Int version of getQuantityOnName; toInt drops any fraction, so a cart quantity of 2.7
         * becomes 2.
         */
        private fun getSmartListQtyName(products: Items, cartItems: CartItems): Int {
            return if (products.name == cartItems.product?.name) cartItems.quantity?.toInt() ?: 0 else 1
        }

        /**
         * Int version of the sku match; unequal skus give 1 and a null cart quantity gives 0.
         */
        private fun getSmartListQtySku(products: Items, cartItems: CartItems): Int {
            return if (products.sku == cartItems.product?.sku) cartItems.quantity?.toInt() ?: 0 else 1
        }

        /**
         * A product with a name is matched only by name and its sku is ignored; the sku is
         * compared only when the name is null. Two null names count as equal here.
         */
        private fun isSameCartProduct(products: Items, cartItems: CartItems): Boolean {
            return if (products.name != null) {
                products.name == cartItems.product?.name
            } else {
                products.sku == cartItems.product?.sku
            }
        }


        /**
         * Writes the cart line's quantity into the shared field. When the product has a name but
         * the cart product's name is null, nothing is written, so the value set before the call
         * stays.
         */
        private fun setQuantity(items: CartItems?, items1: Items) {
            if (items != null) {
                if (items1.name != null) {
                    if (items.product?.name != null) setQuantity(getQuantityOnName(items1, items))
                } else {
                    setQuantity(getQuantity(items1, items))
                }
            }
        }

        /**
         * Same branching as setQuantity above, but writes the Int qty field that
         * getSmartShoppingList reads.
         */
        private fun setQty(items: CartItems?, items1: Items) {
            if (items != null) {
                if (items1.name != null) {
                    if (items.product?.name != null) setQty(getSmartListQtyName(items1, items))
                } else {
                    setQty(getSmartListQtySku(items1, items))
                }
            }
        }

        /**
         * Public setter of the shared quantity; any outside call changes what the next
         * getSmartListData step reads if it happens between that step's set and read.
         */
        fun setQuantity(d: Double) {
            quantity = d
        }

         fun getQuantity(): Double {
            return quantity
        }

        /**
         * Public setter of the shared qty field read by getSmartShoppingList.
         */
        fun setQty(i: Int){
            qty = i
        }

        fun getQty():Int{
            return qty
        }

      /**
       * Builds one smart-list cart entry (quantity, sku) per product, in product order, whether or
       * not the product is in the cart.
       */
      private fun getSmartListData(
            cartDetailsResponse: CartDetailsResponse?,
            smartListProducts: List<Items>
        ): List<com.mobile.gro247.model.smartlist.CartItems> {
            // A null response or null cart falls back to an empty array, so every product then
            // gets quantity 1.
            val mainList = ArrayList<com.mobile.gro247.model.smartlist.CartItems>()
            // The stored quantity is reset to 1 for each product before the cart is scanned.
            for (products in smartListProducts) {
                setQuantity(1.0)
                for (cartItems in cartDetailsResponse?.data?.customerCart?.items ?: emptyArray()) {
                    if (cartItems != null && isSameCartProduct(products, cartItems)) {
                        setQuantity(cartItems, products)
                        break
                    }
                }
                // The first matching cart line decides the value. A product with no matching
                // line gets 1.
                mainList.add(com.mobile.gro247.model.smartlist.CartItems(getQuantity().toInt(), products.sku))
            }
            return mainList
        }

        /**
         * Builds one ShoppingData per product with the requisition item id and the quantity as
         * text, e.g. a cart line of 3.0 gives "3" and an absent product gives "1".
         */
        private fun getSmartShoppingList(
            cartDetailsResponse: CartDetailsResponse?,
            smartListProducts: List<Items>
        ): List<ShoppingData> {
            val mainList = ArrayList<ShoppingData>()
            for (products in smartListProducts) {
                // Reset before scanning so the previous product's quantity cannot carry over to
                // this one.
                setQty(1)
                for (cartItems in cartDetailsResponse?.data?.customerCart?.items ?: emptyArray()) {
                    // The first matching cart line sets qty, which the line below reads.
                    if (cartItems != null && isSameCartProduct(products, cartItems)) {
                        setQty(cartItems, products)
                        break
                    }
                }
                mainList.add(ShoppingData(products.requisition_item_id, getQty().toString()))
            }
            return mainList
        }

        /**
         * Prefers the title, then the sku, then "".
         */
        fun readCartProductName(items: Recommendations): String {
            return items.title ?: (items.sku?:"")
        }

        /**
         * Uses the article name unless it is null or empty; only then the title, which may itself
         * be null.
         */
        fun readCartProductDisplayName(items: Recommendations): String? {
            return if (items.articleName.isNullOrEmpty()) items.title else items.articleName
        }

        /**
         * Same choice as readCartProductDisplayName, applied to an UnBoxResponse.
         */
        fun readCartProductDisplayNameForReccomended(items: UnBoxResponse): String? {
            return if (items.articleName.isNullOrEmpty()) items.title else items.articleName
        }

        /**
         * For configurable products the first variant's msrp is returned as-is, including 0.0;
         * otherwise a msrp of exactly 0.0 becomes "0.00". Values use Double.toString, so 12.5
         * gives "12.5", not "12.50".
         */
        fun readProductMRP(items: Items): String {
            val what = "ConfigurableProduct" == items.__typename
            if (what){
                (items.variants!![0].product.msrp)
               return  ((items.variants!![0].product.msrp)).toString()
            }
            return if (items.msrp != 0.0) {
                items.msrp.toString()
            } else {
                "0.00"
            }
        }

        /**
         * Parses the MRP and the landed (final) price text back to Double and subtracts: an MRP of
         * 20.0 and a final price of 15.5 give "4.5". The result is a plain difference of the two
         * prices, not a ratio.
         */
        fun readNetLandedPercentage(productDetails: Items): String {
            val netLandedPercentage = readProductMRP(productDetails).toDouble() - readLandedPrice(productDetails).toDouble()
            return (netLandedPercentage).toString()
        }

        /**
         * Reads the regular (not final) minimum price. A configurable product with null variants,
         * or any product whose price is 0.0, gives "0.00".
         */
        fun readProductPrice(items: Items): String {
            val what = "ConfigurableProduct" == items.__typename
            if (what) {
                if (items.variants != null) {
                    (items.variants!![0].product.price_range.minimum_price.regular_price.value)
                    return if ((items.variants!![0].product.price_range.minimum_price.regular_price.value) != 0.0) {
                        (items.variants!![0].product.price_range.minimum_price.regular_price.value).toString()
                    } else {
                        "0.00"
                    }
                }

            } else {
                if (items.price_range.minimum_price.regular_price.value != 0.0) {
                    return items.price_range.minimum_price.regular_price.value.toString()
                }
            }

            return "0.00"

        }

        /**
         * Reads the final minimum price, from the first variant for configurable products; no
         * "0.00" substitution, so 0.0 comes back as "0.0".
         */
        fun readLandedPrice(items: Items): String {
            return if(items.__typename.equals("ConfigurableProduct")) {
                items.variants!![0].product.price_range.minimum_price.final_price.value.toString()
            }else items.price_range.minimum_price.final_price.value.toString()
        }

        /**
         * Returns netWeightGr when present, otherwise "".
         */
        fun readProductWeight(items: com.mobile.gro247.model.unbox.model.Products): String {
            return if (items.netWeightGr != null) {
                items.netWeightGr

            } else {
                if (items.netWeightGr == null) {
                    ""
                } else {
                    items.netWeightGr
                }
            }
        }

        /**
         * Reads msrp from a recommendation; exactly 0.0 becomes "0.00".
         */
        fun readConfigurableProductMRP(items: Recommendations): String {
           return  if (items.msrp != 0.0){
               (items.msrp).toString()
           } else{
               "0.00"
           }
        }

        /**
         * Multiplies msrp by staticQuantity: msrp 10.0 with staticQuantity 3 gives "30.0". Only
         * the non-configurable branch maps a zero msrp to "0.00".
         */
        fun readFrequentProductMRP(items: Items): String {
            val what = "ConfigurableProduct" == items.__typename
            if (what){
                return  ((items.variants!![0]?.product?.msrp)!! * items.staticQuantity).toString()
            }
            return if (items.msrp != 0.0) {
                ((items.msrp) * items.staticQuantity).toString()
            } else {
                "0.00"
            }
        }

        /**
         * Returns the margin as stored, from the first variant for configurable products, or
         * "0.00" when it is null.
         */
        fun readFrequentLandedPercentage(context: Context,productDetails: Items): String {
            val landedPercentage =  if (productDetails.__typename.equals("ConfigurableProduct")){
                if (productDetails.variants!![0].product.margin!= null){
                    (productDetails.variants!![0].product.margin!!)
                }else{
                    "0.00"
                }
            }else{
                if (productDetails.margin != null){
                    (productDetails.margin!!)
                }else{
                    "0.00"
                }
            }
            return landedPercentage
        }

        /**
         * Final minimum price times staticQuantity, e.g. 4.5 × 2 gives "9.0".
         */
        fun readFrequentNetLandedPrice(items: Items) =
            if (items.__typename.equals("ConfigurableProduct")) {
                (items.variants!![0].product.price_range.minimum_price.final_price.value * items.staticQuantity).toString()
            } else (items.price_range.minimum_price.final_price.value * items.staticQuantity).toString()

        /**
         * Despite its name this reads the regular price, not the final one, and applies no
         * quantity.
         */
        fun readNetLandedPrice(items: Items) =
            if (items.__typename.equals("ConfigurableProduct")) {
                (items.variants!![0].product.price_range.minimum_price.regular_price.value).toString()
            } else (items.price_range.minimum_price.regular_price.value).toString()

        /**
         * Walks the items in order and returns the first cap that an item's staticQuantity has
         * reached. The cap is the first seller's sellerOnlyXLeftInStock when it is positive,
         * otherwise max_sale_qty. Returns 0 when no item has reached its cap.
         */
        fun readFrequentMaximumquantity(cartItems: ArrayList<Items>): Int {
            for (list in cartItems) {
                // Example: sellerOnlyXLeftInStock 5 and staticQuantity 7 returns 5; with
                // staticQuantity 3 the loop moves on to the next item.
                if (list.sellers?.firstOrNull()?.sellerOnlyXLeftInStock != null && (list.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!! > 0)) {
                    if (list.staticQuantity >= list.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!)
                        return list.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!
                } else {
                    if (list.staticQuantity >= list.max_sale_qty!!)
                        return list.max_sale_qty!!
                }
            }
            return 0
        }

        /**
         * Adds up every discount amount and formats the sum with MarketConstants.formatPrice. A
         * null array gives a sum of 0.0; a null entry or a null amount throws because of the !!.
         */
        fun readFrequentArraylistDiscountPrice(items: Array<CartDiscounts?>?): String? {
            var discountPrice = 0.0
            items?.apply {
                forEach {
                    discountPrice+=it?.amount?.value?.toDouble()!!
                }
            }
            return MarketConstants.formatPrice(discountPrice)
        }

        /**
         * Out of stock only when the first seller's sellerStockQty is exactly 0. No sellers, or a
         * null quantity, gives false. For configurable products position picks the variant
         * directly, so -1 is not mapped here.
         */
        fun readProductStockStatus(items: Items, position: Int): Boolean {
            val isOutOfStock: Boolean
            if ("ConfigurableProduct" == items.__typename) {
                items.variants!![position].let {
                    isOutOfStock =
                        it.product.sellers?.firstOrNull()?.sellerStockQty == 0
                }
            } else {
                items.sellers.let {
                    isOutOfStock =
                        it?.firstOrNull()?.sellerStockQty == 0
                }
            }
            return isOutOfStock
        }

        /**
         * Position -1 is mapped to the first variant. For configurable products the variant's msrp
         * is returned even when 0.0; only the plain branch turns 0.0 into "0.00".
         */
        fun readProductOverviewMRP(items: Items, position: Int): String? {
            return if ("ConfigurableProduct" == items.__typename) {
                items.variants!![if (position == -1) 0 else position]?.product?.msrp!!.toString()

            } else {
                if (items.msrp != 0.0) {
                    items.msrp.toString()
                } else {
                    "0.00"
                }
            }
        }

        /**
         * Returns the chosen variant's name or the item's own name, and "" when that name is null
         * or empty.
         */
        fun readProductOverviewName(items: Items, position: Int): String? {
            var textName = ""
            if ("ConfigurableProduct" == items.__typename) {
                val name = items.variants!![if (position == -1) 0 else position]?.product?.name
                if (!name.isNullOrEmpty()) {
                    textName = name
                }

            } else {
                items.name.let {
                    if (!it.isNullOrEmpty()) {
                        textName = it
                    }
                }
            }
            return textName
        }

        /**
         * A configurable variant with a null or empty sku gives ""; a plain item returns its sku
         * unchanged, which may be null.
         */
        fun readProductOverviewSku(items: Items, position: Int): String? {
            val stockName = if (items.__typename.equals("ConfigurableProduct")) {
                val stockItems = items.variants!![if (position == -1) 0 else position]
                val sku = stockItems?.product?.sku
                if (sku.isNullOrEmpty()) {
                    ""
                } else {
                    sku
                }
            } else {
                items.sku
            }
            return stockName
        }

        /**
         * Reads the final minimum price of the chosen variant (position -1 means first) or of the
         * item itself, as text.
         */
        fun readOverviewLandedPrice(items: Items, position: Int): String? {
            val stockPrice = if (items.__typename.equals("ConfigurableProduct")) {
                val stockItems = items.variants!![if (position == -1) 0 else position]
                val price = stockItems?.product?.price_range?.minimum_price?.final_price?.value?.toString()
                if (price.isNullOrEmpty()) {
                    ""
                } else {
                    price
                }
            } else {
                items.price_range?.minimum_price?.final_price?.value!!.toString()
            }
            return stockPrice
        }


        /**
         * Reads a single Product's final minimum price with no type check or variant lookup.
         */
        fun readConfigurableLandedPrice(items: Product): String? {
            return items.price_range.minimum_price.final_price.value.toString()
        }

        /**
         * Returns the margin of the chosen variant (position -1 means first) or of the item, with
         * "0.00" when it is null.
         */
        fun readOverViewLandedPercentage(context: Context,productDetails: Items, position: Int): String? {
            val landedPercentage =  if (productDetails.__typename.equals("ConfigurableProduct")){
                if (productDetails.variants!![if (position == -1) 0 else position].product.margin!= null){
                    String.format(productDetails.variants!![if (position == -1) 0 else position].product.margin!!)
                }else{
                    "0.00"
                }
            }else{
                if (productDetails.margin != null){
                    String.format(productDetails.margin!!)
                }else{
                    "0.00"
                }
            }
            return landedPercentage
        }

        /**
         * Reads only the item's own margin, without looking at variants, so a configurable
         * product's variant margin is not used here.
         */
        fun readLandedPercentage(productDetails: Items): String? {
            val landedPercentage =  if (productDetails.margin != null){
                    (productDetails.margin)
                } else {
                    "0.00"
                }
            return landedPercentage
        }

        /**
         * Checks one item against its cap: the first seller's sellerOnlyXLeftInStock when
         * positive, otherwise max_sale_qty. Returns the cap when staticQuantity has reached it and
         * 0 otherwise, e.g. cap 10 with staticQuantity 12 gives 10, with staticQuantity 4 gives 0.
         */
        fun readOverViewMaximumquantity(cartItems: Items): Int {
                var quantity = 0
                if (cartItems.sellers?.firstOrNull()?.sellerOnlyXLeftInStock != null && (cartItems.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!! > 0)) {
                    if (cartItems.staticQuantity >= cartItems.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!)
                        quantity =
                            cartItems.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!
                    return quantity
                } else {
                    if (cartItems.staticQuantity >= cartItems.max_sale_qty!!)
                        quantity = cartItems.max_sale_qty!!
                    return quantity
                }
        }

        /**
         * The labelled return leaves after the first variant, so only the first one is considered.
         * With a parent name the result is that name, a space and selectedSku, e.g. "Rice" and
         * "A1" give "Rice A1"; without one it is the first variant's name. Non-configurable items
         * give "".
         */
        fun readCartConfigurableProductName(
            cartItems: Items,
            selectedSku: String
        ): String? {
            var selectedProductName: String? = ""
            kotlin.run loop@{
                if ("ConfigurableProduct" == cartItems.__typename) {
                    cartItems.variants!!.let {
                        it.forEach {
                            if (cartItems.name != null) {
                                val configurableProductName =
                                    "${cartItems.name}" + " " + selectedSku
                                selectedProductName = configurableProductName
                            } else {
                                val configurableOptionsName = it.product.name
                                selectedProductName = configurableOptionsName
                            }
                            return@loop
                        }
                    }
                }
            }
            return selectedProductName
        }

        /**
         * Matches cart lines by product name and keeps scanning, so when several lines share the
         * name the last one's id wins. No match gives "".
         */
        fun readCartItemIdFromCartDetails(
            cartDetailsResponse: CartDetailsResponse,
            itemName: String
        ): String {
            var id = ""
            (cartDetailsResponse.data?.customerCart?.items ?: emptyArray()).forEach {
                if (it?.product?.name == itemName) {
                    id = it?.id ?: ""
                }
            }
            return id
        }

        /**
         * Same last-match rule as readCartItemIdFromCartDetails, returning the line's quantity
         * rounded to the nearest Int: 2.5 becomes 3, 2.4 becomes 2. No match gives 0.
         */
        fun readQuantityFromProductDetails(
            cartDetailsResponse: CartDetailsResponse,
            itemName: String
        ): Int {
            var id = 0.0
            (cartDetailsResponse.data?.customerCart?.items ?: emptyArray()).forEach {
                if (it?.product?.name == itemName) {
                    id = it?.quantity ?: 0.0
                }
            }
            return id.roundToInt()
        }

        /**
         * Public entry to getSmartShoppingList; it changes the shared qty field as a side effect.
         */
        fun readAllShoppingListItems(
            cartDetailsResponse: CartDetailsResponse,
            smartListProducts: List<Items>
        ): List<ShoppingData> {
            return getSmartShoppingList(cartDetailsResponse, smartListProducts)
        }

        /**
         * Public entry to getSmartListData; it changes the shared quantity field as a side effect.
         */
        fun readAllSmartListItems(
            cartDetailsResponse: CartDetailsResponse,
            smartListProducts: List<Items>
        ): List<com.mobile.gro247.model.smartlist.CartItems> {
            return getSmartListData(cartDetailsResponse, smartListProducts)
        }

        /**
         * Takes quantities from each product's staticQuantity, not from the cart. Configurable
         * products use the first variant's sku, plain products their own sku.
         */
        fun readAllPDPListItems(
            smatListProducts: ArrayList<Items>
        ): List<com.mobile.gro247.model.smartlist.CartItems> {
            val mainList = ArrayList<com.mobile.gro247.model.smartlist.CartItems>()
            for (products in smatListProducts) {
                if(products.__typename == "ConfigurableProduct"){
                    mainList.add(com.mobile.gro247.model.smartlist.CartItems(products.staticQuantity, products.variants!![0].product.sku))
                } else{
                    mainList.add(com.mobile.gro247.model.smartlist.CartItems(products.staticQuantity, products.sku))
                }

            }
            return mainList
        }
        /**
         * Always a one-entry list with the "units" text; a null context throws at the !!.
         */
        fun readQuantityList(context: Context?): ArrayList<String?> {
            val quantityList = ArrayList<String?>()
            quantityList.add(context!!.getString(R.string.units))
            return quantityList
        }


        fun readNumOfUnitsPerCase(
            productDetails: Items?,
        ): Int {
            // Only the first attribute entry is read. An empty attributesItem list gives 0.
            return if (productDetails?.__typename.equals("ConfigurableProduct")) {
                if (productDetails?.variants != null &&
                    productDetails.variants!![0].product.attributesItem != null &&
                    productDetails.variants!![0].product.attributesItem.getOrNull(0) != null
                ) {
                    productDetails.variants!![0].product.attributesItem[0]?.nb_items_case!!

                } else 0
            } else {
                if (productDetails?.attributesItem != null &&
                    productDetails.attributesItem.getOrNull(0) != null
                ) {
                    productDetails.attributesItem[0]?.nb_items_case!!
                } else 0
            }
        }

        /**
         * Starting quantity in case mode: the first attribute's nb_items_case when it is positive,
         * otherwise 1. A missing or empty attribute list also gives 1.
         */
        private fun casesInitialQtyNotEqualsConfigurableProduct(
            productDetails: Items?,

        ) = if (productDetails!!.attributesItem != null &&
            productDetails.attributesItem.isNotEmpty()
        ) {
            val attributes = productDetails.attributesItem[0]
            if (attributes != null && attributes.nb_items_case!! > 0) {
                attributes.nb_items_case!!
            } else 1
        } else 1

        /**
         * Same rule for a configurable product, reading the variant at position directly; position
         * must be a valid index, since -1 is not mapped here.
         */
        private fun casesInitialQtyEqualsConfigurableProduct(
            productDetails: Items?,
            position: Int
        ) = if (productDetails?.variants != null &&
            productDetails.variants!![position].product.attributesItem.isNotEmpty()
        ) {
            val attributes = productDetails.variants!![position].product.attributesItem[0]
            if (attributes != null && attributes.nb_items_case!! > 0) {
                attributes.nb_items_case!!
            } else 1
        } else {
            1
        }

        /**
         * Picks the starting quantity for case mode: a product whose case size is 12 starts at 12,
         * one without a case size at 1.
         */
        fun getCasesInitialQty(
            productDetails: Items?,
            position: Int
        ): Int {
            return if (!productDetails?.__typename.equals("ConfigurableProduct")) {
                casesInitialQtyNotEqualsConfigurableProduct(productDetails)
            } else {
                casesInitialQtyEqualsConfigurableProduct(productDetails, position)
            }
        }

        /**
         * Starting quantity in unit mode for the variant at position: min_piece_per_order when
         * positive, otherwise 1.
         */
        private fun unitsInitialQtyEqualsConfigurableProduct(
            productDetails: Items?,
            position: Int
        ) = if (productDetails?.variants != null &&
            productDetails.variants!![position].product.attributesItem.isNotEmpty()
        ) {
            val attributes = productDetails.variants!![position].product.attributesItem[0]
            if (attributes != null && attributes.min_piece_per_order!! > 0) {
                attributes.min_piece_per_order!!
            } else 1
        } else {
            1
        }

        /**
         * Picks the unit-mode starting quantity: a minimum order of 6 pieces starts at 6, no
         * minimum starts at 1.
         */
        fun getUnitsInitialQty(productDetails: Items?, position: Int): Int {
            return if (!productDetails?.__typename.equals("ConfigurableProduct")) {
                unitsInitialQtyNotEqualsConfigurableProduct(productDetails)
            } else {
                unitsInitialQtyEqualsConfigurableProduct(productDetails, position)
            }
        }

        /**
         * Non-configurable unit-mode start: min_piece_per_order when positive, otherwise 1.
         */
        private fun unitsInitialQtyNotEqualsConfigurableProduct(
            productDetails: Items?
        ) = if (productDetails!!.attributesItem != null &&
            productDetails.attributesItem.isNotEmpty()
        ) {
            val attributes = productDetails.attributesItem[0]
            if (attributes != null && attributes.min_piece_per_order!! > 0) {
                attributes.min_piece_per_order!!
            } else 1
        } else {
            1
        }

        /**
         * Steps a configurable product's quantity up by one case of the first variant. If that
         * passes max_sale_qty, the result is the largest whole number of cases within the limit:
         * case 12, current 30, max 40 gives 42, which is cut to 40 - (40 % 12) = 36.
         */
        private fun incrementedDataEqualsConfigurableProduct(
            productDetails: Items?,
            currentQty: Int
        ): Int {
            var incrementedData = 1
            if (productDetails?.variants != null &&
                productDetails.variants!![0].product.attributesItem.isNotEmpty()
            ) {
                val attributes = productDetails.variants!![0].product.attributesItem[0]
                if (attributes != null && attributes.nb_items_case!! > 0) {
                    incrementedData = attributes.nb_items_case!! + currentQty
                    if (incrementedData > productDetails.variants!![0].product.max_sale_qty!!) {
                        incrementedData =
                            productDetails.variants!![0].product.max_sale_qty!!.minus(
                                (productDetails.variants!![0].product.max_sale_qty!! %
                                        attributes.nb_items_case!!)
                            )
                    }
                    return incrementedData
                }
                nbItemCaseSizeMaxSaleQty(productDetails, currentQty)
            }
            return incrementedData
        }

        /**
         * Unit step for configurable products: current + 1, never above the first variant's
         * max_sale_qty, e.g. current 40 with max 40 stays 40.
         */
        private fun nbItemCaseSizeMaxSaleQty(
            productDetails: Items,
            currentQty: Int
        ) = if (currentQty + 1 > productDetails.variants!![0].product.max_sale_qty!!) {
            productDetails.variants!![0].product.max_sale_qty!!
        } else {
            currentQty + 1
        }

        /**
         * Same case step for a plain product: case 6, current 10, max 100 gives 16. Without a
         * positive case size the step is one unit, capped at max_sale_qty. With no attributes at
         * all the result is 1.
         */
        private fun incrementedDataNotEqualsConfigurableProduct(
            productDetails: Items?,
            currentQty: Int
        ): Int {
            productDetails!!
            var incrementedData = 1
            if (productDetails.attributesItem != null &&
                productDetails.attributesItem.isNotEmpty()
            ) {
                val attributes = productDetails.attributesItem[0]
                if (attributes != null && attributes.nb_items_case!! > 0) {
                    incrementedData = attributes.nb_items_case!! + currentQty
                    if (incrementedData > productDetails.max_sale_qty!!) {
                        incrementedData =
                            productDetails.max_sale_qty!!.minus(
                                (productDetails.max_sale_qty!! %
                                        attributes.nb_items_case!!)
                            )
                    }
                    return incrementedData
                }
                incrementedData = nbItemCaseSizeGreaterThanZero(productDetails, currentQty)
            }
            return incrementedData
        }

        /**
         * One-unit step capped at max_sale_qty: current 4 with max 5 gives 5, current 5 also gives
         * 5.
         */
        private fun nbItemCaseSizeGreaterThanZero(productDetails: Items, currentQty: Int) =
            if (currentQty + 1 > productDetails.max_sale_qty!!) {
                productDetails.max_sale_qty!!
            } else {
                currentQty + 1
            }

        /**
         * Steps a configurable product down using the first variant's first attribute entry;
         * returns 0 when there are no variants or no attributes.
         */
        private fun decrementDataIfEqualsConfigurableProduct(productDetails: Items?, currentQty: Int): Int {
            return if (productDetails?.variants != null &&
                productDetails.variants!![0].product.attributesItem.isNotEmpty()
            ) {
                checkQuantityWithMinPiece(productDetails.variants!![0].product.attributesItem[0], currentQty)
            } else 0
        }

        /**
         * Plain-product step down; an empty or missing attribute list gives 0.
         */
        private fun decrementDataNotEqualsConfigurableProduct(productDetails: Items?, currentQty: Int): Int {
            return if (productDetails!!.attributesItem != null &&
                productDetails.attributesItem.isNotEmpty()
            ) {
                checkQuantityWithMinPiece(productDetails.attributesItem[0], currentQty)
            } else 0
        }

        // Steps down by one case (or one unit) but never below the minimum pieces per order.
        private fun checkQuantityWithMinPiece(attributes: Attributes?, currentQty: Int): Int {
            // Example: case 12, current 30, min 6 gives 18; current 15 gives 3, which is below 6,
            // so 6 is returned.
            val decrementedData = if (attributes != null && attributes.nb_items_case!! > 0) {
                currentQty - attributes.nb_items_case!!
            } else {
                currentQty - 1
            }
            return if (decrementedData < attributes!!.min_piece_per_order!!) attributes.min_piece_per_order!! else decrementedData
        }

        /**
         * Gives the first variant's min_piece_per_order as text when positive, otherwise "0".
         */
        private fun ifMinPieceEqualsConfigurablePrdct(productDetails: Items?): String {
            if (productDetails?.variants != null) {
                if (!productDetails.variants!![0]?.product?.attributesItem.isNullOrEmpty()) {
                    val attributes = productDetails.variants!![0].product.attributesItem[0]
                    if (attributes != null && attributes.min_piece_per_order!! > 0) {
                        return attributes.min_piece_per_order.toString()
                    }
                }
            }
            return "0"
        }

        /**
         * Plain-product form: the first attribute's min_piece_per_order as text when positive,
         * otherwise "0".
         */
        private fun ifMinPieceNotEqualsConfigurablePrdct(productDetails: Items?): String {
            if (productDetails!!.attributesItem != null && productDetails.attributesItem.isNotEmpty()) {
                val attributes = productDetails.attributesItem[0]
                if (attributes != null && attributes.min_piece_per_order!! > 0) {
                    return attributes.min_piece_per_order.toString()
                }
            }
            return "0"
        }

        /**
         * Appends the order modes a configurable product allows. "units" when both min and
         * multiple pieces are positive or when the entry is null; "cases" when nb_items_case is
         * positive. Example: min 1, multiple 1, case 12 gives units then cases; min 0, case 12
         * gives only cases.
         */
        private fun ifTypeEqualsConfigurableProduct(
            productDetails: Items?,
            arrayList: ArrayList<String>,
            context: Context
        ): ArrayList<String> {
            if (productDetails?.variants?.get(0) != null) {
                val variants = productDetails.variants?.get(0)
                if (variants!!.product.attributesItem != null) {
                    val attributes = productDetails.variants!![0].product.attributesItem[0]
                    if (attributes != null && attributes.min_piece_per_order!! > 0 && attributes.multiple_piece_per_order!! > 0) {
                        arrayList.add(context.getString(R.string.units))
                    } else if (attributes == null) {
                        arrayList.add(context.getString(R.string.units))
                    }
                    if (attributes != null && attributes.nb_items_case!! > 0) {
                        arrayList.add(context.getString(R.string.cases))
                    }
                    return arrayList
                }
            }
            // Reached when there is no first variant or its attribute list is null; units is then
            // the only mode.
            arrayList.add(context.getString(R.string.units))
            return arrayList
        }

        /**
         * Same mode rules for a plain product; an empty or missing attribute list leaves units as
         * the only mode. The list passed in is changed and returned.
         */
        private fun ifTypeNotEqualsConfigurableProduct(
            productDetails: Items?,
            arrayList: ArrayList<String>,
            context: Context
        ): ArrayList<String> {
            if (productDetails!!.attributesItem != null && productDetails.attributesItem.isNotEmpty()) {
                val attributes = productDetails.attributesItem[0]
                if (attributes != null && attributes.min_piece_per_order!! > 0 && attributes.multiple_piece_per_order!! > 0) {
                    arrayList.add(context.getString(R.string.units))
                } else if (attributes == null) {
                    arrayList.add(context.getString(R.string.units))
                }
                if (attributes != null && attributes.nb_items_case!! > 0) {
                    arrayList.add(context.getString(R.string.cases))
                }
            } else {
                arrayList.add(context.getString(R.string.units))
            }
            return arrayList
        }

        /**
         * Gives the first variant's multiple_piece_per_order as text when positive, otherwise "0".
         */
        private fun readOrderIfEqualsConfigrbleProduct(productDetails: Items?): String {
            if (productDetails?.variants != null) {
                if (!productDetails.variants!![0]?.product?.attributesItem.isNullOrEmpty()) {
                    val attributes = productDetails.variants!![0].product.attributesItem[0]
                    if (attributes != null && attributes.multiple_piece_per_order!! > 0) {
                        return attributes.multiple_piece_per_order.toString()
                    }
                }
            }
            return "0"
        }

        /**
         * Plain-product form: multiple_piece_per_order as text when positive, otherwise "0".
         */
        private fun readOrderIfNotEqualsConfigrbleProduct(productDetails: Items?): String {
            if (productDetails!!.attributesItem != null && productDetails.attributesItem.isNotEmpty()) {
                val attributes = productDetails.attributesItem[0]
                if (attributes != null && attributes.multiple_piece_per_order!! > 0) {
                    return attributes.multiple_piece_per_order.toString()
                }
            }
            return "0"
        }

        /**
         * Text that does not parse as an Int is treated as 0 and rejected.
         * Accepted values run from 1 to 100000, and "100000" is 6 characters long.
         */
        fun validateQuantity(quantity: String): Boolean {
            return quantity.isNotEmpty() && quantity.length > 0
                    && (quantity.toIntOrNull() ?: 0) in 1..100000
                    && quantity.length <= 6
        }


        /**
         * A null context makes the cast to InputMethodManager throw; the catch prints the stack
         * trace, so the call returns without hiding the keyboard instead of crashing.
         */
        fun hideSoftKeyBoard(context: Context?, view: View) {
            try {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Matches cart lines by product name and scans every line; true as soon as any line
         * matches, false for an empty or missing cart.
         */
        fun isItemAddedInCart(products: CartDetailsResponse, itemName: String): Boolean {
            var itemAdded = false
            run loop@{
                (products.data?.customerCart?.items ?: emptyArray()).forEach {
                    if (it?.product?.name == itemName) {
                        itemAdded = true
                    }
                }
            }
            return itemAdded
        }

        /**
         * Same check as isItemAddedInCart but compares skus, which fits configurable products
         * whose variants share a parent name.
         */
        fun isConfigItemAddedInCart(
            products: CartDetailsResponse,
            itemSku: String
        ): Boolean {
            var itemAdded = false
            run loop@{
                (products.data?.customerCart?.items ?: emptyArray()).forEach {
                    if (itemSku == it?.product?.sku) {
                        itemAdded = true
                    }
                }
            }
            return itemAdded
        }



        /**
         * productDetails is not read; the result is always the single "units" entry.
         */
        fun readQuantityList(context: Context?, productDetails: Items?): ArrayList<String?> {
            val quantityList = ArrayList<String?>()
            quantityList.add(context!!.getString(R.string.units))
            return quantityList
        }

        /**
         * Offers "cases" when nbItemsCase has text and "units" otherwise, never both.
         */
        fun readQuantityList(
            context: Context?,
            products: com.mobile.gro247.model.unbox.model.Products
        ): ArrayList<String> {
            val quantityList = ArrayList<String>()
            if (products.nbItemsCase.isNullOrEmpty()) {
                quantityList.add(context!!.getString(R.string.units))
            } else {
                quantityList.add(context!!.getString(R.string.cases))
            }
            return quantityList
        }

        /**
         * Recommendation form; returns only "units".
         */
        fun readQuantityList(context: Context?, productDetails: Recommendations): ArrayList<String?> {
            val quantityList = ArrayList<String?>()
            quantityList.add(context!!.getString(R.string.units))
            return quantityList
        }




        /**
         * Positive minPiecePerOrder as text, otherwise "0".
         */
        fun readMinPiecePerOrder(productDetails: Recommendations): String {
            return if (productDetails.minPiecePerOrder > 0){
                productDetails.minPiecePerOrder.toString()
            }else{
               "0"
            }
        }

        /**
         * Positive multiplePiecePerOrder as text, otherwise "0".
         */
        fun readOrderMultiple(productDetails: Recommendations): String {
            return if (productDetails.multiplePiecePerOrder > 0){
                productDetails.multiplePiecePerOrder.toString()
            }else{
                "0"
            }
        }

        /**
         * Splits currentQuantity into whole cases and leftover units by nb_items_case. Case 12
         * with quantity 30 gives 2 cases and 6 units, so the combined string replaces the two
         * parts; 24 gives only the cases text. Without a positive case size it returns ""; without
         * variants or attributes it returns "0".
         */
        fun  readUnitsCases(context:Context,productDetails: Items?, currentQuantity: Int): String {
            var translatedString = ""
            if (productDetails?.__typename.equals("ConfigurableProduct")) {
                    if (productDetails?.variants != null &&
                        !productDetails.variants!![0].product.attributesItem.isEmpty()) {
                        if (productDetails.variants!![0].product.attributesItem[0] != null &&
                            productDetails.variants!![0].product.attributesItem[0]?.nb_items_case!! > 0) {
                            val casesQuantity = currentQuantity / productDetails.variants!![0].product.attributesItem[0]?.nb_items_case!!
                            val unitsQuantity = currentQuantity % productDetails.variants!![0].product.attributesItem[0]?.nb_items_case!!
                            if (casesQuantity > 0) {
                                translatedString += context.getString(R.string.quantity_cases_added).format(casesQuantity)
                            }
                            if (unitsQuantity > 0) {
                                translatedString += context.getString(R.string.quantity_units_added).format(unitsQuantity)
                            }
                            if (casesQuantity > 0 && unitsQuantity > 0) {
                                translatedString = context.getString(R.string.quantity_units_cases_added).format(casesQuantity, unitsQuantity)
                            }

                        }
                        return translatedString
                    }
                }
            else{
                if (productDetails!!.attributesItem != null && productDetails.attributesItem.isNotEmpty()) {
                    if (productDetails.attributesItem[0] != null &&
                        productDetails.attributesItem[0]?.nb_items_case!! > 0) {
                        val casesQuantity = currentQuantity / productDetails.attributesItem[0]?.nb_items_case!!
                        val unitsQuantity = currentQuantity % productDetails.attributesItem[0]?.nb_items_case!!
                        if (casesQuantity > 0)  {
                            translatedString += context.getString(R.string.quantity_cases_added).format(casesQuantity)
                        }
                        if (unitsQuantity > 0) {
                            translatedString += context.getString(R.string.quantity_units_added).format(unitsQuantity)
                        }
                        if (casesQuantity > 0 && unitsQuantity > 0) {
                            translatedString = context.getString(R.string.quantity_units_cases_added).format(casesQuantity,unitsQuantity)
                        }
                    }
                    return translatedString
                }
            }
            return "0"
        }

         /**
          * Sums msrp × quantity over every cart line whose sku equals a listed product's sku. msrp
          * 5.0 with quantity 3 adds 15.0; a sku that appears on two cart lines adds both. A null
          * msrp adds 0.0.
          */
         fun cartItemsTotalAmount(products: CartDetailsResponse, product: Products): Double {
            var total = 0.0
            product.items!!.forEach {
                for (cartItem in products.data?.customerCart?.items ?: emptyArray()) {
                    if (it != null && it.sku == cartItem?.product?.sku) {
                        total += cartItem?.product?.msrp?.times(cartItem?.quantity ?: 0.0) ?: 0.0
                    }
                }
            }
            return total
        }

        /**
         * The comparisons are between fixed strings, so the second branch is always taken and the
         * result is 9.
         */
        fun validationNumber() =
            if ("viup" == "th" || "viup" == "ph") 10 else if ("viup" == "vi" || "viup" == "viup") 9 else 10

        /**
         * Returns the first attribute's label, or "" when the attribute list is null or empty.
         */
        fun readProductWeight(items: Items): String? {
            return if (items.attributes != null) {
                items.attributes!!.size
                if (items.attributes!!.isEmpty()) "" else items.attributes!![0].label
            } else {
                if (items.attributes == null) {
                    ""
                } else {
                    items.attributes!![0].label
                }
            }
        }

        /**
         * Counts matching pairs rather than distinct products: a listed sku that appears on two
         * cart lines counts 2.
         */
        fun cartItemsCount(products: CartDetailsResponse, product: Products): Int {
            var count = 0
            product.items!!.forEach {
                for (cartItem in products.data?.customerCart?.items ?: emptyArray()) {
                    if (it != null && it.sku == cartItem?.product?.sku) {
                        count++
                    }
                }
            }
            return count
        }


        /**
         * Regular minimum price as a Double, from the first variant for configurable products; a
         * null along the price chain throws at the !!.
         */
        fun readRegularPrice(productItem: Items): Double{
            val isConfigurable = productItem.__typename.equals("ConfigurableProduct");
            return if (!isConfigurable) {
                productItem.price_range?.minimum_price?.regular_price?.value!!
            } else {
                productItem.variants!!.get(0).product.price_range?.minimum_price?.regular_price?.value!!
            }
        }

        /**
         * Final minimum price as a Double, with the same variant choice as readRegularPrice.
         */
        fun readFinalPrice(productItem: Items): Double {
            val isConfigurable = productItem.__typename.equals("ConfigurableProduct");
            return  if (!isConfigurable) {
                productItem.price_range?.minimum_price?.final_price?.value!!
            } else {
                productItem.variants!!.get(0).product.price_range?.minimum_price?.final_price?.value!!
            }
        }

         /**
          * With more than one variant the first variant's vTitle is used, or "" when it is null.
          * Otherwise the fallback order is article name, title, sku, then "".
          */
         fun readOfferProductName(items: com.mobile.gro247.model.unbox.model.Products): String? {
            var productName: String? = ""
            if (items.variantCount > 1) {
                if (items.variants[0]?.vTitle != null) {
                    productName = items.variants[0]?.vTitle
                }
                return productName
            }
            return items.articleName ?: (items.title ?: (items.sku ?: productName))
        }

        /**
         * Returns "0" when multiplePiecePerOrder is null but "" when it is zero or negative; only
         * positive values come back as their text.
         */
        fun readOfferOrderMultiple(productDetails: com.mobile.gro247.model.unbox.model.Products): String {

           return if (productDetails.multiplePiecePerOrder != null){
              if (productDetails.multiplePiecePerOrder!!.toInt() > 0) {
                 productDetails.multiplePiecePerOrder.toString()
              } else{
                  ""
              }
          }else{
               "0"
          }
        }
        /**
         * Positive minPiecePerOrder as text; null, zero or negative all give "0".
         */
        fun readOfferMinPiecePerOrder(productDetails: com.mobile.gro247.model.unbox.model.Products): String {

            return if (productDetails.minPiecePerOrder != null){
               if (productDetails.minPiecePerOrder!!.toInt() > 0) {
                    productDetails.minPiecePerOrder.toString()
               }else{
                   "0"
               }
           }else{
                "0"
           }
        }

        // Drops the last 12 characters of the given text.
        private fun removeLastChar(s: String): String? {
            // Returns an empty string when s is shorter than 12 characters. For a 20-character
            // input the first 8 characters come back.
            return s.dropLast(12)
        }

        /**
         * Title first, then sku, then "".
         */
        fun readOfferCartProductName(items: com.mobile.gro247.model.unbox.model.Products): String {
            return items.title ?: (items.sku?:"")
        }

         /**
          * Builds the unit/case choices for a reorder line by the same rules as
          * ifTypeNotEqualsConfigurableProduct. If the entry exists but neither rule adds anything,
          * e.g. min 0 and no case size, the list is empty and "units" is added at the end, so the
          * result always has at least one entry.
          */
         fun readreOrderQuantityList(context: Context?, productDetails: ReItems?): ArrayList<String> {
         val quantityList = ArrayList<String>()
             if (productDetails?.product?.attributesItem != null &&
         !productDetails.product!!.attributesItem!!.isEmpty()) {
             val attributes = productDetails.product!!.attributesItem!!.get(0)
             if (attributes != null && attributes.min_piece_per_order!! > 0 && attributes.multiple_piece_per_order!! > 0) {
                 quantityList.add(context!!.getString(R.string.units))
             } else if (attributes == null) {
                 quantityList.add(context!!.getString(R.string.units))
             }

             if (attributes != null && attributes.nb_items_case!! > 0) {
                 quantityList.add(context!!.getString(R.string.cases))
             }
             } else {
             quantityList.add(context!!.getString(R.string.units))
         }
         if (quantityList.size > 0) {
             return quantityList
         }
         if (quantityList.size <= 0) {
             quantityList.add(context!!.getString(R.string.units))
         }
         return quantityList;
         }

         /**
          * Positive min_piece_per_order as text; otherwise the case size is returned instead, e.g.
          * min 0 and case 12 gives "12". No attributes gives "0".
          */
         fun readReOrderMinPiecePerOrder(productDetails: ReItems?): String {
         return if (productDetails?.product?.attributesItem != null &&
         !productDetails.product!!.attributesItem!!.isEmpty()) {
             val attributes = productDetails.product!!.attributesItem!!.get(0)
             if (attributes != null && attributes.min_piece_per_order!! > 0) {
                 attributes.min_piece_per_order.toString()
             } else {
                 attributes!!.nb_items_case.toString()
             }
         } else {
             "0"
         }
         }

        /**
         * Positive multiple_piece_per_order as text, otherwise "0".
         */
        fun readReOrderOrderMultiple(productDetails: ReItems?): String {
            return if (productDetails?.product?.attributesItem != null &&
                !productDetails.product!!.attributesItem!!.isEmpty()) {
                val attributes = productDetails.product!!.attributesItem!!.get(0)
                if (attributes != null && attributes.multiple_piece_per_order!! > 0) {
                    attributes.multiple_piece_per_order.toString()
                } else {
                    "0"
                }
            } else {
                "0"
            }
        }

        /**
         * Reorder form of readUnitsCases: case 12 with quantity 30 gives the combined
         * 2-cases-and-6-units text. An attribute entry without a positive case size gives "", and
         * missing attributes give "0".
         */
        fun readReOrderUnitsCases(context: Context, productDetails: ReItems?, currentQuantity: Int): String {
            return if (productDetails?.product?.attributesItem != null && !productDetails.product!!.attributesItem!!.isEmpty()) {
                var string: String = ""
                val attributes = productDetails.product!!.attributesItem!!.get(0)
                if (attributes != null && attributes.nb_items_case!! > 0) {
                    val casesQuantity: Int = currentQuantity / attributes.nb_items_case!!
                    val unitsQuantity: Int = currentQuantity % attributes.nb_items_case!!
                    if (casesQuantity > 0) {
                        context.getString(R.string.quantity_cases_added).format(casesQuantity).let { string = string + it }
                    }
                    if (unitsQuantity > 0) {
                        context.getString(R.string.quantity_units_added).format(unitsQuantity).let { string = string + it }
                    }
                    if (casesQuantity > 0 && unitsQuantity > 0) {
                        string = context.getString(R.string.quantity_units_cases_added).format(*arrayOf<Any?>(casesQuantity, unitsQuantity))
                    }
                }
                string
            } else {
                "0"
            }
        }

        fun readReorderNumOfUnitsPerCase(productDetails: ReItems?): Int {
            // A null product inside a non-null ReItems throws because of the !!. An empty
            // attributesItem list returns 0.
            return if (productDetails != null && productDetails.product!!.attributesItem != null &&
                productDetails.product!!.attributesItem!!.getOrNull(0) != null) {
                productDetails.product!!.attributesItem!![0]!!.nb_items_case!!
            } else {
                0
            }
        }

        /**
         * Gives the discount of the matching cart line: regular price × quantity minus the row
         * total including tax. Regular 10.0, quantity 3 and a row total of 27.0 give "3.0". Each
         * match replaces the total, so the last matching line decides; no match gives "0.0".
         */
        fun readTotalDiscount(cartDetailsResponse: CartDetailsResponse, item: Items): String {
            var total: Double = 0.0
                    for ((_, value) in (cartDetailsResponse.data?.customerCart?.items ?: emptyArray()).withIndex()) {
                        if (value != null) {
                            val regularTotal: Double
                            val rowTotal: Double
                            // The branch is chosen by the cart line's own __typename; configurable
                            // lines are compared with the item's first variant's sku and priced
                            // from that variant.
                            if ("ConfigurableProduct" == value.__typename) {
                                if (item.variants!![0].product.sku != value.product?.sku) {
                                    continue
                                }
                                regularTotal = item.variants!![0].product.price_range.minimum_price.regular_price.value * (value.quantity ?: 0.0)
                                rowTotal = value.prices?.row_total_including_tax?.value ?: 0.0
                            } else {
                                if (item.sku != value.product?.sku) {
                                    continue
                                }
                                regularTotal = item.price_range.minimum_price.regular_price.value * (value.quantity ?: 0.0)
                                rowTotal = value.prices?.row_total_including_tax?.value ?: 0.0
                            }
                            total = regularTotal - rowTotal
                        }

                    }
        return total.toString()
        }

        /**
         * Returns the row total including tax of the matching cart line, or 0.0 when none matches
         * or the row total is null.
         */
        fun readTotalPrice(cartDetailsResponse: CartDetailsResponse, item: Items): Double {
            var total: Double = 0.0
                (cartDetailsResponse.data?.customerCart?.items ?: emptyArray()).forEach { value ->
                    if (value != null && (item.sku == value.product?.sku ||
                                item.variants?.any { it?.product?.sku == value.product?.sku } == true)) {
                        // The last matching line wins. A configurable item also matches when one
                        // of its variants' skus equals the cart line's sku.
                        total = value.prices?.row_total_including_tax?.value ?: 0.0
                    }
                }
            return total
        }

        /**
         * Returns the article name alone, which may be null, with no fallback.
         */
        fun readOfferProductDisplayName(items: com.mobile.gro247.model.unbox.model.Products): String? {
           return items.articleName
        }

        /**
         * A null or empty netWeightGr gives title, then sku, then "". When a weight is present,
         * the article name (or the sku when there is none) is shortened by removeLastChar, e.g. a
         * 20-character name keeps its first 8 characters.
         */
        fun readOfferProductNameWithWeight(items: com.mobile.gro247.model.unbox.model.Products): String? {
            return if (items.netWeightGr != null) {
                if (items.netWeightGr?.length == 0 || items.netWeightGr == "") {
                    items.title ?: (items.sku ?: "")
                } else{
                    if (items.articleName != null) {
                        // The article name is trimmed when it is present.
                        removeLastChar(items.articleName!!).toString()
                    } else {
                        if (items.sku != null) removeLastChar(items.sku!!).toString() else ""
                    }
                }
            } else {
                items.title ?: (items.sku ?: "")
            }

        }
    }
}
