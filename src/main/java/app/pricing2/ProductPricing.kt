/*
 * Adapts an UnBoxResponse to PriceDisplay. Final and regular prices are formatted as amounts. The
 * discount amount is regular minus final, shown with one decimal, and the discount is also given
 * as a percentage of the regular price.
 */
package app.pricing2

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.utility.NumberFormatUtils
import product.pricing.PriceDisplay
import java.math.RoundingMode
import java.text.DecimalFormat

class ProductPricing(val product: UnBoxResponse) : PriceDisplay {
    override fun getFinalPriceText(): String =
        MarketConstants.formatAmount(product.finalPrice)

    override fun getDiscountAmount(): String {
        val discount = product.regularPrice - product.finalPrice
        return MarketConstants.formatPriceOneDecimal(discount)
    }

    override fun getRegularPriceText(): String =
        MarketConstants.formatAmount(product.regularPrice)

    override fun getDiscountPercent(): String {
        val df = DecimalFormat("#.#")
        // CEILING rounds the one kept decimal up, so 33.33 formats as 33.4 and then becomes 33,4
        // after the separator swap; a whole value such as 25.0 prints as 25 because '#' is
        // optional.
        df.roundingMode = RoundingMode.CEILING
        return df.format(
            NumberFormatUtils.floorToCentsFloat(
                ((product.regularPrice - product.finalPrice) / product.regularPrice * 100).toFloat()
            )
        ).toString().replace(".", ",")
    }
}
