package com.mobile.gro247.view.unboxProductList

import android.view.MotionEvent
import android.view.View

/**
 * Same behaviour as UnboxTouchFlagListener, setting isUserTouched without consuming the event.
 */
class UnboxTouchFlagListenerCopy(val activity: UnboxProductListPageActivity) : View.OnTouchListener {
    // Only records that the user touched the view; the event is not consumed
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        activity.categorySelectable = true
        return false
    }
}
