/*
 * Fills typed fields on smart-list recommendations from data the server sends as delimited strings
 * or as keys built from ids. offerRecsExtracting turns each price tier and offer description
 * string into a key/value map, then into JSON, and lets Gson build PriceTiers and OfferDesc
 * objects from it. plprecsdynamicParsing reads the same JSON twice, once as a generic map and once
 * as SmartListProductDetailResponse. It reads values whose key names end in the customer or seller
 * id from the map and copies them onto the typed recommendation with the same sku. Both methods
 * change the objects they build or receive and return them.
 */
package com.mobile.gro247.utility.smartlist

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.model.unbox.model.OfferDesc
import com.mobile.gro247.model.unbox.model.PriceTiers
import com.mobile.gro247.utility.AppUtils2
import org.json.JSONObject

class SmartListDynamicParsingKeyUtils {
    companion object {
        /**
         * Updates each recommendation in place and returns the same list it was given. A
         * recommendation with null or empty priceTiers or offerDesc keeps whatever priceTiersNew
         * or offerDescNew it already had.
         */
        fun offerRecsExtracting(
            gson: Gson,
            recommendations: List<Recommendations>
        ): List<Recommendations> {


            for (recommendation in recommendations) {
                // A new list for each recommendation, so tiers never carry over from one
                // recommendation to the next.
                val  pricetierList = ArrayList<PriceTiers>()
                val pricetier = recommendation.belvarenResponse.priceTiers
                if (!pricetier.isNullOrEmpty()){
                    for (pricetierEachRow in pricetier) {
                        // Example: "qty:5,price:10.5," splits into "qty:5", "price:10.5" and "",
                        // the empty piece is removed, and associate gives qty=5, price=10.5. Each
                        // remaining piece must contain a colon, or keyValue[1] throws; text after
                        // a second colon is dropped, and a repeated key keeps its last value.
                        var  pricetiermapArry: ArrayList<String>? = ArrayList(pricetierEachRow.split(","))
                        pricetiermapArry?.removeIf { it == "" }
                        if (!pricetiermapArry.isNullOrEmpty()){
                            var  mapValue: Map<String, String?>? = null
                            pricetiermapArry.let { array ->
                                mapValue = array.associate { item ->
                                    val keyValue = item.split(":")
                                    keyValue[0] to keyValue[1]
                                }
                            }
                            // The map holds only strings, so every value in the JSON is a quoted
                            // string, and Gson must map those strings onto the PriceTiers field
                            // types.
                            var convertedJSON = JSONObject(mapValue as Map<Any?, Any?>).toString()
                            pricetierList.add(convertJsonToModel(gson, convertedJSON, PriceTiers::class.java))
                        }
                    }
                    // Replaced only when the raw tier array was non-empty; rows that were all
                    // empty still give an empty array here.
                    recommendation.belvarenResponse.priceTiersNew = pricetierList.toTypedArray()
                }




              var  offerDescpList = ArrayList<OfferDesc>()
                val  offerdesc = recommendation.belvarenResponse.offerDesc
                if (!offerdesc.isNullOrEmpty()) {
                    for (offerdescEach in offerdesc) {
                       // Offer descriptions use "|" between pairs instead of ","; for example,
                       // "type:pct|value:10" becomes type=pct, value=10. The same colon rule and
                       // last-value-wins rule as for price tiers apply.
                       var offerdescArrayList: ArrayList<String>? = ArrayList(offerdescEach.split("|"))
                        offerdescArrayList?.removeIf { it == "" }
                        if (!offerdescArrayList.isNullOrEmpty()) {
                           var fmapVal: Map<String, String?>? = null
                            offerdescArrayList!!.let { array ->
                              fmapVal = array.associate { item ->
                                    val keyValue = item.split(":")
                                    keyValue[0] to keyValue[1]

                                }
                            }
                          var convertedJSON = JSONObject(fmapVal as Map<Any?, Any?>?).toString()
                            offerDescpList.add(convertJsonToModel(gson, convertedJSON, OfferDesc::class.java))
                        }
                    }
                    recommendation.belvarenResponse.offerDescNew = offerDescpList.toTypedArray()
                }


            }
            return recommendations

        }

        /**
         * The id arguments pick which raw keys are read. With customer_uid "42" and sellerID "7",
         * customer prices come from keys such as "priceFinalPrice42", and seller prices from keys
         * such as "sellerPriceFinalPrice7-42".
         */
        fun plprecsdynamicParsing(
            gson: Gson,
            jsonObject: JsonObject,
            customer_uid: String,
            sellerID: String
        ): SmartListProductDetailResponse {
            // In a map typed as Map<String, Any>, Gson gives JSON numbers as Double, JSON objects
            // as LinkedTreeMap and JSON arrays as ArrayList. The casts to Double and LinkedTreeMap
            // further down rely on this.
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            val mapData: MutableMap<String, Any> = gson.fromJson(jsonObject, mapType)
            // The typed copy is the result. The generic map is only a lookup for keys that no
            // fixed field name can describe.
            val productDetailResponse: SmartListProductDetailResponse =
                gson.fromJson(jsonObject.toString(), SmartListProductDetailResponse::class.java)


            // If "response-data" or its "recommendations" array is missing or empty, no fields are
            // copied and the typed response is returned unchanged.
            val responseData: MutableMap<String, Any>? =
                (mapData["response-data"] as MutableMap<String, Any>?)

            var recommendArry = (responseData?.get("recommendations")) as ArrayList<Any>?

            if (recommendArry?.isNotEmpty() ?: false) {


                recommendArry?.forEach {
                    // Each raw recommendation must have a "belvarenResponse" object, or the cast
                    // on the next line throws. An empty one is skipped.
                    val unbxmap = it as LinkedTreeMap<*, *>
                    val unbxmapRecom = unbxmap["belvarenResponse"] as Map<String, Any>
                    if (unbxmapRecom.size > 0) {
                        // The raw entry must have a String "sku" whenever belvarenResponse is
                        // non-empty, otherwise this cast throws.
                        var skuID = unbxmapRecom["sku"] as String

                     // Every lookup returns null when the key is absent. The assignments below
                     // turn null into 0.0, "false", "" or "0".
                     var discountDiscountPrd = unbxmapRecom["discountdiscountPrd"+customer_uid]
                        var discountPrdPerct = unbxmapRecom["discountPrdPerct"+customer_uid]
                        var priceRegularPrice = unbxmapRecom["priceRegularPrice"+customer_uid]
                        var  priceFinalPrice = unbxmapRecom["priceFinalPrice"+customer_uid]
                       var  priceMargin =  unbxmapRecom["priceMargin"+customer_uid]
                        var priceMarginPercentage = unbxmapRecom["priceMarginPercentage"+customer_uid]
                        var priceIsHighMargin = unbxmapRecom["priceIsHighMargin"+customer_uid]
                        var discount = unbxmapRecom["discount"+customer_uid]
                        var priceIsOffer = unbxmapRecom["priceIsOffer"+customer_uid]
                        var priceMin = unbxmapRecom["priceMin"+customer_uid]
                        var priceMax = unbxmapRecom["priceMax"+customer_uid]
                        // Stock keys end in the seller id only, not the customer id, and the same
                        // stock keys are read in both branches.
                        var sellerStockStatus = unbxmapRecom["sellerStockStatus"+sellerID]
                        var sellerStockQty = unbxmapRecom["sellerStockQty"+sellerID]
                        var sellerOnlyXLeftInStock =  unbxmapRecom["sellerOnlyXLeftInStock"+sellerID]
                        var sellerPriceIsOffer = unbxmapRecom["sellerPriceIsOffer"+sellerID+"-"+customer_uid]
                        var sellerDiscount =  unbxmapRecom["sellerDiscount"+sellerID+"-"+customer_uid]
                        var sellerDiscountPrd =  unbxmapRecom["sellerDiscountPrd"+sellerID+"-"+customer_uid]
                        var sellerDiscountPrdPercent =  unbxmapRecom["sellerDiscountPrdPerct"+sellerID+"-"+customer_uid]
                        var sellerPriceRegularPrice = unbxmapRecom["sellerPriceRegularPrice"+sellerID+"-"+customer_uid]
                        var sellerPriceFinalPrice =   unbxmapRecom["sellerPriceFinalPrice"+sellerID+"-"+customer_uid]
                        var sellerPriceMargin =    unbxmapRecom["sellerPriceMargin"+sellerID+"-"+customer_uid]
                        var sellerPriceMarginPercentage = unbxmapRecom["sellerPriceMarginPercentage"+sellerID+"-"+customer_uid]
                        var sellerPriceIsHighMargin = unbxmapRecom["sellerPriceIsHighMargin"+sellerID+"-"+customer_uid]
                        var sellerPriceMin =  unbxmapRecom["sellerPriceMin"+sellerID+"-"+customer_uid]
                        var sellerPriceMax =  unbxmapRecom["sellerPriceMax"+sellerID+"-"+customer_uid]
                        var promotionEndDateTime =   unbxmapRecom["promotionEndDateTime"+customer_uid]
                        var sellerPromotionEndDateTime =  unbxmapRecom["sellerPromotionEndDateTime"+sellerID+"-"+customer_uid]
                        var promotionEndDate =  unbxmapRecom["promotionEndDate"+customer_uid]
                        var sellerPromotionEndDate =   unbxmapRecom["sellerPromotionEndDate"+sellerID+"-"+customer_uid]
                        var buyXGetYFreePromo = unbxmapRecom["buyXGetYFreePromo"+customer_uid]
                        var sellerDisplayStrikethrough =   unbxmapRecom["sellerDisplayStrikethrough"+sellerID]
                        var sellerIndicatorField = unbxmapRecom["sellerIndicatorField"+sellerID]
                        var sellerL3Value =  unbxmapRecom["sellerL3Value"+sellerID]

                        // Only the first typed recommendation with this sku is updated. If no
                        // typed recommendation has this sku, the raw entry is ignored.
                        val recommendation: Recommendations? =  productDetailResponse.widget2.recommendations.firstOrNull {
                            it.sku == skuID
                        }
                        if (recommendation!= null && recommendation!!.belvarenResponse != null) {
                            // When seller pricing is off, the customer-keyed values are used. When
                            // it is on, the seller-keyed values are used, as in the else branch.
                            if (!AppUtils2.isSellerPriceEnabled()) {
                                // Each "as Double?" cast succeeds only for a Double or null, and
                                // any other type throws ClassCastException. Besides its own value,
                                // the cast lets the later toInt calls treat these locals as
                                // Double?.
                                recommendation!!.belvarenResponse.discountdiscountPrd = discountDiscountPrd as Double? ?: 0.0
                                recommendation!!.belvarenResponse.discountPrdPerct1 = discountPrdPerct as Double? ?: 0.0
                                recommendation!!.belvarenResponse.regularPrice = priceRegularPrice as Double? ?: 0.0
                                recommendation!!.belvarenResponse.finalPrice = priceFinalPrice as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceMargin = priceMargin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceMarginPercentage = priceMarginPercentage as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceIsHighMargin = priceIsHighMargin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.discount = discount as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceIsOffer = priceIsOffer as String? ?: "false"
                                recommendation!!.belvarenResponse.priceMin = priceMin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceMax = priceMax as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerOnlyXLeftInStock = sellerOnlyXLeftInStock as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerStockQty = sellerStockQty as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerStockStatus = sellerStockStatus as Double? ?: 0.0
                                // toInt truncates toward zero, so 3.7 becomes 3. availability
                                // becomes a whole number as text, so 1.0 becomes "1".
                                recommendation!!.belvarenResponse.onlyXLeftInStock = sellerOnlyXLeftInStock?.toInt() ?: 0
                                recommendation!!.belvarenResponse.saleableQty = sellerStockQty?.toInt() ?: 0
                                recommendation!!.belvarenResponse.availability = sellerStockStatus?.toInt()?.toString()?: "0"
                                recommendation!!.belvarenResponse.buyXGetYFreePromo = buyXGetYFreePromo as String? ?: ""
                            } else {
                                recommendation!!.belvarenResponse.discountdiscountPrd = sellerDiscountPrd as Double? ?: 0.0
                                recommendation!!.belvarenResponse.discountPrdPerct1 = sellerDiscountPrdPercent as Double? ?: 0.0
                            // The seller price wins unless it is null or 0.0, then the customer
                            // price, then 0.0. For example, a seller price of 0.0 with a customer
                            // price of 12.5 gives 12.5. The comparison with 0.0 matches only a
                            // Double zero, which is what Gson produces here.
                            var regularPrice: Double = if(sellerPriceRegularPrice != null && sellerPriceRegularPrice != 0.0) sellerPriceRegularPrice as Double
                                else if (priceRegularPrice != null && priceRegularPrice != 0.0) priceRegularPrice as Double else 0.0
                                recommendation!!.belvarenResponse.regularPrice =  regularPrice
                               var finalPrice:Double = if(sellerPriceFinalPrice != null && sellerPriceFinalPrice != 0.0) sellerPriceFinalPrice as Double
                                else if (priceFinalPrice != null && priceFinalPrice != 0.0) priceFinalPrice as Double else 0.0
                                recommendation!!.belvarenResponse.finalPrice = finalPrice
                                // Unlike the two prices above, margins, discounts and min/max
                                // prices have no customer-keyed fallback. A missing seller value
                                // becomes 0.0.
                                recommendation!!.belvarenResponse.priceMargin = sellerPriceMargin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceMarginPercentage = sellerPriceMarginPercentage as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceIsHighMargin = sellerPriceIsHighMargin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.discount = sellerDiscount as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceIsOffer = sellerPriceIsOffer as String? ?: "false"
                                recommendation!!.belvarenResponse.priceMin = sellerPriceMin as Double? ?: 0.0
                                recommendation!!.belvarenResponse.priceMax = sellerPriceMax as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerOnlyXLeftInStock = sellerOnlyXLeftInStock as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerStockQty = sellerStockQty as Double? ?: 0.0
                                recommendation!!.belvarenResponse.sellerStockStatus = sellerStockStatus as Double? ?: 0.0
                                recommendation!!.belvarenResponse.onlyXLeftInStock = (sellerOnlyXLeftInStock?.toInt() ?: 0)
                                recommendation!!.belvarenResponse.saleableQty =  sellerStockQty?.toInt() ?: 0
                                recommendation!!.belvarenResponse.availability = (sellerStockStatus?.toInt()?.toString()?: "0")
                                recommendation!!.belvarenResponse.buyXGetYFreePromo = buyXGetYFreePromo as String? ?: ""
                                // Double.toString keeps the decimal part, so 1.0 becomes "1.0". An
                                // absent value gives "".
                                recommendation!!.belvarenResponse.displayStrikeThrough = if(sellerDisplayStrikethrough!=null) (sellerDisplayStrikethrough as Double).toString() else ""
                                recommendation!!.belvarenResponse.indicatorField = sellerIndicatorField as String? ?: ""
                                recommendation!!.belvarenResponse.sellerL3Price = sellerL3Value as String? ?: ""
                            }

                        }
                    }
                }
            }
            return productDetailResponse
        }

        /**
         * Lets Gson build an object of the requested class from a JSON string.
         */
        private fun <T> convertJsonToModel(gson: Gson, jsonString: String?, modelClass: Class<T>): T {
            return gson.fromJson(jsonString, modelClass)
        }
    }
}
