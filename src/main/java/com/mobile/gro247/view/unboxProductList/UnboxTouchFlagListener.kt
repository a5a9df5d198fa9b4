package com.mobile.gro247.view.unboxProductList

import android.view.MotionEvent
import android.view.View

/**
 * Marks isUserTouched on the activity so later code can tell user input from programmatic changes.
 */
class UnboxTouchFlagListener(val activity: UnboxProductListPageActivity) : View.OnTouchListener {
    // Only records that the user touched the view; the event is not consumed
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        activity.categorySelectable = true
        return false
    }
}
