/*
 * A Runnable that scrolls the activity's contentScroll all the way to the top when run.
 */
package com.mobile.gro247.view.registration

import android.view.View

internal class ScrollToTopRunnable(
    private val activity: EmployeeRegistrationActivity

) : Runnable {

    override fun run() {
        activity.binding.contentScroll.fullScroll(View.FOCUS_UP)
    }
}
