/*
 * Marks the name field valid when it is non-empty and has no match for
 * AddressUtils.HTML_OR_CSS_PATTERN.
 */
package com.mobile.gro247.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.utility.AddressUtils

class NameWatcher(private val activity: EmployeeRegistrationActivity) :
    (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        val firstName = activity.binding.etName.text.toString()
        // No branch marks an error, so an empty or rejected name keeps whatever mark the field
        // already had.
        if (activity.viewModel.isNotEmpty(firstName)) {
            // a name that matches the pattern is not marked valid
            if (!AddressUtils.HTML_OR_CSS_PATTERN.matcher(firstName).find())
                activity.markValidField(activity.binding.etName)
        }
    }
}
