package com.mobile.gro247.view.deliverycart

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.CancellationReasonDialogBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2 as AppUtils

/**
 * When cancel order is triggered from UI, the reason is captured from user via dialog
 * along with a comment which must not be empty.
 * If the comment is empty, error is set in dialog box else dialog is dismissed
 * and the order is cancelled with the chosen reason and the trimmed comment.
 */

class CancelOrderClickListener (
    private val dialogBinding: CancellationReasonDialogBinding,
    private val alertDialog: AlertDialog,
    private val activity: DeliveredProductsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A comment must be entered before the order is cancelled.
        dialogBinding.apply {
            // The check uses the trimmed text length, and the trimmed text is what gets sent.
            if (etComments.text.trim().length > 0) {
                // The dialog is dismissed and the loader is shown before the cancel request is
                // made.
                alertDialog.dismiss()
                activity.setLoaderVisible(true)
                val reason = reasonSpinner.selectedItem.toString()
                // The reason is stored on the activity, and the stored value is what gets passed
                // to cancelOrder.
                activity.cancelReason = reason
                activity.viewModel.cancelOrder( activity.orderDetails.order_id, activity.cancelReason, etComments.text.toString().trim(),"")
            } else {
                // The error marker and toast keep the dialog open so the user can enter a comment.
                etComments.error = "!"
                AppUtils.showShortToast(activity,activity.getString(R.string.cancel_comments_validation))
            }
        }
    }
}
