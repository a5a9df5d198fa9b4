/*
 * Supplies the order summary labels for the PK market, mostly from market_pk string resources.
 * Each label is read through the held context on every call, so results follow that context's
 * current configuration.
 */
package app.labels

import android.content.Context
import app.ordersummary.OrderSummaryLabels
import com.gro247.mobileapp.vn.R

class PkLabelProvider(val context: Context) : OrderSummaryLabels {

    override fun cartSavingsLabel(): String = context.getString(R.string.market_pk_cart_savings_label)

    override fun orderTotalLabel(): String = context.getString(R.string.market_pk_total_retails_label)

    override fun schemeSavingsLabel(): String = context.getString(R.string.market_pk_schema_savings_label)

    override fun amountPayableLabel(): String = context.getString(R.string.market_pk_cart_amount_payable)

    override fun orderNumberLabel(): String = context.getString(R.string.market_pk_order_number)

    override fun marginOrTaxLabel(): String = context.getString(R.string.market_pk_cart_margin_savings_label)

    /**
     * Unlike the other labels, this one reads no resource and returns a fixed literal, so no text
     * for it can be changed through resources.
     */
    override fun amountAfterDiscountLabel(): String = ""
    override fun orderDateLabel(): String    = context.getString(R.string.market_pk_order_details_date)
}
