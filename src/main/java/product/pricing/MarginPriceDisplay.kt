/*
 * Formats a product's margin and final price with the currency symbol; regular and final price
 * texts both come from ProductItemUtils.getFinalPrice with the same arguments.
 */
package product.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ProductItemUtils

class MarginPriceDisplay(val item: Items) : PriceDisplay {
    override fun getDiscountPercent(): String {
        AppUtils2.throwNotImplemented()
    }

    override fun getDiscountAmount(): String {
        val margin = if (item.margin != null) item.margin else "0.00"
        return MarketConstants.formatPriceWithSymbol(margin?.toDouble() ?: 0.0)
    }

    override fun getFinalPriceText(): String {
        return MarketConstants.formatPriceWithSymbol(ProductItemUtils.getFinalPrice(item, 0))
    }

    override fun getRegularPriceText(): String {
        return MarketConstants.formatPriceWithSymbol(ProductItemUtils.getFinalPrice(item, 0))

    }
}
