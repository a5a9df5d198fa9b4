/*
 * Resolves product prices and builds display models for several product shapes: cart lines,
 * catalog Items and their configurable Variants, unbox Products and Recommendations, and
 * smart-list Recommendations. Each price getter checks AppUtils2.isSellerPriceEnabled and prefers
 * the first seller's tax-inclusive price when that flag is on. It falls back to the price range
 * minimum price when the seller value is zero, absent or throws. openl3pop picks an L3 price and
 * indicator from whichever shape it is given and shows them in an L3PriceBottomSheetFragment,
 * which needs an AppCompatActivity context. createProductUIModel flattens the same shapes into one
 * ProductUIModel carrying the cart JSON, and every member lives in a companion object with no
 * fields, so no call order is required.
 */
package com.mobile.gro247.utility.model

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.mobile.gro247.model.cart.CartProduct
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.productcard.l3_bottomsheet.L3PriceBottomSheetFragment
import com.mobile.gro247.utility.AppUtils2

class PDPNavigatorUtils {
    companion object{

        /**
         * With seller pricing on, a non-zero first seller tax-inclusive regular price is returned;
         * otherwise the price range regular price, which throws NullPointerException when null.
         */
        fun getRegularPrice(item: CartProduct): Double {
            try {
                if (AppUtils2.isSellerPriceEnabled()) {
                    // An empty sellers list makes get(0) throw IndexOutOfBoundsException rather
                    // than yield null, and the catch below absorbs it.
                    val sellerPrice = item.sellers?.get(0)?.sellerRegularPriceInclTax
                    // Example: a seller price of 12.5 returns 12.5 here, while 0.0 or null skips
                    // to the price range return at the end.
                    if (sellerPrice != null && sellerPrice != 0.0) return sellerPrice
                } else {
                    val regularPrice = (item.price_range?.minimum_price?.regular_price?.value)!!
                }
            } catch (e: Exception) {
                // Reached when the flag check or the seller lookup throws; the price range is read
                // again, so a null value there throws NullPointerException out of the method
                // instead of being swallowed.
                val regularPrice = (item.price_range?.minimum_price?.regular_price?.value)!!
            }
            // Otherwise the returned value comes from the price range
            return (item.price_range?.minimum_price?.regular_price?.value)!!
        }

        /**
         * With seller pricing on, a non-zero first seller tax-inclusive final price is returned;
         * otherwise the price range final price. A null price range final price throws NullPointerException.
         */
        fun getFinalPrice(item: CartProduct): Double {
            try {
                if (AppUtils2.isSellerPriceEnabled()) {
                    // Same lookup as the CartProduct getRegularPrice, so an empty sellers list
                    // also lands in the catch, whose null price range value escapes as
                    // NullPointerException.
                    val sellerPrice = item.sellers?.get(0)?.sellerFinalPriceInclTax
                    if (sellerPrice != null && sellerPrice != 0.0) return sellerPrice
                } else {
                    val finalPrice = (item.price_range?.minimum_price?.final_price?.value)!!
                }
            } catch (e: Exception) {
                val finalPrice = (item.price_range?.minimum_price?.final_price?.value)!!
            }
            // Otherwise the returned value comes from the price range
            return (item.price_range?.minimum_price?.final_price?.value)!!
        }

        /**
         * Returns the variant's final price: the first seller's tax-inclusive final price when
         * seller pricing is on, else the price range final price. The price range is used whenever
         * the chosen value is 0.0 or the lookup throws, and a null seller price becomes 0.0 first,
         * so it also ends at the price range.
         */
        fun getFinalPriceWithVariant(variant: Variants): Double {
            return try {
                val finalPrice = if (!AppUtils2.isSellerPriceEnabled()) {
                    variant.product.price_range.minimum_price.final_price.value ?: 0.0
                } else {
                    // sellers!! throws NullPointerException when the list is null, and [0] throws
                    // IndexOutOfBoundsException when it is empty; both are caught and answered
                    // with the price range final price.
                    variant.product.sellers!![0]?.sellerFinalPriceInclTax ?: 0.0
                }
                // Example: a seller price of 0.0 with a price range final price of 8.5 returns
                // 8.5, while a seller price of 7.0 returns 7.0 untouched.
                if (finalPrice == 0.0) {
                    variant.product.price_range.minimum_price.final_price.value
                } else {
                    finalPrice
                }
            } catch (e: java.lang.Exception) {
                variant.product.price_range.minimum_price.final_price.value
            }
        }

        /**
         * Returns the variant's regular price by the same rules as getFinalPriceWithVariant, but
         * every price range read ends in ?: 0.0, so a missing regular price yields 0.0 instead of
         * throwing.
         */
        fun getRegularPriceWithVariant(variant: Variants): Double {
            return try {
                val finalPrice = if (!AppUtils2.isSellerPriceEnabled()) {
                    variant.product.price_range?.minimum_price?.regular_price?.value ?: 0.0
                } else {
                    // A null seller list or a null seller price makes !! throw, and an empty list
                    // makes get(0) throw; either sends control to the catch, which reads the price
                    // range.
                    variant.product.sellers?.get(0)?.sellerRegularPriceInclTax!!
                }
                if (finalPrice == 0.0) {
                    variant.product?.price_range?.minimum_price?.regular_price?.value ?: 0.0
                } else {
                    finalPrice
                }
            } catch (e: java.lang.Exception) {
                val finalPrice =
                    variant.product?.price_range?.minimum_price?.regular_price?.value ?: 0.0
                finalPrice
            }
        }

        /**
         * Parses the price string to Double, with null becoming 0.0 and a non-numeric string
         * throwing NumberFormatException, then shows the sheet through the activity's support
         * fragment manager. The context must be an AppCompatActivity, otherwise the cast throws
         * ClassCastException.
         */
        private fun showL3Pricing(context: Context, price: String?, indicator: String?) {
            val l3PriceBottomSheetFragment =
                L3PriceBottomSheetFragment.factory.newInstance(price?.toDouble() ?: 0.0, indicator)
            l3PriceBottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                l3PriceBottomSheetFragment.tag
            )
        }

