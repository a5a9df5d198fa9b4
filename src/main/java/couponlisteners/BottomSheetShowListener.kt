/*
 * Runs when the coupon terms sheet's dialog appears. It finds the Material bottom-sheet frame
 * inside the dialog, clears that frame's background and expands it.
 */
package couponlisteners

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments

/** Opens the coupon terms sheet fully expanded on a transparent background. */
class BottomSheetShowListener(val fragment: CouponsTermConditionBottomSheetFragments) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast expects the sheet's dialog to be a BottomSheetDialog; any other dialog throws
        // here.
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            // Expanded state opens the sheet at full height instead of its peek height; without a
            // frame nothing changes.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
