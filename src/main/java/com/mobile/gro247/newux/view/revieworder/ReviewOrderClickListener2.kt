/*
 * The type code picks the action: 0 passes the clicked view to resetOtpButton on
 * ReviewOrderActivityNewUx, and any other value finishes a ReviewOrderActivityNewUxVI.
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.View
import com.mobile.gro247.base.BaseActivity

class ReviewOrderClickListener2(private val activity: BaseActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> { (activity as ReviewOrderActivityNewUx).resetOtpButton(view) }
            else -> { (activity as ReviewOrderActivityNewUxVI).finish() }
        }
    }
}
