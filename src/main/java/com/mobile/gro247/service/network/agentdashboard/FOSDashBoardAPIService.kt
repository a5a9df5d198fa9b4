package com.mobile.gro247.service.network.agentdashboard

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.model.fos.AgentTransactionResponse

import app.graphql.GraphQuery
import app.graphql.QueryContainer

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls post to the same "graphql/" path and differ only in the GraphQuery annotation value and the
 * response type, so that annotation must stay paired with the right method.
 */
interface FOSDashBoardAPIService {
    /**
     * Renaming or dropping the GraphQuery value here would still send the request to the same path.
     */
    @POST("graphql/")
    @GraphQuery("getAgentDaySummaryData")
    suspend fun getAgentDaySummaryData(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, AgentDaySummaryResponse>

    @POST("graphql/")
    @GraphQuery("getAgentTransaction")
    suspend fun getAgentTransactionData(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, AgentTransactionResponse>

}
