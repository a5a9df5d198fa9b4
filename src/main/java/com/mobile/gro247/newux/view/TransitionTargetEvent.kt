package com.mobile.gro247.newux.view

import android.view.View
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX

// Click listener; [id] selects what runs on [target].
class TransitionTargetEvent(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            6 -> (target as BaseCartViewFragmentNEWUX).toggleOrderBreakdown()
        }
    }
}
