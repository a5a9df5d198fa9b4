/*
 * Sends one click callback to one of three actions by casting owner according to the index. Index
 * 0 validates a password reset or set, index 1 opens the search filter bottom sheet, and any other
 * value dismisses a standard dialog as a negative answer. Each branch casts without checking, so
 * an owner that does not match its index throws ClassCastException.
 */
package com.mobile.gro247.view.resetpassword

import android.content.DialogInterface
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment
import com.mobile.gro247.view.unboxProductList.UnboxFilterSelectionListener
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.widget.CustomDialogStandard

// Shared click handler; flattenedIndex selects which screen's action runs on owner.
class DispatchingClickListener(private val owner: Any, private val flattenedIndex: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (flattenedIndex) {
            0 -> {
                // All three fields are read, but the branch with a token ignores currentPassword.
                val activity = owner as ResetPasswordActivity
                val currentPassword = activity.binding.etCurrentPassword.text.toString()
                val password = activity.binding.etNewPassword.text.toString()
                val confirmPassword = activity.binding.etConfirmPassword.text.toString()
                // Without a token the current password is required as well
                if (activity.resetToken.isEmpty()) {
                    activity.viewModel.validateResetPassword(currentPassword, password, confirmPassword)
                } else {
                    activity.viewModel.validateSetPassword(password, confirmPassword)
                }
            }
            1 -> {
                val activity = owner as UnboxProductListPageActivity
                // The sheet opens only when the last search returned text facets with at least one
                // entry; a null response or an empty list shows a please-wait toast instead.
                if (activity.searchResponse?.facets != null && !activity.searchResponse?.facets?.text?.list.isNullOrEmpty() ) {
                    val filterOptions = activity.searchResponse?.facets?.text?.list
                    val filterValues = activity.searchResponse?.facets
                    val term: String = activity.searchTerm
                    // Falls back to 0 when the response or its product list is null.
                    val productCount: Int = activity.searchResponse?.response?.products?.size ?: 0
                    val sellerID = activity.preferences.sellerID.toString()

                    val bottomSheetDialogFragment =
                        UnBoxPLPFilterBottomSheetDialogFragment(filterOptions!!,filterValues!!,term,productCount,sellerID)
                    // Not cancelable, so a back press or an outside tap does not close the sheet.
                    bottomSheetDialogFragment.isCancelable = false
                    bottomSheetDialogFragment.show(activity.supportFragmentManager, "UnBoxPLPFilterBottomSheetDialogFragment")

                    // Selections made in the sheet are reported back to this same activity through
                    // this listener.
                    val filterSelectionListener = UnboxFilterSelectionListener(activity)
                    bottomSheetDialogFragment.setFilterSelectionListener(filterSelectionListener)

                }else{
                    com.mobile.gro247.utility.AppUtils2.showLongToast(activity,activity.getString(R.string.please_wait))
                }

            }
            else -> {
                val dialog = owner as CustomDialogStandard
                // The dialog is dismissed first, so its callback receives BUTTON_NEGATIVE after
                // the dialog has already closed.
                dialog.dismiss()
                dialog.callback(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }
}
