/*
 * Turns the banner JSON that a Bundle carries into one product-list navigation for the coupon
 * screen. run reads the "url_banner" string, parses it with Gson into BannerURLData, and chooses a
 * filter, sort or search from the banner's type. It hands the result to the activity's view model
 * through navigateToProductList or navigateToProductListByCategory, always passing offerPage as
 * couponsData. It then hides the activity's progress indicator. The activity is the shared state:
 * its view model receives the navigation, and the activity itself controls the progress indicator.
 */
package com.mobile.gro247.newux.view.offers.coupons

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class CouponProductLoader(
    val activity: VitenamCouponActivity,
    val bundle: Bundle,
    val offerPage: VnOfferPageCoupons
) : Runnable {
    /**
     * Each call parses the bundle again and makes at most one navigation call. The bundle must
     * hold a "url_banner" string, because the !! throws before any parsing when the value is
     * missing.
     */
    override fun run() {
        // Inside this block it is the activity's view model, which carries out every navigation
        // below.
        activity.viewModel.let {
            var urlData: String = bundle?.getString("url_banner")!!
            var data: BannerURLData

            try {
                val gson = GsonBuilder().create()
                data = gson.fromJson(urlData, BannerURLData::class.java)
            } catch (e: Exception) {
                // unparsable banner data falls back to an empty banner
                data = BannerURLData(
                    "",
                    "",
                    "",
                    ArrayList<String>(),
                    "",
                    ArrayList<String>(),
                    "",
                    "",
                    ArrayList<String>(),
                    ArrayList<String>()
                )
            }

            var categoryId = ""
            // Only the banner type picks the destination, and the match is exact and
            // case-sensitive. "Product" matches none of the explicit checks and ends in the when
            // block's else case.
            var bannerType = data.type
            var filterData: Any? = null

            // to load to product list page
            if (!bannerType.isNullOrEmpty() && data.type == "multiple-product") {
                // data.multipleProduct is passed unchanged as the id value, while the
                // single-product branch below wraps its one id with listOf.
                filterData = data.multipleProduct
                val filters = hashMapOf(
                    PRODUCTFILTER.MULTIPLE_PRODUCT to FilterData(idValue = filterData)
                )

                it.navigateToProductList(
                    productQueryType = ProductQueryType(
                        filteredData = filters
                    ),
                    couponsData = offerPage
                )
            } else if (!bannerType.isNullOrEmpty() && data.type == "product") {
                filterData=data.product
                val filters = hashMapOf(
                    PRODUCTFILTER.SINGLE_PRODUCT to FilterData(idValue = listOf(filterData) )
                )
                it.navigateToProductList(
                    productQueryType = ProductQueryType(
                        filteredData = filters
                    ),
                    couponsData = offerPage
                )

            }  else if (data.type == "default") {  // to load category page
                // Only this branch reads the default URL. When that URL is empty or has no "id=",
                // none of the inner navigations run and only the progress indicator is hidden.
                var defaultUrl=data.default
                var urlCategory: List<String> = emptyList()
                // Takes the text after the first "id="; for "category?id=42" this gives "42". The
                // contains check and split both ignore case, so "ID=42" also gives "42".
                categoryId =
                    if (defaultUrl.contains("id=", true) && defaultUrl.split(
                            "id=", ignoreCase = true
                        )
                            .also {
                                urlCategory = it
                            }.isNotEmpty()
                    ) {
                        // Splitting a string that contains "id=" always gives at least two parts,
                        // so index 1 exists. For "a?id=7&id=9" the parts are "a?", "7&" and "9",
                        // so this returns "7&".
                        urlCategory[1]
                    } else {
                        ""
                    }

                // to load subcategory page
                if (!defaultUrl.isNullOrEmpty() && defaultUrl.contains("id=", true)) {
                    // Category is checked before brand, so a URL holding both words goes to the
                    // category page. Category ids are the digits up to any further query
                    // parameter; a non-numeric id falls through to the branches below.
                    if (categoryId.substringBefore("&").toIntOrNull() != null && defaultUrl.contains("category")) {
                        // For "category?id=42&page=2", categoryId is "42&page=2" and catId becomes
                        // "42". toInt cannot fail here because the condition has already parsed
                        // the same text.
                        val catId = categoryId.substringBefore("&")
                        val filters = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(idValue = listOf(catId) )
                        )

                        it.navigateToProductListByCategory(
                            productQueryType = ProductQueryType(
                                filteredData = filters

                            ),
                            category =  catId.toInt(),
                            couponsData = offerPage
                        )
                    } else if (categoryId.isNotEmpty() && defaultUrl.contains("brand")) {
                        // Brand links use the whole text after "id=", including any "&" suffix, as
                        // the one brand filter value, with no sorting.
                        val filters = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(idValue = listOf(categoryId) )
                        )

                        it.navigateToProductList(
                            productQueryType = ProductQueryType(
                                sortType = PRODUCTSORT.EMPTY_SORT,
                                filteredData = filters
                            ),
                            couponsData = offerPage
                        )
                    } else {
                        // A default URL whose id is neither a numeric category nor a brand link
                        // opens the unsorted list with an empty search.
                        it.navigateToProductList(
                            productQueryType =
                            ProductQueryType(
                                sortType = PRODUCTSORT.EMPTY_SORT,
                                searchString = ""
                            ),
                            couponsData = offerPage
                        )
                    }
                }
            } else if (!bannerType.isNullOrEmpty()) {
                when (data.type) {
                    "category" -> {
                        // The category string is sent twice: as an Int for the category argument,
                        // and unchanged as the filter value.
                        val categoryNumber = if (data.category == null) {
                            -1
                        } else {
                            data.category!!.toInt()
                        }
                        val filters = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(idValue = listOf(data.category!!) )
                        )
                        it.navigateToProductListByCategory(
                            productQueryType = ProductQueryType(
                                filteredData = filters
                            ),
                            category = categoryNumber,
                            couponsData = offerPage
                        )
                    }
                    "brand" -> {
                        // A missing brand list becomes an empty list, so the filter is built with
                        // no names instead of null.
                        filterData = data.brand ?: ArrayList<String>()
                        val filters = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(idValue = filterData as ArrayList<String>)
                        )
                        it.navigateToProductList(
                            productQueryType = ProductQueryType(
                                filteredData = filters
                            ),
                            couponsData = offerPage
                        )
                    }

                    "seller" -> {
                        // Seller banners are the only type sorted by margin percentage, highest
                        // first. Missing sellers become an empty list.
                        filterData = data.seller ?: ArrayList<String>()
                        val filters = hashMapOf(
                            PRODUCTFILTER.UL_SELLER to FilterData(idValue = filterData as ArrayList<String>)
                        )
                        it.navigateToProductList(
                            productQueryType = ProductQueryType(
                                sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                                filteredData = filters
                            ),
                            couponsData = offerPage
                        )
                    }
                    "multiple-category" -> {
                        // Missing categories become an empty list before the cast for the
                        // multi-category filter.
                        filterData = data.multiplecategory ?: ArrayList<String>()
                        val filters = hashMapOf(
                            PRODUCTFILTER.MULTI_CATEGORY_ID to FilterData(idValue = filterData as ArrayList<String>)
                        )
                        it.navigateToProductList(
                            productQueryType = ProductQueryType(
                                filteredData = filters

                            ),
                            couponsData = offerPage
                        )

                    }

                    "search" -> {
                        // categoryId is reused here to hold the search text. The banner's own
                        // search term wins, and the bundle's "bannerID" is used only when that
                        // term is null or empty and the id exists.
                        categoryId = if (data.search.isNullOrEmpty() && bundle.getString("bannerID") != null) {
                            bundle.getString("bannerID")!!
                        } else {
                            data.search
                        }
                        it.navigateToProductList(
                            productQueryType = ProductQueryType(
                                searchString = categoryId
                            ),
                            couponsData = offerPage
                        )
                    }
                    else -> {
                        // Non-empty types not listed above fall back to the same unfiltered
                        // listing as an empty type.
                        it.navigateToProductList(
                            productQueryType =
                            ProductQueryType(
                                sortType = PRODUCTSORT.EMPTY_SORT,
                                searchString = ""
                            ),
                            couponsData = offerPage
                        )
                    }
                }
            } else {
                // Reached when the banner type is null or empty.
                it.navigateToProductList(
                    productQueryType =
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        searchString = ""
                    ),
                    couponsData = offerPage
                )
            }
            // This runs after whichever branch ran, including the default-URL case that navigates
            // nowhere, so the indicator is cleared on every path that does not throw.
            activity.showProgress(false)
        }
    }
}
