package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.forgetpassword.SetPasswordResponse
import com.mobile.gro247.model.forgetpassword.VerifyEmailResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgetPasswordAPIService {
    /**
     * Retrofit API to perform verifying the retailer email.
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("passwordresetemail")
    suspend fun performVerifyEmail(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, VerifyEmailResponse>

    /**
     * Retrofit API to perform Verifying mobile feature.
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("passwordResetMobile")
    suspend fun performVerifyMobile(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, VerifyEmailResponse>

    /**
     * Retrofit API to perform set password.
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("setpassword")
    suspend fun performSetPassword(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SetPasswordResponse>

}
