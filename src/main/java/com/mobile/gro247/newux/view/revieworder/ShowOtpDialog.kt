/*
 * Shows a non-cancelable OTP dialog for the review-order screen and ties its buttons to the order
 * flow. A countdown sized from the response's expiry shows minutes and seconds, then enables
 * resend when it ends. Proceed submits the entered PIN to the modify-order or place-order API.
 * Close dismisses the dialog and restores the place-order button. Resend requests a new OTP and
 * restarts the countdown. The inflated view is cached on the activity and cleared on dismiss, so a
 * later call inflates a fresh one.
 */
package com.mobile.gro247.newux.view.revieworder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2
import java.util.Locale
import java.util.concurrent.TimeUnit

fun showOtpDialog(
    vi: ReviewOrderActivityNewUxVI,
    ux: ReviewOrderViewModelNewUx,
    response: OtpResponse
) {

    // A response that arrives while the dialog is showing (after a resend) reuses that dialog and
    // its running countdown.
    if (vi.alertDialogView?.isAttachedToWindow == true) {
        return
    }
    if (vi.alertDialogView == null) {
        vi.alertDialogView = LayoutInflater.from(vi)
            .inflate(R.layout.dialog_retailer_verification, null)
    }
    // A cached view still attached to an old parent is detached first, because Android refuses to
    // add a view that already has a parent.
    if (vi.alertDialogView?.parent != null) {
        (vi.alertDialogView?.parent as ViewGroup).removeView(vi.alertDialogView)
    }
    vi.alertBox = AlertDialog
        .Builder(vi)
        .setView(vi.alertDialogView)
        .show()
    // With cancel disabled, back presses and outside taps do not close the dialog; only the close
    // icon or code dismisses it.
    vi.alertBox.setCancelable(false)
    val timer = object : CountDownTimer(
        TimeUnit.SECONDS.toMillis(response.otpExpiry),
        TimeUnit.SECONDS.toMillis(1)
    ) {

        override fun onTick(p0: Long) {
            // With 125000 ms left, toSeconds gives 125, shown as "02:05".
            val hms = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toSeconds(p0) / 60,
                TimeUnit.MILLISECONDS.toSeconds(p0) % 60
            )

            vi.alertDialogView?.findViewById<TextView>(ViewIds.otpMinLbl)?.text = hms
        }

        override fun onFinish() {

            vi.alertDialogView?.findViewById<TextView>(ViewIds.otpResend)
                ?.setEnabled(true)
        }

    }.start()
    // Dismissing clears the cached view, so the guard above stops matching, and cancels the
    // countdown so it no longer updates the old view.
    vi.alertBox.setOnDismissListener {
        vi.alertDialogView = null
        timer.cancel()
    }
    vi.alertDialogView?.findViewById<Button>(ViewIds.button_proceed)
        ?.setOnClickListener {


            // Proceed is disabled and greyed before the API call, so repeated taps cannot send a
            // second request.
            vi.alertDialogView?.findViewById<Button>(ViewIds.button_proceed)
                ?.setEnabled(false)
            vi.alertDialogView?.findViewById<Button>(
                ViewIds.button_proceed
            )
                ?.setBackgroundResource(R.drawable.rounded_disabledbutton)

            val deliveryInstructions =
                vi.alertDialogView?.findViewById<PinView>(ViewIds.pinView)?.text
            // The entered PIN is stored on the activity and passed as the otp to whichever API
            // runs.
            vi.deliveryInstructions = "$deliveryInstructions"
            // An isModified value of 1 modifies the existing order using only the cart id and OTP;
            // any other value places a new order.
            if (vi.isModified == 1) {

                vi.viewModel.callModifyPlaceOrderApi(
                    cartID = vi.cartDetails?.data?.customerCart?.id ?: "",
                    otp = vi.deliveryInstructions
                )
            } else {

                if (vi.preference?.loyaltyCheckoutFlow == false) {

                    vi.viewModel.callPlaceOrderApi(
                        cartID = vi.cartDetails?.data?.customerCart?.id ?: "",
                        otp = vi.deliveryInstructions,
                        orderNote = vi.getDeliveryNotes(), vi.hasLimitExceeded,
                        AppUtils2.getDeviceDetailsJson(ux.context), geoCordinateLatitude = vi.sourceCode,
                        geoCordinateLongitude = vi.sourceTag,
                        orderType = AppUtils2.getUserLoginTypeNumber(vi.preference)
                    )
                } else {

                    vi.viewModel.callPlaceOrderApi(
                        cartID = vi.cartDetails?.data?.customerCart?.id ?: "",
                        otp = vi.deliveryInstructions,
                        orderNote = vi.getDeliveryNotes(), vi.hasLimitExceeded,
                        AppUtils2.getDeviceDetailsJson(ux.context), geoCordinateLatitude = vi.sourceCode,
                        geoCordinateLongitude = vi.sourceTag,
                        orderType = AppUtils2.getUserLoginTypeNumber(vi.preference)
                    )
                }
            }
        }

    vi.alertDialogView?.findViewById<ImageView>(ViewIds.image_close)
        ?.setOnClickListener {
            // Closing also hides progress and re-enables the place-order button with its active
            // background.
            vi.alertBox.dismiss()
            vi.showProgress(false)
            vi.binding.placeOrderBtn.setEnabled(true)
            vi.binding.placeOrderBtn.setBackgroundResource(
                R.drawable.rounded_allowaccess
            )
        }
    vi.alertDialogView?.findViewById<TextView>(ViewIds.otpResend)
        ?.setOnClickListener {
            // Resend needs a non-null preference and fosRetailerMobile, otherwise it throws.
            // start() on the same timer resets it to the full expiry, and resend stays disabled
            // until onFinish runs again.
            vi.viewModel.otpGet(vi.preference!!.fosRetailerMobile!!)
            timer.start()
            vi.alertDialogView?.findViewById<TextView>(ViewIds.otpResend)
                ?.setEnabled(false)
        }
}
