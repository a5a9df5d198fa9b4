/*
 * Acts as a chain-to-response Callback1. Each call builds a new HttpLoggingInterceptor that writes
 * through LogForwarder to logConsumer.
 */
package network.logging

import app.coroutine.function.Callback1
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor(
        logConsumer: Callback1<in String, Unit>
    ) : Callback1<Chain, Response> {

    internal val logger = LogForwarder(logConsumer)

    override operator fun invoke(chain: Chain): Response {
        return HttpLoggingInterceptor(logger)
            .apply {
                // At level NONE nothing is logged and the request just proceeds down the chain.
                level = HttpLoggingInterceptor.Level.NONE // default NONE
            }
            .let { loggingInterceptor ->
                loggingInterceptor.intercept(chain)
            }
    }
}
