/*
 * Shows a non-empty user info message and anchors the offer text to the end of it; a null or empty
 * message changes nothing.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

// Shows the info text and places the following view right after it
fun BaseHomeScreenNewUx.onInfoTextChanged(message: String?) {
    if(!message.isNullOrEmpty()){
        baseBinding.tvUserInfo.visibility = View.VISIBLE
        (baseBinding.offerTv).layoutParams
            .apply {
                (this as ConstraintLayout.LayoutParams).startToEnd =
                    baseBinding.tvUserInfo.id
                // Clearing the margins makes the offer text sit directly against the info text.
                this.setMargins(0, 0, 0, 0)
            }
            .let {
                baseBinding.offerTv.layoutParams = it
            }
        baseBinding.tvUserInfo.text = message
    }
}
