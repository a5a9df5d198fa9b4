package app.ordersummary

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp

/** The order summary's labels, one provider per market. */
interface OrderSummaryLabels {
    fun cartSavingsLabel(): String
    fun orderTotalLabel(): String
    fun schemeSavingsLabel(): String
    fun amountPayableLabel(): String
    fun orderNumberLabel(): String
    fun marginOrTaxLabel(): String
    fun amountAfterDiscountLabel(): String
    fun orderDateLabel(): String

    // The order details' price rows, named by the market key as the other order screens do.
    val grossValueLabel: String get() = MarketConstants.getCartGrossValue(UniLeverApp.context, "viup")
    val basketCouponLabel: String get() = MarketConstants.getbasketCouponDiscountLabel(UniLeverApp.context, "viup")
    val grossValueAfterDiscountLabel: String get() = MarketConstants.getgrossValueAfterDiscountLabel(UniLeverApp.context, "viup")
    val vatLabel: String get() = MarketConstants.getVATLabel(UniLeverApp.context, "viup")
    val deliveryFeeLabel: String get() = MarketConstants.getDeliveryFeesLabel(UniLeverApp.context, "viup")
    val orderDateLabel: String get() = orderDateLabel()
    val orderNumberLabel: String get() = orderNumberLabel()
    val orderTotalLabel: String get() = orderTotalLabel()
}
