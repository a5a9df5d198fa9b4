/*
 * After OTP validation, it stores the typed mobile number, clears all four login inputs, saves the
 * returned token and reloads it into fosUserToken, then requests employee details.
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.model.fos.AdminValidateOtpResponse

internal fun FOSLoginActivity.handleValidateOtpResponse(response: AdminValidateOtpResponse) {
    // The number must be read before the field is cleared below.
    preferences.saveUserNumber(binding.mobileNumberInput.text.toString())
    binding.employeeIdInput.setText("")
    binding.passwordInput.setText("")
    binding.mobileNumberInput.setText("")
    binding.otpInput.setText("")
    preferences.saveFOSUserToken(response.data.data.token)
    fosUserToken = preferences.getFOSUserToken().toString()
    viewModel.checkEmployeeDetails()
}
