/*
 * Adapts OkHttp's HttpLoggingInterceptor.Logger to a Callback1 by passing each log message
 * unchanged to logConsumer.
 */
package network.logging

import app.coroutine.function.Callback1
import okhttp3.logging.HttpLoggingInterceptor

internal class LogForwarder(val logConsumer: Callback1<in String, Unit>) :
        HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logConsumer(message)
    }
}
