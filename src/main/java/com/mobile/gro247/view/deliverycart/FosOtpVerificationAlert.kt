package com.mobile.gro247.view.deliverycart

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.PinEntryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.utility.TextWatchers

class FosOtpVerificationAlert(private val activity: OrderDetailsActivity) {
    operator fun invoke(response: OtpResponse) {
        activity.setLoaderVisible(false)
        val dialog = activity.getDialog()
        if (dialog != null && dialog.isShowing) return
        activity.setDialogRetailerVerificationBinding(PinEntryBinding.inflate(activity.layoutInflater))
        val dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.AlertDialogMaterialTheme),
            R.style.FullScreenDialogTheme
        )
        if (activity.getDialogRetailerVerificationBinding().rootLayout.parent != null) {
            (activity.getDialogRetailerVerificationBinding().rootLayout.parent as ViewGroup).removeView(
                activity.getDialogRetailerVerificationBinding().rootLayout
            )
        }
        dialogBuilder.setView(activity.getDialogRetailerVerificationBinding().rootLayout).setCancelable(false)
        activity.setDialog(dialogBuilder.show())
        activity.getDialog()?.setOnDismissListener(OrderDetailsDismissListener(activity))
        activity.startResendTimer()
        activity.getDialogRetailerVerificationBinding().pinView?.addTextChangedListener(
            TextWatchers.afterTextChanged(FosPinTextWatcher(activity))
        )
        activity.getDialogRetailerVerificationBinding().image.setOnClickListener {
            activity.getDialog()?.dismiss()
        }
        activity.getDialogRetailerVerificationBinding().text.setOnClickListener {
            activity.fosResendLogic()
        }
    }
}
