/*
 * Watches the OTP PinView in a dialog. Each edit restores the pin's outlined background and copies
 * the entered text into the fragment's selectedMobile field. At six characters it sends the text
 * with the modify-order number to the view model's orderModification and dismisses the dialog.
 */
package com.mobile.gro247.newux.view.cart

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

class OtpTextChangedHandler(
    private val fragment: BaseCartViewFragmentNEWUXPH,
    private val alertBox: AlertDialog
) : Function2<TextWatcher, Editable, Unit>
{
    override fun invoke(p1: TextWatcher, p2: Editable) {
        fragment.otpView?.findViewById<PinView>(ViewIds.pinView)?.setItemBackground(
            fragment.requireActivity().getDrawable(
                R.drawable.round_corner_otp_stroke_bg
            )
        )
        fragment.selectedMobile =
            fragment.otpView?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
        // Shorter input only updates the stored text. The request fires once exactly six
        // characters are present, and dismissing the dialog stops further edits.
        if (fragment.selectedMobile.length == 6) {
            fragment.viewModel.orderModification(
                fragment.viewModel.getModifyOrderNumber(),
                fragment.otpView?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
            )
            alertBox.dismiss()
        }
    }
}
