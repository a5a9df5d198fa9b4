/*
 * Runs on each edit of the OTP pin field in the activity's alert dialog, copying the entered text
 * into the activity's subtitle. Once six characters are present, it sends the code through the
 * modify or place-order API and then closes the given dialog.
 */
package com.mobile.gro247.newux.view.revieworder

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ActivityHelper

class OtpTextChangedHandlerTr(
    private val activity: ReviewOrderActivityNewUxTr,
    private val viewModel: ReviewOrderViewModelNewUx,
    private val alertBox: AlertDialog
) : (TextWatcher, Editable) -> Unit {

    override operator fun invoke(pinTextWatcher: TextWatcher, pinText: Editable) {
        // The pin boxes are restyled on every edit, whatever the current length.
        activity.alertDialog?.findViewById<PinView>(ViewIds.pinView)?.setItemBackground(
            activity.getDrawable(R.drawable.round_corner_otp_stroke_bg))

        activity.subtitle =
            activity.alertDialog?.findViewById<PinView>(ViewIds.pinView)?.text.toString()

        // a complete 6-digit code places the order
        if (activity.subtitle.length == 6) {
            // With one visible item, the modify call sends only the cart id and the code.
            // Otherwise the full order payload is sent, including the note, device details,
            // summary texts and login type.
            if (activity.visibleItemCount == 1) {
                activity.viewModel.callModifyPlaceOrderApi(
                    activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                    activity.subtitle
                )

            } else {
                activity.viewModel.callPlaceOrderApi(
                    activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                    activity.subtitle,
                    activity.binding.etOrderNote.text.toString(),
                    false,
                    ActivityHelper.getDeviceDetailsJson(viewModel.context!!),
                    activity.savingsText,
                    activity.taxText,
                    ActivityHelper.getUserLoginTypeNumber(activity.preferences)
                )
            }
            // The dialog is dismissed only after an API call, so shorter codes leave it open for
            // more input.
            alertBox.dismiss()
        }
    }
}
