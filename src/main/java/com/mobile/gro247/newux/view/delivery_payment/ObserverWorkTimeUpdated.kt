/*
 * Handles the work-time update result. On success it toasts the server's result and reloads the
 * cart; otherwise it toasts a fixed notice.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.AppUtils2

fun DeliveryPaymentActivityNewUxTR.onWorkTimeUpdated(
    workTimeResponse: UpdateWorkTimeResponse,
    viewModel: DeliveryPaymentViewModel
) {
    setLoadingVisible(false)

    if (workTimeResponse.data != null && workTimeResponse.data.updateWorkingDays != null) {
        AppUtils2.showLongToast(
            this,
            workTimeResponse.data.updateWorkingDays.result
        )
        // Loading is turned back on for the cart reload that getCartInformation starts.
        setLoadingVisible(true)
        viewModel.getCartInformation()

    } else {
        AppUtils2.showLongToast(this, "Data is already set")
    }
}
