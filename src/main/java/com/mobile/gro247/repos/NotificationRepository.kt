/*
 * Sends a request to be notified about a product, identified by its SKU, at an email address
 * through the GraphQL notification service. It returns the outcome as Either with a String error.
 */
package com.mobile.gro247.repos

import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.service.network.NotificationAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences

class NotificationRepository constructor(
    private val notificationAPIService: NotificationAPIService,
    private val sharedPreferences: Preferences,
) : BaseRepository() {

    /**
     * Reads the user token from preferences on every call and sends it as a Bearer header. A
     * transport failure becomes Left holding the error's messages rendered as one string.
     */
    suspend fun notifyTheProduct(sku: Int, email: String): Either<String, NotifyTheProductResponse> =
        when (val authResponse = notificationAPIService.notifyTheProduct(
            GraphQLUtility.notifyTheProductQueryContainerBuilder(sku, email),
            token = "Bearer ${sharedPreferences.userToken}"
        )) {
            is Either.Left -> Either.Left("${authResponse.error.messages}")
            is Either.Right -> {
                val response = authResponse.value
                // Errors are inspected but the response is still passed on as a success
                validateErrors(response.errors)
                Either.Right(response)
            }
        }
}
