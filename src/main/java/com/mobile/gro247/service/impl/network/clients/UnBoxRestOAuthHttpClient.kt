/*
 * Serves calls from one OkHttpClient, built on the first newCall and shared afterwards, with a
 * disk cache and 120-second timeouts. Requests pass AuthHeaderInterceptor, then
 * TokenHeaderInterceptor, and then network interceptors for logging and context headers. A 401
 * from the server goes to AuthorizationAuthenticatorK, which refreshes the token and retries once.
 */
package com.mobile.gro247.service.impl.network.clients

import android.content.Context
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.utility.AppUtils
import java.util.concurrent.TimeUnit
import network.logging.LoggingInterceptor
import app.interceptors.ContextHeaderInterceptor
import app.interceptors.TokenHeaderInterceptor
import app.logging.ErrorLogger
import okhttp3.Cache
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class UnBoxRestOAuthHttpClient(
    private val context: Context,
    val tokenService: AuthSession
) : Call.Factory {

    /**
     * The client and its cache in the app cache directory are created only when a call is first
     * made. Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
     */
    private val client by lazy {
        val cacheDir = context.cacheDir
        val cacheSize = AppUtils.getCacheSizeLimit()
        val cache = Cache(cacheDir, cacheSize)

        OkHttpClient.Builder()
            .cache(cache)
            .readTimeout(120000L, TimeUnit.MILLISECONDS)
            .connectTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000, TimeUnit.MILLISECONDS)
            .addInterceptor(AuthHeaderInterceptor(this))
            .authenticator(AuthorizationAuthenticatorK(tokenService))
            .addNetworkInterceptor(
                FunctionInterceptor(
                    LoggingInterceptor { ErrorLogger.log(it) }
                )
            )
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .addNetworkInterceptor(ContextHeaderInterceptor(context))
            .build()
    }

    override fun newCall(request: Request): Call = client.newCall(request)
}
