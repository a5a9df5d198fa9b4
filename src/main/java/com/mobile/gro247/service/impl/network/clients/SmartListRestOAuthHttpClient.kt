/*
 * Supplies calls through one OkHttp client, built on first use, whose first interceptor decorates
 * each request from AuthSession and build constants. With a non-empty access-token header, it adds
 * Accept, country_iso, the client id pair, a language header and the user's customerToken, and
 * removes any Authorization. With no token, it clears the session and answers with a local 401.
 * TokenHeaderInterceptor, network logging and SmartListTokenAuthenticator complete the chain.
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

internal class SmartListRestOAuthHttpClient(
    private val tokenService: AuthSession
) : Call.Factory {

    private val httpClient = lazy {
        // 120000 ms is 120 seconds, used alike for connect, read and write.
        val timeoutInMs = TimeUnit.MILLISECONDS.toMillis(120000)

        OkHttpClient.Builder()
            .readTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .connectTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val authTokenHeader = tokenService.accessTokenHeader()
                // The stored store code is sent as the language header; when it is empty, the
                // fallback below is used instead.
                val currentLangCode = tokenService.storeCode
                // Language used when no store code has been saved yet
                val storeCode = when {
                    "viup".equals("th", true) -> "th_th"
                    "viup".equals("tr", true) -> "tr_tr"
                    else -> "default"
                }

                // Only the access token decides the branch. customerToken is read from
                // currentSession while the request is built, so both come from the same
                // AuthSession.
                val authorisedRequest = if (authTokenHeader.isNotEmpty()) {
                    val newRequest = chain.request()
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these names sends both values.
                    val requestBuilder = newRequest.newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("country_iso",
                            BuildConfigConstants.region)
                        .addHeader("client_id",
                            BuildConfigConstants.primaryId)
                        .addHeader("client_secret",
                            BuildConfigConstants.secondaryId)
                        .addHeader("language",
                            if (currentLangCode.isEmpty()) storeCode else currentLangCode)
                        .addHeader("customerToken",
                            tokenService.currentSession().getUserToken()
                        )
                        .removeHeader("Authorization")
                        .tag(0)
                    chain.proceed(requestBuilder.build())
                } else {
                    // No token available: answer locally with 401 instead of calling the server
                    tokenService.clear()
                    val message = "Access-token could not be obtained"
                    val contentType = "application/json; charset=utf-8"
                    // Returning this response ends the chain here, so later interceptors, the
                    // server and the authenticator are all skipped.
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
            .authenticator(SmartListTokenAuthenticator(tokenService))
            .addNetworkInterceptor(
                Interceptor(LoggingInterceptor { ErrorLogger.log(it) })
            )
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .build()
    }


    override fun newCall(request: Request): Call {
        return httpClient.value.newCall(request)
    }

}
