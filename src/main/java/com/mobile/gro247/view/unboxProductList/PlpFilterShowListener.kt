/*
 * Show listener for the PLP filter bottom sheet. Once the dialog appears, it stretches the sheet
 * to full height, clears its background and keeps it from being dragged.
 */
package com.mobile.gro247.view.unboxProductList

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PlpFilterShowListener(private val dialogFragment: UnBoxPLPFilterBottomSheetDialogFragment) : DialogInterface.OnShowListener {
    @SuppressLint("RestrictedApi")
    override fun onShow(di: DialogInterface) {
        // The cast requires the fragment's dialog to be a BottomSheetDialog; design_bottom_sheet
        // is the Material library's sheet container view.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            it.setBackgroundColor(Color.TRANSPARENT)
            // Setting STATE_EXPANDED after the height change opens the sheet fully rather than at
            // its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        var bottomSheetBehavior = BottomSheetBehavior<FrameLayout>()
        bottomSheetBehavior = bottomSheetDialog.behavior
        // Turning off dragging on the dialog's own behavior means swiping down does not collapse
        // or dismiss the sheet.
        bottomSheetBehavior.isDraggable = false
    }
}
