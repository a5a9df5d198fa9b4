/*
 * Reports a working-time update as a long toast, showing the server's result when present and a
 * fixed message otherwise.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.utility.AppUtils2

fun VIDeliveryPaymentActivityNewUx.onUpdateWorkTimeResponse(it: UpdateWorkTimeResponse) {
    showProgress(false)
    // The safe call sends both a null data and a null updateWorkingDays to the fallback message.
    if (it.data?.updateWorkingDays != null) {
        AppUtils2.showLongToast(this, it.data.updateWorkingDays.result)
        showProgress(false)
    } else {
        AppUtils2.showLongToast(this, "Data is already set")
    }
}
