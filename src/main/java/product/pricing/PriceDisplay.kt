package product.pricing

/**
 * A product's prices as display text for one market: final and regular price, the amount saved
 * and the discount percent.
 */
interface PriceDisplay {
    fun getFinalPriceText(): String
    fun getDiscountAmount(): String
    fun getRegularPriceText(): String
    fun getDiscountPercent(): String
}
