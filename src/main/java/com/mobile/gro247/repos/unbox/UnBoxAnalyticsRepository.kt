/*
 * Sends an analytics request body to the analytics API service and returns its Either result.
 * Failures become a plain String, so callers never handle the service's error type.
 */
package com.mobile.gro247.repos.unbox

import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService

class UnBoxAnalyticsRepository(private val provideUnBoxAnalyticsRestAPIService: BelvarenAnalyticsAPIService) :
    BaseRepository() {


    /**
     * The map goes to the service unchanged. A Right is returned as the same object, and its
     * payload may be null. Every Left is rebuilt as a new Left holding text.
     */
    suspend fun callBelvarenAnalytics(
        requestBody: HashMap<String, Any>
    ): Either<String, Any?> {
        // An error response is reduced to the text of its messages
        val response: Either<String, Any?> =
            when (val result = provideUnBoxAnalyticsRestAPIService.getAnalytics(requestBody)) {
                is Either.Right -> result
                is Either.Left -> Either.Left(result.error.messages.toString())
            }
        return response
    }

}
