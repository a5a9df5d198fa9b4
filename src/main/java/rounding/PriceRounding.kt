package rounding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds a price to the two decimals that prices are shown with.
 */
object PriceRounding {
    fun round(price: Double): Double =
        BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toDouble()
}
