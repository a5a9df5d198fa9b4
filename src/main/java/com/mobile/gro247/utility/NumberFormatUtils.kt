package com.mobile.gro247.utility

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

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
            // Flooring rounds negatives away from zero, e.g. -1.234 gives -1.24. The decimal form of
            // the value is floored, so 0.29 stays 0.29.
            return if (number.isFinite()) BigDecimal.valueOf(number).setScale(2, RoundingMode.FLOOR).toDouble() else number
        }

        /**
         * This function floors a number to two decimals (cents) as a Double
         * @param number The input number to floor
         * @return The floored number with two decimal places
         */
        fun floorToCentsFloat(number: Float): Double {
            // The decimal form of the Float is floored, so 0.29f stays 0.29 and 1.1f gives 1.1.
            return if (number.isFinite()) BigDecimal(number.toString()).setScale(2, RoundingMode.FLOOR).toDouble() else number.toDouble()
        }
    }
}
