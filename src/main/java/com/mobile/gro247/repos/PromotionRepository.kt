package com.mobile.gro247.repos

import com.google.mlkit.common.sdkinternal.b
import com.mobile.gro247.Either
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.promotion.topseller.TopSellers
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.service.network.PromotionalAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import graphql.QueryContainer

class PromotionRepository(private val promotionalService: PromotionalAPIService) {

    suspend fun policyConsentCheck(): Either<String, CmsBlockResponse> {
        return when (val authResponse =
            promotionalService.policyContentCheck(GraphQLUtility.termsConditionPolicyQueryContainerBuilder(null))) {
            is Either.Left -> Either.Left("${authResponse.error.messages}")
            is Either.Right -> {
                val authResponse = authResponse.value
                // Same rule as delivery dates: only the first entry of a non-empty error list is
                // reported, and a null list means success.
                if (authResponse.error?.isNotEmpty() == true) {
                    Either.Left(authResponse.error.first().msg)
                } else {
                    Either.Right(authResponse)
                }
            }
        }
    }

    suspend fun getTopSellers(
    ): Either<String, TopSellers> {
        return when (val navigationResponse =
            promotionalService.getTopSellers(QueryContainer())) {
            is Either.Left -> {
                // The safe call means a null error object yields the text "null" as the Left
                // message.
                Either.Left("${navigationResponse.error?.messages}")
            }

            is Either.Right -> {
                val navigationResponse = navigationResponse.value
                // A missing data field is treated as failure, and the message comes from the first
                // error entry. If the body itself is null, or the error list is empty, this throws
                // instead of returning Left.
                if (navigationResponse?.data == null) {
                    Either.Left(navigationResponse!!.error[0].msg)
                } else {
                    Either.Right(navigationResponse)
                }
            }
        }
    }

    /**
     * The Right value is null when the body, its data or its brands list is absent, so callers
     * must handle a null list.
     */
    suspend fun getShopByBrands(): Either<String, List<*>?> {
        return when (val promotionResponse =
            promotionalService.getShopByBrands(GraphQLUtility.emptyQueryContainerBuilder())) {
            is Either.Left -> Either.Left("${promotionResponse.error.messages}")
            is Either.Right -> Either.Right(promotionResponse.value?.data?.brands)
        }
    }

    suspend fun getShopByCategory(): Either<String, TopSellers> {
        return when (val shopByCategoryResponse =
            promotionalService.getShopByCategory(QueryContainer())) {
            is Either.Left -> {
                Either.Left("${shopByCategoryResponse.error.messages}")
            }

            is Either.Right -> Either.Right(shopByCategoryResponse.value)
        }
    }

    /**
     * The three hero banner comparators have identical bodies and all order by position. Each
     * casts both arguments, so a non-HeroBannersData or null element throws ClassCastException or
     * NullPointerException.
     */
    class HeroBannersPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return b.c((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    class HeroBannersSecondPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return b.c((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    class HeroBannersThirdPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return b.c((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    /**
     * Same ordering by position for GetBanners; the same cast rules apply to every element.
     */
    class GetBannersPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return b.c((first as GetBanners).position, (second as GetBanners).position)
        }
    }

}
