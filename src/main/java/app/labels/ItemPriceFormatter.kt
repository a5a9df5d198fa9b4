/*
 * Turns an order item's prices into display strings: the row total, and the savings against a
 * regular price. formatSavings derives that savings in one of two ways, depending on whether
 * seller pricing is enabled.
 */
package app.labels

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.order.ItemsDetails
import com.mobile.gro247.utility.AppUtils2

/**
 * Formats the row total and the savings of an order item.
 */
class ItemPriceFormatter(val item: ItemsDetails) {

    fun formatRowTotal(): String =
        MarketConstants.formatPriceOneDecimal(item.row_total_incl_tax.toFloat().toDouble())

    fun formatSavings(): String {
        // Picks the reference price: the seller's tax-inclusive regular price when seller pricing
        // is on, otherwise the product's minimum regular price. A null either way throws into the
        // catch, which retries the product price and then falls back to 0.0.
        var sellingPrice = try {
            if (AppUtils2.isSellerPriceEnabled()) item.regularPriceInclTax!!
            else item.product?.price_range?.minimum_price?.regular_price?.value!!
        } catch (_: Exception) {
            item.product?.price_range?.minimum_price?.regular_price?.value ?: 0.0
        }

        var savings = ""
        try {
            // When seller pricing is on, the reference price is compared with the row total
            // directly. Otherwise it is treated as a unit price and multiplied by qty first; for
            // example, 10.0 × 3 − 27.0 gives 3.0. If no price is found, the exception leaves
            // savings at its default.
            if (sellingPrice == 0.0)
                sellingPrice = item.product?.price_range?.minimum_price?.regular_price?.value!!
            savings = if (AppUtils2.isSellerPriceEnabled())
                MarketConstants.formatPriceOneDecimal(
                    sellingPrice - item.row_total_incl_tax
                )
            else
                MarketConstants.formatPriceOneDecimal(
                    (sellingPrice * item.qty) - item.row_total_incl_tax
                )
        } catch (_: Exception) {
            // keep default savings = ""
        }
        return savings
    }
}
