package app.common

import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.measurement.internal.e2_2
import com.google.mlkit.common.sdkinternal.i_2
import com.mobile.gro247.service.impl.network.factory.RetrofitServicesFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.r_2
import kotlinx.coroutines.internal.g_2
import r4.b
import r4.e_2
import r4.v_2
import retrofit2.Retrofit
import xa.d_2
import util.collections.c

class AppUtils : e2_2<Any>, e_2<Any> {

    override fun e(container: b): Any =
        com.google.mlkit.common.sdkinternal.d_2((container as v_2).b(i_2::class.java))

    override fun zza(): Any = zznf.zzx().toInt()

    companion object {
        @JvmField
        val instance: AppUtils = AppUtils()

        @JvmField
        val sharedInstance: AppUtils = AppUtils()

        /** Builds a persistent hash map holding the given pairs. */
        @JvmStatic
        fun <K, V> persistentHashMapOf(vararg pairs: Pair<K, V>): d_2<K, V> {
            // The shared empty map is typed for any key and value, so this cast cannot fail at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            val builder = ya.e_2<K, V>(c.c as c<K, V>)
            builder.putAll(pairs)
            return builder.build()
        }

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
            if (continuation is g_2<*>) continuation.toString()
            else runCatching { "$continuation@${hexAddress(continuation)}" }
                .getOrElse { "${continuation.javaClass.name}@${hexAddress(continuation)}" }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun createFailure(exception: Throwable): Any = Result.Failure(exception)

        @JvmStatic
        fun Retrofit.servicesFactory(): RetrofitServicesFactory = RetrofitServicesFactory(this)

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
        fun <E> r_2<E>.tryOffer(element: E): Boolean =
            try {
                // offer can throw once the channel is closed with a cause; this helper reports
                // false in that case as well.
                offer(element)
            } catch (e: Exception) {
                false
            }
    }
}
