/*
 * Delayed task whose kind picks the action. Kind 0 stops voice search on a PLP screen if its
 * dialog is open, and any other value scrolls the employee registration form to the top.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mobile.gro247.view.registration.EmployeeRegistrationActivity

class DelayedActionRunnable(private val activity: AppCompatActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // A null dialog counts as not showing, so nothing is stopped.
            0 -> (activity as PLPBaseActivityNewUx).run { if (dialog?.isShowing == true) stopVoiceSearch() }
            else -> (activity as EmployeeRegistrationActivity).run { binding.contentScroll.fullScroll(View.FOCUS_UP) }
        }
    }
}
