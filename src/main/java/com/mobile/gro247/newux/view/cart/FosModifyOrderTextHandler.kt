/*
 * Text-change handler for the order-modification OTP pin field. Each edit restyles the pin boxes
 * and copies the text into the fragment, and a complete code submits the modification and closes
 * the dialog.
 */
package com.mobile.gro247.newux.view.cart

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

internal class FosModifyOrderTextHandler(
    private val newux: BaseCartViewFragmentNEWUX,
    private val alertBox: AlertDialog,

    ) : (TextWatcher, Editable) -> Unit {

    override fun invoke(textWatcher: TextWatcher, it: Editable) {
        newux.view?.findViewById<PinView>(ViewIds.pinView)
            ?.setItemBackground(newux.requireActivity().getDrawable(R.drawable.round_corner_otp_stroke_bg))
        newux.enteredOtp = newux.view?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
        // Six characters count as a complete code; shorter input only updates enteredOtp and waits
        // for more.
        if (newux.enteredOtp.length == 6) {
            newux.viewModel.orderModification(newux.viewModel.getModifyOrderNumber(), newux.enteredOtp)
            alertBox.dismiss()
        }
    }
}
