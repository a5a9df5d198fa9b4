/*
 * Clears the loading state, then opens the success screen or shows a retry toast, depending on the
 * add-document result.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.utility.AppUtils2

private suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleAddCustomerDocumentResponse(
    response: AddCustomerDocumentResponse
) {
    getViewModel().setLoading(false)
    println("addCustomerDocument-Response::::::$response")
    // Only the exact string "true" counts as success, and a null anywhere in the data chain shows
    // the toast.
    if (response.data?.addCustomerDocument?.result == "true") {
        navigateToSuccessScreen()
    } else {
        AppUtils2.showFragmentToast(this, "Please try after sometime...")
    }
}
