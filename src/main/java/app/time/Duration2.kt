/*
 * Pairs a placeholder duration class, whose instances all compare, hash and print as zero, with
 * companion helpers for a packed Long encoding. A raw value holds an amount shifted left one bit,
 * and its low bit marks the unit. validate checks the range, convert turns a raw value into
 * another TimeUnit, and two sentinels mark positive and negative infinity.
 */
package app.time

import java.util.concurrent.TimeUnit

// Instances carry no value of their own and always stand for a zero duration.
class Duration2 : Comparable<Duration2> {

    /**
     * signum always yields 0 here, so every pair compares equal, which matches equals and
     * hashCode.
     */
    override fun compareTo(other: Duration2): Int = signum()

    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is Duration2
    }

    override fun toString(): String {
        return "0s"
    }

    companion object {
        // Raw values are shifted left by one bit; the lowest bit is 0 for nanoseconds and 1 for milliseconds.
        private const val MAX_NANOS = 4611686018426999999L
        private const val MAX_MILLIS = 4611686018427387903L
        /**
         * MAX_NANOS divided by one million and truncated; millisecond amounts at or below this
         * magnitude would fit as nanoseconds.
         */
        private const val MAX_NANOS_IN_MILLIS = 4611686018426L

        init {
            validate(0L)
        }

        /**
         * Long.MAX_VALUE is odd, so it is a millisecond value of exactly MAX_MILLIS and passes
         * validation.
         */
        @JvmField
        val INFINITE = validate(Long.MAX_VALUE)

        /**
         * The arithmetic shift gives exactly -MAX_MILLIS, the lowest accepted millisecond amount.
         */
        @JvmField
        val NEG_INFINITE = validate(-9223372036854775805L)

        @JvmStatic
        fun validate(rawValue: Long): Long {
            if ((rawValue.toInt() and 1) == 0) {
                val value = rawValue shr 1
                if (value < -MAX_NANOS || value > MAX_NANOS) {
                    throw AssertionError("$value ns is out of nanoseconds range")
                }
            } else {
                val value = rawValue shr 1
                if (value < -MAX_MILLIS || value > MAX_MILLIS) {
                    throw AssertionError("$value ms is out of milliseconds range")
                }
                // For example, raw 3 is 1 ms and fails here, while raw 4 is 2 ns and passes.
                if (value in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
                    throw AssertionError("$value ms is denormalized")
                }
            }
            return rawValue
        }

        @JvmStatic
        fun convert(rawValue: Long, unit: TimeUnit): Long {
            return when (rawValue) {
                INFINITE -> Long.MAX_VALUE
                NEG_INFINITE -> Long.MIN_VALUE
                else -> {
                    val value = rawValue shr 1
                    val sourceUnit = if ((rawValue.toInt() and 1) == 0) TimeUnit.NANOSECONDS else TimeUnit.MILLISECONDS
                    // TimeUnit.convert truncates toward zero and saturates at the Long bounds, so
                    // raw 2000 is 1000 ns, which becomes 1 microsecond.
                    unit.convert(value, sourceUnit)
                }
            }
        }

        @JvmStatic
        fun signum(): Int {
            val rawValue = 0L
            // The local raw value is fixed at zero and takes this nanosecond branch, so the result
            // is 0.
            if ((rawValue.toInt() and 1) == 0) {
                return 0
            }
            val unit = rawValue.toInt() and 1
            return unit - unit
        }

        @JvmStatic
        fun isInfinite(rawValue: Long): Boolean {
            return rawValue == INFINITE || rawValue == NEG_INFINITE
        }
    }
}
