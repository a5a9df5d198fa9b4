/*
 * Declares the product search calls as Retrofit suspend functions. Each one is a POST to the
 * relative path "graphql/", tagged with a GraphQL operation name, and returns Either of
 * UniLeverHttpError or the parsed response. The five search methods take the same QueryContainer
 * body and all yield ProductInfo. Switching the ordering or the price filter therefore changes
 * only which method is called, not how its result is handled. Only getAutoSuggest carries an
 * Authorization header.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.products.product.ProductInfo
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Product search, auto-suggest and the terms text. The search calls share one query body; the
 * operation name alone picks the ordering or the price filter.
 */
interface SearchProductAPIService {

    /**
     * The header value is sent exactly as the caller passes it, so any scheme prefix must already
     * be in the string.
     */
    @POST("graphql/")
    @GraphQlOperation("getAutoSuggest")
    suspend fun getAutoSuggest(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, GetAutoSuggestResponse>

    @POST("graphql/")
    @GraphQlOperation("footerContent")
    suspend fun performGetTermsCondition(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, TermsCondition>

    @POST("graphql/")
    @GraphQlOperation("SearchProducts")
    suspend fun getSearchProducts(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>

    @POST("graphql/")
    @GraphQlOperation("SearchProductsSortbyAlphabet")
    suspend fun getSearchProductsByAlphabet(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>

    @POST("graphql/")
    @GraphQlOperation("SearchProductsByHighPrice")
    suspend fun getSearchProductsByHighPriceFirst(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>

    @POST("graphql/")
    @GraphQlOperation("SearchProductsByLowPrice")
    suspend fun getSearchProductsByLowPriceFirst(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>

    @POST("graphql/")
    @GraphQlOperation("SearchProductsPriceFilter")
    suspend fun getSearchProductsByPriceFilter(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ProductInfo>
}
