@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import com.mobile.gro247.service.impl.network.factory.RetrofitServicesFactory
import com.mobile.gro247.service.network.ServicesFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.internal.DispatchedContinuation
import retrofit2.Retrofit

class AppUtils {

    companion object {
        @JvmField
        val instance: AppUtils = AppUtils()

        @JvmField
        val sharedInstance: AppUtils = AppUtils()

        /**
         * Reads a long system property; an unset property yields [defaultValue],
         * an unparsable or out-of-range one fails.
         */
        @JvmStatic
        fun longSystemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // An unset property or a denied read returns the default without checking it against
            // minValue..maxValue.
            val value = systemProp(propertyName) ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            // Both bounds are inclusive, so with 1..10 the text "10" is accepted and "11" throws.
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        /** Reads a system property, treating a denied read as unset. */
        @JvmStatic
        fun systemProp(propertyName: String): String? =
            try {
                // A SecurityManager may forbid reading properties; the catch below treats that the
                // same as an unset property.
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }

        /** Describes a continuation for debug output, falling back to its class name if toString fails. */
        @JvmStatic
        fun toDebugString(continuation: Continuation<*>): String =
            if (continuation is DispatchedContinuation<*>) continuation.toString()
            else runCatching { "$continuation@${hexAddress(continuation)}" }
                .getOrElse { "${continuation.javaClass.name}@${hexAddress(continuation)}" }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun createFailure(exception: Throwable): Any = Result.Failure(exception)

        @JvmStatic
        fun createNetworkService(retrofit: Retrofit): ServicesFactory = RetrofitServicesFactory(retrofit)

        @JvmStatic
        fun classSimpleName(value: Any): String = value.javaClass.simpleName

        @JvmStatic
        fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))

        @JvmStatic
        fun intSystemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
            longSystemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

        @JvmStatic
        fun positiveLongSystemProp(propertyName: String, defaultValue: Long): Long =
            longSystemProp(propertyName, defaultValue, 1L, Long.MAX_VALUE)

        /** Rethrows the exception held by a failed result value. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // A value that is not a Result.Failure, including null, is ignored.
            if (value is Result.Failure) throw value.exception
        }

        /** Offers [element] to the channel, reporting false instead of throwing. */
        @JvmStatic
        fun <E> SendChannel<E>.tryOffer(element: E): Boolean =
            // trySend never throws: a full channel, or one closed with or without a cause,
            // reports false.
            trySend(element).isSuccess
    }
}
