/*
 * Builds PriceDisplay strings for a Products item. It uses the first variant when variantCount is
 * above 1 and the product's own fields otherwise, so variants must be non-empty in that case. For
 * a variant, the shown final and regular prices come from vPriceFinalPrice and vPriceRegularPrice,
 * while savings and the discount percentage come from the variant's finalPrice and regularPrice.
 * All money strings go through formatPriceWithSymbol.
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
class ProductVariantPriceInfo(val productItem: Products) : PriceDisplay {
    override fun getFinalPriceText(): String {
        return if(productItem.variantCount > 1){
            MarketConstants.formatPriceWithSymbol((productItem.variants[0].vPriceFinalPrice))
        }else{
            MarketConstants.formatPriceWithSymbol(productItem.finalPrice)
        }
    }
    override fun getDiscountAmount(): String {
        return if(productItem.variantCount > 1){
            // Savings use finalPrice and regularPrice, not the vPrice fields shown by the two text
            // methods, and can go negative.
            val savings = productItem.variants[0].regularPrice - productItem.variants[0].finalPrice
            MarketConstants.formatPriceWithSymbol(savings)
        } else {
            val savings = productItem.regularPrice - productItem.finalPrice
            MarketConstants.formatPriceWithSymbol(savings)
        }
    }
    override fun getRegularPriceText(): String {
        return if(productItem.variantCount > 1) MarketConstants.formatPriceWithSymbol((productItem.variants[0].vPriceRegularPrice))
        else MarketConstants.formatPriceWithSymbol(productItem.regularPrice)
    }
    override fun getDiscountPercent(): String {
        val discountPercent = if(productItem.variantCount > 1) {
            val discount = productItem.variants[0].regularPrice - productItem.variants[0].finalPrice;
            // With regular 120 and final 90 this is 30 / 120.0 * 100 = 25.0. A zero regular price
            // yields infinity or NaN.
            val pricePercent = (discount / productItem.variants[0].regularPrice.toDouble()) * 100;

            val df = DecimalFormat("#.#");
            // Rounds up to one optional decimal, and the dot then becomes a comma, so 12.34 gives
            // 12,4.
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
