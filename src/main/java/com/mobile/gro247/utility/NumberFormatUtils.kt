package com.mobile.gro247.utility

import java.text.DecimalFormat
import kotlin.math.floor

class NumberFormatUtils {

    companion object {

        val price_format = DecimalFormat("0.00")

        /**
         * This method will only return whole numbers like 3 (and not 3.00).
         * Anything after the decimal point is rounded away. (So 3.33 will be 3)
         */
        fun formatWholeNumber(value: Double) : String {
            // DecimalFormat rounds HALF_EVEN by default, so 2.5 gives "2" and 3.5 gives "4", and
            // 3.33 gives "3".
            return DecimalFormat("#").format(value)
        }

        /**
         * This function floors a number to two decimals (cents) as a Double
         * @param number The input number to floor
         * @return The floored number with two decimal places
         */
        fun floorToCents(number: Double): Double {
            // Flooring rounds negatives away from zero, e.g. -1.234 gives -1.24. Binary rounding
            // can also drop a cent, e.g. 0.29 * 100 is 28.999... and floors to 0.28.
            return floor(number * 100) / 100
        }

        /**
         * This function floors a number to two decimals (cents) as a Double
         * @param number The input number to floor
         * @return The floored number with two decimal places
         */
        fun floorToCentsFloat(number: Float): Double {
            // Multiplying by a Double widens the Float first, so its binary error carries through.
            // For example, 1.1f is 1.10000002..., which floors to 1.1.
            return floor(number * 100.0) / 100
        }
    }
}
