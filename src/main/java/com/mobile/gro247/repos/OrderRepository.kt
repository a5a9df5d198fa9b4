package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.order.GetDeliveryDatesResponse
import com.mobile.gro247.service.network.OrderAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility

class OrderRepository constructor(
    private val apiService: OrderAPIService
) {

    /**
     * Fetches delivery dates with no query variables.
     */
    suspend fun getDeliveryDates(): Either<String, GetDeliveryDatesResponse> {
        return when (val authResponse =
            apiService.getDeliveryDates(GraphQLUtility.getDeliveryDatesQueryContainerBuilder(null))) {
            is Either.Left -> Either.Left("${authResponse.error.messages}")
            is Either.Right -> {
                val authResponse = authResponse.value
                // A null or empty errors list counts as success; otherwise only the first error's
                // message is returned and the rest are dropped.
                if (authResponse.errors?.isNotEmpty() == true) {
                    Either.Left(authResponse.errors.first().msg)
                } else {
                    Either.Right(authResponse)
                }
            }
        }
    }

}
