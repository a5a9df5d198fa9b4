/*
 * When the dialog shows, sets its Material bottom sheet container's background to transparent
 * (color 0).
 */
package com.mobile.gro247.base

import android.content.DialogInterface
import android.view.View

import com.google.android.material.R

import com.google.android.material.bottomsheet.BottomSheetDialog

class MaxQuantityOnShowListener(val sheet: MaxQuantityUpdateBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws unless the dialog is a non-null BottomSheetDialog.
        val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        view?.setBackgroundColor(0)
    }
}
