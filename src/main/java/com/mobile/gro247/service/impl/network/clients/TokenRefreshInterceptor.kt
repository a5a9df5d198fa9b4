package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.service.impl.auth.AuthSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the session for a fresh token when a call still ends in 401 (after the authenticator's
 * retry), so that the next call can carry it. The response itself is passed on unchanged.
 */
class TokenRefreshInterceptor(private val tokenService: AuthSession) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            tokenService.refreshToken()
        }
        return response
    }
}
