/*
 * Sets up a bottom sheet dialog when it is shown. It finds the sheet view, sets its behavior state
 * from the fragment's defaultFlag and makes the dialog draggable.
 */
package com.mobile.gro247.newux.view.blackout

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val defaultFlag = LicenseMessageBottomSheetFragment.defaultFlag
        // The cast needs a BottomSheetDialog, so a null or any other dialog type throws.
        val dialog = di as BottomSheetDialog


        val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With defaultFlag at 0, the state set here is 3.
            behavior.state = defaultFlag + 3
        }

        val bottomSheetBehavior = BottomSheetBehavior<FrameLayout>()
        val behavior = dialog.behavior
        behavior.isDraggable = true

    }

}
