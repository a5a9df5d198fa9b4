/*
 * Checks the name field each time it loses focus. A non-empty name with no pattern match hides
 * labelTwo and marks the field valid. Anything else shows labelTwo and marks the field as an
 * error.
 */
package com.mobile.gro247.view.registration

import android.view.View

import app.binding.FormScrollBinding4

import com.mobile.gro247.utility.AddressUtils

class EmployeeFocusListener(
    private val binding: FormScrollBinding4,
    private val activity: EmployeeRegistrationActivity

) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val input = binding.etName.text.toString()
            if (activity.viewModel.isNotEmpty(input)) {
                // a name is only accepted when it contains nothing matched by the pattern
                val matcher =
                    AddressUtils.HTML_OR_CSS_PATTERN.matcher(input)
                if (!matcher.find()) {
                    binding.labelTwo.visibility = View.GONE
                    activity.markValidField(binding.etName)
                    return
                }
            }
            // Reached for empty input or a pattern match, because the valid branch returns early.
            binding.labelTwo.visibility = View.VISIBLE
            activity.markErrorField(binding.etName)
        }
    }
}
