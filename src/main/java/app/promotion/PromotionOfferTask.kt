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
    // Throws if the bundle has no "url_banner" string.
    val bannerDataJson = bundle.getString("url_banner")!!
    val bannerUrlData: BannerURLData = try {
        with(GsonBuilder().create().fromJson(bannerDataJson, BannerURLData::class.java)) {
            this
        }
    } catch (e: Exception) {
        // Any parse failure falls back to empty fields, so no type branch below matches and the
        // final else path runs.
        BannerURLData("", "", "", ArrayList(), "", ArrayList(), "", "", ArrayList(), ArrayList())
    }

    val productQueryType: ProductQueryType
    when {
        !bannerUrlData.type.isNullOrEmpty() && bannerUrlData.type == "multiple-product" -> {

            val list = bannerUrlData.multipleProduct
            val filter =
                FilterData(
                    values = list
                )
            productQueryType = ProductQueryType(filters = hashMapOf(
                PRODUCTFILTER.MULTIPLE_PRODUCT to filter))

            viewModel.navigateToProductList(productQueryType,productPageData = data)
        }

        !bannerUrlData.type.isNullOrEmpty() && bannerUrlData.type == "product" -> {
            val id = bannerUrlData.product
            val filter =
                FilterData(
                    values = listOf(id)
                )
            productQueryType = ProductQueryType(filters = hashMapOf(
                PRODUCTFILTER.SINGLE_PRODUCT to filter))

            viewModel.navigateToProductList(productQueryType,productPageData = data)
        }

        // A null type fails this check and goes on to the else branch below.
        bannerUrlData.type == "default" -> {
            val id = bannerUrlData.default
            // For "x?id=5", split gives ["x?", "5"] and replaceID is "5"; a second "id=" would cut
            // the id short.
            val dataId = id.split("id=")
            // take the id that follows "id=" in the url
            var replaceID = ""
            // The ignore-case check can pass for "ID=" while the case-sensitive split finds no
            // "id=", leaving replaceID empty.
            if (id.contains("id=", true)) {
                if (dataId.size > 1) {
                    replaceID = dataId[1]
                }
            }
            // With no "id=" in the url, this branch navigates nowhere, yet the progress indicator
            // is still hidden below.
            if (id.isNotEmpty() && id.contains("id=", true)) {

                // Category ids are parsed with Integer.parseInt, which throws on any non-numeric
                // text after "id=".
                if (replaceID.isNotEmpty() && id.contains("category")) {
                    val values =
                        FilterData(
                            values = listOf(replaceID)
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.CATEGORY_ID to values,
                        )
                    productQueryType = ProductQueryType(filters = filters)
                    viewModel.navigateToProductListWithCategory(productQueryType,
                        Integer.parseInt(replaceID),
                        productPageData = data
                    )
                }
                else if (replaceID.isNotEmpty() && id.contains("brand")) {
                    val values =
                        FilterData(
                            values = listOf(replaceID)
                        )
                    val filter = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to values,
                        )
                    productQueryType = ProductQueryType(sortBy = PRODUCTSORT.EMPTY_SORT, filters = filter)
                    viewModel.navigateToProductList(productQueryType,productPageData = data)

                } else {
                    productQueryType = ProductQueryType(sortBy = PRODUCTSORT.EMPTY_SORT, searchTerm = "")
                    viewModel.navigateToProductList(productQueryType,productPageData = data)
                }
            }
        }

            else -> {
            when (bannerUrlData.type) {
                "search" -> {

                    // Falls back to the "bannerID" bundle string as the search term only when the
                    // banner has no search text.
                    if (bannerUrlData.search.isNullOrEmpty() && bundle.getString("bannerID") != null) {
                        val searchKeyword = bundle.getString("bannerID")!!
                        productQueryType = ProductQueryType(searchTerm = searchKeyword)
                        viewModel.navigateToProductList(productQueryType,productPageData = data)
                    } else {
                        val searchKeyword = bannerUrlData.search
                        productQueryType = ProductQueryType(searchTerm = searchKeyword)
                        viewModel.navigateToProductList(productQueryType,productPageData = data)
                    }
                }

                "seller" -> {
                    val seller = bannerUrlData.seller ?: arrayListOf()

                    val values =
                        FilterData(
                            values = seller
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.UL_SELLER to values)

                    productQueryType = ProductQueryType(sortBy = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW, filters = filters)
                    viewModel.navigateToProductList(productQueryType,productPageData = data)

                }

                "category" -> {
                    // A null category gives -1 here, but the !! on the next line then throws.
                    val catID = bannerUrlData.category?.toInt() ?: -1

                    val values = FilterData(values = listOf(bannerUrlData.category!!))
                    val filters = hashMapOf(PRODUCTFILTER.CATEGORY_ID to values,
                    )
                    productQueryType = ProductQueryType(filters = filters)
                    viewModel.navigateToProductListWithCategory(productQueryType,catID, productPageData = data)
                }

                "brand" -> {
                    val brand = bannerUrlData.brand ?: arrayListOf()

                    val values =
                        FilterData(
                            values = brand
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to values,
                    )
                    productQueryType = ProductQueryType(filters = filters)
                    viewModel.navigateToProductList(productQueryType,productPageData = data)

                }

                "multiple-category" -> {
                    val multiCategory = bannerUrlData.multiplecategory ?: arrayListOf()
                    val values =
                        FilterData(
                            values = multiCategory
                        )
                    val filters = hashMapOf(
                        PRODUCTFILTER.MULTI_CATEGORY_ID to values,
                    )
                    productQueryType = ProductQueryType(filters = filters)
                    viewModel.navigateToProductList(productQueryType,productPageData = data)
                }
                else -> {
                    productQueryType = ProductQueryType(sortBy = PRODUCTSORT.EMPTY_SORT, searchTerm = "")
                    viewModel.navigateToProductList(productQueryType,productPageData = data)
                }
            }
        }
    }
    // Runs after every branch, including those that do not navigate.
    showProgress(false)
}

/**
 * Wraps processComponent as a Runnable, so it can be posted to a handler or executor.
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
