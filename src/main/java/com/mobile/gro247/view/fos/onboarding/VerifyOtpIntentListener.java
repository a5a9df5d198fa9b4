/*
 * When SmsVerificationReceiver delivers an SMS consent intent, this listener launches it from
 * FOSVerifyOTPActivity so that the user's answer comes back to that activity.
 */
package com.mobile.gro247.view.fos.onboarding;

import android.content.Intent;

import com.mobile.gro247.utility.SmsVerificationReceiver;

public final class VerifyOtpIntentListener implements SmsVerificationReceiver.SmsCallback {
    public final FOSVerifyOTPActivity activity;

    public VerifyOtpIntentListener(FOSVerifyOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentIntent(Intent intent) {
        // The result returns to the activity under request code 1.
        this.activity.startActivityForResult(intent, 1);
    }
}
