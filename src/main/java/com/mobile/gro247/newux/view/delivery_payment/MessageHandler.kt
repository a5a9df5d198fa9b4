package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.utility.AppUtils2

/**
 * Handles message strings received by the activity's observer: hides the progress and shows the message.
 */
internal class MessageHandler(
    private val activity: DeliveryPaymentActivityNewUx
) {

    /**
     * Progress is hidden before the toast so a failed request never leaves the spinner running.
     */
    suspend fun handle(message: String) = with(DeliveryPaymentActivityNewUx) {
        activity.setProgressVisible(false)
        AppUtils2.showLongToast(activity, message)
    }
}
