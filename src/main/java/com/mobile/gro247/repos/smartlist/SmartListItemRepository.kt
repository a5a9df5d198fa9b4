/*
 * Wraps three smart-list GraphQL calls. Each call turns a service error into a Left holding the
 * error's messages as text. A successful response is passed on as a Right only when its data field
 * is non-null. The methods share no state and need no call order, and each builds a fresh
 * QueryContainer per call.
 */
package com.mobile.gro247.repos.smartlist

import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.model.smartlist.CoachMarkResponse
import com.mobile.gro247.model.smartlist.CoachMarkUpdateResponse
import com.mobile.gro247.model.smartlist.onboarding.UpdateOnboardingStatusResponse
import com.mobile.gro247.service.network.smartlist.SmartListItemAPIService
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import base.BaseRepository
import app.graphql.QueryContainer

class SmartListItemRepository(
    private val smartListItemAPIService: SmartListItemAPIService,
    private val itemsAPIService: UnBoxItemsAPIService,
    sharedPreferences: Preferences,
) : BaseRepository() {

    private val gson = Gson()

    /**
     * Fetches coach-mark details using a query container from GraphQLUtility rather than a bare
     * QueryContainer.
     */
    suspend fun getCoachMartDetails(): Either<String, CoachMarkResponse> {

        val queryContainer: QueryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        // A null error or null messages gives the text "null" here, because Kotlin's toString is
        // defined on nullable receivers.
        val result: Either<String, CoachMarkResponse> =
            smartListItemAPIService.getCoachMartDetails(queryContainer).fold({ error ->
                Either.Left(error?.messages.toString())
            }, { response ->
                Either.Right(response)
            })

        // A Right whose response or data is null is turned into a Left, so a caller that gets a
        // Right can rely on data being present.
        return if (result is Either.Right) {
            result.value?.data?.let {
                Either.Right(result.value)
            } ?: Either.Left("")
        } else {
            result
        }


    }

    /**
     * Sends an update request for coach-mark details and applies the same rule: a non-null data
     * field is needed for a Right.
     */
    suspend fun getUpdateCoachMartDetails(): Either<String, CoachMarkUpdateResponse> {
        val queryContainer: QueryContainer = QueryContainer()
        val result: Either<String, CoachMarkUpdateResponse> =
            smartListItemAPIService.getUpdateCoachMartDetails(queryContainer).fold({ error ->
                Either.Left(error?.messages.toString())
            }, { response ->
                Either.Right(response)
            })

        return if (result is Either.Right) {
            result.value?.data?.let {
                Either.Right(result.value)
            } ?: Either.Left("")
        } else {
            result
        }
    }

    /**
     * Updates onboarding status and applies the same error text and null-data check as the two
     * methods above.
     */
    suspend fun getUpdateOnBoardingDetails(): Either<String, UpdateOnboardingStatusResponse> {
        val queryContainer: QueryContainer = QueryContainer()
        val result: Either<String, UpdateOnboardingStatusResponse> =
            smartListItemAPIService.getUpdateOnBoardingDetails(queryContainer).fold({ error ->
                Either.Left(error?.messages.toString())
            }, { response ->
                Either.Right(response)
            })

        return if (result is Either.Right) {
            result.value?.data?.let {
                Either.Right(result.value)
            } ?: Either.Left("")
        } else {
            result
        }
    }
}
