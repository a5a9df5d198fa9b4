/*
 * Turns a Products item into the PriceDisplay strings for final price, regular price, savings and
 * discount percentage. Each method reads the first entry of variants when variantCount is above 1,
 * and the product's own fields otherwise, so variants needs an entry whenever variantCount exceeds
 * 1. Savings are measured from msrp, while the percentage is measured from the regular price.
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
class ProductPriceInfo(val productItem: Products) : PriceDisplay {
    override fun getFinalPriceText(): String {
        return if(productItem.variantCount > 1){
            MarketConstants.formatPriceWithSymbol((productItem.variants[0].finalPrice))
        }else{
            MarketConstants.formatPriceWithSymbol(productItem.finalPrice)
        }
    }
    override fun getDiscountAmount(): String {
        return if(productItem.variantCount > 1){
            // Msrp minus final price is not clamped, so an msrp below the final price gives a
            // negative amount.
            val savings = productItem.variants[0].msrp.toDouble() - productItem.variants[0].finalPrice
            MarketConstants.formatPriceWithSymbol(savings)
        } else {
            val savings = productItem.msrp - productItem.finalPrice
            MarketConstants.formatPriceWithSymbol(savings)
        }
    }
    override fun getRegularPriceText(): String {
        return if(productItem.variantCount > 1) MarketConstants.formatPriceWithSymbol((productItem.variants[0].regularPrice))
        else MarketConstants.formatPriceWithSymbol(productItem.regularPrice)
    }
    override fun getDiscountPercent(): String {
        val discountPercent = if(productItem.variantCount > 1) {
            val discount = productItem.variants[0].regularPrice - productItem.variants[0].finalPrice;
            // The divisor is a Double, so regular 200 and final 150 give 50 / 200.0 * 100 = 25.0.
            // A zero regular price gives infinity or NaN rather than an exception.
            val pricePercent = (discount / productItem.variants[0].regularPrice.toDouble()) * 100;

            val df = DecimalFormat("#.#");
            // CEILING with "#.#" keeps at most one fraction digit and rounds up, so 12.34 prints
            // as 12.4 and 25.0 prints as 25. The dot then becomes a comma.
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
