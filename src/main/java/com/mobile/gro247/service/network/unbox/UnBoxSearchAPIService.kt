/*
 * Declares Retrofit calls to three endpoints under {apiKey}/{siteKey}: search, category and
 * autosuggest, none with the v2.0 prefix used by the items calls. Most operations come as a typed
 * variant and a JSON variant. The typed one has its body converted into SearchWithFallbackResponce
 * or AutoSuggestResponse, and the JSON one returns a raw Gson JsonObject. The home offer,
 * high-margin, new-arrival and search-with-fallback calls all hit the same search endpoint. Only
 * the query map and filter lists the caller supplies tell them apart. Each method returns an
 * Either whose error side is typed per method.
 */
package com.mobile.gro247.service.network.unbox

import com.google.gson.JsonObject
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.error.UniLeverSearchHttpError
import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit expands every List parameter into one repeated query parameter per element, so filters
 * ["a", "b"] become filter=a&filter=b, and an empty list sends nothing under that name. Query
 * values are percent-encoded because no parameter is marked encoded. The category calls always
 * send a sort parameter, since sort is a non-null String. Autosuggest sends categoryId under
 * popularProducts.filter and categoryIdFilter under plain filter, so the two lists reach the
 * server under different names. Path values are bound by name, not by argument order.
 */
interface UnBoxSearchAPIService {

    // Home Offer Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getHomeOffersProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap startPage: HashMap<String, Any>,
        @Query("filter") filters: List<String>
    ): Either<UniLeverSearchHttpError, SearchWithFallbackResponce>

    // JSON Home Offer Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getHomeOffersJsonProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap startPage: HashMap<String, Any>,
        @Query("filter") filters: List<String>
    ): Either<UniLeverSearchHttpError, JsonObject>

    // Home High Margin Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getHomeHighMarginJsonProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("filter") filters: List<String>
    ): Either<UniLeverSearchHttpError, JsonObject>

    // Home New Arrival Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getHomeNewArrivalProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("filter") filters: List<String>
    ): Either<UniLeverHttpError, SearchWithFallbackResponce>

    // JSON Home New Arrival Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getHomeNewArrivalJsonProducts(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("filter") filters: List<String>
    ): Either<UniLeverSearchHttpError, JsonObject>


    // Category Product API
    @GET("{apiKey}/{siteKey}/category")
    suspend fun getCategory(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("sort") sort: String,
        @Query("filter") filters: List<String>,
        @Query("facet.range") rangefilter: List<String>
    ): Either<UniLeverSearchHttpError, SearchWithFallbackResponce>

    // JSON Category Product API
    @GET("{apiKey}/{siteKey}/category")
    suspend fun getJsonCategory(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("sort") sort: String,
        @Query("filter") filters: List<String>,
        @Query("facet.range") rangefilter: List<String>
    ): Either<UniLeverSearchHttpError, JsonObject>


    // Auto Suggest Product API
    @GET("{apiKey}/{siteKey}/autosuggest")
    suspend fun getAutoSuggest(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("popularProducts.filter") categoryId: List<String>,
        @Query("filter") categoryIdFilter: List<String>
    ): Either<UniLeverSearchHttpError, AutoSuggestResponse>

    // Search With Fall Back Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getSearchWithFallback(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("filter") filters: List<String>,
        @Query("facet.range") rangefilter: List<String>
    ): Either<UniLeverSearchHttpError, SearchWithFallbackResponce>

    // JSON Search With Fall Back Product API
    @GET("{apiKey}/{siteKey}/search")
    suspend fun getJsonSearchWithFallback(
        @Path("siteKey") siteKey: String,
        @Path("apiKey") apiKey: String,
        @QueryMap rows: HashMap<String, Any>,
        @Query("filter") filters: List<String>,
        @Query("facet.range") rangefilter: List<String>
    ): Either<UniLeverSearchHttpError, JsonObject>


}
