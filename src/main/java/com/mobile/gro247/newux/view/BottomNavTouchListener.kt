/*
 * The touch start y lives in a Ref.FloatRef passed in from outside, so its creator and this
 * listener share one value. The value is written on down and read on move. Up or cancel posts
 * ViewActionRunnable with kind 1 to the main looper after one second.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.mobile.gro247.utility.AppUtils
import kotlin.jvm.internal.Ref

// Hides the bottom navigation on vertical drags and schedules a follow-up action when the touch ends.
class BottomNavTouchListener(private val touchStartY: Ref.FloatRef,private val activity: DashboardActivityNewUx) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY.element = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Only a vertical move of more than 10 pixels from the start hides the bar. For
                // example, start 100 and current 85 differ by 15, so the bar hides; 100 and 95
                // leave it.
                if (Math.abs(touchStartY.element - event.y) > 10.0f) {
                    AppUtils.setGone(activity.baseBinding.bottomNavigationView)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Each up or cancel posts a fresh runnable, and none is removed, so quick repeated
                // touches queue several.
                Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(
                    activity, 1
                ), 1000L)
            }
        }
        // The view's own result is returned, so the view still gets and handles every event.
        return view.onTouchEvent(event)
    }
}
