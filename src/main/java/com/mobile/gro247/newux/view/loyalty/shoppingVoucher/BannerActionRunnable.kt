/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 turns a tapped banner in
 * VoucherPointsLoyaltyActivity into a product-list navigation, and any other kind waits on a
 * camera provider future and publishes the result to a CameraViewModel. The target and payload are
 * untyped and cast for each kind, so a mismatched pair throws ClassCastException when run. For
 * banners, the view model parses the URL from the bundle, and the parsed type picks the filter.
 * The bundle's imageUrl is passed to each navigation.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import android.os.Bundle
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.home.CameraViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class BannerActionRunnable(
    private val target: Any,
    private val payload: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as VoucherPointsLoyaltyActivity
                // The bundle must carry url_banner and imageUrl, and either one missing throws on
                // the non-null assertion.
                val bannerBundle = payload as Bundle
                val viewModel = activity.viewModel
                val parsed = viewModel.parseBannerUrl(bannerBundle.getString("url_banner")!!)
                val imageUrl = bannerBundle.getString("imageUrl")!!

                val type = parsed?.type
                // Multiple-product banners filter by the parsed id list, and product banners by a
                // single-element list that holds the one id.
                if (!type.isNullOrEmpty() && type == "multiple-product") {
                    val products = parsed?.multipleProduct!!
                    val map = hashMapOf(
                        PRODUCTFILTER.MULTIPLE_PRODUCT to FilterData(idValue = products)
                    )
                    viewModel.navigateToProductList(ProductQueryType(filteredData = map), imageUrl)
                } else if (!type.isNullOrEmpty() && type == "product") {
                    val productId = parsed?.product!!
                    val map = hashMapOf(
                        PRODUCTFILTER.SINGLE_PRODUCT to FilterData(idValue = listOf(productId))
                    )
                    viewModel.navigateToProductList(ProductQueryType(filteredData = map), imageUrl)
                } else if (parsed != null && type == "default") {
                    val defaultUrl = parsed.default
                    val beforeId = defaultUrl
                    if (beforeId.startsWith("id=", ignoreCase = true)) {
                        val parts = beforeId.split("id=", ignoreCase = true)
                        if (parts.isNotEmpty()) {
                            val idPart = parts[1]
                        }
                    }
                    if (beforeId.isNotEmpty()) {
                        viewModel.navigateToProductList(
                            ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, searchString = ""),
                            imageUrl
                        )
                    }
                } else if (parsed != null && !type.isNullOrEmpty()) {
                    when (type) {
                        "search" -> {
                            // Search and brand take their value from the bundle's bannerID entry,
                            // not from the parsed URL.
                            val query = bannerBundle.getString("bannerID")!!
                            viewModel.navigateToProductList(ProductQueryType(searchString = query), imageUrl)
                        }
                        "category" -> {
                            val categoryIdStr = parsed.category!!
                            // String.toInt throws NumberFormatException for a non-numeric
                            // category, so only numeric ids reach the extras.
                            val categoryIdInt = parsed.category?.toInt() ?: -1
                            val map = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    idValue = listOf(categoryIdStr)
                                )
                            )
                            val queryType = ProductQueryType(filteredData = map)
                            // The same query object is stored under both the filter key and the
                            // brand key, alongside is_from false, the image URL and the numeric
                            // category.
                            val extras = Bundle().apply {
                                putSerializable("product_filter_key", queryType)
                                putSerializable("brand_id", queryType)
                                putSerializable("is_from", false)
                                putSerializable("imageUrl", imageUrl)
                                putInt("category", categoryIdInt)
                            }
                            // Category navigation goes through the coordinator, unlike the other
                            // branches. The extras are placed on the shared companion bundle
                            // first, and the PRODUCTLISTPAGE event is posted after that.
                            val coordinator = VoucherPointsLoyaltyCoordinatorDestinations.Companion
                            coordinator.bundle = extras
                            viewModel.setEventValue(
                                viewModel.navigationEvents,
                                VoucherPointsLoyaltyCoordinatorDestinations.PRODUCTLISTPAGE
                            )
                            activity.showProgress(false)
                            return
                        }
                        "brand" -> {
                            val brandName = bannerBundle.getString("bannerID")!!
                            val map = hashMapOf(
                                PRODUCTFILTER.BRAND_NAME to FilterData(idValue = listOf(brandName))
                            )
                            viewModel.navigateToProductList(ProductQueryType(filteredData = map), imageUrl)
                            activity.showProgress(false)
                            return
                        }
                        else -> {
                            viewModel.navigateToProductList(
                                ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, searchString = ""),
                                imageUrl
                            )
                            activity.showProgress(false)
                            return
                        }
                    }
                } else {
                    // A null parse result or an empty type falls back to the unfiltered list.
                    viewModel.navigateToProductList(
                        ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, searchString = ""),
                        imageUrl
                    )
                }
                // Reached after the multiple-product, product, default and fallback branches.
                activity.showProgress(false)
            }
            else -> {
                val cameraViewModel = target as CameraViewModel
                // get() blocks until the provider is ready; failures and interrupts are logged,
                // leaving the previous provider value in place.
                val futureProvider = payload as Future<ProcessCameraProvider>
                try {
                    val provider = futureProvider.get()
                    cameraViewModel.cameraProvider.value = provider
                } catch (e: ExecutionException) {
                    Log.e("BannerActionRunnable", "Camera provider unavailable", e)
                } catch (e: InterruptedException) {
                    // Setting the interrupt flag again keeps the interruption visible to code
                    // further up this thread after the log.
                    Thread.currentThread().interrupt()
                    Log.e("BannerActionRunnable", "Camera provider wait interrupted", e)
                }
            }
        }
    }
}
