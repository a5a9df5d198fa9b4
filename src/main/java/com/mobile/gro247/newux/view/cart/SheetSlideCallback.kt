/*
 * Ties a MotionLayout's animation progress to a bottom sheet's drag, so the layout animates along
 * as the sheet slides.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSlideCallback(private val layout: MotionLayout):
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
       // The slide offset is copied as-is, so 0 when collapsed and 1 when expanded map straight to
       // the start and end of the transition.
       layout.progress = slideOffset
    }




}