        /**
         * Chooses the L3 price and indicator for the given item and hands them to showL3Pricing;
         * each recognised item type shows exactly one bottom sheet, and any other type shows
         * nothing. Source fields that are null leave the defaults below in place.
         */
        fun openl3pop(context: Context, item: Any) {
            // Defaults for when the chosen source has no value; the "0.0" text parses to 0.0 in
            // showL3Pricing.
            var l3price: String? = "0.0"
            var indicator: String? = ""
            if (item is Items) {
                // Configurable products keep their seller data on variants, so the first variant's
                // first seller supplies the values; the typename match ignores case.
                if (item.__typename.equals(
                        "ConfigurableProduct",
                        ignoreCase = true
                    )
                ) {
                    val variantsList = ArrayList<Any>()
                    variantsList.addAll(item.variants)
                    // With no variants, no product or no sellers the ?. chain yields null and both
                    // defaults stay.
                    val seller = (variantsList.firstOrNull() as Variants?)?.product?.sellers?.firstOrNull()
                    if (seller?.l3_price != null) {
                        l3price = seller.l3_price
                    }

                    if (seller?.l3_indicator != null) {
                        indicator = seller.l3_indicator
                    }
                    showL3Pricing(context, l3price, indicator)
                } else {
                    val seller = item.sellers?.firstOrNull()
                    if (seller?.l3_price != null) {
                        l3price = seller.l3_price
                    }
                    if (seller?.l3_indicator != null) {
                        indicator = seller.l3_indicator
                    }
                    showL3Pricing(context, l3price, indicator)
                }
            } else if (item is Products) {
                // A product with more than one variant reads the first variant's fields, while a
                // count of 0 or 1 uses the product's own fields.
                if (item.variantCount > 1) {
                    val seller = item.variants?.firstOrNull()
                    if (seller?.sellerL3Price != null) {
                        l3price = seller.sellerL3Price
                    }

                    if (seller?.indicatorField != null) {
                        indicator = seller.indicatorField
                    }
                    showL3Pricing(context, l3price, indicator)
                } else {
                    if (item.sellerL3Price != null) {
                        l3price = item.sellerL3Price
                    }

                    if (item.indicatorField != null) {
                        indicator = item.indicatorField
                    }
                    showL3Pricing(context, l3price, indicator)
                }

            } else if (item is Recommendations) {
                if (item.sellerL3Price != null) {
                    l3price = item.sellerL3Price
                }

                if (item.indicatorField != null) {
                    indicator = item.indicatorField
                }
                showL3Pricing(context, l3price, indicator)
            } else if (item is com.mobile.gro247.model.smartlist.Recommendations) {
                // Smart-list recommendations are read through belvarenResponse with ?., so a null
                // there leaves both defaults.
                if (item.belvarenResponse?.sellerL3Price != null) {
                    l3price = item.belvarenResponse?.sellerL3Price
                }

                if (item.belvarenResponse?.indicatorField != null) {
                    indicator = item.belvarenResponse?.indicatorField
                }
                showL3Pricing(context, l3price, indicator)
            }

        }

