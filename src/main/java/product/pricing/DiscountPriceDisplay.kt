/*
 * Formats a discounted product's final price, regular price, saving and percent off as text. Each
 * method branches the same way: a ConfigurableProduct is priced from its first variant, any other
 * type from the item itself, so a configurable item needs a non-null variants list whose first
 * entry is non-null.
 */
package product.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class DiscountPriceDisplay(val item: Items) : PriceDisplay {
    override fun getFinalPriceText(): String {
        return (if(item.__typename != "ConfigurableProduct") MarketConstants.formatPriceOneDecimal(PDPNavigatorUtils.getFinalPrice(item))
        else MarketConstants.formatPriceOneDecimal(PDPNavigatorUtils.getFinalPriceWithVariant(item.variants!![0]!!)))
    }

    override fun getDiscountAmount(): String {
        return if(item.__typename != "ConfigurableProduct") {
            // The saving is regular minus final price, so a final price above the regular one
            // yields a negative amount.
            MarketConstants.formatPriceOneDecimal( PDPNavigatorUtils.getRegularPrice(item) - PDPNavigatorUtils.getFinalPrice(item))
        } else {
            MarketConstants.formatPriceOneDecimal( PDPNavigatorUtils.getRegularPriceWithVariant(item.variants!![0]!!) - PDPNavigatorUtils.getFinalPriceWithVariant(item.variants!![0]!!))
        }
    }

    override fun getRegularPriceText(): String {
        return if(item.__typename != "ConfigurableProduct")
            MarketConstants.formatPriceOneDecimal(PDPNavigatorUtils.getRegularPrice(item))
        else MarketConstants.formatPriceOneDecimal(PDPNavigatorUtils.getRegularPriceWithVariant(item.variants!![0]!!))
    }


    override fun getDiscountPercent(): String {

        return if(item.__typename != "ConfigurableProduct") {
            val regularPrice = PDPNavigatorUtils.getRegularPrice(item)
            val finalPrice =  PDPNavigatorUtils.getFinalPrice(item)
            val format = DecimalFormat("#.#")
            format.roundingMode = RoundingMode.CEILING
            // Percent off is (regular - final) / regular * 100; for example regular 100 and final
            // 66.67 give 33.33, and if floorToCentsFloat keeps that, CEILING with pattern #.#
            // gives 33.4, shown as 33,4 once the dot becomes a comma.
            format.format(NumberFormatUtils.floorToCentsFloat((( regularPrice -  finalPrice) / regularPrice * 100).toFloat())).toString().replace(".", ",")
        } else{
            val regularPrice = PDPNavigatorUtils.getRegularPriceWithVariant(item.variants!![0]!!)
            val finalPrice =  PDPNavigatorUtils.getFinalPriceWithVariant(item.variants!![0]!!)
            val format = DecimalFormat("#.#")
            format.roundingMode = RoundingMode.CEILING
            format.format(NumberFormatUtils.floorToCentsFloat((( regularPrice -  finalPrice) / regularPrice * 100).toFloat())).toString().replace(".", ",")
        }
    }

}
