/*
 * Hides the progress indicator, then toasts the registration outcome; the screen is closed only
 * when the status is true.
 */
package com.mobile.gro247.view.registration

import com.mobile.gro247.model.fos.RegistrationFos
import com.mobile.gro247.utility.showShortToast

suspend fun EmployeeRegistrationActivity.handleRegistrationResult(result: RegistrationFos?) {
    setProgressVisible(false)

    if (result?.data?.registerEmployee?.status == true) {
        showShortToast(result?.data?.registerEmployee?.message.orEmpty())
        finish()
    } else {
        // On failure the first error entry's msg wins if the error list has any entries; otherwise
        // the server message is used, and null shows an empty toast.
        val message = if (result?.error.isNullOrEmpty()) {
            result?.data?.registerEmployee?.message
        } else {
            result?.error?.firstOrNull()?.msg
        }
        showShortToast(message.orEmpty())
    }
}
