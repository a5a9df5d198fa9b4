/*
 * Reacts to the admin-mobile OTP request. When the number exists and an OTP was sent, it restarts
 * the countdown, reveals the OTP field, listens for the SMS and stores the entered number.
 * Otherwise it stops any countdown, hides the OTP field and shows an invalid-number error.
 */
package com.mobile.gro247.view.fos

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.GenerateAdminMobileOtpResponse
import com.mobile.gro247.utility.AppUtils2
import java.util.concurrent.TimeUnit

internal fun FOSLoginActivity.handleGenerateOtpResponse(response: GenerateAdminMobileOtpResponse) {
    helper.setProgressVisible(false, binding.progressLayout)
    if (response.data.data.is_mobile_available && response.data.data.otp_sent) {
        val otpExpiresInMs =
            TimeUnit.SECONDS.toMillis(response.data.data.otp_expiry)
        // The old timer is cancelled before a new one is assigned, so two countdowns never run at
        // once. For example, otp_expiry 120 gives a 120000 ms timer that ticks every 1000 ms.
        countDownTimer?.cancel()
        countDownTimer = LoginOtpCountdownTimer(
            this@handleGenerateOtpResponse,
            TimeUnit.MILLISECONDS.toMillis(otpExpiresInMs),
            TimeUnit.SECONDS.toMillis(1)
        ).start()
        binding.otpLayout.visibility = View.VISIBLE
        binding.sendOtpButton.visibility = View.GONE
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        AppUtils2.showLongToast(this,getString(R.string.otp_send_success))
        preferences.saveUserNumber(binding.mobileNumberLayout.findViewById<AppCompatEditText>(
            ViewIds.et_mobilenumer).text.toString())
    }else {
        countDownTimer?.cancel()
        binding.otpLayout.visibility = View.INVISIBLE
        showNoRecordFound(getString(R.string.invalid_phone_number_error))
    }
}
