/*
 * Verifies a mobile number or email and sets a new password with a token, each time building a
 * GraphQL payload and sending it through ForgetPasswordAPIService. Every method turns the service
 * result into Either<String, T> the same way: a successful body with a non-empty error list
 * becomes a Left holding the first error's msg, and a transport failure becomes the string form of
 * its messages. The three methods share no state and can be called in any order.
 */
package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.forgetpassword.SetPasswordResponse
import com.mobile.gro247.model.forgetpassword.VerifyEmailResponse
import com.mobile.gro247.service.network.ForgetPasswordAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import base.BaseRepository

class ForgetPasswordRepository constructor(private val apiService: ForgetPasswordAPIService) : BaseRepository() {
    /**
     * The token, new password and confirmation are handed to the builder unchanged; nothing here
     * compares the two passwords.
     */
    suspend fun performSetPassword(token: String, newPassWord: String, confirmPassword: String): Either<String, SetPasswordResponse> {
        val result = apiService.performSetPassword(
            GraphQLUtility.setForgetPassWordQueryContainerBuilder(token, newPassWord, confirmPassword)
        )
        val data = when (result) {
            is Either.Right -> {
                if (result.value.error.isNullOrEmpty())
                    Either.Right(result.value)
                else
                    Either.Left(result.value.error.first().msg)
            }
            is Either.Left -> {
                Either.Left(result.error.messages.toString())
            }
        }
        return data
    }

    suspend fun performVerifyMobile(mobile: String): Either<String, VerifyEmailResponse> {
        val result = apiService.performVerifyMobile(
            GraphQLUtility.verifyMobileQueryContainerBuilder(mobile)
        )

        // Maps the result exactly as performSetPassword does; only the builder and the endpoint
        // differ.
        val data = when (result) {
            is Either.Right -> {
                if (result.value.error.isNullOrEmpty())
                    Either.Right(result.value)
                else
                    Either.Left(result.value.error.first().msg)
            }

            is Either.Left -> {
                Either.Left(result.error.messages.toString())
            }
        }
        return data
    }

    /**
     * Builds the query with the caller's email, the account to verify.
     */
    suspend fun performVerifyEmail(email: String): Either<String, VerifyEmailResponse> {
        val result = apiService.performVerifyEmail(
            GraphQLUtility.verifyEmailQueryContainerBuilder(email)
        )

        // As in the other two methods, only the first of several body errors reaches the caller;
        // any later messages are dropped.
        val data = when (result) {
            is Either.Right -> {
                if (result.value.error.isNullOrEmpty())
                    Either.Right(result.value)
                else
                    Either.Left(result.value.error.first().msg)
            }

            is Either.Left -> {
                Either.Left(result.error.messages.toString())
            }
        }
        return data
    }
}