        /**
         * Final price of the variant at selectedConfigPosition, by the same
         * seller-then-price-range rule as the other getters. An out-of-range position throws
         * inside the try and again in the catch, so IndexOutOfBoundsException reaches the caller,
         * and a null price range final price throws NullPointerException.
         */
        fun getConfigProductFinalPrice(
            variantsList: ArrayList<Variants>,
            selectedConfigPosition: Int
        ): Double {
            var finalPrice: Double
            try {
                if (!AppUtils2.isSellerPriceEnabled()) {
                    finalPrice =
                        (variantsList[selectedConfigPosition].product.price_range.minimum_price.final_price.value)!!
                } else {
                    // No seller or a null seller final price makes !! throw, and the catch turns
                    // that into the price range price.
                    finalPrice =
                        (variantsList[selectedConfigPosition].product.sellers?.firstOrNull()?.sellerFinalPriceInclTax)!!
                }
            } catch (e: Exception) {
                finalPrice =
                    (variantsList[selectedConfigPosition].product.price_range.minimum_price.final_price.value)!!
            }
            // A seller price of exactly 0.0 is replaced too: seller 0.0 with a range price of 15.0
            // gives 15.0. In non-seller mode a 0.0 range price is only read again and stays 0.0.
            if (finalPrice == 0.0) {
                finalPrice =
                    (variantsList[selectedConfigPosition].product.price_range.minimum_price.final_price.value)!!
            }
            return finalPrice
        }

        /**
         * Regular-price counterpart of getConfigProductFinalPrice, with the same fallbacks and the
         * same exceptions for a bad position or a null price range value.
         */
        fun getConfigProductRegularPrice(
            variantsList: ArrayList<Variants>,
            selectedConfigPosition: Int
        ): Double {
            var regularPrice: Double
            try {
                if (!AppUtils2.isSellerPriceEnabled()) {
                    regularPrice =
                        (variantsList[selectedConfigPosition].product.price_range.minimum_price.regular_price.value)!!
                } else {
                    regularPrice =
                        (variantsList[selectedConfigPosition].product.sellers?.firstOrNull()?.sellerRegularPriceInclTax)!!
                }
            } catch (e: Exception) {
                regularPrice =
                    (variantsList[selectedConfigPosition].product.price_range.minimum_price.regular_price.value)!!
            }
            if (regularPrice == 0.0) {
                regularPrice =
                    (variantsList[selectedConfigPosition].product.price_range.minimum_price.regular_price.value)!!
            }
            return regularPrice
        }

        /**
         * Final price for a catalog Items: the first seller's tax-inclusive price with seller
         * pricing on, the price range otherwise, and the price range again after any exception or
         * a 0.0 result.
         */
        fun getFinalPrice(items: Items): Double {
            var finalPrice: Double
            try {
                if (!AppUtils2.isSellerPriceEnabled()) {
                    finalPrice = (items.price_range?.minimum_price?.final_price?.value)!!
                } else {
                    // A null sellers list or null seller price makes !! throw and an empty list
                    // makes get(0) throw; either reaches the catch.
                    finalPrice = (items.sellers?.get(0)?.sellerFinalPriceInclTax)!!
                }
            } catch (e: Exception) {
                finalPrice = (items.price_range?.minimum_price?.final_price?.value)!!
            }

            // Example: a seller price of 0.0 with a range final price of 20.0 returns 20.0.
            if (finalPrice == 0.0) {
                finalPrice = (items.price_range?.minimum_price?.final_price?.value)!!
            }
            return finalPrice
        }

        /**
         * Mirrors getFinalPrice(Items) using the regular price fields, including the zero check
         * and the NullPointerException on a null range value.
         */
        fun getRegularPrice(items: Items): Double {
            var regularPrice: Double
            try {
                if (!AppUtils2.isSellerPriceEnabled()) {
                    regularPrice = (items.price_range?.minimum_price?.regular_price?.value)!!
                } else {
                    regularPrice = (items.sellers?.get(0)?.sellerRegularPriceInclTax)!!
                }
            } catch (e: Exception) {
                regularPrice = (items.price_range?.minimum_price?.regular_price?.value)!!
            }

            if (regularPrice == 0.0) {
                regularPrice = (items.price_range?.minimum_price?.regular_price?.value)!!
            }
            return regularPrice
        }

