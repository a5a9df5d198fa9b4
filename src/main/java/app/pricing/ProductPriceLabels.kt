/*
 * Produces PriceDisplay strings for a Products item, using MarketConstants.formatAmount for prices
 * and formatPriceOneDecimal for savings. Every method takes the first entry of variants when
 * variantCount is above 1, and the product's own fields otherwise, so variants must be non-empty
 * in that case. Savings and the percentage both start from regular price minus final price.
 */
package app.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.NumberFormatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import product.pricing.PriceDisplay

/**
 * PriceDisplay implementation for the Products model
 */
class ProductPriceLabels(val productItem: Products) : PriceDisplay {
    override fun getFinalPriceText(): String {
        return if(productItem.variantCount > 1){
            MarketConstants.formatAmount((productItem.variants[0].finalPrice))
        }else{
            MarketConstants.formatAmount(productItem.finalPrice)
        }
    }
    override fun getDiscountAmount(): String {
        return if(productItem.variantCount > 1){
            // Nothing clamps this, so a final price above the regular price gives negative
            // savings.
            val savings = productItem.variants[0].regularPrice - productItem.variants[0].finalPrice
            MarketConstants.formatPriceOneDecimal(savings)
        } else {
            val savings = productItem.regularPrice - productItem.finalPrice
            MarketConstants.formatPriceOneDecimal(savings)
        }
    }
    override fun getRegularPriceText(): String {
        return if(productItem.variantCount > 1) MarketConstants.formatAmount((productItem.variants[0].regularPrice))
        else MarketConstants.formatAmount(productItem.regularPrice)
    }
    override fun getDiscountPercent(): String {
        val discountPercent = if(productItem.variantCount > 1) {
            val discount = productItem.variants[0].regularPrice - productItem.variants[0].finalPrice;
            // For example, regular 80 and final 60 give 20 / 80.0 * 100 = 25.0. A zero regular
            // price gives infinity or NaN, since the divisor is a Double.
            val pricePercent = (discount / productItem.variants[0].regularPrice.toDouble()) * 100;

            val df = DecimalFormat("#.#");
            // Rounds up to one optional fraction digit, so 33.33 becomes 33.4 and whole values
            // drop the fraction. The dot is then replaced by a comma.
            df.roundingMode = RoundingMode.CEILING
            val df1 = NumberFormatUtils.floorToCentsFloat(pricePercent.toFloat())
            val formattedNumber: String = df.format(df1)
                .toString().replace(".", ",")
            formattedNumber

        } else {
            val discount = productItem.regularPrice - productItem.finalPrice;
            val pricePercent = (discount / productItem.regularPrice.toDouble()) * 100;

            val df = DecimalFormat("#.#");
            df.roundingMode = RoundingMode.CEILING
            val df1 = NumberFormatUtils.floorToCentsFloat(pricePercent.toFloat())
            val formattedNumber: String = df.format(df1)
                .toString().replace(".", ",")
            formattedNumber
        }
        return discountPercent
    }


}
