/*
 * Expands a bottom sheet dialog to full height when it is shown and keeps it draggable. It holds
 * no state, so one object can be the show listener for any BottomSheetDialog.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Any other dialog type fails this cast with a ClassCastException.
        val bottomsheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheetInternal = bottomsheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        )

        // If the sheet view is not found, the sheet keeps its default state.
        bottomSheetInternal?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        BottomSheetBehavior<View>()
        bottomsheetDialog.behavior.isDraggable = true

    }
}
