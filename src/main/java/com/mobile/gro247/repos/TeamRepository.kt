/*
 * Wraps the team-management GraphQL calls of TeamAPIService so that callers get a single
 * Either<String, T> result. Each suspend method builds a request container, sends it with a bearer
 * header built by getBearerToken, and then flattens two failure kinds into a Left message. A
 * transport-level Left becomes its messages rendered with toString. A successful response that
 * still carries a GraphQL errors list becomes that list's first msg. Reads send an empty
 * QueryContainer; mutations get their container from a GraphQLUtility builder.
 */
package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.team.AcceptOrRejectPendingRequestResponse
import com.mobile.gro247.model.team.DeleteOtherTeamMembersResponse
import com.mobile.gro247.model.team.GetDetailsResponse
import com.mobile.gro247.model.team.GetMemberDetailsResponse
import com.mobile.gro247.model.team.GetPendingDetailsResponse
import com.mobile.gro247.model.team.GetPendingRequestsResponse
import com.mobile.gro247.model.team.InviteTeamMemberResponse
import com.mobile.gro247.model.team.ResendInvitationResponse
import com.mobile.gro247.service.network.TeamAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import base.BaseRepository
import app.graphql.QueryContainer

/**
 * Keeps no state between calls beyond the two injected collaborators, so methods can run in any
 * order and concurrently.
 */
class TeamRepository(
    private val teamAPIService: TeamAPIService,
    private val sharedPreferences: Preferences
) : BaseRepository() {

    /**
     * Fetches the current user's details with an empty container, so the service alone decides
     * what is queried.
     */
    suspend fun getDetails(): Either<String, GetDetailsResponse> {
        val requestCart = QueryContainer()
        // The token is read here, per call, so a token saved to Preferences after construction is
        // used by the next request.
        return when (val response = teamAPIService.getDetails(requestCart, getBearerToken())) {
            is Either.Right -> {
                // Success needs the errors list to be null or empty; a response with data and
                // errors together is still reported as a Left.
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }
                    else -> {
                        // This branch runs only when errors is non-null and non-empty, so first()
                        // has an element, and only that first message reaches the caller.
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }
            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    suspend fun inviteTeamMember(email: String, role: String): Either<String, InviteTeamMemberResponse> {
        // The email and role are passed to the builder as given, with no check here for blank
        // values.
        val mutation = GraphQLUtility.inviteTeamMemberQueryContainerBuilder(email, role)
        return when (val response = teamAPIService.inviteTeamMember(mutation, getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }

                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    /**
     * Follows the same error flattening as getDetails, returning the other team members' data on
     * success.
     */
    suspend fun getOtherMembersDetails(): Either <String,GetMemberDetailsResponse> {
        val getMemberDetails = QueryContainer()
        return when (val response = teamAPIService.getOtherMembersDetails(getMemberDetails,getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }
                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    /**
     * Lists pending requests. The requestId later passed to updatePendingUserStatus comes from the
     * caller, not from this method.
     */
    suspend fun getPendingRequests(): Either <String,GetPendingRequestsResponse> {
        val pendingRequests = QueryContainer()
        return when (val response = teamAPIService.getPendingRequests(pendingRequests, getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }
                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    suspend fun updatePendingUserStatus(requestId: Int, status: String): Either<String, AcceptOrRejectPendingRequestResponse> {
        // The builder receives status as a plain string. Any accepted values are defined by the
        // server, not checked here.
        val mutation = GraphQLUtility.updatePendingUserStatusQueryContainerBuilder(requestId, status)
        return when (val response = teamAPIService.updatePendingUserStatus(mutation, getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }

                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    /**
     * Same flow as getPendingRequests, but calls the pending-details endpoint and returns
     * GetPendingDetailsResponse.
     */
    suspend fun getPendingDetails(): Either <String, GetPendingDetailsResponse> {
        val pendingDetails = QueryContainer()
        return when (val response = teamAPIService.getPendingDetails(pendingDetails, getBearerToken())) {
            is Either.Right -> {
                when  {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }
                    else -> {
                        Either.Left(response.value.errors.first().msg)
                    }
                }
            }
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
    }

    suspend fun deleteOtherTeamMembers(userIds: Array<String>): Either <String, DeleteOtherTeamMembersResponse> {
        // All ids go into one mutation, so a removal of several members is a single request with a
        // single success or error result.
        val deleteTeamMembers = GraphQLUtility.deleteOtherTeamMembersQueryContainerBuilder(userIds)
        return when (val response = teamAPIService.deleteOtherTeamMembers(deleteTeamMembers, getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }

                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    /**
     * Resends one invitation by its numeric id and reports failure only as a message string.
     */
    suspend fun resendInvite(invitationId: Int): Either <String, ResendInvitationResponse> {
        val resendInvitation = GraphQLUtility.resendInviteQueryContainerBuilder(invitationId)
        return when (val response = teamAPIService.resendInvitation(resendInvitation, getBearerToken())) {
            is Either.Right -> {
                when {
                    response.value.errors.isNullOrEmpty() -> {
                        Either.Right(response.value)
                    }

                    else -> {
                        Either.Left(
                            response.value.errors.first().msg
                        )
                    }
                }
            }

            is Either.Left -> Either.Left(
                response.error.messages.toString()
            )
        }
    }

    /**
     * Builds the Authorization value by prefixing "Bearer " to the stored token. For example, a
     * stored token abc gives "Bearer abc".
     */
    fun getBearerToken(): String {
        return "Bearer ${sharedPreferences.getUserToken()}"
    }
}
