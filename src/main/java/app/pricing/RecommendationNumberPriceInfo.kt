/*
 * Formats a Recommendations item for PriceDisplay, using formatAmount for prices and
 * formatPriceOneDecimal for savings.
 */
package app.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.NumberFormatUtils
import java.text.NumberFormat
import product.pricing.PriceDisplay

class RecommendationNumberPriceInfo(val productItem: Recommendations) : PriceDisplay {
    override fun getFinalPriceText(): String = MarketConstants.formatAmount(productItem.finalPrice)
    override fun getDiscountAmount(): String {
        // Regular minus final price is not clamped, so it can be negative.
        val savings = productItem.regularPrice - productItem.finalPrice
        return MarketConstants.formatPriceOneDecimal(savings)
    }

    override fun getRegularPriceText(): String = MarketConstants.formatAmount(productItem.regularPrice)
    override fun getDiscountPercent(): String {

        // NumberFormat.getInstance uses the default locale's separators and at most three fraction
        // digits, so 25.0 prints as 25 and 12.5 uses that locale's decimal mark.
        return NumberFormat.getInstance().format(NumberFormatUtils.floorToCentsFloat((((productItem.regularPrice - productItem.finalPrice)
                / productItem.regularPrice) * 100).toFloat()).toDouble())
    }

}
