package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal
import java.util.Currency

/**
 * Money TypeAdapter.
 *
 * Amounts are read as USD, rounded half-up to two decimals; only the amount is written.
 */
class MoneyTypeAdapter : TypeAdapter<Money>() {
    /**
     * Any currency in the input is ignored, and write drops the currency, so every value
     * round-trips as USD.
     */
    override fun read(input: JsonReader): Money {
        val money = input.nextString()
        // Non-numeric text throws NumberFormatException. Half-up rounding means "1.005" becomes
        // 1.01 and "2" becomes 2.00.
        val value = BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP)

        return Money(value, Currency.getInstance("USD"))
    }

    override fun write(output: JsonWriter, value: Money) {
        output.value(value.amount)
    }
}
