/*
 * Supplies the order summary labels for the TR market from string resources, read through the held
 * context on every call. The text therefore follows that context's current configuration.
 */
package app.labels

import android.content.Context
import app.ordersummary.OrderSummaryLabels
import com.gro247.mobileapp.vn.R

class TrLabelProvider(val context: Context) : OrderSummaryLabels {

    override fun cartSavingsLabel(): String = context.getString(R.string.market_tr_cart_savings)
    override fun orderTotalLabel(): String = context.getString(R.string.market_tr_order_total_selling_price)
    override fun schemeSavingsLabel(): String = context.getString(R.string.market_tr_scheme_savings)
    override fun amountPayableLabel(): String = context.getString(R.string.market_tr_total_amount_payable)
    /**
     * The order number and order date labels use general resources rather than market_tr ones, so
     * they are not part of this market's resource set.
     */
    override fun orderNumberLabel(): String = context.getString(R.string.order_number)
    override fun marginOrTaxLabel(): String = context.getString(R.string.market_tr_vat_amount)
    override fun amountAfterDiscountLabel(): String = context.getString(R.string.market_tr_order_amount_after_discount)
    override fun orderDateLabel(): String = context.getString(R.string.order_date_label)
}
