/*
 * Declares the eight team calls. Every one POSTs a QueryContainer body to "graphql/" with an
 * Authorization value the caller supplies on each call, under its own GraphQL operation name. Each
 * returns Either of UniLeverHttpError or a response type of its own. Nothing here holds the token
 * between calls. Four calls read team data (details, other members, pending requests, pending
 * details), and four change it (invite, accept or reject, delete, resend).
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.team.AcceptOrRejectPendingRequestResponse
import com.mobile.gro247.model.team.DeleteOtherTeamMembersResponse
import com.mobile.gro247.model.team.GetDetailsResponse
import com.mobile.gro247.model.team.GetMemberDetailsResponse
import com.mobile.gro247.model.team.GetPendingDetailsResponse
import com.mobile.gro247.model.team.GetPendingRequestsResponse
import com.mobile.gro247.model.team.InviteTeamMemberResponse
import com.mobile.gro247.model.team.ResendInvitationResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The team (company users) calls. Each takes the Authorization header value as an argument, which
 * the repository builds from the saved user token.
 */
interface TeamAPIService {

    /**
     * The header value goes out exactly as passed, so the caller's string must already hold any
     * scheme prefix.
     */
    @POST("graphql/")
    @GraphQlOperation("getDetails")
    suspend fun getDetails(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, GetDetailsResponse>

    @POST("graphql/")
    @GraphQlOperation("inviteTeamMember")
    suspend fun inviteTeamMember(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, InviteTeamMemberResponse>

    /**
     * The method name is plural while the operation is getOtherMemberDetails; the result parses as
     * GetMemberDetailsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getOtherMemberDetails")
    suspend fun getOtherMembersDetails(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, GetMemberDetailsResponse>

    @POST("graphql/")
    @GraphQlOperation("getPendingRequests")
    suspend fun getPendingRequests(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, GetPendingRequestsResponse>

    /**
     * Accepting and rejecting share this one operation, so the choice can only travel in the
     * body's variables; the result parses as AcceptOrRejectPendingRequestResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("updatePendingUserStatus")
    suspend fun updatePendingUserStatus(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, AcceptOrRejectPendingRequestResponse>

    @POST("graphql/")
    @GraphQlOperation("getPendingDetails")
    suspend fun getPendingDetails(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, GetPendingDetailsResponse>

    /**
     * Which members are removed is carried only by the body, since the method takes no other
     * argument besides the header.
     */
    @POST("graphql/")
    @GraphQlOperation("deleteOtherTeamMembers")
    suspend fun deleteOtherTeamMembers(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, DeleteOtherTeamMembersResponse>

    /**
     * Takes the same body and header pair as inviteTeamMember but parses a
     * ResendInvitationResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("resendInvitation")
    suspend fun resendInvitation(
        @Body query: QueryContainer,
        @Header("Authorization") token: String
    ): Either<UniLeverHttpError, ResendInvitationResponse>
}
