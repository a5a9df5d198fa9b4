/*
 * Listener that, once a bottom-sheet dialog is shown, opens its sheet to the fully expanded state
 * and leaves it draggable; as a singleton object it keeps no state, so the one instance can be
 * attached to many dialogs.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandBottomSheetOnShowListener : DialogInterface.OnShowListener {


    override fun onShow(di: DialogInterface?) {
        // Attaching this to any dialog other than a BottomSheetDialog makes this cast throw when
        // it is shown.
        val dialog = di as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val expandBehavior = BottomSheetBehavior.from(bottomSheet)
            expandBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        var bottomSheetBehavior = BottomSheetBehavior<FrameLayout>()
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isDraggable = true
    }
}
