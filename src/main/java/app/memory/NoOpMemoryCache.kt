/*
 * Implements two interfaces with methods that keep nothing: lookup b returns null, a and c discard
 * their arguments, and zza forwards a library value converted to int. The companion object holds
 * two shared instances, mutable log strings and a pool. It also has rounding helpers that reject
 * NaN and keep each result within its target type's range.
 */
package app.memory

import android.graphics.Bitmap
import coil.memory.i_2
import coil.memory.k_2
import coil.memory.p_2
import com.bumptech.glide.load.engine.o_2
import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.measurement.internal.e2_2

/**
 * A memory cache that stores nothing.
 *
 * Lookups always return null; writes and trim requests are ignored.
 */
open class NoOpMemoryCache : p_2, e2_2<Any> {

    companion object {
        @JvmField
        var logPrefix = ""

        @JvmField
        var logSuffix = ""

        @JvmField
        val defaultPool: o_2 = o_2()

        /**
         * instance and sharedInstance are two distinct objects, so an identity comparison between
         * them is false, though neither holds any state.
         */
        @JvmField
        val instance: NoOpMemoryCache = NoOpMemoryCache()

        @JvmField
        val sharedInstance: NoOpMemoryCache = NoOpMemoryCache()

        /** Rounds to the nearest int, clamping to the int range; NaN is rejected. */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            // Values beyond the int range are clamped here because Math.round(double) yields a
            // long. Values inside are rounded half up, so 2.5 gives 3 and -2.5 gives -2.
            when {
                value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
                value > Int.MAX_VALUE -> return Int.MAX_VALUE
                value < Int.MIN_VALUE -> return Int.MIN_VALUE
                else -> return Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Math.round(float) already returns an int that saturates at the int bounds, so only
            // NaN needs a check here.
            when {
                java.lang.Float.isNaN(value) -> throw IllegalArgumentException("Cannot round NaN value.")
                else -> return Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            when {
                // Math.round(double) saturates at the long bounds, so infinities map to
                // Long.MAX_VALUE or Long.MIN_VALUE rather than failing.
                java.lang.Double.isNaN(value) -> throw IllegalArgumentException("Cannot round NaN value.")
                else -> return Math.round(value)
            }
        }
    }

    /**
     * Every lookup misses, so callers must handle a null result on each access.
     */
    override fun b(key: i_2): k_2.a? = null

    override fun a(level: Int) = Unit

    override fun c(key: i_2, bitmap: Bitmap, isFresh: Boolean) = Unit

    override fun zza(): Any = zznf.zzi().toInt()
}
