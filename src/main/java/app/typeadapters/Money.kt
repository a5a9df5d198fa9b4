/*
 * Pairs an amount with a currency, and toString gives forms like 12.50USD.
 */
package app.typeadapters

import java.math.BigDecimal
import java.util.Currency

data class Money(val amount: BigDecimal, val currency: Currency) {
    override fun toString(): String = "$amount${currency.currencyCode}"
}
