/*
 * Adjusts a BottomSheetDialog once it appears, choosing the adjustment from an integer type code
 * paired with the fragment that owns the dialog. Type 0 only clears the sheet background. Type 1
 * wraps the sheet to its content, expands it and turns off dragging. Type 2 and every other value
 * make the sheet full height, expand it and turn off dragging, and type 2 also sets the dialog
 * cancelable. Each branch casts the fragment to one class, so a mismatched type throws
 * ClassCastException when the dialog shows.
 */
package com.mobile.gro247.base

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyBottomSheetDialogFragment
import com.mobile.gro247.newux.view.offers.terms_conditions.BannerTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment

/**
 * The fragment is used only for the class cast in each branch; the dialog passed to onShow is the
 * one actually changed.
 */
class BottomSheetShowListener(
    val fragment: BottomSheetDialogFragment,
    val type: Int
) : DialogInterface.OnShowListener {
    /**
     * Runs after the dialog is shown, when its design_bottom_sheet container already exists and
     * can be found.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        when (type) {
            0 -> {
                val fragmentC = fragment as TaxOfficeBottomSheetDialogFragment
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet)
                // Height and behavior state keep the dialog defaults for this type.
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }
            1 -> {
                val fragmentC = fragment as LoyaltyBottomSheetDialogFragment
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // Setting layoutParams back on the view is what applies the new height;
                    // changing the object alone does not request a new layout.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    // Expanding right away keeps the sheet from opening in its collapsed or peek
                    // position.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // The dialog's own behavior is locked even when the container lookup returned
                // null.
                val behavior = d.behavior
                behavior.isDraggable = false

            }
            2 -> {
                val fragmentD = fragment as BannerTermConditionBottomSheetFragments
                val d = dialogInterface as BottomSheetDialog
                // Lets a back press or an outside touch close this sheet.
                d.setCancelable(true)
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // MATCH_PARENT makes the sheet fill the screen height instead of sizing to its
                    // content as in type 1.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // a standalone behavior instance that is never attached
                BottomSheetBehavior<FrameLayout>()
                val behavior = d.behavior
                behavior.isDraggable = false
            }
            else -> {
                // Reached for every type other than 0, 1 and 2, and it applies the same
                // full-height setup as type 2.
                val fragmentA = fragment as ZoomingImageBottomSheetFragment
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // a standalone behavior instance that is never attached
                BottomSheetBehavior<FrameLayout>()

                // Unlike type 2, this branch leaves the cancelable setting unchanged.
                val behavior = d.behavior;
                behavior.isDraggable = false;
            }
        }

    }

}
