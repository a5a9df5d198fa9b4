/*
 * Declares the Retrofit call that sends analytics parameters as query-string entries on a GET to
 * 1p.jpg, resolved against the client's base URL.
 */
package com.mobile.gro247.service.network.unbox

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverItemsHttpError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface BelvarenAnalyticsAPIService {
    // Hit Analytics API
    @Headers("Content-Type: image/jpeg; charset=utf-8")
    @GET("1p.jpg")
    suspend fun getAnalytics(
        @QueryMap rows: HashMap<String, Any>
    ): Either<UniLeverItemsHttpError, Any>
}
