/*
 * Receives SMS Retriever broadcasts, and on a SUCCESS status passes the consent intent from the
 * extras to listener. extractOtp separately takes a six-digit code out of a message's text.
 * listener and callback are nullable fields set by the owner. With a null listener the consent
 * intent is dropped.
 */
package com.mobile.gro247.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsVerificationReceiver  : BroadcastReceiver() {
    interface SmsCallback {
        fun onConsentIntent(intent: Intent?)
    }

    var listener: SmsCallback? = null

    interface SmsVerificationCallback {
        fun onSuccess(message: String, otp: String)
        fun onFailure(message: String)
    }

    var callback: SmsVerificationCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // The cast throws if the extras or the status entry is missing. Status codes other
            // than SUCCESS, such as a timeout, are ignored.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = extras?.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    listener?.onConsentIntent(consentIntent)
                }
            }
        }
    }

    fun extractOtp(message: String): String {
        // Returns the first run of six digits anywhere in the text, so "Code 1234567" yields
        // "123456". With no such run it returns an empty string.
        val pattern = Pattern.compile("(\\d{6})")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group()
        } else ""
    }
}
