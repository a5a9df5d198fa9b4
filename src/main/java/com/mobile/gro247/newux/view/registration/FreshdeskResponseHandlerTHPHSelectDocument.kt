/*
 * Ends loading for a callback request reply. An exact "SUCCESS" status opens the callback dialog;
 * any other status text is shown as a toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleFreshdeskResponse(response: FreshdeskResponse) {
    viewModel.setLoading(false)
    if (response.statusMessage == "SUCCESS")
        showRequestCallbackDialog(true)
    else
        AppUtils2.showFragmentToast(this, response.statusMessage)
}
