/*
 * Shows the full-screen OTP dialog for an OTP response, keeping its inflated view on the activity
 * and starting a resend countdown from the response's expiry. PIN input goes to a text-changed
 * handler, the close icon dismisses the dialog, and resend requests a new OTP and restarts the
 * countdown. Dismissing clears the stored view and cancels the countdown, so the next response
 * inflates a fresh view.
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
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.createTextWatcher
import java.util.concurrent.TimeUnit

internal class OtpVerificationHandler(
    private val tr: ReviewOrderActivityNewUxTr,
    private val ux: ReviewOrderViewModelNewUx,
) {
    operator fun invoke(fosOtpResponse: OtpResponse) {
        // A response that arrives while the dialog is showing (after a resend) reuses that dialog
        // and its running countdown.
        if (tr.alertDialog?.isAttachedToWindow == true) {
            return
        }
        if (tr.alertDialog == null) {
            tr.alertDialog =
                LayoutInflater.from(tr).inflate(R.layout.activity_fos_otp_verification, null)
        }
        // A view that still has a parent cannot be set on a new dialog, so it is detached first.
        if (tr.alertDialog?.parent != null)
            (tr.alertDialog!!.parent as ViewGroup).removeView(tr.alertDialog)

        val dialog =
            AlertDialog.Builder(
                tr,
                R.style.FullScreenDialogTheme
            )
                .setView(tr.alertDialog)
                .show()

        // The expiry is taken in seconds and converted to milliseconds, ticking each second; for
        // example, 60 becomes 60000.
        val resendTimer =
            ResendTimer(tr, TimeUnit.SECONDS.toMillis(fosOtpResponse.otpExpiry),
                TimeUnit.SECONDS.toMillis(1))
        resendTimer.start()


        dialog.setOnDismissListener {
            // Clearing the field makes the next call inflate a new view.
            tr.alertDialog = null
            resendTimer.cancel()
        }

        tr.alertDialog?.findViewById<PinView>(ViewIds.pinView)
            ?.addTextChangedListener(
                createTextWatcher(
                    OtpTextChangedHandlerTr(tr, ux, dialog)
                )
            )
        tr.alertDialog?.findViewById<ImageView>(ViewIds.close_icon)?.setOnClickListener {
            tr.setProgressVisible(false)
            dialog.dismiss()
        }

        tr.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.setOnClickListener {
            tr.viewModel.otpGet(
                tr.preferences.getFOSRetailerMobile()!!
            )
            resendTimer.start()
            // Disabling the resend link blocks repeated taps right after a resend.
            tr.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = false
        }
    }
}
