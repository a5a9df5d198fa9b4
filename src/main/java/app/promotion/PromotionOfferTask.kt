/*
 * Turns the banner JSON carried in a promotion bundle into a product-list query and starts
 * navigation through the activity's view model. processComponent parses the "url_banner" string
 * into BannerURLData and picks a branch by its type. Each branch builds a ProductQueryType from a
 * filter, a search string or a sort, and passes it with the page's promotions to
 * navigateToProductList or navigateToProductListWithCategory. Progress is hidden once a branch has
 * run. PromotionOfferTask wraps the activity, bundle and promotions as a Runnable, so this work
 * runs whenever run is called.
 */
package app.promotion

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

// Opens the product list that the banner of the promotion points to
internal inline fun VNPromotionOfferActivity.processComponent(bundle: Bundle, data: OfferPagePromotions) {
    // A missing "url_banner" entry throws here. Malformed JSON instead falls back to an object
    // whose fields are all empty strings and lists, and its empty type reaches the final empty
    // search.
    val bannerDataJson = bundle.getString("url_banner")!!
    val bannerUrlData: BannerURLData = try {
        with(GsonBuilder().create().fromJson(bannerDataJson, BannerURLData::class.java)) {
            this
        }
    } catch (e: Exception) {
        BannerURLData("", "", "", ArrayList(), "", ArrayList(), "", "", ArrayList(), ArrayList())
    }

    // Each navigating branch assigns this exactly once; the "default" branch can finish without
    // assigning it or navigating.
    val productQueryType: ProductQueryType
    when {
        !bannerUrlData.type.isNullOrEmpty() && bannerUrlData.type == "multiple-product" -> {

            // The list from the banner goes into the filter as it is, while the single product id
            // below is wrapped in a one-element list.
            val list = bannerUrlData.multipleProduct
            val filter =
                FilterData(
                    idValue = list
                )
            productQueryType = ProductQueryType(filteredData = hashMapOf(
                PRODUCTFILTER.MULTIPLE_PRODUCT to filter))

            viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
        }

        !bannerUrlData.type.isNullOrEmpty() && bannerUrlData.type == "product" -> {
            val id = bannerUrlData.product
            val filter =
                FilterData(
                    idValue = listOf(id)
                )
            productQueryType = ProductQueryType(filteredData = hashMapOf(
                PRODUCTFILTER.SINGLE_PRODUCT to filter))

            viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
        }

        bannerUrlData.type == "default" -> {
            val id = bannerUrlData.default
            // Example: a default of "category?id=12&x=1" splits into "category?" and "12&x=1", so
            // replaceID becomes "12&x=1". Only the text up to any second "id=" is kept.
            val dataId = id.split("id=", ignoreCase = true)
            // take the id that follows "id=" in the url
            var replaceID = ""
            // The check and the split both ignore case, so "ID=5" also gives "5".
            if (id.contains("id=", true)) {
                if (dataId.size > 1) {
                    replaceID = dataId[1]
                }
            }
            // An empty default, or one without "id=", navigates nowhere, yet progress is still
            // hidden at the end.
            if (id.isNotEmpty() && id.contains("id=", true)) {

                // Category ids are the digits up to any further query parameter; a non-numeric id
                // falls through to the branches below.
                if (replaceID.substringBefore("&").toIntOrNull() != null && id.contains("category")) {
                    // In the example, "12" becomes both the filter value and the int id that is
                    // passed along. "category" and "brand" are matched case-sensitively, unlike
                    // "id=".
                    val categoryId = replaceID.substringBefore("&")
                    val values =
                        FilterData(
                            idValue = listOf(categoryId)
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.CATEGORY_ID to values,
                        )
                    productQueryType = ProductQueryType(filteredData = filters)
                    viewModel.navigateToProductListWithCategory(productQueryType,
                        Integer.parseInt(categoryId),
                        offerPagePromotions = data
                    )
                }
                else if (replaceID.isNotEmpty() && id.contains("brand")) {
                    // Unlike the category case, the whole remainder after "id=", including any "&"
                    // parameters, becomes the brand value.
                    val values =
                        FilterData(
                            idValue = listOf(replaceID)
                        )
                    val filter = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to values,
                        )
                    productQueryType = ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, filteredData = filter)
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)

                } else {
                    // Reached when the id is neither a numeric category nor a brand link; it gives
                    // an empty search with no sort.
                    productQueryType = ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, searchString = "")
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
                }
            }
        }

            else -> {
            when (bannerUrlData.type) {
                "search" -> {

                    // An empty or missing search term falls back to the bundle's "bannerID"
                    // string. If that is absent too, the possibly empty search term is used
                    // anyway.
                    if (bannerUrlData.search.isNullOrEmpty() && bundle.getString("bannerID") != null) {
                        val searchKeyword = bundle.getString("bannerID")!!
                        productQueryType = ProductQueryType(searchString = searchKeyword)
                        viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
                    } else {
                        val searchKeyword = bannerUrlData.search
                        productQueryType = ProductQueryType(searchString = searchKeyword)
                        viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
                    }
                }

                "seller" -> {
                    // A missing seller list becomes an empty filter, and results sort by margin
                    // percentage, highest first.
                    val seller = bannerUrlData.seller ?: arrayListOf()

                    val values =
                        FilterData(
                            idValue = seller
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.UL_SELLER to values)

                    productQueryType = ProductQueryType(sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW, filteredData = filters)
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)

                }

                "category" -> {
                    // The category string goes through toInt, so a non-numeric value throws
                    // NumberFormatException out of this function. The string itself is the filter
                    // value.
                    val catID = bannerUrlData.category?.toInt() ?: -1

                    val values = FilterData(idValue = listOf(bannerUrlData.category!!))
                    val filters = hashMapOf(PRODUCTFILTER.CATEGORY_ID to values,
                    )
                    productQueryType = ProductQueryType(filteredData = filters)
                    viewModel.navigateToProductListWithCategory(productQueryType,catID, offerPagePromotions = data)
                }

                "brand" -> {
                    // Brand and multiple-category lists default to empty and leave the sort unset.
                    val brand = bannerUrlData.brand ?: arrayListOf()

                    val values =
                        FilterData(
                            idValue = brand
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to values,
                    )
                    productQueryType = ProductQueryType(filteredData = filters)
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)

                }

                "multiple-category" -> {
                    val multiCategory = bannerUrlData.multiplecategory ?: arrayListOf()
                    val values =
                        FilterData(
                            idValue = multiCategory
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.MULTI_CATEGORY_ID to values,
                    )
                    productQueryType = ProductQueryType(filteredData = filters)
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
                }
                else -> {
                    // Any other type, null included, ends in an unfiltered empty search.
                    productQueryType = ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, searchString = "")
                    viewModel.navigateToProductList(productQueryType,offerPagePromotions = data)
                }
            }
        }
    }
    // Runs after whichever branch was taken, but not if reading the bundle or converting the
    // category threw first.
    showProgress(false)
}

/**
 * Holds the three arguments so processComponent can be handed over as a Runnable; run only
 * forwards them.
 */
internal class PromotionOfferTask(
    private val activity: VNPromotionOfferActivity,
    private val bundle: Bundle,
    private val pageData: OfferPagePromotions
) : Runnable {

    override fun run() {
        activity.processComponent(bundle, pageData)

    }
}
