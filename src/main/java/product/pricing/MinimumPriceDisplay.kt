/*
 * Formats a product shown by its minimum price; the discount amount is always empty.
 */
package product.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ProductItemUtils
import rounding.PriceRounding

class MinimumPriceDisplay(val item: Items) : PriceDisplay {

    override fun getDiscountAmount(): String {
        return ""
    }

    override fun getDiscountPercent(): String {
        AppUtils2.throwNotImplemented()
    }

    override fun getRegularPriceText(): String {
       return MarketConstants.formatPriceWithSymbol(ProductItemUtils.getFinalPrice(item, 0))
    }
    override fun getFinalPriceText(): String {
        val regularPrice = item.price_range?.minimum_price?.regular_price?.value ?: 0.0
        // Result is not used
        PriceRounding.round(regularPrice).toString()
        // A regular price text of exactly "0.00" is returned as is, without the currency symbol;
        // any other text is parsed back to a number and formatted with it.
        if (ProductItemUtils.getRegularPriceText(item) == "0.00") {
            return "0.00"
        }
        return MarketConstants.formatPriceWithSymbol(ProductItemUtils.getRegularPriceText(item).toDouble())
    }

}
