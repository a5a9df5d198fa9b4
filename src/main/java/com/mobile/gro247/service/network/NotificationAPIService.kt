package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Unlike most services here, this call takes the Authorization header as an explicit argument, so
 * the caller must pass the full header value for each request.
 */
interface NotificationAPIService {
    /**
     * Retrofit API to get notify the product details.
     *
     * notifyTheProduct(query, token)
     *
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("notifyTheProduct")
    suspend fun notifyTheProduct (
        @Body query: QueryContainer,
        @Header("Authorization") token: String

    ): Either<UniLeverHttpError, NotifyTheProductResponse>
}
