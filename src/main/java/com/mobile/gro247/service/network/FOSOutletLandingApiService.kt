/*
 * Declares the outlet landing requests for focus categories and tasks as a Retrofit interface.
 * Each suspend method posts its QueryContainer to graphql/ and returns an Either of the error
 * model and a typed response.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.GetFocusedCategoriesResponse
import com.mobile.gro247.model.fos.GetTaskDetailsResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.fos.UpdateTaskResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

interface FOSOutletLandingApiService {

    @GraphQlOperation("getFocusCategory")
    @POST("graphql/")
    suspend fun getFocusCategory(@Body query: QueryContainer): Either<UniLeverHttpError, GetFocusedCategoriesResponse>

    @GraphQlOperation("getTaskList")
    @POST("graphql/")
    suspend fun getTaskList(@Body query: QueryContainer): Either<UniLeverHttpError, GetTaskListResponse>

    @GraphQlOperation("getTaskDetails")
    @POST("graphql/")
    suspend fun getTaskDetails(@Body query: QueryContainer): Either<UniLeverHttpError, GetTaskDetailsResponse>

    @GraphQlOperation("updateTaskDetails")
    @POST("graphql/")
    suspend fun updateTaskDetails(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateTaskResponse>

    /**
     * Survey updates return the same UpdateTaskResponse as updateTaskDetails, so the same result
     * handling serves both and only the operation name differs.
     */
    @GraphQlOperation("updateSurveyDetails")
    @POST("graphql/")
    suspend fun updateSurveyDetails(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateTaskResponse>
}
