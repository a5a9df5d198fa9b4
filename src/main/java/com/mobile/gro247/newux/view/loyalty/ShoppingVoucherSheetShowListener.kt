/*
 * Opens a BottomSheetDialog fully expanded when it is shown and leaves it draggable; being an
 * object, one shared instance serves every dialog it is set on.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ShoppingVoucherSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if the shown dialog is not a BottomSheetDialog.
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
