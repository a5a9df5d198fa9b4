/*
 * Fetches market-area filter options. The filter request becomes a GraphQL query container, which
 * is sent through the login API service. A transport-level Left yields the toString of its
 * messages. A successful payload with a non-empty error list yields the first error's msg, and any
 * other payload is returned as Right.
 */
package com.mobile.gro247.repos.fos

import com.mobile.gro247.Either
import com.mobile.gro247.model.fos.MarketAreaResponse
import com.mobile.gro247.model.fos.request.MarketAreaListFilterRequest
import com.mobile.gro247.service.network.FOSLoginAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import base.BaseRepository

class FOSFilterRepository constructor(fosLoginAPIService: FOSLoginAPIService) :
    BaseRepository() {

    private val apiService = fosLoginAPIService

    suspend fun performToGetMarketArea(marketAreaListFilterRequest: MarketAreaListFilterRequest): Either<String, MarketAreaResponse> {
        val queryMarkAreaContainer =
            GraphQLUtility.getMarketAreaFilterQuery(marketAreaListFilterRequest)
        val marketAreaData = apiService.performGetMarketArea(queryMarkAreaContainer)
        return when (marketAreaData) {
            is Either.Left -> {
                Either.Left(marketAreaData.error.messages.toString())
            }
            is Either.Right -> {
                // A successful response can still carry errors; report the first one
                if (marketAreaData.value.error?.isNotEmpty() == true)
                    // The !! relies on the check above; a null or empty error list leads instead
                    // to Right with the payload unchanged.
                    Either.Left(marketAreaData.value.error!!.first().msg)
                else
                    Either.Right(marketAreaData.value)
            }
        }
    }
}