        /**
         * Flattens any of the five supported item shapes into a ProductUIModel, copying
         * cartResponseJson into cartDetailsJson. Fields a shape does not set keep the defaults
         * declared below, and an unsupported type gets ProductUIModel() with its own defaults and
         * without the JSON.
         */
        fun createProductUIModel(item: Any, cartResponseJson: String): ProductUIModel {
            var partnerId: String? = ""
            var productName: String? = ""
            var uniqueId: String? = ""
            var baseLinePrice: Double = 0.0
            var price: Double = 0.0
            var isAvailable: String? = ""
            var availableStatus: String =""
            var avalableCount: String = ""
            var smalImage: String? = ""
            var sellerName: String? = ""
            var margin: Double = 0.0
            if (item is Items) {
                partnerId = item.sku
                productName = item.name
                uniqueId = item.id.toString()
                 // Items prices come straight from the price range and ignore the seller flag; a
                 // null final_price throws NullPointerException.
                 baseLinePrice = item.price_range.minimum_price.regular_price.value
                 price = item.price_range?.minimum_price?.final_price!!.value
                val sellerInfo =
                    item.sellers
                // The stock count is "0" with no sellers, else the first seller's stock quantity
                // as text.
                avalableCount = if (sellerInfo.isNullOrEmpty()) "0" else sellerInfo.firstOrNull()!!.sellerStockQty.toString()
                 // With no seller this stores null, which later becomes an empty string.
                 isAvailable = sellerInfo?.firstOrNull()?.sellerOnlyXLeftInStock?.toString()
                 // The status is "1" only when the first seller's stock status is 1; any other
                 // value or no seller gives "0".
                 availableStatus = if (!sellerInfo.isNullOrEmpty() && sellerInfo.firstOrNull()!!.sellerStockStatus == 1) "1" else "0"
                sellerName = item.principleName ?: ""
                 smalImage = item.image.url
                 margin = item.margin_percentage
            }
            else if (item is Products) {
                partnerId = item.sku
                productName = item.articleName
                 uniqueId = item.uniqueId.toString()
                 baseLinePrice = item.regularPrice
                 price = item.finalPrice
                 // An availability of "1" maps to "1", and any other value maps to "0".
                 availableStatus = (if (item.availability.equals("1")) 1 else 0).toString()
                 avalableCount = item.saleable_qty.toString()
                 isAvailable = item.onlyXLeftInStock.toString()
                 sellerName = item.principleName
                 smalImage = item.smallImage
                 margin = item.priceMarginPercentage
            }
            else if (item is Recommendations) {
                partnerId = item.sku
                productName = item.articleName
                uniqueId = item.uniqueId.toString()
                baseLinePrice = item.regularPrice
                price = item.finalPrice
                availableStatus = (if (item.availability.equals("1")) 1 else 0).toString()
                avalableCount = item.saleableQty.toString()
                isAvailable = item.onlyXLeftInStock.toString()
                sellerName = item.principleName
                // get(0) throws IndexOutOfBoundsException when imageUrl has no entries.
                smalImage = item.imageUrl.get(0) ?: ""
                margin = item.priceMarginPercentage
            }
            else if (item is com.mobile.gro247.model.smartlist.Recommendations) {
                partnerId = item.belvarenResponse.sku
                productName = item.belvarenResponse?.articleName
                uniqueId = item.belvarenResponse.uniqueId.toString()
                baseLinePrice = item.belvarenResponse. regularPrice
                price = item.belvarenResponse. finalPrice
                availableStatus = (if (item.belvarenResponse.availability.equals("1")) 1 else 0).toString()
                avalableCount = item.belvarenResponse. saleableQty.toString()
                isAvailable = item.belvarenResponse. onlyXLeftInStock.toString()
                sellerName = item.belvarenResponse.principleName
                smalImage = item.belvarenResponse.imageUrl.get(0)
                margin = item.belvarenResponse.marginPercentage
            }
            else if (item is CartProduct) {
                // Cart lines supply no stock, availability or margin data, so those fields keep
                // the defaults declared above.
                partnerId = item.sku ?: ""
                productName = item.name ?: ""
                uniqueId = item.id ?: ""
                // Prices follow the seller flag with no zero fallback; a missing seller price falls
                // back to the price range, and a null there throws NullPointerException.
                baseLinePrice = (if (AppUtils2.isSellerPriceEnabled()) {
                    item.sellers?.getOrNull(0)?.sellerRegularPriceInclTax
                        ?: item.price_range?.minimum_price?.regular_price?.value
                } else {
                    item.price_range?.minimum_price?.regular_price?.value
                })!!
                price = (if (AppUtils2.isSellerPriceEnabled()) {
                    item.sellers?.getOrNull(0)?.sellerFinalPriceInclTax
                        ?: item.price_range?.minimum_price?.final_price?.value
                } else {
                    item.price_range?.minimum_price?.final_price?.value
                })!!
                sellerName = item.principleName ?: ""
                smalImage = item.small_image?.url ?: ""
            }
            else {
                return ProductUIModel()
            }
            // A null name and a null stock flag are replaced here, while sku, principleName and
            // small_image are passed as they are.
            return ProductUIModel(
                sku = partnerId,
                productName = productName ?: "",
                productID = uniqueId,
                regularPrice = baseLinePrice,
                finalPrice = price,
                saleableQty = avalableCount,
                onlyStock = isAvailable ?: "",
                availabilty = availableStatus,
                principleName = sellerName,
                small_image = smalImage,
                priceMarginPercentage = margin,
                cartDetailsJson = cartResponseJson,
            )
        }
    }
}
