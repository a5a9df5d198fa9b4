/*
 * Reacts to each edit of the PIN field in a modify-order dialog. It restyles the PIN boxes, and
 * once six characters are entered it submits the modification with the view model's modify order
 * number and dismisses the dialog.
 */
package com.mobile.gro247.newux.view.cart

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

/**
 * Callback for handling FOS modify order pin text changes.
 * Handles pin input validation and triggers modify order process when complete.
 */
class FosModifyOrderPinTextListener(
    private val fragment: BaseCartViewFragmentNEWUXTR,
    private val alertBox: AlertDialog
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(tw: TextWatcher, s: Editable) {
        val pinView = fragment.placeholderView?.findViewById<PinView>(ViewIds.pinView)
        if (pinView != null) {
            // The background is reset on every change, not only when the input is complete.
            pinView.setItemBackground(fragment.requireActivity().getDrawable(R.drawable.round_corner_otp_stroke_bg))
        }
        // Six is the full PIN length; shorter input only updates the background.
        if (fragment.placeholderView?.findViewById<PinView>(ViewIds.pinView)
                ?.text.toString().length == 6
        ) {
            fragment.viewModel.orderModification(
                fragment.viewModel.getModifyOrderNumber(),
                fragment.placeholderView?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
            )
            alertBox.dismiss()
        }
    }
}
