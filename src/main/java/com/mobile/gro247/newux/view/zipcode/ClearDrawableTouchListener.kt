/*
 * Handles touches on the zip code field: lifting a finger over the right-hand compound drawable
 * clears the text when the activity's clearEnabled allows it, and that touch is consumed either
 * way.
 */
package com.mobile.gro247.newux.view.zipcode

import android.view.MotionEvent
import android.view.View

class ClearDrawableTouchListener(private val activity: ZipCodeActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val DRAWABLE_RIGHT = 2
        if (event?.action == MotionEvent.ACTION_UP) {
            if (event.rawX >= (activity.binding.etZipcode.right - activity.binding.etZipcode.getCompoundDrawables()[DRAWABLE_RIGHT].bounds.width())) {
                if(activity.clearEnabled) {
                    activity.clearText()
                }
                return true
            }
        }
        return false
    }
}
