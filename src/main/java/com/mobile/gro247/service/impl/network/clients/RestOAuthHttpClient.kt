/*
 * Wraps one lazily built OkHttp client and passes every request to it. Its first interceptor needs
 * a non-empty access-token header from AuthSession. With one, the request gains Accept and the
 * client_id and client_secret headers from BuildConfigConstants and loses any caller
 * Authorization; without one, the session is cleared and a local 401 is returned.
 * TokenHeaderInterceptor, network logging and RestTokenAuthenticator follow, all sharing the same
 * session.
 */
package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.accessTokenHeader
import app.interceptors.TokenHeaderInterceptor
import java.util.concurrent.TimeUnit
import app.logging.ErrorLogger
import network.logging.LoggingInterceptor
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Buffer

internal class RestOAuthHttpClient(
    private val tokenService: AuthSession
) : Call.Factory {
    private val httpClient = lazy {
        // 120 seconds, the same as the other clients allow.
        val timeoutInMs = TimeUnit.SECONDS.toMillis(120)
        OkHttpClient.Builder()
            .readTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .connectTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val authTokenHeader = tokenService.accessTokenHeader()
                // The token is only checked here, not attached. Authorization is stripped below,
                // so this interceptor itself sends none.
                val authorisedRequest = if (authTokenHeader.isNotEmpty()) {
                    val newRequest = chain.request()
                    val requestBuilder = newRequest.newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("client_id", BuildConfigConstants.primaryId)
                        .addHeader("client_secret",
                            BuildConfigConstants.secondaryId)
                        .removeHeader("Authorization")
                        .tag(0)

                    chain.proceed(requestBuilder.build())
                } else {
                    // No token available: answer locally with 401 instead of calling the server
                    tokenService.clear()
                    val message = "Access-token could not be obtained"
                    val contentType = "application/json; charset=utf-8"
                    // An empty body and the message give callers a 401 without any network
                    // traffic, and the rest of the chain is skipped.
                    Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(401)
                        .message(message)
                        .body(RealResponseBody(contentType, 0L, Buffer()))
                        .build()
                }

                authorisedRequest
            }
            .authenticator(RestTokenAuthenticator(tokenService))
            .addNetworkInterceptor(Interceptor(LoggingInterceptor { ErrorLogger.log(it) }))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .build()
    }

    /**
     * Every call, from any thread, shares the single client built on the first call.
     */
    override fun newCall(request: Request): Call {
        return httpClient.value.newCall(request)
    }

}
