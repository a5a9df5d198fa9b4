/*
 * Sets up the cart-coupons bottom sheet as its dialog appears. The dialog is made non-cancelable,
 * and the sheet container is stretched to full height, given a transparent background and
 * expanded. Dragging is also turned off, so the sheet cannot be swiped closed.
 */
package com.mobile.gro247.newux.view.offers.cart

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CartCouponsShowListener(
    private val fragment: CartCouponsBottomsheetFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // This listener must only be attached to a BottomSheetDialog, because any other dialog
        // fails this cast.
        val dialog = di as BottomSheetDialog
        dialog.setCancelable(false)

        // Because R is the Material library's resource class, this finds the library's sheet
        // container rather than a view of the app.
        val layout = dialog
            .findViewById<View>(R.id.design_bottom_sheet)

        // Expand the sheet to full height with a transparent background
        if (layout != null) {
            val bottomSheetBehavior =
                BottomSheetBehavior.from(layout)
            val layoutParams = layout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layout.layoutParams = layoutParams
            layout.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        var behavior: BottomSheetBehavior<FrameLayout>? = BottomSheetBehavior()
        // The dialog's own behavior is the one that handles drags, so turning dragging off here
        // keeps the user from pulling the sheet down.
        behavior = dialog.behavior
        behavior.isDraggable = false


    }
}
