/*
 * Hides formLayout whenever a status arrives, ignoring the string even when it is null.
 */
package com.mobile.gro247.view.registration

import android.view.View

class StatusCollector(private val activity: EmployeeRegistrationActivity) {
    fun onStatus(t: String?) {
        activity.binding.formLayout.visibility = View.GONE
    }
}
