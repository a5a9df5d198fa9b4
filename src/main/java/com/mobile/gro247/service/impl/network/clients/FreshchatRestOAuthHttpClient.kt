/*
 * Builds one OkHttp client on first use and creates every Call from it. Each request first passes
 * AuthHeaderInterceptor, which uses the session's access token only as a gate. With a token, it
 * adds Accept, client_id, client_secret and country_iso headers, drops Authorization and proceeds.
 * Without one, it asks the session to refresh and returns a local 401 instead of calling the
 * network. TokenHeaderInterceptor runs next in the application chain, and
 * AuthorizationAuthenticatorB handles 401 responses that come back from the server.
 */
package com.mobile.gro247.service.impl.network.clients

import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.accessTokenHeader
import com.mobile.gro247.utility.MarketConfigUtils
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

class FreshchatRestOAuthHttpClient constructor(val tokenService: AuthSession) : Call.Factory {
    /**
     * kotlin.lazy is synchronized by default, so the client, with its 120-second timeouts, is
     * built once on the first newCall and then shared by every later call.
     */
    internal val okHttpClient = kotlin.lazy {
        OkHttpClient.Builder()
            .readTimeout(120000L, TimeUnit.MILLISECONDS)
            .connectTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000L, TimeUnit.MILLISECONDS)
            .addInterceptor(AuthHeaderInterceptor(this))
            .authenticator(AuthorizationAuthenticatorB(tokenService))
            .addNetworkInterceptor(LambdaInterceptor(LoggingInterceptor(HttpLogger)))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .build()
    }

    override fun newCall(request: Request): Call = okHttpClient.value.newCall(request)

    internal class LambdaInterceptor(val callback: (Interceptor.Chain) -> Response) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return callback.invoke(chain)
        }
    }

    internal class AuthHeaderInterceptor(private val client: FreshchatRestOAuthHttpClient) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return with(client.tokenService) {
                if (accessTokenHeader().isNotEmpty()) {
                    chain.request().newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("client_id", BuildConfigConstants.PRIMARY_ID)
                        .addHeader("client_secret", BuildConfigConstants.SECONDARY_ID)
                        .addHeader("country_iso",
                            MarketConfigUtils.getMarketConfig(UniLeverApp.contextHolder.context, "viup")?.config?.registration?.countryCode!!)
                        .removeHeader("Authorization")
                        .tag(0)
                        .build()
                        .run { chain.proceed(this) }
                } else {
                    // refreshToken runs on the calling thread, before the synthetic response is
                    // built.
                    refreshToken()
                    // This 401 comes from an application interceptor, so it never reaches the
                    // authenticator, which only sees network responses. Callers receive it
                    // directly, with a zero-length body typed as JSON.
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
