package com.mobile.gro247.service.network.smartlist

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.smartlist.CoachMarkResponse
import com.mobile.gro247.model.smartlist.CoachMarkUpdateResponse
import com.mobile.gro247.model.smartlist.onboarding.UpdateOnboardingStatusResponse

import app.graphql.GraphQuery
import app.graphql.QueryContainer

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three calls share the "graphql/" path. The GraphQuery value and the response type are what separate a
 * read of coach marks from the two status updates.
 */
interface SmartListItemAPIService {

    @POST("graphql/")
    @GraphQuery("coachMark")
    suspend fun getCoachMartDetails(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, CoachMarkResponse>

    @POST("graphql/")
    @GraphQuery("updateCoachMarkStatus")
    suspend fun getUpdateCoachMartDetails(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, CoachMarkUpdateResponse>

    @POST("graphql/")
    @GraphQuery("updateOnboardingStatus")
    suspend fun getUpdateOnBoardingDetails(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, UpdateOnboardingStatusResponse>
}
