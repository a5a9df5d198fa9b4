package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.service.network.FreshdeskAPIService
import base.BaseRepository

/**
 * Creates a support ticket by passing the request object unchanged to FreshdeskAPIService and
 * returning either the response or one error string.
 */
class FreshDeskRepository constructor(private val apiService: FreshdeskAPIService) : BaseRepository() {
    suspend fun createTicket(
        data: FreshdeskRequest,
    ): Either<String, FreshdeskResponse> {
        // A non-empty errors.shortDescription is preferred as the Left text; when it is null or
        // empty, the top-level message's toString is used instead.
        return when (val result = apiService.createTicket(data)) {
            is Either.Left -> Either.Left(
                if (result.error.errors?.shortDescription.isNullOrEmpty())
                    result.error.message.toString()
                else
                    result.error.errors?.shortDescription.toString(),
            )

            is Either.Right -> Either.Right(result.value)
        }
    }
}
