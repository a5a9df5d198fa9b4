package com.mobile.gro247.newux.viewmodel.review_order

fun ReviewOrderViewModelNewUx.trackPlaceOrderError(errorMessage: String) {
    val profileValues: HashMap<String, Any> = HashMap()
    try {
        profileValues["error_message"] = errorMessage
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The event is sent even if filling the map failed, in which case it has no error message.
    analyticsManager6.trackEvent("Place Order Error", profileValues)

}
