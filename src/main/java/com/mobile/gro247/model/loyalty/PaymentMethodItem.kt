package com.mobile.gro247.model.loyalty

/**
 * One outstanding invoice row of the pay-by-points list: its amount label, its description and
 * its due date, in the order the list screen builds them.
 */
data class PaymentMethodItem(
    val outstandingAmountLabelString: String?,
    val outstandingDueAmtDescriptionString: String?,
    val outstandingDueDateString: String?
)
