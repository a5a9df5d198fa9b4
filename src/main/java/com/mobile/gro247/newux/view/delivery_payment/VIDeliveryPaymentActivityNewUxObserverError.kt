/*
 * Turns off the delivery-payment progress indicator, then shows the given message as a long toast.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.utility.AppUtils2

internal suspend fun VIDeliveryPaymentActivityNewUx.showErrorMessage(message: String) {
    showProgress(false)
    AppUtils2.showLongToast(this, message)
}
