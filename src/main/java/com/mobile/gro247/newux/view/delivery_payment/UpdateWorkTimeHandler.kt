/*
 * Hides the progress indicator and reports the outcome of a working-days update to the user in a
 * long toast.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.utility.ActivityHelper

suspend fun DeliveryPaymentActivityNewUx.onUpdateWorkTimeResponse(response: UpdateWorkTimeResponse) {
    setProgressVisible(false)
    // The server's result text is shown only when both data and updateWorkingDays are non-null; in
    // any other case the fixed "already set" message is shown.
    if (response.data != null && response.data.updateWorkingDays != null) {
        ActivityHelper.showLongToast(this@onUpdateWorkTimeResponse, response.data.updateWorkingDays.result)
        setProgressVisible(false)
    } else {
        ActivityHelper.showLongToast(this@onUpdateWorkTimeResponse, "Data is already set")
    }
}
