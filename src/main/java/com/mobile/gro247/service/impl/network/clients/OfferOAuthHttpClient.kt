/*
 * Builds one OkHttp client on first use and hands every request to it, so each call passes through
 * the same chain of interceptors. The first interceptor reads the access-token header and store
 * code from the shared AuthSession. With a token, it forwards the request with the token and store
 * headers; without one, it clears the session and returns a local 401. The token header and
 * refresh interceptors, network-level logging and an authenticator built on the same session
 * follow it.
 */
package com.mobile.gro247.service.impl.network.clients

import android.content.Context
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

class OfferOAuthHttpClient(
    context: Context,
    private val tokenService: AuthSession
) : Call.Factory {

    /**
     * Built once, when newCall first reads value. Kotlin's default lazy is synchronized, so
     * concurrent first calls still share one client and its connection pool.
     */
    private val httpClient = lazy {
        val timeoutInMs = TimeUnit.MILLISECONDS.toMillis(120000)
        OkHttpClient.Builder()
            .cache (null)
            .readTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .connectTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val authTokenHeader = tokenService.accessTokenHeader()
                val currentLangCode = tokenService.storeCode
                // Store used when no store code has been saved yet
                val storeCode = when {
                    "viup".equals("th", true) -> "th_th"
                    "viup".equals("tr", true) -> "tr_tr"
                    else -> "default"
                }

                // The token header is read again for every request, so a token saved after the
                // client was built is used at once.
                val authorisedRequest = if (authTokenHeader.isNotEmpty()) {
                    val newRequest = chain.request()
                    val removeTokenHeaders =
                        newRequest.header("shouldRemoveToken")
                    // Authorization is removed before it is added, so any header the caller set is
                    // replaced rather than sent twice.
                    val requestBuilder = newRequest.newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("store",
                            if (currentLangCode.isEmpty()) storeCode else currentLangCode
                        )
                        .removeHeader("Authorization")
                        .addHeader("Authorization", authTokenHeader)
                        .addHeader("content-type", "application/json")
                        .tag(0)

                    // A caller opts out of the token by setting shouldRemoveToken to any non-empty
                    // value. Both that marker and Authorization are then dropped, while Accept,
                    // store and content-type stay.
                    if (!removeTokenHeaders.isNullOrEmpty()) {
                        requestBuilder
                            .removeHeader("Authorization")
                            .removeHeader("shouldRemoveToken")
                    }
                    chain.proceed(requestBuilder.build())
                } else {
                    // No token available: answer locally with 401 instead of calling the server
                    tokenService.clear()
                    val message = "Access-token could not be obtained"
                    val contentType = "application/json; charset=utf-8"
                    // Because chain.proceed is not called, neither the later interceptors nor the
                    // server see this request. A response made inside an application interceptor
                    // also never reaches the authenticator.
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
            .authenticator(OfferTokenAuthenticator(tokenService))
            .addNetworkInterceptor(Interceptor(LoggingInterceptor { ErrorLogger.log(it) }))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .addInterceptor(TokenRefreshInterceptor(tokenService))
            .build()
    }


    override fun newCall(request: Request): Call {
        return httpClient.value.newCall(request)
    }

}
