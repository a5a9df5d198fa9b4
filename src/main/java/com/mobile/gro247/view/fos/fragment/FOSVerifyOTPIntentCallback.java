/*
 * Receives the SMS consent intent from the verification receiver and launches it from the OTP
 * fragment.
 */
package com.mobile.gro247.view.fos.fragment;

import android.content.Intent;

import com.mobile.gro247.utility.SmsVerificationReceiver;

public final class FOSVerifyOTPIntentCallback implements SmsVerificationReceiver.SmsCallback {
    public final FOSVerifyOTPFragment fragment;


    @Override
    public void onConsentIntent(Intent intent) {
        FOSVerifyOTPFragment otpFragment = fragment;
        // Request code 1 lets the fragment's onActivityResult pick out this consent result.
        otpFragment.startActivityForResult(intent, 1);
    }

    public FOSVerifyOTPIntentCallback (FOSVerifyOTPFragment fragment) {
        this.fragment = fragment;
    }

}
