package com.mobile.gro247.service.network.smartlist

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.smartlist.CoachMarkResponse
import com.mobile.gro247.model.smartlist.CoachMarkUpdateResponse
import com.mobile.gro247.model.smartlist.onboarding.UpdateOnboardingStatusResponse

import m7.b
import m7.d_2

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three calls share the "graphql/" path. The b value and the response type are what separate a
 * read of coach marks from the two status updates.
 */
interface SmartListItemAPIService {

    @POST("graphql/")
    @b("coachMark")
    suspend fun getCoachMartDetails(
        @Body query: d_2,
    ): Either<UniLeverHttpError, CoachMarkResponse>

    @POST("graphql/")
    @b("updateCoachMarkStatus")
    suspend fun getUpdateCoachMartDetails(
        @Body query: d_2,
    ): Either<UniLeverHttpError, CoachMarkUpdateResponse>

    @POST("graphql/")
    @b("updateOnboardingStatus")
    suspend fun getUpdateOnBoardingDetails(
        @Body query: d_2,
    ): Either<UniLeverHttpError, UpdateOnboardingStatusResponse>
}
