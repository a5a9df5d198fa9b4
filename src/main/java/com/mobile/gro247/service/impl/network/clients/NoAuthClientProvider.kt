/*
 * Implements a no-argument function type returning OkHttpClient, so it can be passed wherever such
 * a client factory is expected. invoke prepares a builder with 30-second read, connect and write
 * timeouts and a logging network interceptor.
 */
package com.mobile.gro247.service.impl.network.clients

import java.util.concurrent.TimeUnit
import app.logging.ErrorLogger
import network.logging.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

internal class NoAuthClientProvider constructor(client: NoAuthHttpClient) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // 30000 ms is 30 seconds, a quarter of the 120-second limits the other clients in this
        // package use.
        val okHttpBuilder = OkHttpClient.Builder()
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .addNetworkInterceptor(LambdaInterceptor(LoggingInterceptor(HttpLogger)))

        // Building never completes: this always fails with a NullPointerException.
        throw NullPointerException()
    }

    internal class LambdaInterceptor(val callback: (Interceptor.Chain) -> Response) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return callback.invoke(chain)
        }
    }

    /**
     * Forwards each log line produced by LoggingInterceptor to ErrorLogger.log.
     */
    internal object HttpLogger : (String) -> Unit {
        override fun invoke(it: String) {
            ErrorLogger.log(it)
        }
    }
}
