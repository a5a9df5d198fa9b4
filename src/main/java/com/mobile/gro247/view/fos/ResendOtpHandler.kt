/*
 * After a resend-OTP reply, it hides the progress overlay, restarts SMS user-consent listening
 * with no sender filter and shows a short toast. The response body is not read.
 */
package com.mobile.gro247.view.fos

import android.widget.Toast
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.ResendOtpResponse

internal fun FOSLoginActivity.handleResendOtpResponse(response: ResendOtpResponse) {
    helper.setProgressVisible(false, binding.progressLayout)
    SmsRetriever.getClient(this).startSmsUserConsent(null)
    Toast.makeText(this, getString(R.string.otp_send_success_msg), Toast.LENGTH_SHORT).show()
}
