/*
 * Parses a banner's link data, stored as JSON under the bundle key "url_banner", and asks the
 * promotion fragment's view model to open the product list the banner points to. The banner type
 * selects the filter: one or several products, a category or product id taken from a "default"
 * URL, a category, a brand, several categories, search text or a seller. Unknown or missing types
 * open an unfiltered list. No coupons are involved. Once the list is opened, the fragment's
 * progress indicator is hidden.
 */
package com.mobile.gro247.newux.view.offers.cart

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import base.ListUtils

/**
 * The fragment is used only for its view model and its progress indicator. Unlike the coupons
 * runnable, this one passes no coupons on.
 */
class CartPromotionBannerRunnable(
    private val fragment: CartPromotionBottomsheetFragment,
    private val bundle: Bundle
) : Runnable {
    override fun run() {
        val model = fragment.viewModel
        // "url_banner" must be present in the bundle, otherwise this line throws before any list
        // opens.
        val urlData = bundle.getString("url_banner")!!
        // Unparseable banner data falls back to an empty banner
        val bannerData = try {
            val gson = GsonBuilder().create()
            // fromJson can return null, for example for empty input. That is why bannerData is
            // used with safe calls, and a null banner falls to the last else branch.
            gson.fromJson(urlData, BannerURLData::class.java)
        } catch (exc: Exception) {
            BannerURLData(
                "", "",  "", arrayListOf(), "", arrayListOf(),
                "","", arrayListOf(), arrayListOf()
            )
        }
        when {
            // Types are compared exactly and with case. "multiple-product" and "product" are
            // tested ahead of "default" and the remaining type switch.
            !bannerData?.type.isNullOrEmpty() && bannerData?.type == "multiple-product" -> {
                // multipleProduct must be non-null, and its ids go straight into the
                // MULTIPLE_PRODUCT filter.
                val filterOfMultipleProduct: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                    PRODUCTFILTER.MULTIPLE_PRODUCT to FilterData(
                        idValue = bannerData?.multipleProduct!!
                    )
                )
                val productQueryType = ProductQueryType(filteredData = filterOfMultipleProduct)
                // Every list except a category one is opened through openProductListWithFilter
                // with both flags false. Category ids go through openProductListByCategory.
                model.openProductListWithFilter(productQueryType, from = false, false)
            }
            !bannerData?.type.isNullOrEmpty() && bannerData?.type == "product" -> {
                val filterOfProductId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                    PRODUCTFILTER.SINGLE_PRODUCT to FilterData(
                        idValue = ListUtils.listOf(bannerData?.product!!)
                    )
                )
                val productQueryType = ProductQueryType(filteredData = filterOfProductId)
                model.openProductListWithFilter(productQueryType, from = false, false)
            }
            // The "default" branch needs a non-null banner and a non-null default URL, since the
            // next line dereferences it with !!.
            bannerData != null && bannerData.type == "default" -> {
                // The id is the part of the default URL after "id="
                val productId = bannerData?.default!!.split("id=", ignoreCase = true)
                // catId is taken only when "id=" is present, so the split has at least two parts
                // and index 1 is in range.
                val catId = if (bannerData?.default?.contains(
                        "id=",
                        ignoreCase = true
                    ) == true && productId.isNotEmpty()
                ) {
                    // With "id=" present, for example "…brand?id=7" gives ["…brand?", "7"] and
                    // catId "7"; split ignores case as the contains check does.
                    productId[1]
                } else {
                    ""
                }
                // A default URL that is empty or lacks "id=" opens no list. Only the progress
                // indicator is cleared afterwards.
                if (bannerData?.default?.isNotEmpty() == true && bannerData.default.contains(
                        "id=",
                        ignoreCase = true
                    )
                ) {
                    // Category ids are the digits up to any further query parameter; a
                    // non-numeric id falls through to the branches below.
                    if (catId.substringBefore("&").toIntOrNull() != null && bannerData.default.contains("category")) {
                        // For example, "…/category?id=12&sort=new" gives catId "12&sort=new", and
                        // cutting at "&" leaves categoryId "12", which is also passed as the int
                        // 12.
                        val categoryId = catId.substringBefore("&")
                        val filterOfCatId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(
                                idValue = ListUtils.listOf(categoryId)
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfCatId)
                        model.openProductListByCategory(productQueryType, categoryId.toInt())

                    } else if (catId.isNotEmpty() && bannerData.default.contains("brand")) {
                        // The brand value keeps everything after "id=", including any text after
                        // "&", and is placed in a one-element BRAND_NAME list.
                        val filterOfBrandId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = ListUtils.listOf(catId)
                            )
                        )
                        val productQueryType = ProductQueryType(
                            PRODUCTSORT.EMPTY_SORT,
                            filteredData = filterOfBrandId
                        )
                        model.openProductListWithFilter(productQueryType, false, false)
                    } else {
                        // Any other URL with "id=", such as a non-numeric category id, opens the
                        // list with EMPTY_SORT and an empty search string.
                        val productQueryType = ProductQueryType(
                            PRODUCTSORT.EMPTY_SORT,
                            ""
                        )
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                }

            }
            // Only non-empty types not handled above reach this switch.
            !bannerData?.type.isNullOrEmpty() -> {
                when (bannerData?.type) {
                    "category" -> {
                        val filterOfCatId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(
                                idValue = ListUtils.listOf(bannerData.category!!)
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfCatId)
                        // category must be non-null and numeric for toInt. The same value serves
                        // as the CATEGORY_ID filter value and as the screen's category id.
                        model.openProductListByCategory(productQueryType, bannerData.category?.toInt() ?: -1)
                    }
                    "brand" -> {
                        // The brand, multiple-category and seller fields fall back to an empty
                        // list when absent, whereas the product, category and search fields must
                        // be present.
                        val filterOfBrandName: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = bannerData.brand ?: arrayListOf(),
                            )
                        )
                        val productQueryType = ProductQueryType(filteredData = filterOfBrandName)
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                    "multiple-category" -> {
                        val filterOfMultiCategoryId: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.MULTI_CATEGORY_ID to FilterData(
                                idValue = bannerData.multiplecategory ?: arrayListOf(),
                            )
                        )
                        val productQueryType =
                            ProductQueryType(filteredData = filterOfMultiCategoryId)
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                    "search" -> {
                        // When the banner's search text is empty or null and the bundle holds
                        // "bannerID", that value becomes the search text. Otherwise search must be
                        // non-null.
                        val search =
                            if (bannerData.search.isNullOrEmpty() && bundle.getString("bannerID") != null) {
                                bundle.getString("bannerID")!!
                            } else {
                                bannerData.search!!
                            }
                        val productQueryType = ProductQueryType(searchString = search)
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                    "seller" -> {
                        val filterSeller: HashMap<PRODUCTFILTER, FilterData> = hashMapOf(
                            PRODUCTFILTER.UL_SELLER to FilterData(
                                idValue = bannerData.seller ?: arrayListOf(),
                            )
                        )
                        // Seller lists are requested ordered by margin percentage from high to
                        // low.
                        val sort = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW
                        val productQueryType =
                            ProductQueryType(sortType = sort, filteredData = filterSeller)
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                    else -> {
                        val productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT, "")
                        model.openProductListWithFilter(productQueryType, false, false)
                    }
                }
            } else -> {
                // A null banner, an empty type, or the empty banner built after a parse failure
                // lands here and opens the unfiltered list.
                val productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT, "")
                model.openProductListWithFilter(productQueryType, false, false)
               }
        }
        // Reached after any branch that does not throw, including the default case that opens
        // nothing, so the progress indicator is always cleared on normal completion.
        fragment.showProgress(false)
    }
}
