package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.registration.PreExistingAccountResponse
import com.mobile.gro247.utility.graphql.GraphQLUtility

class RegistrationRepository {

    suspend fun performPreExistingAccount(): Either<String, PreExistingAccountResponse>? {
        when (val response = registrationApiService.preExistingAccount(GraphQLUtility.preExistingAccountQueryContainerBuilder(null))) {
            is Either.Right -> {
                // A missing response body yields no result at all
                val body = response.value ?: return null
                // A null data field is treated as failure, and only the first error's message is
                // returned; an empty error list would throw here.
                return if (body.data == null) {
                    println(serviceErrorLeftLog)
                    Either.Left(body.error[0].msg)
                } else {
                    println(serviceErrorRightLog)
                    Either.Right(body)
                }
            }
            is Either.Left -> {
                // The cast throws a ClassCastException if the error is not a UniLeverHttpError;
                // the message list is flattened to one string.
                return Either.Left((response.error as UniLeverHttpError).messages.toString())
            }
        }
    }

}
