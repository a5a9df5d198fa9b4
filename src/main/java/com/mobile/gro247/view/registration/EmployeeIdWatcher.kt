/*
 * Validates the employee ID on each text change, hiding or showing errorText and marking the field
 * valid or in error.
 */
package com.mobile.gro247.view.registration

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class EmployeeIdWatcher(private val activity: EmployeeRegistrationActivity) :
    (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        val employeeId = activity.binding.etEmployeeId.text.toString()
        // The whole current text is read from the binding; the editable argument is not used, and
        // only isNotEmpty decides the outcome.
        val validity = activity.viewModel.isNotEmpty(employeeId)
        if (validity) {
            activity.binding.errorText.visibility = View.GONE
            activity.markValidField(activity.binding.etEmployeeId)
        } else {
            activity.binding.errorText.visibility = View.VISIBLE
            activity.markErrorField(activity.binding.etEmployeeId)
        }
    }
}
