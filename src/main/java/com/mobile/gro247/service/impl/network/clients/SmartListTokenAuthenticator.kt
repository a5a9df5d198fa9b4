/*
 * On a 401, refreshes the session and resends the request once with the Authorization header
 * replaced by the refreshed access token. The Int tag tracks attempts. Tag 0 gives a retry tagged
 * 1, and a 401 on that retry reports onAuthFailure, letting OkHttp return the 401 to the caller.
 */
package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.accessTokenHeader
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SmartListTokenAuthenticator(val tokenService: AuthSession) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // Requests with no Int tag count as Int.MAX_VALUE and are never retried.
        val previousAttempt = request.tag() as? Int ?: Int.MAX_VALUE
        return when {
            previousAttempt < 1 -> {
                tokenService.refreshToken()
                val accessTokenHeader = tokenService.accessTokenHeader()
                if (accessTokenHeader.isNotEmpty()) {
                    return request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", accessTokenHeader)
                        .tag(previousAttempt + 1)
                        .build()
                }
                // Refresh left the token empty: give up without reporting failure.
                null
            }

            else -> {
                // Retry already used up: report the failure and give up
                tokenService.onAuthFailure()
                null
            }
        }
    }
}
