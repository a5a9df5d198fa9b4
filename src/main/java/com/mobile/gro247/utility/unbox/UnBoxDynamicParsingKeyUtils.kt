/*
 * Fills product and recommendation models with price, discount, stock and promotion values whose
 * JSON keys are built at run time from a customer id and a seller id. It also turns raw price tier
 * and offer strings into typed models. plpdynamicParsing and plprecsdynamicParsing each parse the
 * same JsonObject twice: once into a typed response, and once into a generic map where the dynamic
 * keys can be looked up. Each looked-up value is then copied onto the typed item with the matching
 * sku, and ActivityHelper.isSellerPriceEnabled() decides whether customer-keyed or seller-keyed
 * values are used. offerExtracting and offerRecsExtracting split the tier and offer strings into
 * key-value maps, re-serialize each map as JSON and let Gson build PriceTiers and OfferDesc
 * objects, changing the objects passed in.
 */
package com.mobile.gro247.utility.unbox

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.OfferDesc
import com.mobile.gro247.model.unbox.model.PriceTiers
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.ActivityHelper
import org.json.JSONObject

/**
 * Only the companion object holds code and it keeps no fields, so callers use these functions
 * through the class name without an instance.
 */
class UnBoxDynamicParsingKeyUtils {

    companion object {

        // Turns the raw "key:value" price tier and offer strings of each product into models
        fun offerExtracting(
            gson: Gson,
            searchWithFallbackResponce: SearchWithFallbackResponce
        ): SearchWithFallbackResponce {
            // Each product is changed in place, and the same response object is returned, so the
            // caller's reference and the return value are one object.
            searchWithFallbackResponce.response.products.forEach { value ->
                val mainPriceTieresArray = arrayListOf<PriceTiers>()
                // When priceTiers is null or empty, priceTiersNew is left as it was rather than
                // set to an empty array.
                if (!value.priceTiers.isNullOrEmpty()) {
                    value.priceTiers.forEach {
                        // A tier is one comma-separated string of "key:value" pairs. For example,
                        // "qty:10,price:5.5" becomes {"qty":"10","price":"5.5"}. The pieces are
                        // copied into an ArrayList so blank ones can be removed.
                        val extractList = ArrayList(it.split(","))
                        // Blank pieces come from a trailing or doubled comma: "qty:10," splits to
                        // ["qty:10", ""]. Without this removal, the empty piece would reach the
                        // colon split below, give a single part and make the destructuring throw
                        // IndexOutOfBoundsException.
                        extractList?.removeIf { items: String -> "" == items }
                        // If every piece was blank, no tier model is added for that string.
                        if (!extractList.isNullOrEmpty()) {
                            // associate keeps the last value for a repeated key, so "qty:1,qty:2"
                            // gives qty "2". Only the first two parts of a colon split are used,
                            // so "a:b:c" maps a to b. A piece with no colon throws
                            // IndexOutOfBoundsException.
                            val map = extractList.associate { items ->
                                val (key, value) = items.split(":")
                                key to value
                            }
                            // The string map becomes JSON text so that Gson can fill the model's
                            // fields by name; by default Gson skips keys that have no matching
                            // field.
                            val model = JSONObject(map).toString()
                            mainPriceTieresArray.add(convertJsonToModel(gson, model, PriceTiers::class.java))
                        }
                    }
                    // The parsed tiers go to the separate priceTiersNew field, so the raw
                    // priceTiers strings stay in place.
                    value.priceTiersNew = mainPriceTieresArray.toTypedArray()
                }

                // Offer descriptions go through the same steps as tiers, except that the pairs
                // inside one string are separated by "|" instead of ",".
                val mainOfferDescArray = arrayListOf<OfferDesc>()
                if (!value.offerDesc.isNullOrEmpty()) {
                    value.offerDesc.forEach {
                        // For example, "type:flat|amount:20" becomes {"type":"flat","amount":"20"}
                        // before Gson reads it.
                        val extractList = ArrayList(it.split("|"))

                        // Removes empty pieces left by a leading, trailing or doubled "|" so they
                        // never reach the colon split.
                        extractList?.removeIf { items: String -> "" == items }
                        if (!extractList.isNullOrEmpty()) {
                            val map = extractList.associate { items ->
                                val (key, value) = items.split(":")
                                key to value
                            }
                            val model = JSONObject(map).toString()
                            mainOfferDescArray.add(convertJsonToModel(gson, model, OfferDesc::class.java))
                        }
                    }
                    // This is only assigned when offerDesc had entries; otherwise any earlier
                    // offerDescNew stays.
                    value.offerDescNew = mainOfferDescArray.toTypedArray()
                }
            }
            return searchWithFallbackResponce
        }

        // Same conversion as offerExtracting, for recommendation items
        fun offerRecsExtracting(gson: Gson, recommendations: List<Recommendations>): List<Recommendations> {
            // Each recommendation is updated in place with the same rules as offerExtracting, and
            // the list passed in is returned.
            recommendations.forEach {
                var mainPriceTieresArray = arrayListOf<PriceTiers>()
                if (!it.priceTiers.isNullOrEmpty()) {
                    // Inside this loop, it is each raw tier string and shadows the outer
                    // recommendation it; the recommendation is reached again by the assignment
                    // after the loop.
                    it.priceTiers.forEach {
                        val extractList = ArrayList(it.split(","))
                        // Drops empty pieces from trailing or doubled commas so that none reaches
                        // the colon split.
                        extractList?.removeIf { items: String -> "" == items }
                        if (!extractList.isNullOrEmpty()) {
                            // A repeated key keeps its last value, and a piece with no colon
                            // throws IndexOutOfBoundsException from the destructuring.
                            val map = extractList.associate { items ->
                                val (key, value) = items.split(":")
                                key to value
                            }
                            // Same JSON round trip as for products: the string map becomes JSON
                            // text and Gson fills a PriceTiers from it.
                            val model = JSONObject(map).toString()
                            mainPriceTieresArray.add(convertJsonToModel(gson, model, PriceTiers::class.java))
                        }
                    }
                    // This is only assigned when priceTiers had entries; otherwise the earlier
                    // priceTiersNew stays.
                    it.priceTiersNew = mainPriceTieresArray.toTypedArray()
                }

                var mainOfferDescArray = arrayListOf<OfferDesc>()
                if (!it.offerDesc.isNullOrEmpty()) {
                    it.offerDesc.forEach {
                        // Offer strings are split on "|" while tier strings are split on ",".
                        val extractList = ArrayList(it.split("|"))
                        extractList?.removeIf { items: String -> "" == items }
                        if (!extractList.isNullOrEmpty()) {
                            val map = extractList.associate { items ->
                                val (key, value) = items.split(":")
                                key to value
                            }
                            val model = JSONObject(map).toString()
                            mainOfferDescArray.add(convertJsonToModel(gson, model, OfferDesc::class.java))
                        }
                    }
                    // Left unchanged when offerDesc is null or empty, as with priceTiersNew.
                    it.offerDescNew = mainOfferDescArray.toTypedArray()
                }
            }
            return recommendations
        }

        /**
         * Wraps Gson.fromJson on text input; the result type follows the Class passed in, so
         * PriceTiers::class.java yields a PriceTiers.
         */
        private fun <T> convertJsonToModel(gson: Gson, jsonString: String, modelClass: Class<T>): T {
            return gson.fromJson(jsonString, modelClass)
        }


        /**
         * Builds a SearchWithFallbackResponce from the JSON and overwrites the price, discount,
         * stock and promotion fields of each product and of its variants. The values come from
         * keys ending in customer_uid, sellerID, or sellerID-customer_uid. For example, with
         * customer_uid "5" and sellerID "7", the final price is read from "priceFinalPrice5" or
         * from "sellerPriceFinalPrice7-5". Map entries whose sku has no match in the typed list
         * are skipped. jsonObject is only read, and the typed result is returned.
         */
        fun plpdynamicParsing(gson: Gson,jsonObject: JsonObject,customer_uid:String , sellerID:String):SearchWithFallbackResponce
        {

            // TypeToken keeps the generic map type at run time. Gson then fills nested objects as
            // LinkedTreeMap, arrays as ArrayList and JSON numbers as Double, which is why the
            // casts below use those types.
            val mapType = object : TypeToken<Map<String, Map<String, Any>>>() {}.type

            // The key names below are only known at run time, so they are looked up in this
            // generic view and their values copied into the typed model.
            val data: Map<String, Map<String, Any>> = gson.fromJson(jsonObject, mapType)
            // The typed copy is parsed from the same JSON; this is the object that gets filled and
            // returned.
            var cars: SearchWithFallbackResponce = gson.fromJson(
                jsonObject.toString(),
                SearchWithFallbackResponce::class.java
            )

            // If response or products is missing, nothing is overwritten and the plain typed parse
            // is returned. If products is not a JSON array, the cast below throws
            // ClassCastException.
            data.get("response")?.get("products")?.also {
                if ((it as ArrayList<*>).isNotEmpty())
                {
                    (it as ArrayList<LinkedTreeMap<String, Any>>).forEach { data1 ->

                        val skuID = data1["sku"] as String
                        // variants stays untyped here and is only cast to a list of maps inside
                        // the branches below.
                        val vVariants = data1["variants"]
                        // Customer-level keys are the base name followed directly by customer_uid,
                        // so customer_uid "5" reads "discountdiscountPrd5".
                        val vdiscountdiscountPrd =data1["discountdiscountPrd$customer_uid"]
                        val vdiscountPrdPercent =data1["discountPrdPerct$customer_uid"]
                        val vPriceRegular = data1["priceRegularPrice$customer_uid"]
                        val vPriceFinal = data1["priceFinalPrice$customer_uid"]
                        val vPriceMargin = data1["priceMargin$customer_uid"]
                        val vPriceMarginPer = data1["priceMarginPercentage$customer_uid"]
                        val vPriceisHighMargin = data1["priceIsHighMargin$customer_uid"]
                        val vDiscount = data1["discount$customer_uid"]
                        val vPriceisOffer = data1["priceIsOffer$customer_uid"]
                        // This reads the same key as vDiscount; this copy is what the non-seller
                        // variant loop assigns to each matched variant's discount, just as
                        // vPriceIsoffer below feeds priceIsOffer.
                        val vDiscountPrd = data1["discount$customer_uid"]
                        val vPriceTiers = data1["tierPrice$customer_uid"]
                        val vPriceIsoffer = data1["priceIsOffer$customer_uid"]
                        val vPriceMin = data1["priceMin$customer_uid"]
                        val vPriceMax = data1["priceMax$customer_uid"]
                        // Stock keys end in sellerID only, so they do not change with the
                        // customer, and both branches below read them.
                        val vsellerStockStatus = data1["sellerStockStatus$sellerID"]
                        val vsellerStockQuantity = data1["sellerStockQty$sellerID"]
                        val vsellerAvailability = data1["sellerOnlyXLeftInStock$sellerID"]

                        // Seller prices are keyed by seller id and customer id
                        val vPriceIsOfferSeller = data1["sellerPriceIsOffer$sellerID-$customer_uid"]
                        val vDiscountSeller = data1["sellerDiscount$sellerID-$customer_uid"]
                        val vdiscountdiscountPrdSeller =data1["sellerDiscountPrd$sellerID-$customer_uid"]
                        val vdiscountPrdPercentSeller =data1["sellerDiscountPrdPerct$sellerID-$customer_uid"]
                        val vPriceRegularSeller = data1["sellerPriceRegularPrice$sellerID-$customer_uid"]
                        val vPriceFinalSeller = data1["sellerPriceFinalPrice$sellerID-$customer_uid"]
                        val vPriceMarginSeller = data1["sellerPriceMargin$sellerID-$customer_uid"]
                        val vPriceMarginPerSeller = data1["sellerPriceMarginPercentage$sellerID-$customer_uid"]

                        val vPriceisHighMarginSeller = data1["sellerPriceIsHighMargin$sellerID-$customer_uid"]
                        val vPriceMinSeller = data1["sellerPriceMin$sellerID-$customer_uid"]
                        val vPriceMaxSeller = data1["sellerPriceMax$sellerID-$customer_uid"]

                        // Promotion dates have a customer-level key used by the non-seller branch
                        // and a seller-customer key used by the seller branch.
                        val vPromotionEndDateTimeNormal =data1["promotionEndDateTime$customer_uid"]
                        val vPromotionEndDateTime = data1["sellerPromotionEndDateTime$sellerID-$customer_uid"]
                        val vPromotionEndDateNormal =data1["promotionEndDate$customer_uid"]
                        val vPromotionEndDate = data1["sellerPromotionEndDate$sellerID-$customer_uid"]
                        val vBuyXGetYPromo =data1["buyXGetYFreePromo$customer_uid"]
                        // The strike-through, indicator and L3 values are read per seller and are
                        // only applied in the seller branch.
                        val vStrike =data1["sellerDisplayStrikethrough$sellerID"]
                        val vIF =data1["sellerIndicatorField$sellerID"]
                        val vL3Price =data1["sellerL3Value$sellerID"]

                        // Products are looked up by sku in the typed parse. find returns the first
                        // match, so when two products share a sku, every map entry with that sku
                        // writes into the first one and the last write wins.
                        val finalProducts = cars.response?.products ?: arrayListOf()
                        val skuInfo = finalProducts.find { it?.sku == skuID }

                        // A sku that is present in the map but missing from the typed list is
                        // skipped without an error.
                        skuInfo?.let { products ->
                            if (!ActivityHelper.isSellerPriceEnabled()) {
                                // Non-seller branch: each field takes the customer-keyed value, or
                                // 0.0, "false" or an empty list when the key is absent. A value of
                                // the wrong JSON type, such as a quoted number where a Double is
                                // cast, throws ClassCastException.
                                products.discountdiscountPrd = vdiscountdiscountPrd as Double? ?: 0.0
                                products.discountPrdPerct1 = vdiscountPrdPercent as Double? ?: 0.0
                                products.regularPrice = vPriceRegular as Double? ?: 0.0
                                products.finalPrice = vPriceFinal as Double? ?: 0.0
                                products.priceMargin = vPriceMargin as Double? ?: 0.0
                                products.priceMarginPercentage = vPriceMarginPer as Double? ?: 0.0
                                products.priceIsHighMargin = vPriceisHighMargin as Double? ?: 0.0
                                products.discount = vDiscount as Double? ?: 0.0
                                products.priceIsOffer = vPriceisOffer as String? ?: "false"
                                // priceTiers receives the raw tier strings from tierPrice, which
                                // are the comma-separated "key:value" strings that offerExtracting
                                // parses into priceTiersNew.
                                products.priceTiers = vPriceTiers as ArrayList<String>? ?: arrayListOf()
                                products.priceMin = vPriceMin as Double? ?: 0.0
                                products.priceMax = vPriceMax as Double? ?: 0.0
                                // These casts to Double? also smart-cast the three stock values,
                                // which is what lets the toInt calls below compile, so they must
                                // stay ahead of those calls.
                                products.sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                products.sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                products.sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                // toInt truncates toward zero, so 2.9 becomes 2. availability
                                // stores the integer's text, so 1.0 becomes "1" rather than "1.0".
                                products.onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toInt() } ?: 0
                                products.saleable_qty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                products.availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"

                                // A missing end date becomes "0" and a missing end date-time
                                // becomes 0; the date-time Double is truncated to a Long, dropping
                                // any fraction.
                                products.promotionEndDate = vPromotionEndDateNormal as String? ?: "0"
                                products.promotionEndDateTime = vPromotionEndDateTimeNormal?.let { (vPromotionEndDateTimeNormal as Double).toLong() } ?: 0
                                products.buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""

                                // index counts positions in the JSON variants list and rises on
                                // every iteration, matched or not. Writes go to products.variants
                                // at that same position, so they land on the matched variant only
                                // when both lists share one order.
                                var index = 0
                                // A missing variants key gives an empty list, so the loop does
                                // nothing.
                                var vVariants1 = vVariants as ArrayList<LinkedTreeMap<String, Any>>? ?: arrayListOf()
                                vVariants1.forEach { data2 ->
                                    val vSku = data2["sku"] as String
                                    // vSku may be absent; whether it is present decides how the
                                    // variant is matched below.
                                    val vVSku = data2["vSku"]
                                    val vdiscountdiscountPrd =data2["discountdiscountPrd$customer_uid"]
                                    val vdiscountPrdPercent =data2["discountPrdPerct$customer_uid"]
                                    data2["priceRegularPrice$customer_uid"]
                                    data2["priceFinalPrice$customer_uid"]
                                    val vPriceMargin = data2["priceMargin$customer_uid"]
                                    val vPriceMarginPer = data2["priceMarginPercentage$customer_uid"]
                                    val vPriceisHighMargin = data2["priceIsHighMargin$customer_uid"]
                                    val vPriceMin = data2["priceMin$customer_uid"]
                                    val vPriceMax = data2["priceMax$customer_uid"]
                                    val vvdiscountdiscountPrd =data2["vDiscountPrd$customer_uid"]
                                    val vvdiscountPrdPercent =data2["vDiscountPrdPerct$customer_uid"]
                                    // vPriceFinal and vPriceRegular here shadow the product-level
                                    // values. Both finalPrice and vPriceFinalPrice below therefore
                                    // come from the variant's "vPriceFinalPrice" key, and likewise
                                    // for the regular price.
                                    val vPriceFinal = data2["vPriceFinalPrice$customer_uid"]
                                    val vPriceRegular = data2["vPriceRegularPrice$customer_uid"]
                                    val vsellerStockStatus = data2["vSellerStockStatus$sellerID"]
                                    val vsellerStockQuantity = data2["vSellerStockQty$sellerID"]
                                    val vsellerAvailability = data2["vSellerOnlyXLeftInStock$sellerID"]
                                    // Promotion and buy-x-get-y values are read from the parent
                                    // product map data1, so each matched variant gets its
                                    // product's promotion.
                                    val vPromotionEndDateTimeNormal =data1["promotionEndDateTime$customer_uid"]
                                    val vPromotionEndDateNormal =data1["promotionEndDate$customer_uid"]
                                    val vBuyXGetYPromo =data1["buyXGetYFreePromo$customer_uid"]

                                    products.variants.find { it?.sku == vSku }
                                    // Match the variant by vSku when present, else by sku
                                    val vVSkuStnd = if (vVSku != null) {
                                        vVSku as String
                                        products.variants.find { it?.vSku == vVSku }
                                    } else {
                                        products.variants.find { it?.sku == vSku }
                                    }
                                    // The found variant only gates the update and is not itself
                                    // written. When neither vSku nor sku matches, the variant at
                                    // this position keeps its parsed values.
                                    vVSkuStnd?.let {
                                        products.variants[index].discountdiscountPrd = vdiscountdiscountPrd as Double? ?: 0.0
                                        products.variants[index].discountPrdPerct1 = vdiscountPrdPercent as Double? ?: 0.0
                                        products.variants[index].regularPrice = vPriceRegular as Double? ?: 0.0
                                        products.variants[index].finalPrice = vPriceFinal as Double? ?: 0.0
                                        products.variants[index].priceMargin = vPriceMargin as Double? ?: 0.0
                                        products.variants[index].priceMarginPercentage = vPriceMarginPer as Double? ?: 0.0
                                        products.variants[index].priceIsHighMargin = vPriceisHighMargin as Double? ?: 0.0
                                        // discount and priceIsOffer come from the product-level
                                        // values read before the loop, not from the variant map.
                                        products.variants[index].discount = vDiscountPrd as Double? ?: 0.0
                                        products.variants[index].priceIsOffer = vPriceIsoffer as String? ?: "false"
                                        products.variants[index].priceMin = vPriceMin as Double? ?: 0.0
                                        products.variants[index].priceMax = vPriceMax as Double? ?: 0.0
                                        products.variants[index].vDiscountPrd = vvdiscountdiscountPrd as Double? ?: 0.0
                                        products.variants[index].vDiscountPrdPerct = vvdiscountPrdPercent as Double? ?: 0.0
                                        // No cast is needed here, because the cast in the
                                        // finalPrice assignment above has already smart-cast
                                        // vPriceFinal to Double?, and the same holds for
                                        // vPriceRegular.
                                        products.variants[index].vPriceFinalPrice = vPriceFinal ?: 0.0
                                        products.variants[index].vPriceRegularPrice = vPriceRegular ?: 0.0
                                        products.variants[index].sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                        products.variants[index].sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                        products.variants[index].sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                        // Unlike on the product, onlyXLeftInStock holds the
                                        // Double's text here, so 3.0 becomes "3.0", and it is an
                                        // empty string when the key is missing.
                                        products.variants[index].onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toString() } ?: ""
                                        products.variants[index].saleable_qty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                        products.variants[index].availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"
                                        products.variants[index].promotionEndDate = vPromotionEndDateNormal as String? ?: "0"
                                        products.variants[index].promotionEndDateTime = vPromotionEndDateTimeNormal?.let { (vPromotionEndDateTimeNormal as Double).toLong() } ?: 0
                                        products.variants[index].buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""

                                    }
                                    index++
                                }
                            } else {
                                // Seller branch: discounts, margins, min and max, and the offer
                                // flag come from seller-customer keys, with the same defaults as
                                // the other branch.
                                products.discountdiscountPrd = vdiscountdiscountPrdSeller as Double? ?: 0.0
                                products.discountPrdPerct1 = vdiscountPrdPercentSeller as Double? ?: 0.0
                                // The regular price falls back in order: the seller value if it is
                                // present and non-zero, else the customer value if it is present
                                // and non-zero, else 0.0. For example, seller 0.0 with customer
                                // 12.5 gives 12.5, and seller 9.0 gives 9.0 whatever the customer
                                // value.
                                products.regularPrice = if(vPriceRegularSeller!=null && vPriceRegularSeller!=0.0) vPriceRegularSeller as Double else  if(vPriceRegular!=null && vPriceRegular!=0.0) vPriceRegular as Double else 0.0
                                products.finalPrice = if(vPriceFinalSeller!=null && vPriceFinalSeller!=0.0) vPriceFinalSeller as Double else if(vPriceFinal!=null && vPriceFinal!=0.0) vPriceFinal as Double else 0.0
                                products.priceMargin = vPriceMarginSeller as Double? ?: 0.0
                                products.priceMarginPercentage = vPriceMarginPerSeller as Double? ?: 0.0
                                products.priceIsHighMargin = vPriceisHighMarginSeller as Double? ?: 0.0
                                products.discount = vDiscountSeller as Double? ?: 0.0
                                products.priceIsOffer = vPriceIsOfferSeller as String? ?: "false"
                                // Tier strings use the customer-level key in this branch too; no
                                // seller-keyed tier key is read.
                                products.priceTiers = vPriceTiers as ArrayList<String>? ?: arrayListOf()
                                products.priceMin = vPriceMinSeller as Double? ?: 0.0
                                products.priceMax = vPriceMaxSeller as Double? ?: 0.0
                                // Stock fields use the same sellerID keys as the non-seller
                                // branch, and the same truncation to Int.
                                products.sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                products.sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                products.sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                products.onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toInt() } ?: 0
                                products.saleable_qty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                products.availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"
                                // Promotion dates switch to the seller-customer keys here, while
                                // buyXGetYFreePromo still uses the customer-only key.
                                products.promotionEndDateTime = vPromotionEndDateTime?.let { (vPromotionEndDateTime as Double).toLong() } ?: 0
                                products.promotionEndDate = vPromotionEndDate as String? ?: "0"
                                products.buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""
                                // The strike-through value is read as a number and stored as its
                                // Double text, so 1.0 becomes "1.0"; a missing key gives an empty
                                // string.
                                products.displayStrikeThrough = vStrike?.let { (vStrike as Double).toString() } ?: ""
                                products.indicatorField = vIF as String? ?: ""
                                products.sellerL3Price = vL3Price as String? ?: ""
                                var index = 0
                                // Variants are walked with the same positional index as in the
                                // non-seller branch, and an absent list skips the loop.
                                var vVariants1 = vVariants as ArrayList<LinkedTreeMap<String, Any>>? ?: arrayListOf()
                                vVariants1.forEach { data2 ->
                                    val vSku = data2["sku"] as String
                                    val vVSku = data2["vSku"]
                                    data2["discountdiscountPrd$customer_uid"]
                                    data2["discountPrdPerct$customer_uid"]
                                    // Only the variant's customer-keyed regular and final prices
                                    // are kept, and they serve as fallbacks for the variant's
                                    // seller prices.
                                    val vPriceRegular = data2["priceRegularPrice$customer_uid"]
                                    val vPriceFinal = data2["priceFinalPrice$customer_uid"]
                                    data2["priceMargin$customer_uid"]
                                    data2["priceMarginPercentage$customer_uid"]
                                    data2["priceIsHighMargin$customer_uid"]
                                    data2["priceMin$customer_uid"]
                                    data2["priceMax$customer_uid"]
                                    data2["vDiscountPrdPerct$customer_uid"]
                                    data2["vPriceFinalPrice$customer_uid"]
                                    data2["vPriceRegularPrice$customer_uid"]
                                    val vsellerStockStatus = data2["vSellerStockStatus$sellerID"]
                                    val vsellerStockQuantity = data2["vSellerStockQty$sellerID"]
                                    val vsellerAvailability = data2["vSellerOnlyXLeftInStock$sellerID"]

                                    // Discount, margin, min, max, offer and promotion values are
                                    // read from the parent map data1, so each matched variant gets
                                    // its product's seller values. Prices, stock, vDiscountPrd,
                                    // strike-through, indicator and L3 value come from the variant
                                    // map.
                                    val vPriceIsOfferSeller = data1["sellerPriceIsOffer$sellerID-$customer_uid"]
                                    val vDiscountSeller = data1["sellerDiscount$sellerID-$customer_uid"]
                                    val vdiscountdiscountPrdSeller =data1["sellerDiscountPrd$sellerID-$customer_uid"]
                                    val vdiscountPrdPercentSeller =data1["sellerDiscountPrdPerct$sellerID-$customer_uid"]
                                    // Variant seller prices use a "vSeller" prefix with the
                                    // sellerID-customer_uid suffix, so sellerID "7" and
                                    // customer_uid "5" read "vSellerPriceFinalPrice7-5".
                                    val vPriceRegularSellerVariant = data2["vSellerPriceRegularPrice$sellerID-$customer_uid"]
                                    val vPriceFinalSellerVariant = data2["vSellerPriceFinalPrice$sellerID-$customer_uid"]
                                    val vPriceMarginSeller = data1["sellerPriceMargin$sellerID-$customer_uid"]
                                    val vPriceMarginPerSeller = data1["sellerPriceMarginPercentage$sellerID-$customer_uid"]

                                    val vPriceisHighMarginSeller = data1["sellerPriceIsHighMargin$sellerID-$customer_uid"]
                                    val vPriceMinSeller = data1["sellerPriceMin$sellerID-$customer_uid"]
                                    val vPriceMaxSeller = data1["sellerPriceMax$sellerID-$customer_uid"]

                                    val vPromotionEndDateTimeSeller = data1["sellerPromotionEndDateTime$sellerID-$customer_uid"]
                                    val vPromotionEndDateSeller = data1["sellerPromotionEndDate$sellerID-$customer_uid"]
                                    val vBuyXGetYPromo =data1["buyXGetYFreePromo$customer_uid"]
                                    val vStrike =data2["vSellerDisplayStrikethrough$sellerID"]
                                    val vIF =data2["vSellerIndicatorField$sellerID"]
                                    // This key is the base name followed by sellerID, so
                                    // sellerID "7" reads "vSellerL3Value7".
                                    val vL3Price =data2["vSellerL3Value$sellerID"]

                                    products.variants.find { it?.sku == vSku }
                                    // Match the variant by vSku when present, else by sku
                                    val vVSkuStnd = if (vVSku != null) {
                                        vVSku as String
                                        products.variants.find { it?.vSku == vVSku }
                                    } else {
                                        products.variants.find { it?.sku == vSku }
                                    }
                                    vVSkuStnd?.let {
                                        products.variants[index].discountdiscountPrd = vdiscountdiscountPrdSeller as Double? ?: 0.0
                                        products.variants[index].discountPrdPerct1 = vdiscountPrdPercentSeller as Double? ?: 0.0
                                        // Variant prices use the same fallback as the product: the
                                        // variant seller price if present and non-zero, else the
                                        // variant's customer price if non-zero, else 0.0.
                                        products.variants[index].regularPrice = if(vPriceRegularSellerVariant!=null && vPriceRegularSellerVariant!=0.0) vPriceRegularSellerVariant as Double else  if(vPriceRegular!=null && vPriceRegular!=0.0) vPriceRegular as Double else 0.0
                                        products.variants[index].finalPrice = if(vPriceFinalSellerVariant!=null && vPriceFinalSellerVariant!=0.0) vPriceFinalSellerVariant as Double else if(vPriceFinal!=null && vPriceFinal!=0.0) vPriceFinal as Double else 0.0
                                        products.variants[index].priceMargin = vPriceMarginSeller as Double? ?: 0.0
                                        products.variants[index].priceMarginPercentage = vPriceMarginPerSeller as Double? ?: 0.0
                                        products.variants[index].priceIsHighMargin = vPriceisHighMarginSeller as Double? ?: 0.0
                                        products.variants[index].discount = vDiscountSeller as Double? ?: 0.0
                                        products.variants[index].priceIsOffer = vPriceIsOfferSeller as String? ?: "false"
                                        products.variants[index].priceMin = vPriceMinSeller as Double? ?: 0.0
                                        products.variants[index].priceMax = vPriceMaxSeller as Double? ?: 0.0
                                        // vDiscountPrd is read directly from the variant map at
                                        // this point, not from a value read earlier in the loop.
                                        products.variants[index].vDiscountPrd = data2.get("vDiscountPrd$customer_uid") as Double? ?: 0.0
                                        // The percent field is filled from the parent's seller
                                        // discount percentage.
                                        products.variants[index].vDiscountPrdPerct = vdiscountPrdPercentSeller ?: 0.0
                                        // This is the same expression as the finalPrice
                                        // assignment, so finalPrice and vPriceFinalPrice are equal
                                        // for a matched variant, as are regularPrice and
                                        // vPriceRegularPrice.
                                        products.variants[index].vPriceFinalPrice = if(vPriceFinalSellerVariant!=null && vPriceFinalSellerVariant!=0.0) vPriceFinalSellerVariant as Double else if(vPriceFinal!=null && vPriceFinal!=0.0) vPriceFinal as Double else 0.0
                                        products.variants[index].vPriceRegularPrice = if(vPriceRegularSellerVariant!=null && vPriceRegularSellerVariant!=0.0) vPriceRegularSellerVariant as Double else if(vPriceRegular!=null && vPriceRegular!=0.0) vPriceRegular as Double else 0.0
                                        products.variants[index].sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                        products.variants[index].sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                        products.variants[index].sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                        // Stored as the Double's text, so 2.0 becomes "2.0", while
                                        // saleable_qty below truncates to an Int.
                                        products.variants[index].onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toString() } ?: ""
                                        products.variants[index].saleable_qty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                        products.variants[index].availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"
                                        products.variants[index].promotionEndDateTime = vPromotionEndDateTimeSeller?.let { (vPromotionEndDateTimeSeller as Double).toLong() } ?: 0
                                        products.variants[index].promotionEndDate = vPromotionEndDateSeller as String? ?: "0"
                                        products.variants[index].buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""
                                        // The variant's strike-through comes from the variant map
                                        // with the sellerID suffix and is stored as Double text,
                                        // or as an empty string when the key is missing.
                                        products.variants[index].displayStrikeThrough = vStrike?.let { (vStrike as Double).toString() } ?: ""
                                        products.variants[index].indicatorField = vIF as String? ?: ""
                                        products.variants[index].sellerL3Price = vL3Price as String? ?: ""
                                    }
                                    index++
                                }
                            }
                        }
                    }
                }
            }
            return cars
        }

        /**
         * Builds a HomeProductResponse and overwrites the price, discount and stock fields of the
         * recommendations in one widget with the dynamic-key values. It follows plpdynamicParsing
         * but handles no variants, tiers or promotion end dates. A widget value of "widget2"
         * selects widget2 and any other value selects widget1. The typed response is returned.
         */
        fun plprecsdynamicParsing(gson: Gson,jsonObject : JsonObject,customer_uid:String,widget:String,sellerID:String):HomeProductResponse
        {

            // Same generic map parse as for product listings, so numbers arrive as Double and
            // lists as ArrayList of LinkedTreeMap.
            val mapType = object : TypeToken<Map<String, Map<String, Any>>>() {}.type

            val data: Map<String, Map<String, Any>> = gson.fromJson(jsonObject, mapType)

            // The typed copy that is filled and returned.
            var cars: HomeProductResponse = gson.fromJson(
                jsonObject.toString(),
                HomeProductResponse::class.java
            )

            // The map side here and the typed side below must pick the same widget, and both
            // compare widget to "widget2".
            val list = if(widget == "widget2") data.get("widget2")?.get("recommendations") else data.get("widget1")?.get("recommendations")
            list?.also {
                // A missing or empty recommendations list leaves the typed parse unchanged. If the
                // value is not a JSON array, the cast throws ClassCastException.
                if ((it as ArrayList<*>).isNotEmpty())
                {
                    (it as ArrayList<LinkedTreeMap<String, Any>>).forEach { data1 ->

                        val skuID = data1["sku"] as String
                        // Keys follow the same base-name-plus-customer_uid scheme as in
                        // plpdynamicParsing, so customer_uid "5" reads "discountdiscountPrd5".
                        val vdiscountdiscountPrd =data1["discountdiscountPrd$customer_uid"]
                        val vdiscountPrdPercent =data1["discountPrdPerct$customer_uid"]
                        val vPriceRegular = data1["priceRegularPrice$customer_uid"]
                        val vPriceFinal = data1["priceFinalPrice$customer_uid"]
                        val vPriceMargin = data1["priceMargin$customer_uid"]
                        val vPriceMarginPer = data1["priceMarginPercentage$customer_uid"]
                        val vPriceisHighMargin = data1["priceIsHighMargin$customer_uid"]
                        val vDiscount = data1["discount$customer_uid"]
                        val vPriceisOffer = data1["priceIsOffer$customer_uid"]
                        val vPriceMin = data1["priceMin$customer_uid"]
                        val vPriceMax = data1["priceMax$customer_uid"]
                        val vsellerStockStatus = data1["sellerStockStatus$sellerID"]
                        val vsellerStockQuantity = data1["sellerStockQty$sellerID"]
                        val vsellerAvailability = data1["sellerOnlyXLeftInStock$sellerID"]

                        // Seller prices are keyed by seller id and customer id
                        val vPriceIsOfferSeller = data1["sellerPriceIsOffer$sellerID-$customer_uid"]
                        val vDiscountSeller = data1["sellerDiscount$sellerID-$customer_uid"]
                        val vdiscountdiscountPrdSeller =data1["sellerDiscountPrd$sellerID-$customer_uid"]
                        val vdiscountPrdPercentSeller =data1["sellerDiscountPrdPerct$sellerID-$customer_uid"]
                        val vPriceRegularSeller = data1["sellerPriceRegularPrice$sellerID-$customer_uid"]
                        val vPriceFinalSeller = data1["sellerPriceFinalPrice$sellerID-$customer_uid"]
                        val vPriceMarginSeller = data1["sellerPriceMargin$sellerID-$customer_uid"]
                        val vPriceMarginPerSeller = data1["sellerPriceMarginPercentage$sellerID-$customer_uid"]

                        val vPriceisHighMarginSeller = data1["sellerPriceIsHighMargin$sellerID-$customer_uid"]
                        val vPriceMinSeller = data1["sellerPriceMin$sellerID-$customer_uid"]
                        val vPriceMaxSeller = data1["sellerPriceMax$sellerID-$customer_uid"]

                        // No promotion end date is looked up here; buy-x-get-y is the only
                        // promotion value read.
                        val vBuyXGetYPromo =data1["buyXGetYFreePromo$customer_uid"]
                        val vStrike =data1["sellerDisplayStrikethrough$sellerID"]
                        val vIF =data1["sellerIndicatorField$sellerID"]
                        val vL3Price =data1["sellerL3Value$sellerID"]

                        // find returns the first recommendation with the sku, so duplicate skus in
                        // a widget all write into one target.
                        val finalProducts = if(widget == "widget2") cars.widget2?.recommendations ?: arrayListOf() else cars.widget1?.recommendations ?: arrayListOf()
                        val skuInfo = finalProducts.find { it?.sku == skuID }
                        // The lambda's data1 is the typed recommendation and shadows the map data1
                        // of the outer loop, so every value written below must be one read before
                        // this line.
                        skuInfo?.let { data1 ->
                            if (!ActivityHelper.isSellerPriceEnabled()) {
                                // Non-seller branch: customer-keyed values with 0.0, "false" or
                                // empty-string defaults, and a wrongly typed value throws
                                // ClassCastException at its cast.
                                data1.discountdiscountPrd = vdiscountdiscountPrd as Double? ?: 0.0
                                data1.discountPrdPerct1 = vdiscountPrdPercent as Double? ?: 0.0
                                data1.regularPrice = vPriceRegular as Double? ?: 0.0
                                data1.finalPrice = vPriceFinal as Double? ?: 0.0
                                data1.priceMargin = vPriceMargin as Double? ?: 0.0
                                data1.priceMarginPercentage = vPriceMarginPer as Double? ?: 0.0
                                data1.priceIsHighMargin = vPriceisHighMargin as Double? ?: 0.0
                                data1.discount = vDiscount as Double? ?: 0.0
                                data1.priceIsOffer = vPriceisOffer as String? ?: "false"
                                data1.priceMin = vPriceMin as Double? ?: 0.0
                                data1.priceMax = vPriceMax as Double? ?: 0.0
                                // The Double? casts smart-cast these stock values so the toInt
                                // calls below compile.
                                data1.sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                data1.sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                data1.sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                // toInt truncates, so 4.7 becomes 4, and availability stores the
                                // integer text, so 1.0 becomes "1".
                                data1.onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toInt() } ?: 0
                                // Recommendations use the saleableQty field where products use
                                // saleable_qty.
                                data1.saleableQty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                data1.availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"
                                data1.buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""
                            } else {
                                // Seller branch: the same seller-customer keys and price fallback
                                // as for products, and strike-through, indicator and L3 value are
                                // set only in this branch.
                                data1.discountdiscountPrd = vdiscountdiscountPrdSeller as Double? ?: 0.0
                                data1.discountPrdPerct1 = vdiscountPrdPercentSeller as Double? ?: 0.0
                                // For example, an absent seller regular price with a customer
                                // price of 20.0 gives 20.0, and when both are absent or 0.0 the
                                // result is 0.0.
                                data1.regularPrice = if (vPriceRegularSeller != null && vPriceRegularSeller != 0.0) vPriceRegularSeller as Double else if (vPriceRegular != null && vPriceRegular != 0.0) vPriceRegular as Double else 0.0
                                data1.finalPrice = if (vPriceFinalSeller != null && vPriceFinalSeller != 0.0) vPriceFinalSeller as Double else if (vPriceFinal != null && vPriceFinal != 0.0) vPriceFinal as Double else 0.0
                                data1.priceMargin = vPriceMarginSeller as Double? ?: 0.0
                                data1.priceMarginPercentage = vPriceMarginPerSeller as Double? ?: 0.0
                                data1.priceIsHighMargin = vPriceisHighMarginSeller as Double? ?: 0.0
                                data1.discount = vDiscountSeller as Double? ?: 0.0
                                data1.priceIsOffer = vPriceIsOfferSeller as String? ?: "false"
                                data1.priceMin = vPriceMinSeller as Double? ?: 0.0
                                data1.priceMax = vPriceMaxSeller as Double? ?: 0.0
                                data1.sellerOnlyXLeftInStock = vsellerAvailability as Double? ?: 0.0
                                data1.sellerStockQty = vsellerStockQuantity as Double? ?: 0.0
                                data1.sellerStockStatus = vsellerStockStatus as Double? ?: 0.0
                                data1.onlyXLeftInStock = vsellerAvailability?.let { vsellerAvailability.toInt() } ?: 0
                                data1.saleableQty = vsellerStockQuantity?.let { vsellerStockQuantity.toInt() } ?: 0
                                data1.availability = vsellerStockStatus?.let { vsellerStockStatus.toInt().toString() } ?: "0"
                                data1.buyXGetYFreePromo = vBuyXGetYPromo as String? ?: ""
                                // The strike-through number is stored as Double text, so 0.0
                                // becomes "0.0", and a missing key gives an empty string.
                                data1.displayStrikeThrough = vStrike?.let { (vStrike as Double).toString() } ?: ""
                                data1.indicatorField = vIF as String? ?: ""
                                data1.sellerL3Price = vL3Price as String? ?: ""
                            }
                        }
                    }
                }
            }
            // Returned even when no recommendation matched, in which case it is the plain typed
            // parse.
            return cars
        }
    }
}
