/*
 * Lazily builds one shared OkHttp client, with a disk cache and 120-second timeouts, and creates
 * every Call from it. AuthHeaderInterceptor reads the session's access token, cache id and store
 * code. It sets Accept, store, x-magento-cache-id and a single Authorization header, and lets a
 * request opt out of Authorization through a shouldRemoveToken header. With no token, it refreshes
 * and returns a local 401. TokenHeaderInterceptor follows in the application chain,
 * AuthorizationAuthenticatorE handles server 401s, and on the network side logging runs before
 * ContextHeaderInterceptor.
 */
package com.mobile.gro247.service.impl.network.clients

import android.content.Context
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.accessTokenHeader
import com.mobile.gro247.service.impl.auth.magentoCacheID
import com.mobile.gro247.utility.AppUtils
import java.util.concurrent.TimeUnit
import app.interceptors.ContextHeaderInterceptor
import app.interceptors.TokenHeaderInterceptor
import app.logging.ErrorLogger
import network.logging.LoggingInterceptor
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Buffer

/**
 * Call.Factory for requests that need the bearer token, store code and cache id. Responses are
 * cached under context.cacheDir, sized by AppUtils.getCacheSizeLimit().
 */
class OAuthHttpClient constructor(
    val context: Context,
    val tokenService: AuthSession,
) : Call.Factory {

    internal val okHttpClient = kotlin.lazy {

        // The size limit is in bytes, and OkHttp stores responses here only when their HTTP cache
        // headers allow it.
        val cache = Cache(context.cacheDir, AppUtils.getCacheSizeLimit())

        // Network interceptors run in the order they are added, so LoggingInterceptor receives
        // each request before ContextHeaderInterceptor changes it.
        OkHttpClient.Builder()
            .cache(cache)
            .readTimeout(120000L, TimeUnit.MILLISECONDS)
            .connectTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000L, TimeUnit.MILLISECONDS)
            .addInterceptor(AuthHeaderInterceptor(this))
            .authenticator(AuthorizationAuthenticatorE(tokenService))
            .addNetworkInterceptor(LambdaInterceptor(LoggingInterceptor(HttpLogger)))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .addNetworkInterceptor(ContextHeaderInterceptor(context))
            .build()
    }

    override fun newCall(request: Request): Call = okHttpClient.value.newCall(request)

    internal class LambdaInterceptor(val callback: (Interceptor.Chain) -> Response) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return callback.invoke(chain)
        }
    }

    internal class AuthHeaderInterceptor(private val client: OAuthHttpClient) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return with(client.tokenService) {
                val accessToken = accessTokenHeader()
                val cacheId = magentoCacheID()
                // When storeCode is empty, the literal "viup" is compared case-insensitively with
                // "th" and "tr". It matches neither, so store becomes "default". A non-empty
                // storeCode is sent as it is.
                val store = if (storeCode.isEmpty()) {
                    "viup".let {
                        when {
                            it.equals("th", true) -> "th_th"
                            it.equals("tr", true) -> "tr_tr"
                            else -> "default"
                        }
                    }
                } else storeCode
                if (accessToken.isNotEmpty()) {
                    chain.request().let { request ->

                        val shouldRemoveAuth = request.headers["shouldRemoveToken"]
                        // Removing Authorization before adding it leaves exactly one Authorization
                        // header, even if the caller had already set one.
                        request.newBuilder()
                            .addHeader("Accept", "*/*")
                            .addHeader("store", store)
                            .addHeader("x-magento-cache-id", cacheId)
                            .removeHeader("Authorization")
                            .addHeader("Authorization", accessToken)
                            .tag(0).apply {
                                // Requests flagged with shouldRemoveToken go out without Authorization
                                if (shouldRemoveAuth.isNullOrEmpty().not()){
                                    // The flag header is stripped as well, so it never reaches the
                                    // server. A present but empty shouldRemoveToken leaves both
                                    // Authorization and the flag header on the request.
                                    removeHeader("Authorization")
                                        .removeHeader("shouldRemoveToken")
                                }
                            }
                            .build()
                            .run { chain.proceed(this) }
                    }
                } else {
                    // refreshToken is called before the 401 is returned, so a retry may find a
                    // token.
                    refreshToken()
                    // Because this response is built inside an application interceptor, it
                    // bypasses the network, the cache and the authenticator.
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
