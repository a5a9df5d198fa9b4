/*
 * Declares the smart list calls against "graphql/". getSmartListDataVI is the only GET: Retrofit
 * encodes every map entry as a query parameter, so the whole GraphQL request has to be in that
 * map. The four POSTs send a QueryContainer body. The three cart additions also carry an
 * Authorization value passed in by the caller; adding to the shopping list does not.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.model.smartlist.AddShoppingListDataToCartResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Smart list calls. The VI list is a GET whose query, operation name and variables travel in the
 * query string; the add-to-cart and add-to-list calls are POSTs.
 */
interface SmartListAPIService {

    /**
     * Retrofit turns each map value into a string (toString by default), and a null key or value
     * makes Retrofit reject the call with an IllegalArgumentException.
     */
    @GET("graphql/")
    suspend fun getSmartListDataVI(
        @QueryMap query: HashMap<String, Any>
    ): Either<UniLeverHttpError, GetSmartListDataResponse>

    @POST("graphql/")
    @GraphQlOperation("addSmartListItemToCart")
    suspend fun addSmartListItemsToCart(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, AddSmartListDataToCartResponse>

    /**
     * Shares its response type with addSmartListItemsToCart; only the operation name differs
     * between the two.
     */
    @POST("graphql/")
    @GraphQlOperation("addSmartListProductsToCart")
    suspend fun addSmartListProductsToCart(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, AddSmartListDataToCartResponse>

    /**
     * The operation is addItemsToCart, but the result parses as AddShoppingListDataToCartResponse,
     * unlike the two smart list cart calls.
     */
    @POST("graphql/")
    @GraphQlOperation("addItemsToCart")
    suspend fun addShoppingListItemsToCart(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, AddShoppingListDataToCartResponse>

    @POST("graphql/")
    @GraphQlOperation("addSmartListItemToShoppingList")
    suspend fun addSmartListItemsToShoppingList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddSmartListDataToShoppingListResponse>
}
