/*
 * Parses a banner's link data, which is JSON under the bundle key "url_banner", into a product
 * query and asks the fragment's view model to open the matching product list, passing the cart's
 * coupons along. The banner type chooses the filter: one product or several, a parsed "default"
 * URL, a category, a brand, several categories, a search text or a seller. Any other type gets an
 * unfiltered list. After the list is opened, the fragment's progress indicator is switched off.
 */
package com.mobile.gro247.newux.view.offers.cart

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import base.ListUtils

/**
 * The fragment is used only to reach its view model and its progress indicator. The coupons are
 * handed unchanged to every list this banner opens.
 */
class CartCouponsBannerRunnable(
    private val fragment: CartCouponsBottomsheetFragment,
    private val bundle: Bundle,
    private val coupons: VnOfferPageCoupons
) : Runnable {
    override fun run() {
        val model = fragment.viewModel
        // The bundle must hold "url_banner", because a missing key throws here before anything is
        // opened.
        val urlData = bundle.getString("url_banner")!!
        // Unparseable banner data falls back to an empty banner
        val bannerData = try {
            val gson = GsonBuilder().create()
            // Gson can return null, for example for empty input, so bannerData is nullable and a
            // null banner ends in the last else branch.
            gson.fromJson(urlData, BannerURLData::class.java)
        } catch (exc: Exception) {
            BannerURLData(
                "", "",  "", arrayListOf(), "", arrayListOf(),
                "","", arrayListOf(), arrayListOf()
            )
        }
        when {
            // Type names are matched exactly, including case. This branch and the next one are
            // tested before "default" and before the switch on the remaining types.
            !bannerData?.type.isNullOrEmpty() && bannerData?.type == "multiple-product" -> {
                // multipleProduct must be non-null, and it becomes the id list of the
                // MULTIPLE_PRODUCT filter as it is.
                val filterOfMultipleProduct: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                    PRODUCTFILTER.MULTIPLE_PRODUCT to FilterData(
                        idValue = bannerData?.multipleProduct!!
                    )
                )
                val productQueryType = ProductQueryType(filteredData = filterOfMultipleProduct)
                model.openProductList(productQueryType, coupons)
            }
            !bannerData?.type.isNullOrEmpty() && bannerData?.type == "product" -> {
                val filterOfProductId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                PRODUCTFILTER.SINGLE_PRODUCT to FilterData(
                        idValue = ListUtils.listOf(bannerData?.product!!)
                    )
                )
                val productQueryType = ProductQueryType(filteredData = filterOfProductId)
                model.openProductList(productQueryType, coupons)
            }
            bannerData != null && bannerData?.type == "default" -> {
                // The id is the part of the default URL after "id="
                val productId = bannerData.default.split("id=", ignoreCase = true)
                // catId is read only when "id=" occurs, because split then returns at least two
                // parts, so index 1 exists.
                val catId = if (bannerData.default.contains(
                        "id=",
                        ignoreCase = true
                    ) && productId.isNotEmpty()
                ) {
                    // For example, "…/category?id=12&page=2" splits into ["…/category?",
                    // "12&page=2"], so catId is "12&page=2" until the category branch cuts it at
                    // "&".
                    productId[1]
                } else {
                    ""
                }
                // If the default URL is empty or has no "id=", none of these branches opens a
                // list, and only the progress indicator is hidden afterwards.
                if (bannerData.default.isNotEmpty() && bannerData.default.contains(
                        "id=",
                        ignoreCase = true
                    )
                ) {
                    // The category check is made on the whole URL text, so a URL holding both
                    // words is taken as a category. Category ids are the digits up to any further
                    // query parameter; a non-numeric id falls through to the branches below.
                    if (catId.substringBefore("&").toIntOrNull() != null && bannerData.default.contains("category")) {
                        // Continuing the example, "12&page=2" gives categoryId "12". That value
                        // serves as the filter value and, as an int, as the id for the category
                        // screen.
                        val categoryId = catId.substringBefore("&")
                        val filterOfCatId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(
                                idValue = ListUtils.listOf(categoryId)
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfCatId)
                        model.openProductListByCategory(productQueryType, categoryId.toInt(), coupons)

                    } else if (catId.isNotEmpty() && bannerData.default.contains("brand")) {
                        // The brand value is the whole text after "id=", not cut at "&". So
                        // "…/brand?id=abc" gives the BRAND_NAME value "abc".
                        val filterOfBrandId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = ListUtils.listOf(catId)
                            )
                        )
                        val productQueryType = ProductQueryType(
                            PRODUCTSORT.EMPTY_SORT,
                            filteredData = filterOfBrandId
                        )
                        model.openProductList(productQueryType, coupons)
                    } else {
                        // Any other URL with "id=" opens the list with EMPTY_SORT and an empty
                        // search string.
                        val productQueryType = ProductQueryType(
                            PRODUCTSORT.EMPTY_SORT,
                            ""
                        )
                        model.openProductList(productQueryType, coupons)
                    }
                }

            }
            // Only non-empty types reach here. "multiple-product", "product" and "default" were
            // already taken by the earlier branches.
            !bannerData?.type.isNullOrEmpty() -> {
                when (bannerData?.type) {
                    "category" -> {
                        val filterOfCatId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(
                                idValue = ListUtils.listOf(bannerData?.category!!)
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfCatId)
                        // category must be non-null and is converted with toInt, so the category
                        // screen gets the numeric id alongside the CATEGORY_ID filter.
                        model.openProductListByCategory(productQueryType, bannerData?.category?.toInt() ?: -1, coupons)
                    }
                    "brand" -> {
                        // When the brand, multiple-category or seller lists are missing, they
                        // become empty lists, whereas the product and category fields above must
                        // be present.
                        val filterOfBrandName: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = bannerData?.brand ?: arrayListOf(),
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfBrandName)
                        model.openProductList(productQueryType, coupons)
                    }
                    "multiple-category" -> {
                        val filterOfMultiCategoryId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.MULTI_CATEGORY_ID to FilterData(
                                idValue = bannerData?.multiplecategory ?: arrayListOf(),
                            )
                        )
                        val productQueryType =
                            ProductQueryType(filteredData = filterOfMultiCategoryId)
                        model.openProductList(productQueryType, coupons)
                    }
                    "search" -> {
                        // An empty or null search text is replaced by the bundle's "bannerID" when
                        // that key exists. Otherwise search must be non-null.
                        val search =
                            if (bannerData?.search.isNullOrEmpty() && bundle.getString("bannerID") != null) {
                                bundle.getString("bannerID")!!
                            } else {
                                bannerData?.search!!
                            }
                        val productQueryType = ProductQueryType(searchString = search)
                        model.openProductList(productQueryType, coupons)
                    }
                    "seller" -> {
                        val filterSeller: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.UL_SELLER to FilterData(
                                idValue = bannerData?.seller ?: arrayListOf(),
                            )
                        )
                        // Seller results are requested with the highest margin percentage first.
                        val sort = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW
                        val productQueryType =
                            ProductQueryType(sortType = sort, filteredData = filterSeller)
                        model.openProductList(productQueryType, coupons)
                    }
                    else -> {
                        val productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT, "")
                        model.openProductList(productQueryType, coupons)
                    }
                }
            } else -> {
                // A null banner, an empty type, or the empty banner built after a parse failure
                // all end here and open the unfiltered list.
                val productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT, "")
                model.openProductList(productQueryType, coupons)
               }
        }
        // This runs after whichever branch ran, including a default URL that opened nothing, so
        // the indicator is cleared on every path that does not throw.
        fragment.showProgress(false)
    }
}
