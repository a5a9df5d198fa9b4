/*
 * Declares two Retrofit POST calls to one endpoint path, overloaded by request body type, each
 * returning either UnileverMuleErrorMessages or FreshdeskResponse.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UnileverMuleErrorMessages
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskRequestWithEmail
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FreshdeskAPIService {

    @POST("freshdesk-sys-v1/api/tickets")
    suspend fun createTicket(@Body freshdeskRequest: FreshdeskRequest) : Either<UnileverMuleErrorMessages,FreshdeskResponse>

    /**
     * Kotlin picks this overload when the argument's static type is FreshdeskRequestWithEmail.
     */
    @POST("freshdesk-sys-v1/api/tickets")
    suspend fun createTicket(@Body freshdeskRequest: FreshdeskRequestWithEmail) : Either<UnileverMuleErrorMessages,FreshdeskResponse>

}
