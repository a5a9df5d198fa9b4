/*
 * Formats a Recommendations item for PriceDisplay with formatPriceWithSymbol, and measures both
 * savings and the discount percentage from the regular price.
 */
package app.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.NumberFormatUtils
import product.pricing.PriceDisplay

class RecommendationPriceInfo(val productItem: Recommendations) : PriceDisplay {
    override fun getFinalPriceText(): String = MarketConstants.formatPriceWithSymbol(productItem.finalPrice)
    override fun getDiscountAmount(): String {
        val savings = productItem.regularPrice - productItem.finalPrice
        return MarketConstants.formatPriceWithSymbol(savings)
    }

    override fun getRegularPriceText(): String = MarketConstants.formatPriceWithSymbol(productItem.regularPrice)
    /**
     * The result is printed with Float.toString, so a whole percentage reads like 25.0 and the
     * decimal mark is always a dot, whatever the locale.
     */
    override fun getDiscountPercent(): String = NumberFormatUtils.
    floorToCentsFloat((((productItem.regularPrice - productItem.finalPrice)
                    / productItem.regularPrice) * 100).toFloat()).toString()

}
