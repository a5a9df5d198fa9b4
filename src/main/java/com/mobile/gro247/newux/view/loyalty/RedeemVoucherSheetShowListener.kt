/*
 * Expands a BottomSheetDialog fully as soon as it is shown and keeps it draggable; as a singleton
 * object, the one instance can be shared by every dialog that uses it.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object RedeemVoucherSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if attached to a dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior()
        bottomSheetDialog.behavior.isDraggable = true
    }
}
