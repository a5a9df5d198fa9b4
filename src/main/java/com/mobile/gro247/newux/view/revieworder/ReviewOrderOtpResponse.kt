/*
 * Shows a full-screen OTP entry dialog after an OTP is sent, with a resend countdown running while
 * it is open. handleOtpResponse replaces any dialog that is still showing and wires up its PIN
 * field, close icon and resend link. resetOtpButton closes the dialog and re-enables the
 * place-order button. Dismissing the dialog cancels its timer.
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.utility.createTextWatcher
import java.util.concurrent.TimeUnit

internal fun ReviewOrderActivityNewUx.handleOtpResponse(otpResponse: OtpResponse){
    // A dialog that is still open is closed first, and each dialog gets a freshly inflated layout,
    // which is cleared again when that dialog is dismissed.
    if (alertDialog != null) {
        alertBox.dismiss()
    }
    alertDialog = (LayoutInflater.from(this).inflate(R.layout.activity_fos_otp_verification, null))
    val dialogView = alertDialog
    alertBox = (AlertDialog.Builder(
        this, R.style.FullScreenDialogTheme
    ).setView(alertDialog).show())

    // The expiry is given in seconds and converted to milliseconds, e.g. otpExpiry 60 gives 60000
    // and the 1-second step gives 1000.
    val timer = ResendOtpTimer(
        this,
        TimeUnit.SECONDS.toMillis(otpResponse.otpExpiry),
        TimeUnit.SECONDS.toMillis((1).toLong())
    )
    timer.start()

    alertBox.setOnDismissListener{
        // The identity check stops a late dismissal of a replaced dialog from clearing the newer
        // dialog's view.
        if (alertDialog === dialogView) alertDialog = null
        timer.cancel()
    }
    alertDialog?.findViewById<PinView>(ViewIds.pinView)
        ?.addTextChangedListener(createTextWatcher(

            OtpTextChangedHandler(this)))

    alertDialog?.findViewById<ImageView>(ViewIds.close_icon)
        ?.setOnClickListener { resetOtpButton(it) }

    alertDialog?.findViewById<TextView>(ViewIds.tvResend)
        ?.setOnClickListener {
            viewModel.otpGet(preference.fosRetailerMobile!!)
            // After a new OTP is requested, the same timer restarts and the resend link is
            // disabled. This handler never enables it again.
            timer.start()
            alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = false
        }
}

/**
 * Dismissing alertBox also fires its dismiss listener, which cancels the countdown. The
 * place-order button then gets back its enabled state and its rounded background.
 */
internal fun ReviewOrderActivityNewUx.resetOtpButton(view: View?) {
    showProgress(false)
        alertBox.dismiss()
        showProgress(false)
    binding.placeOrderBtn.isEnabled = true
    binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
}
