package com.mobile.gro247.service.network.agentdashboard

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.model.fos.AgentTransactionResponse

import m7.b
import m7.d_2

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls post to the same "graphql/" path and differ only in the b annotation value and the
 * response type, so that annotation must stay paired with the right method.
 */
interface FOSDashBoardAPIService {
    /**
     * Renaming or dropping the b value here would still send the request to the same path.
     */
    @POST("graphql/")
    @b("getAgentDaySummaryData")
    suspend fun getAgentDaySummaryData(
        @Body query: d_2,
    ): Either<UniLeverHttpError, AgentDaySummaryResponse>

    @POST("graphql/")
    @b("getAgentTransaction")
    suspend fun getAgentTransactionData(
        @Body query: d_2,
    ): Either<UniLeverHttpError, AgentTransactionResponse>

}
