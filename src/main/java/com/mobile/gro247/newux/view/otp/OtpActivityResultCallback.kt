/*
 * Handles the result of the SMS consent screen. On RESULT_OK it reads the message text from the
 * returned intent, has the activity's smsReceiver extract the code, and writes that code into
 * pinView.
 */
package com.mobile.gro247.newux.view.otp

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.phone.SmsRetriever

class OtpActivityResultCallback(private val activity: NewUXOtpActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val otpActivity = activity
        try {
            val resultCode = result.resultCode
            if (resultCode != Activity.RESULT_OK) {
                // Result code 1003 finishes the activity. Any other code that is not OK is
                // ignored.
                if (resultCode == 1003)
                    otpActivity.finish()
                return
            }

            var otp: String? = null
            if (result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // Either non-null assertion throws if smsReceiver or the message is missing. The
                // catch below swallows that, and pinView stays unchanged.
                otp = otpActivity.smsReceiver!!.extractOtp(message!!)

                otpActivity.binding.pinView.setText(otp)
            }
        } catch (e: Exception) {
            // a result that cannot be read is ignored
        }
    }
}
