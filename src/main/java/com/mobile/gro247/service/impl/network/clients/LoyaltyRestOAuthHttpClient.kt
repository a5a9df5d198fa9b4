/*
 * Gives REST calls one lazily built OkHttp client with 120-second timeouts. AuthHeaderInterceptor
 * runs first. When the session has an access token, it adds Accept, country_iso from REGION,
 * client_id, client_secret and the user's customerToken, strips Authorization and proceeds.
 * Otherwise it triggers refreshToken and returns a locally built 401. TokenHeaderInterceptor runs
 * next, AuthorizationAuthenticatorC handles server 401s, and the wrapped LoggingInterceptor sends
 * network-level log lines to ErrorLogger.
 */
package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.accessTokenHeader
import java.util.concurrent.TimeUnit
import app.interceptors.TokenHeaderInterceptor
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

class LoyaltyRestOAuthHttpClient constructor(val tokenService: AuthSession) : Call.Factory {
    internal val okHttpClient = kotlin.lazy {
        OkHttpClient.Builder()
            .readTimeout(120000L, TimeUnit.MILLISECONDS)
            .connectTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000L, TimeUnit.MILLISECONDS)
            .addInterceptor(AuthHeaderInterceptor(this))
            .authenticator(AuthorizationAuthenticatorC(tokenService))
            .addNetworkInterceptor(LambdaInterceptor(LoggingInterceptor(HttpLogger)))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .build()
    }

    override fun newCall(request: Request): Call = okHttpClient.value.newCall(request)

    /**
     * Adapts a plain (Chain) -> Response function into an OkHttp Interceptor so that
     * LoggingInterceptor can be registered as a network interceptor.
     */
    internal class LambdaInterceptor(val callback: (Interceptor.Chain) -> Response) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return callback.invoke(chain)
        }
    }

    internal class AuthHeaderInterceptor(private val client: LoyaltyRestOAuthHttpClient) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return with(client.tokenService) {
                // The token is only checked here and is never attached, since the outgoing copy
                // has its Authorization header removed.
                if (accessTokenHeader().isNotEmpty()) {
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these names goes out with both values.
                    chain.request().newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("country_iso", BuildConfigConstants.REGION)
                        .addHeader("client_id", BuildConfigConstants.PRIMARY_ID)
                        .addHeader("client_secret", BuildConfigConstants.SECONDARY_ID)
                        .addHeader("customerToken", currentSession().getUserToken())
                        .removeHeader("Authorization")
                        .tag(0)
                        .build()
                        .run { chain.proceed(this) }
                } else {
                    // No network call is made on this path; the response carries code 401, the
                    // given message and a zero-length body.
                    refreshToken()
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
    }

    internal object HttpLogger : (String) -> Unit {
        override fun invoke(it: String) {
            ErrorLogger.log(it)
        }
    }
}
