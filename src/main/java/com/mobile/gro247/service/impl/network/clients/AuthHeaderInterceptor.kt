/*
 * Stamps each request with the session's access token, a store header and an Accept header, then
 * tags it 0 so the authenticator allows one refresh-and-retry on a 401. With no token, it asks the
 * session to refresh and answers with a local 401 instead of touching the network.
 */
package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.service.impl.auth.accessTokenHeader
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Buffer

class AuthHeaderInterceptor(private val client: UnBoxRestOAuthHttpClient) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = client.tokenService.accessTokenHeader()
        // An empty store code falls back to "default".
        val storeCode = if (client.tokenService.storeCode().isEmpty()) "default" else client.tokenService.storeCode()
        return if (accessToken.isNotEmpty()) {
            chain.proceed(
                request = chain.request().newBuilder()
                    .addHeader("Accept", "*/*")
                    .addHeader("store", storeCode)
                    .removeHeader("Authorization")
                    .addHeader("Authorization", accessToken)
                    .tag(0,)
                    .build()
            )
        } else {
            client.tokenService.refreshToken()
            // Synthetic 401 with an empty JSON body, so the caller sees a failed call; the token
            // is read afresh on every intercept.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Access-token could not be obtained")
                .body(RealResponseBody("application/json; charset=utf-8", 0L, Buffer()))
                .build()
        }
    }
}
