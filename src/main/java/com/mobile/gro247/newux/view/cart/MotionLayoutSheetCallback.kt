/*
 * Ties a MotionLayout animation to a bottom sheet's drag: each slide event copies the sheet's
 * slide offset into the layout's progress, while state changes are ignored.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MotionLayoutSheetCallback(
    private val layout: MotionLayout
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        layout.progress = slideOffset
    }
}
