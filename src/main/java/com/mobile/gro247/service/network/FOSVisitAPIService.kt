/*
 * Declares the single suspend call that posts visit data as a QueryContainer to graphql/ and
 * returns an Either of the error model and VisitResponse.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.VisitResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

interface FOSVisitAPIService {
    @GraphQlOperation("saveVisitData")
    @POST("graphql/")
    suspend fun performSaveVisitData(@Body query: QueryContainer): Either<UniLeverHttpError, VisitResponse>
}
