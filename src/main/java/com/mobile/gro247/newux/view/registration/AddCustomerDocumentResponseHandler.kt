/*
 * Clears the loading state after the add-document reply, then navigates to success or shows a
 * retry toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.utility.AppUtils2

internal fun SelectDocumentRegistrationFragmentNewUx.handleAddCustomerDocumentResponse(
    response: AddCustomerDocumentResponse
) {
    viewModel.setLoading(false)
    println("addCustomerDocument-Response::::::${response}")
    // Success needs the exact string "true"; a null at any level falls through to the toast.
    if (response.data?.addCustomerDocument?.result == "true") {
        navigateToSuccess()
    } else {
        AppUtils2.showFragmentToast(
            this,
            "Please try after sometime..."
        )
    }
}
