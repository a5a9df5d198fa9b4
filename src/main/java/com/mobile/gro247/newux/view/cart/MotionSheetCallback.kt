/*
 * Drives a MotionLayout transition from a bottom sheet by copying each slide offset into its
 * progress, so the animation follows the drag; state changes are ignored.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MotionSheetCallback(private val layout: MotionLayout) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        layout.progress = slideOffset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }
}
