/*
 * Formats a Recommendations item for PriceDisplay with formatPriceWithSymbol and has no variant
 * handling.
 */
package app.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.NumberFormatUtils
import product.pricing.PriceDisplay

class RecommendationMsrpInfo(val productItem: Recommendations) : PriceDisplay {
    override fun getFinalPriceText(): String = MarketConstants.formatPriceWithSymbol(productItem.finalPrice)
    override fun getDiscountAmount(): String {
        // Savings start from msrp, while the percentage below starts from the regular price.
        val savings = productItem.msrp - productItem.finalPrice
        return MarketConstants.formatPriceWithSymbol(savings)
    }

    override fun getRegularPriceText(): String = MarketConstants.formatPriceWithSymbol(productItem.regularPrice)
    /**
     * Float.toString keeps a dot and a trailing .0, as in 25.0, unlike the comma formatting in the
     * Products classes.
     */
    override fun getDiscountPercent(): String = NumberFormatUtils
        .floorToCentsFloat((((productItem.regularPrice - productItem.finalPrice)
                    / productItem.regularPrice) * 100).toFloat()).toString()

}
