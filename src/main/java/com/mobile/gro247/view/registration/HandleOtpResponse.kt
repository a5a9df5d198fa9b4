/*
 * Updates the registration screen after an OTP request returns. On success it greys out and
 * disables the resend button, restarts the countdown, starts SMS user consent and shows the OTP
 * footer. Otherwise it stops any countdown and marks the mobile field as invalid.
 */
package com.mobile.gro247.view.registration

import android.view.View
import com.gro247.mobileapp.vn.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mobile.gro247.model.fos.GenerateOtpInActiveUsers
import com.mobile.gro247.utility.showLongToast
import java.util.concurrent.TimeUnit

suspend fun EmployeeRegistrationActivity.handleOtpResponse(users: GenerateOtpInActiveUsers) {
  setProgressVisible(false)
  // Both flags must be true, so a known number that got no OTP is still handled as a failure.
  val isOtpSent = users.data.data.is_mobile_available && users.data.data.otp_sent
  if (isOtpSent) {
    binding.contactInclude.resendButton.setTextColor(resources.getColor(R.color.grey))
    binding.contactInclude.resendButton.isEnabled = false
    
    val seconds = users.data.data.otp_expiry
    // Cancelling the old timer first keeps only one countdown running when an OTP is requested
    // again.
    otpTimer?.cancel()
    // otp_expiry is in seconds, so 60 gives a 60000 ms countdown that ticks every 1000 ms.
    otpTimer = ResendCountDownTimer(this@handleOtpResponse, TimeUnit.SECONDS.toMillis(seconds), TimeUnit.SECONDS.toMillis(1)).start()
    // Start listening for the OTP SMS
    SmsRetriever.getClient(this@handleOtpResponse).startSmsUserConsent(null)
    
    binding.footerLayout.visibility = View.VISIBLE
    binding.labelOne.visibility = View.GONE
    markValidField(binding.etMobileNo)
    showLongToast(getString(R.string.otp_send_success))
  } else {
    otpTimer?.cancel()

    binding.footerLayout.visibility = View.INVISIBLE
    binding.labelOne.visibility = View.VISIBLE
    markErrorField(binding.etMobileNo)
    
    showOtpMessage(getString(R.string.invalid_phone_number_error))
  }
}
