/*
 * Handles the reply to adding a customer document. Loading stops first. Only a result of exactly
 * the string "true" shows registration success; a null, empty or any other result shows the same
 * retry toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.utility.AppUtils

fun handleAddCustomerDocumentResponse(
    fragment: SelectDocumentRegistrationFragmentTrNewUx,
    it: AddCustomerDocumentResponse
) {
    fragment.viewModel.setLoading(false)
    println("addCustomerDocument-Response::::::$it")
    if (!it.data?.addCustomerDocument?.result.isNullOrEmpty()) {
        if (it.data?.addCustomerDocument?.result == "true") {
            fragment.showRegistrationSuccess()
        } else {
            AppUtils.showFragmentToast(fragment, "Please try after sometime...")
        }
    } else {
        AppUtils.showFragmentToast(fragment, "Please try after sometime...")
    }
}
