/*
 * Declares Retrofit calls to a single items endpoint, v2.0/{apiKey}/{siteKey}/items, grouped in
 * pairs. Both calls in a pair send the same request. One has the body converted into
 * HomeProductResponse, and the other keeps it as a Gson JsonObject. The home, you-may-also-like
 * and alternate calls differ only in the query entries and the optional id list the caller passes.
 */
package com.mobile.gro247.service.network.unbox

import com.google.gson.JsonObject
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverItemsHttpError
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UnBoxItemsAPIService {
    // Home Product API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getHomeProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, HomeProductResponse>

    // JSON Home Product API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getJsonHomeProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, JsonObject>

    // You may also like product API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getYouMayAlsoLike(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @Query("id") id: ArrayList<Int>,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, HomeProductResponse>

    // JSON You may also like product API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getJsonYouMayAlsoLike(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @Query("id") id: ArrayList<Int>,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, JsonObject>

    // Product Alternate API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getAlternateProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, HomeProductResponse>

    // JSON Product Alternate API
    @GET("v2.0/{apiKey}/{siteKey}/items")
    suspend fun getJsonAlternateProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, JsonObject>

}
