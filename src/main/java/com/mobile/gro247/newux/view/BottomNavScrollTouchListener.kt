/*
 * Hides the dashboard's bottom navigation bar once a touch drags more than 10 pixels vertically,
 * and shows it again one second after the touch is released or cancelled. The y position of the
 * last down event is kept in the shared startY box.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.mobile.gro247.utility.AppUtils
import kotlin.jvm.internal.Ref

// Hides the bottom navigation while the finger moves and schedules it back once the touch ends
class BottomNavScrollTouchListener(private val startY: Ref.FloatRef, private val activity: VNDashboardActivityNewUx) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        with(startY) {
            if (event.action == MotionEvent.ACTION_DOWN) { element = event.y }
            else if (event.action == MotionEvent.ACTION_MOVE) {
                // For example, with a down at y=200, a move to 205 keeps the bar, and a move to
                // 215 (distance 15) hides it.
                if (Math.abs(element - event.y) > 10f) { AppUtils.setGone(activity.baseBinding.bottomNavigationView) }
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                Handler(Looper.getMainLooper()).postDelayed({ AppUtils.setVisible(activity.baseBinding.bottomNavigationView) }, 1000)
            }
            // Every event still goes on to the view, so its normal scrolling keeps working.
            return view.onTouchEvent(event)
        }
    }
}
