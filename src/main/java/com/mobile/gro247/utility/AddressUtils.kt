package com.mobile.gro247.utility

import com.mobile.gro247.model.order.OrderDetails
import java.util.regex.Pattern

/**
 * Address text of an order, as the order screens show it: the street on one line, then
 * "city, region - postcode", then the country. Only the first shipping / billing entry is used;
 * an order without one gives an empty text.
 */
object AddressUtils {

    /** Markup typed into a name field: an HTML tag or a CSS block; a name with it is refused. */
    val HTML_OR_CSS_PATTERN: Pattern = Pattern.compile("<[^>]*>|\\{[^}]*\\}")

    /** A character other than a digit, which a zip code may not hold. */
    val digitPattern: Pattern = Pattern.compile("[^0-9]")

    /** A special character typed into a name. */
    val specialCharPattern: Pattern = Pattern.compile(".*[!@#\$%^&*+=?-].*")

    /** The callers reach the formatting through `AddressUtils.formatter`. */
    val formatter: AddressUtils get() = this

    /** A street stored over several lines reads as one line. */
    fun flattenStreet(street: String?): String =
        street.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")

    /** A city of exactly "," stands for no city. */
    fun formatCity(city: String?): String = city?.takeIf { it.isNotBlank() && it != "," }?.let { "$it, " }.orEmpty()

    fun formatRegion(region: String?): String = region?.takeIf { it.isNotBlank() }?.let { "$it - " }.orEmpty()

    private fun format(street: String?, city: String?, region: String?, postcode: String?, country: String?): String =
        buildString {
            append(flattenStreet(street))
            append('\n')
            append(formatCity(city))
            append(formatRegion(region))
            append(postcode.orEmpty())
            append('\n')
            append(country.orEmpty())
        }

    fun formatShippingAddress(order: OrderDetails): String =
        order.shipping.getOrNull(0)?.let { format(it.street, it.city, it.region, it.postcode, it.country) }.orEmpty()

    fun formatBillingAddress(order: OrderDetails): String =
        order.billing.getOrNull(0)?.let { format(it.street, it.city, it.region, it.postcode, it.country) }.orEmpty()
}
