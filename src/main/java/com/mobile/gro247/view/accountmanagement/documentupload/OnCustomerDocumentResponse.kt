/*
 * Handles the reply to adding a customer document by ending loading and printing the reply, then
 * either closing and notifying the listener or showing a retry toast.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BusinessDocumentUploadBottomsheet.onCustomerDocumentResponse(response: AddCustomerDocumentResponse) {
    viewModel.setLoading(false)
    println("addCustomerDocument-Response::::::$response")
    // Only the exact string "true" counts as success; a null anywhere leads to the toast.
    when(response.data?.addCustomerDocument?.result) {
        "true" -> {
            dismiss()
            listener?.onViewSelected(true)
            viewModel.registrationCompletedAnalytics()
        }

        else -> {
            AppUtils2.showFragmentToast(
                this,
                "Please try after sometime..."
            )


        }
    }
}
