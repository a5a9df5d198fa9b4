/*
 * Declares the product-listing and shopping-list calls as Retrofit suspend functions that all
 * target the relative graphql/ path, and tags each one with an operation name through the aliased
 * GraphQuery annotation. Calls that take a QueryContainer POST it as the request body. The filter
 * and new-arrival calls use GET and spread a HashMap into URL query parameters instead. Every call
 * is typed to return an Either with UniLeverHttpError on the left and the parsed model on the
 * right. Suffixed variants such as PH, TH or VI take the same input type as their base call and
 * are set apart by the operation name they carry.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.products.product.ProductInfo
import com.mobile.gro247.model.products.youmaylike.YouMayLikeResponse
import com.mobile.gro247.model.shopping.RequisitionListResponse

import java.util.HashMap

import app.graphql.GraphQuery as OperationName
import app.graphql.QueryContainer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ProductAPIService {

    @OperationName("RecentlyPurchasedProduct")
    @POST("graphql/")
    suspend fun getRecentlyPurchased(@Body query: QueryContainer): Either<UniLeverHttpError, ProductInfo>

    @OperationName("RecentlyPurchasedProductPH")
    @POST("graphql/")
    suspend fun getRecentlyPurchasedPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getHomeProduct")
    @POST("graphql/")
    suspend fun getHomeProducts(@Body query: QueryContainer): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getShoppingListData")
    @POST("graphql/")
    suspend fun getShoppingListData(@Body query: QueryContainer): Either<UniLeverHttpError, RequisitionListResponse>

    @OperationName("getShoppingListDataTH")
    @POST("graphql/")
    suspend fun getShoppingListDataTH(@Body query: QueryContainer): Either<UniLeverHttpError, RequisitionListResponse>

    @OperationName("getShoppingListDataVIUnBox")
    @POST("graphql/")
    suspend fun getShoppingListDataVIUnBox(@Body query: QueryContainer): Either<UniLeverHttpError, RequisitionListResponse>

    @OperationName("getShoppingListDataVI")
    @POST("graphql/")
    suspend fun getShoppingListDataVI(@Body query: QueryContainer): Either<UniLeverHttpError, RequisitionListResponse>

    /**
     * GET call: each map entry becomes a URL query parameter, sent in its string form, and
     * Retrofit throws before sending if a key or value is null.
     */
    @OperationName("getFilteredProducts")
    @GET("graphql/")
    suspend fun getFilteredProducts(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getFilteredProductsPH")
    @GET("graphql/")
    suspend fun getFilteredProductsPH(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

    /**
     * Tagged getProductsBySku but parsed as YouMayLikeResponse rather than ProductInfo, so the
     * reply must fit that model.
     */
    @OperationName("getProductsBySku")
    @POST("graphql/")
    suspend fun getYouMayAlsoLikeProducts(@Body query: QueryContainer): Either<UniLeverHttpError, YouMayLikeResponse>

    /**
     * Carries the same getHomeProduct operation name as getHomeProducts, but goes out as GET with
     * query parameters instead of a POSTed QueryContainer. The query therefore has to be encoded
     * into the map.
     */
    @OperationName("getHomeProduct")
    @GET("graphql/")
    suspend fun getNewArrivalProducts(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getFilteredProductsTH")
    @GET("graphql/")
    suspend fun getFilteredProductsTH(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getFilteredProductsTHSIT")
    @GET("graphql/")
    suspend fun getFilteredProductsTHSIT(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

    @OperationName("getFilteredProductsVI")
    @GET("graphql/")
    suspend fun getFilteredProductsVI(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, ProductInfo>

}
