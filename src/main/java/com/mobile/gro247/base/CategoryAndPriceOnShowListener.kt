/*
 * When a bottom sheet dialog shows, styles it according to kind: 0 only makes the Material sheet
 * container transparent, while any other value also sizes the container to its content, expands it
 * and turns off dragging.
 */
package com.mobile.gro247.base

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.newux.view.productcard.l3_bottomsheet.L3PriceBottomSheetFragment

class CategoryAndPriceOnShowListener(
    val fragment: BottomSheetDialogFragment,
    val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // The cast checks the fragment's type, so a fragment that does not match the
                // chosen kind throws ClassCastException.
                fragment as CategoryBottomSheetDialogFragment
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                view?.setBackgroundColor(0)
            }
            else -> {
                fragment as L3PriceBottomSheetFragment
                val dialog = di as BottomSheetDialog
                // Cancelable stays true, so the back button and outside taps still dismiss the
                // sheet even though dragging is turned off below.
                dialog.setCancelable(true)
                val view = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (view != null) {
                    val behavior = BottomSheetBehavior.from(view)
                    val layoutParams = view.layoutParams
                    // WRAP_CONTENT together with STATE_EXPANDED shows the whole sheet at its
                    // content height, not at a peek height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = layoutParams
                    view.setBackgroundColor(0)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior<FrameLayout>()
                val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
                behavior.isDraggable = false
            }
        }
    }
}
