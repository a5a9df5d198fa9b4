/*
 * Configures a BottomSheetDialog each time it is shown, choosing one of two setups by kind. Kind 0
 * sizes the sheet to its content, while any other kind fills the parent and blocks dismissal by
 * back press or outside touch. Both setups clear the sheet container's background, open the sheet
 * fully expanded and turn off dragging.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment

class BottomSheetShowListener(val fragment: BottomSheetDialogFragment, val kind: Int): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when(kind){
            0 -> {
                // Kind 0 requires a TermsAndConditionsBottomSheetFragment and a BottomSheetDialog;
                // either cast throws ClassCastException otherwise.
                fragment as TermsAndConditionsBottomSheetFragment
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The params object is assigned back so the view requests a new layout with
                    // the changed height.
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Dragging is turned off even when the sheet view is not found.
                bottomSheetDialog.behavior.isDraggable = false
            }
            else -> {
                // Every kind other than 0 requires a CartPromotionBottomsheetFragment.
                fragment as CartPromotionBottomsheetFragment
                val bottomSheetDialog = di as BottomSheetDialog
                bottomSheetDialog.setCancelable(false)
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                val behavior = BottomSheetBehavior<FrameLayout>()
                bottomSheetDialog.behavior.isDraggable = false
            }
        }

    }
}
