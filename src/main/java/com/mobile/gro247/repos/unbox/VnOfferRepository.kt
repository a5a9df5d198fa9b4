/*
 * Fetches the offer page's content from OfferAPIService over GraphQL: hero banners, promotions,
 * buy-X-get-Y promotions, coupons and their terms. Each method builds a query from its arguments
 * plus values read from Preferences, sends it to one endpoint and folds the result into an Either.
 * A transport failure becomes Left holding its messages as text. A response with a non-empty error
 * list becomes Left holding the first error's msg, and otherwise Right carries the response's item
 * list. Only the banner call reorders its result, by position through BannerPositionComparator,
 * and the class keeps no state of its own between calls.
 */
package com.mobile.gro247.repos.unbox

import android.content.Context
import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.service.network.OfferAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils

/**
 * The Context is used only to hand AppUtils.buildGraphQLParams the banner query file path, and
 * Preferences supplies the seller, customer and cart values baked into each query.
 */
class VnOfferRepository(
    private val promotionalAPIService: OfferAPIService,
    private val context: Context,
    private val sharedPreferences: Preferences
) : BaseRepository() {

    /**
     * Builds the banner query from pageId and six stored values, then wraps it with the
     * vnofferHeroBanner query file; sellerID and userAssortmentGroup must already be stored,
     * because they are read with !!.
     */
    suspend fun getOfferPageBanners(pageId: String): Either<String, List<OfferHeroBannersData>> {
        // The modify-cart ID wins when it is non-empty: modifyCartId "M1" with cartId "C1" gives
        // "M1", while modifyCartId "" with cartId null gives "".
        val cartId: String = if (sharedPreferences.modifyCartId.isNullOrEmpty()) {
            sharedPreferences.cartId ?: ""
        } else {
            sharedPreferences.modifyCartId ?: ""
        }
        // A null or empty customer group UID is replaced by the guest group from UnBoxUtils, and
        // missing segments or city are sent as empty strings.
        val query =  GraphQLUtility.getOfferPageBannerR5(
            pageId,
            sharedPreferences.sellerID!!,
            if (sharedPreferences.customerGroupUId.isNullOrEmpty()) UnBoxUtils.getUserGroupForOfferGuest() else sharedPreferences.customerGroupUId!!,
            sharedPreferences.userAssortmentGroup!!,
            sharedPreferences.offerCustomerSegments ?: "",
            cartId,
            sharedPreferences.userCity ?: ""
        )
        val bannerquery = AppUtils.buildGraphQLParams(
            context,
            "graphql/queries/vnoffer/vnofferHeroBanner.graphql",
            "vnofferHeroBanner",
            query
        )

        // Transport-level failures never reach the response checks below; their messages are
        // turned into a single string with a string template.
        return when (val response = promotionalAPIService.VNofferTopHeroBanners(bannerquery)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val heroBannerResponse = response.value
                // Server-reported errors take priority over any data in the same response, and
                // only the first error's msg is passed on.
                if (!heroBannerResponse.error.isNullOrEmpty()) {
                    Either.Left(heroBannerResponse.error?.firstOrNull()?.msg!!)
                } else {
                    // A null data block, a null banner list and an empty banner list all yield an
                    // empty Right, so having no banners counts as success rather than failure.
                    if (heroBannerResponse.data?.topHeroBanner.isNullOrEmpty()) {
                        Either.Right(arrayListOf<OfferHeroBannersData>())
                    } else {
                        // sortedWith returns a new list and is stable, so banners with equal
                        // positions, including several counted as 0, keep the order the server
                        // sent them in.
                        Either.Right(heroBannerResponse.data?.topHeroBanner!!
                            .sortedWith(BannerPositionComparator()))
                    }
                }
            }
        }
    }


    /**
     * Requests one page of promotions, with pageSize and pageNumber passed through unchanged and
     * seller ID "0" when none is stored. When no error is reported, data and its items must be
     * present, because the list is read with !!.
     */
    suspend fun getOfferPagePromotions(
        pageId: String,
        categoryId: String,
        sectionId: String,
        pageSize: Int,
        pageNumber: Int
    ): Either<String, List<OfferPagePromotions>> {

        val query = GraphQLUtility.offerPagePromotionsQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            pageSize,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        // Same three-way mapping as the banner call, but with no empty-list fallback and no
        // sorting; items are returned in server order.
        return when (val response = promotionalAPIService.offerPagePromtions(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val offerPageResponse = response.value
                if (!offerPageResponse.error.isNullOrEmpty()) {
                    Either.Left(offerPageResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(offerPageResponse.data?.offerPagePromotions?.items!!)
                }
            }
        }
    }

    /**
     * Terms-and-conditions variant of the promotions request: it has no page size, and its builder
     * receives only the page number with the same page, category and section IDs.
     */
    suspend fun getOfferPageTNCPromotions(
        pageId: String,
        categoryId: String,
        sectionId: String,
        pageNumber: Int
    ): Either<String, List<OfferPagePromotions>> {

        val query = GraphQLUtility.offerPagePromotionsTNCQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerPagePromtionsTNC(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val offerPageResponse = response.value
                if (!offerPageResponse.error.isNullOrEmpty()) {
                    Either.Left(offerPageResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(offerPageResponse.data?.offerPagePromotions?.items!!)
                }
            }
        }
    }

    /**
     * Requests one page of coupons of the given couponType. Here the builder receives pageNumber
     * before pageSize, which is the reverse of the order the promotions builder uses.
     */
    suspend fun getOfferPageVNCoupons(
        pageId: String,
        categoryId: String,
        sectionId: String,
        pageSize: Int,
        pageNumber: Int,
        couponType: String
    ): Either<String, List<VnOfferPageCoupons>> {

        val query = GraphQLUtility.offerPageCouponsQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            pageNumber,
            pageSize,
            couponType,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerVnCoupons(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val vnOfferPageCouponsResponse = response.value
                if (!vnOfferPageCouponsResponse.error.isNullOrEmpty()) {
                    Either.Left(vnOfferPageCouponsResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(vnOfferPageCouponsResponse.data?.offerPageCoupons?.items!!)
                }
            }
        }
    }

    /**
     * Fetches the terms for a single coupon, identified by couponId, on the given page, with
     * seller ID "0" when none is stored.
     */
    suspend fun getOfferPageVNCouponsTNC(
        pageId: String,
        categoryId: String,
        sectionId: String,
        couponId: String,
        pageNumber: Int
    ): Either<String, List<VnOfferPageCoupons>> {

        val query = GraphQLUtility.offerPageCouponsTNCQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            couponId,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerVnCouponsTNC(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val vnOfferPageCouponsResponse = response.value
                if (!vnOfferPageCouponsResponse.error.isNullOrEmpty()) {
                    Either.Left(vnOfferPageCouponsResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(vnOfferPageCouponsResponse.data?.offerPageCoupons?.items!!)
                }
            }
        }
    }


    /**
     * Builds exactly the same query as the coupon-terms call, with ruleId placed where couponId
     * goes. Only the endpoint differs: the query is sent to offerVnCouponsRule.
     */
    suspend fun getOfferRuleIdPageVNCoupons(
        pageId: String,
        categoryId: String,
        sectionId: String,
        ruleId: String,
        pageNumber: Int
    ): Either<String, List<VnOfferPageCoupons>> {

        val query = GraphQLUtility.offerPageCouponsTNCQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            ruleId,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerVnCouponsRule(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val VnOfferPageCouponsRuleResponse = response.value
                if (!VnOfferPageCouponsRuleResponse.error.isNullOrEmpty()) {
                    Either.Left(VnOfferPageCouponsRuleResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(VnOfferPageCouponsRuleResponse.data?.offerPageCoupons?.items!!)
                }
            }
        }
    }

    /**
     * Uses the same query builder and arguments as getOfferPagePromotions; only the target
     * endpoint, offerbuyXgetYPromtions, differs.
     */
    suspend fun getOfferbuyXgetYPromotions(
        pageId: String,
        categoryId: String,
        sectionId: String,
        pageSize: Int,
        pageNumber: Int
    ): Either<String, List<OfferPagePromotions>> {

        val query = GraphQLUtility.offerPagePromotionsQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            pageSize,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerbuyXgetYPromtions(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val offerBuyXGetYPageResponse = response.value
                if (!offerBuyXGetYPageResponse.error.isNullOrEmpty()) {
                    Either.Left(offerBuyXGetYPageResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(offerBuyXGetYPageResponse.data?.offerPagePromotions?.items!!)
                }
            }
        }
    }

    /**
     * Uses the same query builder as getOfferPageTNCPromotions, but sends the query to the
     * buy-X-get-Y terms endpoint.
     */
    suspend fun getOfferbuyXgetYTNCPromotions(
        pageId: String,
        categoryId: String,
        sectionId: String,
        pageNumber: Int
    ): Either<String, List<OfferPagePromotions>> {

        val query = GraphQLUtility.offerPagePromotionsTNCQueryContainerBuilder(
            pageId,
            categoryId,
            sectionId,
            pageNumber,
            sharedPreferences.sellerID ?: "0"
        )

        return when (val response = promotionalAPIService.offerbuyXgetYPromtionsTNC(query)) {
            is Either.Left -> Either.Left("${response.error.messages}")
            is Either.Right -> {
                val offerBuyXGetYProductsResponse = response.value
                if (!offerBuyXGetYProductsResponse.error.isNullOrEmpty()) {
                    Either.Left(offerBuyXGetYProductsResponse.error?.firstOrNull()?.msg!!)
                } else {
                    Either.Right(offerBuyXGetYProductsResponse.data?.offerPagePromotions?.items!!)
                }
            }
        }
    }

    // Orders banners by numeric position; a missing or empty position counts as 0
    internal class BannerPositionComparator: Comparator<OfferHeroBannersData> {
        /**
         * A null banner is treated the same as a banner without a position, so neither argument
         * ever needs a null check by the caller.
         */
        override fun compare(o1: OfferHeroBannersData?, o2: OfferHeroBannersData?): Int {
            // With positions "3", "" and null, the values are 3, 0 and 0, so the last two sort
            // ahead of the first. A position that is not a whole number makes toInt throw
            // NumberFormatException, which propagates out of the sort.
            val position1 = o1?.position?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            val position2 = o2?.position?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            return position1.compareTo(position2)
        }
    }

}
