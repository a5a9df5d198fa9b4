/*
 * Shows a full-screen PIN-entry dialog once an OTP response arrives; the user cannot cancel it by
 * tapping outside or pressing back. The inflated binding and the dialog are stored on the activity
 * so the PIN watcher and the validation handler can reach them later. Typing goes to
 * FosPinTextWatcher, the close image dismisses the dialog, and the text view triggers a resend.
 */
package com.mobile.gro247.view.deliverycart

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.PinEntryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.utility.createTextWatcher

class FosOtpVerificationAlert(private val activity: OrderDetailsActivity) {
    operator fun invoke(response: OtpResponse) {
        activity.setLoaderVisible(false)
        val dialog = activity.dialog
        // A second OTP response while the dialog is visible leaves the existing dialog in place
        // instead of stacking a new one.
        if (dialog != null && dialog.isShowing) return
        activity.dialogRetailerVerificationBinding = PinEntryBinding.inflate(activity.layoutInflater)
        val dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.AlertDialogMaterialTheme),
            R.style.FullScreenDialogTheme
        )
        // Android refuses a view that already has a parent, so the root is detached before
        // setView.
        if (activity.dialogRetailerVerificationBinding.root.parent != null) {
            (activity.dialogRetailerVerificationBinding.root.parent as ViewGroup).removeView(
                activity.dialogRetailerVerificationBinding.root
            )
        }
        dialogBuilder.setView(activity.dialogRetailerVerificationBinding.root).setCancelable(false)
        // show() returns the dialog, so it is stored only once it is on screen.
        activity.dialog = dialogBuilder.show()
        activity.dialog?.setOnDismissListener(OrderDetailsDismissListener(activity))
        // The resend countdown starts only after the dialog has been shown.
        activity.startResendTimer()
        activity.dialogRetailerVerificationBinding.pinView?.addTextChangedListener(
            createTextWatcher(FosPinTextWatcher(activity))
        )
        activity.dialogRetailerVerificationBinding.image.setOnClickListener {
            activity.dialog?.dismiss()
        }
        activity.dialogRetailerVerificationBinding.text.setOnClickListener {
            activity.fosResendLogic()
        }
    }
}
