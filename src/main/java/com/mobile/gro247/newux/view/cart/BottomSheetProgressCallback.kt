/*
 * Drives a MotionLayout's animation progress from a bottom sheet's slide position and ignores
 * state changes.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetProgressCallback(private val layout: MotionLayout) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset is passed through unscaled, so a slide of 0.5 gives progress 0.5.
        layout.progress = slideOffset
    }
}
