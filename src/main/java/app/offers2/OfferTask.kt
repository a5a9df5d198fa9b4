/*
 * Runs one of two jobs chosen by kind, with its inputs passed as untyped fields and cast inside
 * run. Kind 0 looks up a transport backend under the value of context.b(), passes the event
 * through that backend's b, queues a ScheduleEventTask on the scheduler's executor, and reports
 * the outcome through taskSource.b. Any other kind reads "url_banner" from a Bundle and asks the
 * activity's view model for banner data. It then builds a ProductQueryType from the banner type,
 * opens the product list with the offer promotions and coupons, and hides the loader.
 */
package app.offers2

import android.os.Bundle
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import i1.g_2
import l1.m_2
import l1.q_2

/**
 * The meaning of each field depends on kind: for 0, owner, payload, callback and extra must be
 * TransportScheduler, q_2, g_2 and m_2; otherwise VietnamOfferActivity, Bundle,
 * OfferPagePromotions and VnOfferPageCoupons, and a mismatch throws ClassCastException in run.
 */
class OfferTask(@JvmField val owner:Any?,
                @JvmField val payload:Any?,
                @JvmField val callback:Any?,
                @JvmField val extra:Any?,
                @JvmField val kind:Int) :Runnable{

    override fun run() {
        // kind 0 schedules a transport event, any other kind opens the product list for an offer banner
        when (kind) {
            0 -> {
                // These casts sit outside the try, so a wrong argument type escapes run and
                // nothing is reported through taskSource.
                val scheduler = owner as TransportScheduler
                val context = payload as q_2
                val taskSource = callback as g_2
                val event = extra as m_2
                try {
                    // A null result means nothing is registered under that key, which is handled
                    // before any event is built.
                    val backend = scheduler.backendRegistry.get(context.b())

                    if (backend == null) {
                        val errorMessage = String.format(
                            "Transport backend '%s' is not registered", context.b()
                        )

                        // The failure is both logged and delivered as an IllegalArgumentException,
                        // and the return skips scheduling entirely.
                        TransportScheduler.logger.warning(errorMessage)
                        taskSource.b(IllegalArgumentException(errorMessage))
                        return
                    }

                    // The value returned by the backend's b is what ScheduleEventTask receives,
                    // not the original event.
                    val internalEvent = backend.b(event)
                    scheduler.executor.execute(
                        ScheduleEventTask(
                            scheduler,
                            context,
                            internalEvent
                        )
                    )

                    // This success report follows the hand-off to the executor, so the queued
                    // ScheduleEventTask may not have run yet.
                    taskSource.b(null)
                } catch (ex: Exception) {
                    // Any exception from the lookup, the backend call or execute ends up here, is
                    // logged with its message and passed to taskSource.b instead of being
                    // rethrown.
                    TransportScheduler.logger.warning("Error scheduling event ${ex.message}")
                    taskSource.b(ex)
                }
            }
            else ->{
                val offerActivity= owner as VietnamOfferActivity
                // The bundle is typed nullable, but the banner lookup below dereferences it and
                // its "url_banner" string with !!, so both must be present.
                val bundle=payload as Bundle?
                val offerPagePromotions = callback as OfferPagePromotions?
                val vnOfferPageCoupons = extra as VnOfferPageCoupons?
                with(VietnamOfferActivity){
                    // If the view model is null, every open call below is skipped through ?. and
                    // only the loader is hidden.
                    val offersVm=offerActivity.getViewModel()
                          val  bannerUrlData = offersVm?.getBannerUrlData(
                              bundle!!.getString("url_banner")!!
                          )
                    // Type checks are exact and case-sensitive; the order is multiple-product,
                    // product, default, then the named types in the when below, then the plain
                    // fallback.
                    if (!bannerUrlData?.type.isNullOrEmpty() && bannerUrlData?.type.equals(
                            "multiple-product"
                        )) {
                        // The multiple-product id list must be non-null here and is used unchanged
                        // as the filter's ids.
                        val multipleProductData = bannerUrlData?.multipleProduct!!
                        val filterMap=hashMapOf(
                            PRODUCTFILTER.MULTIPLE_PRODUCT  to FilterData(idValue = multipleProductData)
                        )
                        val productQueryType =
                            ProductQueryType(filteredData = filterMap)
                        offersVm?.openProductListWithOffers(
                            productQueryType,
                            offerPagePromotions,
                            vnOfferPageCoupons
                        )
                    } else if (!bannerUrlData?.type.isNullOrEmpty() && bannerUrlData?.type.equals(
                            "product"
                        )
                    ) {
                        val singleProduct =
                            bannerUrlData?.product!!
                        // The single product id is wrapped in a one-element list so it fits the
                        // same FilterData shape as the list filters.
                        val filterMap=hashMapOf(PRODUCTFILTER.SINGLE_PRODUCT to FilterData(

                            idValue = listOf(singleProduct)))
                        offersVm?.openProductListWithOffers(
                            ProductQueryType(filteredData = filterMap),
                            offerPagePromotions,
                            vnOfferPageCoupons
                        )
                    } else if (bannerUrlData != null && bannerUrlData.type.equals(
                            "default"
                        )) {
                        val deepLink = bannerUrlData.default
                        // Without "id=" the list stays empty, so urlArray below becomes the empty
                        // string.
                        val deeplinkUrlArray =
                            if (deepLink.contains("id=", ignoreCase = true)) deepLink.split(
                                "id=", ignoreCase = true
                            ) else emptyList()
                        // split keeps the text after the first "id=" at index 1, for example
                        // "app/category?id=42" gives "42". Both the contains check and split
                        // ignore case, so "ID=42" also gives "42".
                        val urlArray = if (deeplinkUrlArray.isNotEmpty()) deeplinkUrlArray[1] else ""
                        // A default deep link with no "id=" opens nothing in this branch; only the
                        // loader is hidden afterwards.
                        if (deepLink.isNotEmpty() && deepLink.contains(
                                "id=",
                                ignoreCase = true
                            )
                        ) {
                            // Unlike the "id=" check, the "category" and "brand" tests are
                            // case-sensitive, and category wins when both appear, so
                            // "brand/category?id=7" filters by category 7.
                            when {
                                urlArray.isNotEmpty() && deepLink.contains("category") -> {
                                    val filterMap=hashMapOf(PRODUCTFILTER.CATEGORY_ID to FilterData(
                                            idValue = listOf(urlArray))
                                    )
                                    val productQueryType =
                                        ProductQueryType(filteredData = filterMap)
                                    // toInt throws NumberFormatException when the text after "id="
                                    // is not a plain integer, for example "42&sort=1".
                                    val idValue = urlArray.toInt()

                                    offersVm?.openProductListByCategory(
                                        productQueryType,
                                        categoryId,
                                        offerPagePromotions,
                                        vnOfferPageCoupons
                                    )
                                }
                                // The brand id from the deep link is used as a brand-name filter
                                // with an explicit empty sort.
                                urlArray.isNotEmpty() && deepLink.contains("brand") -> {
                                    val filterMap=hashMapOf(PRODUCTFILTER.BRAND_NAME to FilterData(
                                            idValue = listOf(urlArray)))
                                    val productQueryType =
                                        ProductQueryType(PRODUCTSORT.EMPTY_SORT, filteredData = filterMap)
                                    offersVm?.openProductListWithOffers(
                                        productQueryType,
                                        offerPagePromotions,
                                        vnOfferPageCoupons
                                    )
                                }
                                else -> {
                                    // Deep links naming neither category nor brand open the list
                                    // with an empty sort and an empty search string.
                                    offersVm?.openProductListWithOffers(
                                        ProductQueryType(
                                            PRODUCTSORT.EMPTY_SORT, ""
                                        ), offerPagePromotions, vnOfferPageCoupons
                                    )
                                }
                            }
                        }
                    } else if (bannerUrlData != null && !bannerUrlData.type.isNullOrEmpty()) {
                        // These types reach the when only after multiple-product, product and
                        // default have been ruled out above.
                        when (bannerUrlData.type) {
                            "seller" -> {
                                // A missing seller list becomes an empty filter rather than
                                // skipping the filter.
                                val sellerIds = bannerUrlData.seller ?: arrayListOf<String>()
                                val filterMap=hashMapOf(PRODUCTFILTER.UL_SELLER to FilterData(idValue = sellerIds)
                                )
                                // Seller banners are the only case here that sorts by margin
                                // percentage from high to low.
                                val productQueryType = ProductQueryType(
                                    PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                                    filteredData = filterMap
                                )
                                offersVm?.openProductListWithOffers(
                                    productQueryType,
                                    offerPagePromotions,
                                    vnOfferPageCoupons
                                )
                            }
                            "category" -> {
                                // The category string is parsed to the numeric id passed alongside
                                // the filter; non-numeric text throws NumberFormatException.
                                val id =
                                    bannerUrlData.category?.toInt() ?: -1
                                val filterMap=hashMapOf(PRODUCTFILTER.CATEGORY_ID to FilterData( idValue = listOf(bannerUrlData.category!!))
                                )
                                val productQueryType = ProductQueryType(filteredData = filterMap)
                                // The category path hands over both the filter map and the numeric
                                // id, unlike the other banner types.
                                offersVm?.openProductListByCategory(
                                    productQueryType,
                                    id,
                                    offerPagePromotions,
                                    vnOfferPageCoupons
                                )
                            }
                            "brand" -> {
                                // A null brand list becomes an empty brand-name filter.
                                val brandId = bannerUrlData.brand ?: arrayListOf<String>()
                                val filterMap=hashMapOf(
                                    PRODUCTFILTER.BRAND_NAME to FilterData(idValue = brandId)
                                )
                                val productQueryType =
                                    ProductQueryType( filteredData = filterMap)
                                offersVm?.openProductListWithOffers(
                                    productQueryType,
                                    offerPagePromotions,
                                    vnOfferPageCoupons
                                )
                            }
                            "multiple-category" -> {

                                // A null multiple-category list likewise becomes an empty filter.
                                val multiCategoryId =
                                    bannerUrlData.multiplecategory ?: arrayListOf<String>()

                                val filterMap=hashMapOf(
                                    PRODUCTFILTER.MULTI_CATEGORY_ID to FilterData(idValue = multiCategoryId)
                                )
                                val productQueryType = ProductQueryType(filteredData = filterMap)

                                offersVm?.openProductListWithOffers(
                                    productQueryType,
                                    offerPagePromotions,
                                    vnOfferPageCoupons
                                )
                            }
                            "search" -> {

                                // The banner's own search text is used when it is non-empty or the
                                // bundle has no "bannerID"; otherwise the bundle's "bannerID" is
                                // the search string, so an empty search with "bannerID" "B7"
                                // searches for "B7".
                                val searchKey =
                                    if (!bannerUrlData.search.isNullOrEmpty() || bundle!!.getString(
                                            "bannerID"
                                        ) == null
                                    ) {
                                        bannerUrlData.search!!
                                    } else {
                                        bundle!!.getString("bannerID")!!
                                    }
                                val productQueryType =
                                    ProductQueryType(searchString = searchKey)
                                offersVm?.openProductListWithOffers(
                                    productQueryType,
                                    offerPagePromotions,
                                    vnOfferPageCoupons
                                )
                            }
                            else -> offersVm?.openProductListWithOffers(
                                ProductQueryType(
                                    PRODUCTSORT.EMPTY_SORT, ""
                                ), offerPagePromotions, vnOfferPageCoupons
                            )
                        }
                    } else {
                        // Null banner data or an empty type lands here and opens the unfiltered
                        // list.
                        offersVm?.openProductListWithOffers(
                            ProductQueryType(
                                PRODUCTSORT.EMPTY_SORT, ""
                            ), offerPagePromotions, vnOfferPageCoupons
                        )
                    }
                    // The loader is hidden after whichever branch ran, but not if a cast, !! or
                    // toInt above threw first.
                    offerActivity.showLoader(false)

                }
            }

        }
    }

}
