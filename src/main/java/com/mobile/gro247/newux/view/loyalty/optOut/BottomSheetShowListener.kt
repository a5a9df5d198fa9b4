/*
 * Sets up a material bottom sheet dialog when it is shown. On show, it sizes the sheet's container
 * to wrap its content, clears the container's background, opens the sheet fully expanded and turns
 * off dragging. Both branches of the type switch do the same layout work. The non-zero branch also
 * makes the dialog cancelable.
 */
package com.mobile.gro247.newux.view.loyalty.optOut

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(
    val fragment: BottomSheetDialogFragment,
    val type: Int
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (type) {
            // Loyalty opt-out sheet
            0 -> {
                // The cast throws ClassCastException unless the shown dialog is a
                // BottomSheetDialog, so this listener only fits dialogs of that class.
                val bottomSheetDialog = dialog as BottomSheetDialog
                // design_bottom_sheet is the material library's container around the sheet
                // content; the lookup can return null, hence the check.
                val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)

                    // Set after the height change, so the sheet opens at its full wrapped height
                    // rather than at a peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Applied even when the container lookup fails, so drag gestures can never
                // collapse or dismiss this sheet.
                bottomSheetDialog.behavior.isDraggable = false
            }
            // Cart promotion terms and conditions sheet
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Cancelable lets a back press or a tap outside dismiss the sheet.
                bottomSheetDialog.setCancelable(true)
                val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)

                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                val behavior = BottomSheetBehavior<View>()
                bottomSheetDialog.behavior.isDraggable = false
            }
        }
    }
}
