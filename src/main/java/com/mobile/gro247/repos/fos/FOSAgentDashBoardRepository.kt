/*
 * Wraps two dashboard GraphQL calls so callers get either a plain error string or the decoded
 * response. Each method builds a query container through GraphQLUtility, hands it to the injected
 * API service, and maps the service's Either, turning a Left into the toString of its error
 * messages. Only the transaction call also rejects a successful payload whose error list is
 * non-empty; the day-summary call passes any Right through unchanged.
 */
package com.mobile.gro247.repos.fos

import com.mobile.gro247.Either
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.model.fos.AgentTransactionResponse
import com.mobile.gro247.service.network.agentdashboard.FOSDashBoardAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import base.BaseRepository

class FOSAgentDashBoardRepository constructor(fosDashBoardApiService: FOSDashBoardAPIService) :
    BaseRepository() {

    private val apiService = fosDashBoardApiService

    suspend fun fetchAgentDaySummary(currentDay: String, week: Int): Either<String, AgentDaySummaryResponse> {
        val summaryQueryContainer =
            GraphQLUtility.agentDaySummaryQueryContainerBuilder(currentDay, week)
        val daySummaryData = apiService.getAgentDaySummaryData(summaryQueryContainer)
        return when (daySummaryData) {
            is Either.Left -> {
                // The failure text is messages.toString(), so the whole messages value is rendered
                // as one string rather than one picked entry.
                Either.Left(daySummaryData.error.messages.toString())
            }
            is Either.Right -> {
                Either.Right(daySummaryData.value)
            }
        }
    }

    /**
     * The month, year, paging and sort values go straight into the query; nothing here checks their
     * ranges or an empty sort value.
     */
    suspend fun fetchAgentTransactions(month: Int, year: Int, pageSize: Int, currentPage: Int, sortByDate: String): Either<String, AgentTransactionResponse> {
        val agentTransactionQueryContainer =
            GraphQLUtility.agentTransactionQueryContainerBuilder(month, year, pageSize, currentPage, sortByDate)
        val agentTransactionData = apiService.getAgentTransactionData(agentTransactionQueryContainer)
        return when (agentTransactionData) {
            is Either.Left -> {
                Either.Left(agentTransactionData.error.messages.toString())
            }
            is Either.Right -> {
                // A successful response can still carry errors; report the first one
                if (agentTransactionData.value.error?.isNotEmpty() == true)
                    // The !! holds because the condition passes only for a non-null, non-empty
                    // error list; a null or empty list falls through to Right.
                    Either.Left(agentTransactionData.value.error!!.first().msg)
                else
                    Either.Right(agentTransactionData.value)
            }
        }
    }
}
