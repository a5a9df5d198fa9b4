package com.mobile.gro247.newux.viewmodel.review_order

import android.os.Bundle

fun ReviewOrderViewModelNewUx.orderSummarySubmit() {
    val bundle = Bundle()
    // The checkout step travels as the string "4" rather than a number in the event bundle.
    bundle.putString("checkout_step","4")
    firebaseAnalyticsManager.logEvent("order_summary_submit",bundle)
}
