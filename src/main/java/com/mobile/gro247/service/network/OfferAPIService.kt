package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannerResponse
import com.mobile.gro247.model.vnoffer.coupons.OfferPageCouponsResponse
import com.mobile.gro247.model.vnoffer.promotions.OfferPageBuyXGetYResponse
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotionsResponse
import java.util.HashMap
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface OfferAPIService {
    /**
     * Retrofit API to get banners feature.
     *
     * @return Either type of error or success response.
     */
    @GET("graphql/")
    @GraphQlOperation("vnofferHeroBanner")
    @Headers("Cache-Control: no-cache")
    suspend fun VNofferTopHeroBanners(@QueryMap query: HashMap<String, Any>)
            : Either<UniLeverHttpError, OfferHeroBannerResponse>
    /**
     * Retrofit API to get promotions feature.
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("offerPagePromotions")
    suspend fun  offerPagePromtions(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPagePromotionsResponse>

    /**
     * Retrofit API to get promotions terms and condition feature.
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("offerPagePromotionsTNC")
    suspend fun  offerPagePromtionsTNC(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPagePromotionsResponse>


    /**
     * Retrofit API to get BuyXgetY promotions feature.
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("offerbuyXgetYPromotions")
    suspend fun  offerbuyXgetYPromtions(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPageBuyXGetYResponse>

    /**
     * Retrofit API to get BuyXgetY promotions terms and condition feature.
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("offerbuyXgetYPromotionsTNC")
    suspend fun  offerbuyXgetYPromtionsTNC(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPageBuyXGetYResponse>

    /**
     * Retrofit API to get VN-Offer Coupons List feature.
     *
     * @return Either type of error or success response.
     */

    @POST("graphql/")
    @GraphQlOperation("vnofferPageCoupons")
    suspend fun offerVnCoupons(
        @Body query: QueryContainer
    )
    : Either<UniLeverHttpError, OfferPageCouponsResponse>


    /**
     * Retrofit API to get VN_offer terms and condition coupon feature.
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("vnofferPageCouponsTNC")
    suspend fun offerVnCouponsTNC(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPageCouponsResponse>

    /**
     * The coupon list, coupon TNC and coupon rule operations all decode into
     * OfferPageCouponsResponse, so that model must fit every one of them.
     */
    @POST("graphql/")
    @GraphQlOperation("vnofferPageCouponsRule")
    suspend fun offerVnCouponsRule(
        @Body query: QueryContainer
    )
            : Either<UniLeverHttpError, OfferPageCouponsResponse>
}
