/*
 * Handles the result of checking the entered mobile OTP after progress is hidden. A true validate
 * flag resets the stored login count to zero, swaps the in-progress view for the success view,
 * confirms with a toast and moves on to mobile registration through the activity's view model. A
 * false flag shows an invalid-OTP toast and clears the PIN entry.
 */
package com.mobile.gro247.newux.view.otp

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.RegistrationMobileOtpValidationResponse
import com.mobile.gro247.newux.viewmodel.otp.OtpViewModel
import com.mobile.gro247.utility.AppUtils2 as CommonUtils

internal class MobileOtpValidationObserver(
    private val activity: NewUXOtpActivity,
    private val model: OtpViewModel,
) {
    suspend operator fun invoke(
        response: RegistrationMobileOtpValidationResponse,
    ) {
        activity.showProgress(false)
        println("MobileOtpValidation-Response::::::$response")
        if (response.data.data.validate) {
            activity.preferences.setLoginCount(0)
            // Both visibilities are set together, so the success view replaces the in-progress
            // view instead of showing on top of it.
            activity.binding.viewOtpValidationInProgress.visibility = View.GONE
            activity.binding.viewOtpValidationSuccessful.visibility = View.VISIBLE
            CommonUtils.showShortToast(
                activity,
                activity.getString(R.string.entered_otp_correct_content_description)
            )
            // Every path currently leads to the same navigation.
            if (activity.isNewUser) {
                if (activity.preferences.getServiableCheck().isNullOrEmpty()) {
                    activity.viewModel.navigateToMobileRegistration()
                } else {
                    activity.viewModel.navigateToMobileRegistration()
                }
            } else activity.viewModel.navigateToMobileRegistration()
        } else {
            CommonUtils.showShortToast(
                activity,
                activity.getString(R.string.invalid_otp)
            )
            // Emptying the PIN view removes every digit of the rejected code before the user types
            // a new one.
            activity.binding.pinView.setText("")
        }
    }
}
