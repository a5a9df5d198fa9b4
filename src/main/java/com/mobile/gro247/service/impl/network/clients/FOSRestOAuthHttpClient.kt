/*
 * Hands every request to one OkHttp client per instance, built on first use. An application
 * interceptor reads the admin token from the session on each request and stamps it with the client
 * credentials, Accept and country headers. Interceptors run in the order added, so this step runs
 * before TokenHeaderInterceptor, while logging and no-cache run at the network layer. On a 401,
 * OkHttp asks AdminTokenAuthenticator for a retry.
 */
package com.mobile.gro247.service.impl.network.clients

import android.content.Context
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.customerTokenHeader
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.MarketConfigUtils
import network.logging.LoggingInterceptor
import app.interceptors.NoCacheInterceptor
import app.interceptors.TokenHeaderInterceptor
import app.logging.ErrorLogger
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Call.Factory for the FOS Rest API, backed by a lazily built OkHttp client that adds the
 * client credentials, country and admin token headers.
 */
class FOSRestOAuthHttpClient
constructor(private val context: Context, private val tokenService: AuthSession) : Call.Factory {

    // The lazy delegate builds the cache, timeouts and interceptors once, on the first newCall.
    private val client by lazy {

        val cache = Cache(context.cacheDir, AppUtils.getCacheSizeLimit())
        val b =  OkHttpClient.Builder().cache(cache)

        // Each timeout is 120000 ms, two minutes.
        b.readTimeout(120000, TimeUnit.MILLISECONDS)
            .connectTimeout(120000, TimeUnit.MILLISECONDS)
            .writeTimeout(120000, TimeUnit.MILLISECONDS)

        b.addInterceptor(
            object  : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {

                    val tagValue =  0
                    // A failed read yields "", so the adminToken header can be sent empty.
                    val adminToken = tokenService.customerTokenHeader()
                    // Any adminToken or shouldChangeHeaders header set by the caller is removed
                    // before the session token is added, so exactly one adminToken goes out.
                    val original: Request = chain.request()

                    val fireBaseHeaders = original.headers["addFirebaseHeaders"]

                    // Request customization: add request headers
                    val requestBuilder: Request.Builder = original.newBuilder()
                        .addHeader("Accept", "*/*")
                        .addHeader("client_id", BuildConfigConstants.primaryId)
                        .addHeader("client_secret", BuildConfigConstants.secondaryId)
                        .addHeader("country_iso", MarketConfigUtils
                            .getMarketConfig(UniLeverApp.contextHolder.get(), "viup")?.config?.registration?.countryCode!!)
                        .removeHeader("adminToken")
                        .removeHeader("shouldChangeHeaders")
                        .addHeader("adminToken", adminToken)
                        .tag(tagValue)

                    // Any non-empty addFirebaseHeaders marker becomes X-Firebase-ETag: true, and
                    // the marker itself is not sent.
                    if (!fireBaseHeaders.isNullOrEmpty()) {
                        requestBuilder.addHeader("X-Firebase-ETag", "true")
                        requestBuilder.removeHeader("addFirebaseHeaders")
                    }
                    return chain.proceed(requestBuilder.build())
                }

            }
        )

        // OkHttp calls the authenticator only on 401 responses, after the interceptors have run.
        b.authenticator(AdminTokenAuthenticator(tokenService))
            .addNetworkInterceptor(FunctionInterceptor(LoggingInterceptor { ErrorLogger.log(it) }))
            .addInterceptor(TokenHeaderInterceptor(tokenService))
            .addNetworkInterceptor(NoCacheInterceptor())
            .build()
    }

    override fun newCall(request: Request): Call = client.newCall(request)

}
