/*
 * Saves a visit record by building a GraphQL query container from the visit fields and sending it
 * through the visit API service. A Right response is still checked for an error list in its
 * payload. If that list has entries, the result becomes a Left carrying the first entry's msg, so
 * the Left type is a nullable String.
 */
package com.mobile.gro247.repos.fos

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.ErrorResponse
import com.mobile.gro247.model.fos.VisitResponse
import com.mobile.gro247.service.network.FOSVisitAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility

import base.BaseRepository

class FOSVisitRepository(private val fosVisitAPIService: FOSVisitAPIService) : BaseRepository() {

    suspend fun saveVisitData(
        visitId: String,
        outletId: String,
        userId:String,
        date: String,
        latitude: String,
        longitude: String,
        remarks: String,
        failureReason: String

    ): Either<String?, VisitResponse> {

            val saveVisitDataQueryContainerBuilder = GraphQLUtility.getSaveVisitDataQueryContainerBuilder(
                visitId,
                outletId,
                userId,
                date,
                latitude,
                longitude,
                remarks,
                failureReason
            )
        // A transport-level Left is flattened to its messages string, the same way the outlet
        // landing repository does it.
        return when (val apiResponse = fosVisitAPIService.performSaveVisitData(saveVisitDataQueryContainerBuilder)) {
            is Either.Right -> {
                // A successful response may still carry errors; report the first one
                if (!apiResponse.value.error.isNullOrEmpty()) {
                    // The list was just checked to be non-empty, so index 0 exists. Any further
                    // errors in the list are dropped.
                    val errorResponse: ErrorResponse? = apiResponse.value.error?.elementAt(0)

                    // If msg is null, the caller receives Either.Left(null) rather than a message.
                    Either.Left(errorResponse?.msg)
                } else {
                    apiResponse
                }
            }
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }
}
