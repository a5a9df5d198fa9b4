/*
 * Turns the email-availability response into an inline error on the basic-info screen. Once
 * loading is cleared, an address that is not reported as available gets either the invalid-email
 * or the existing-email message under the field.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.RegistrationEmailAvailabityResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.visible

internal suspend fun BasicInfoRegistrationFragmentTrNewUx.emailAvailabilityHandler(
    viewModel: MobileRegistrationViewModel,
    emailAvailabity: RegistrationEmailAvailabityResponse
) {
    viewModel.setLoading(false)
    println("EmailAvailabity-Response::::::$emailAvailabity")
    // A null availability block or a null flag fails the true check, so it is treated the same as
    // an address that is taken.
    if (emailAvailabity.data.isEmailAvailable?.is_email_available != true) {
        // A part after the first dot shorter than two characters means the address is malformed, not taken
        if (binding.inputEmail.text.toString().split(".")[1].length < 2) {
            binding.emailError.setText(R.string.invalid_e_mail_id_error)
            binding.emailError.visible()
        } else {
            binding.emailError.setText(R.string.existing_email_error)
            binding.emailError.visible()
        }
    }
}
