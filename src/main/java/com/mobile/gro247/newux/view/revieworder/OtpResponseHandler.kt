/*
 * Shows a full-screen OTP verification dialog after an OTP request succeeds and starts a countdown
 * for the OTP's expiry. The layout view lives in activity.alertDialog and its dialog in
 * activity.alertBox. Dismissing the dialog clears the view and cancels the countdown, so the next
 * response builds a new one.
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.utility.createTextWatcher
import java.util.concurrent.TimeUnit

/**
 * OTP success: show dialog and countdown.
 */
internal fun handleOtpResponse(activity: ReviewOrderActivityNewUxPH, response: OtpResponse) {
    // A response that arrives while the dialog is showing (after a resend) reuses that dialog and
    // its running countdown.
    if (activity.alertDialog?.isAttachedToWindow == true) {
        return
    }
    // The layout is inflated only when no view is held yet.
    if (activity.alertDialog == null) {
        activity.alertDialog = LayoutInflater.from(activity).inflate(R.layout.activity_fos_otp_verification, null)
    }
    // A view can have only one parent, so it is detached from any earlier dialog before setView;
    // otherwise attaching it throws IllegalStateException.
    if (activity.alertDialog?.parent != null) {
        val parent = activity.alertDialog?.parent
        (parent as ViewGroup).removeView(activity.alertDialog)
    }
    activity.alertBox = AlertDialog.Builder(activity, R.style.FullScreenDialogTheme)
        .setView(activity.alertDialog).show()
    // For example, an otpExpiry of 120 gives 120000 ms in total, with 1000 ms ticks.
    val otpSeconds = TimeUnit.SECONDS.toMillis(response.otpExpiry)
    val seconds = TimeUnit.SECONDS.toMillis(1)
    val countDownTimer = ResendCountDownTimer(activity, otpSeconds, seconds)
    countDownTimer.start()
    activity.alertBox.setOnDismissListener {
        activity.alertDialog = null
        countDownTimer.cancel()
    }
    // Every edit to the PIN notifies the activity through onOtpTextChanged.
    activity.alertDialog?.findViewById<PinView>(ViewIds.pinView)
        ?.addTextChangedListener(createTextWatcher { _, _ -> activity.onOtpTextChanged() })
    activity.alertDialog?.findViewById<ImageView>(ViewIds.close_icon)?.setOnClickListener {
        activity.setProgressVisible(false)
        activity.alertBox.dismiss()
        activity.setProgressVisible(false)
        // Closing the dialog re-enables the place-order button and restores its background.
        activity.binding.placeOrderBtn.isEnabled = true
        activity.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
    }
    activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.setOnClickListener {
        activity.viewModel.otpGet(activity.preferences.FOSRetailerMobile!!)
        countDownTimer.start()
        // Resend stays disabled after a tap, since this handler never re-enables it.
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = false
    }
}
