package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.login.ReactivateCustomerData
import com.mobile.gro247.service.network.FOSLoginAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility

class FOSLoginRepository constructor(private val apiService: FOSLoginAPIService) {
    suspend fun performReactivateCustomer(): Either<String, ReactivateCustomerData> {
        // The query is always built with 0; the call takes no caller input.
        val result = apiService.performReactivateCustomer(
            GraphQLUtility.reactivateCustomerQueryContainerBuilder(0),
        )

        val data = when (result) {
            is Either.Right -> {
                // A successful response can still carry errors in its body; null or an empty list
                // counts as success.
                if (result.value.error.isNullOrEmpty()) {
                    Either.Right(result.value)
                } else
                    Either.Left(result.value.error.first().msg)
            }
            is Either.Left -> {
                // Transport failures become the string form of the messages collection, not a
                // single message.
                Either.Left(result.error.messages.toString())
            }
        }
        return data
    }
}
