package app.ordersummary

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
}
