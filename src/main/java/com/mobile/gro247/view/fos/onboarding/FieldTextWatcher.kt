/*
 * Mirrors edits from chosen input fields of the confirm-details screen into the activity's view
 * model, and re-normalizes the owner name after every edit. The watcher picks which view-model
 * property to set by checking which EditText it was built for.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FieldTextWatcher(
    private val text: EditText,
    private val activity: FOSConfirmDetailsActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding
        val vm = activity.locationTrackViewModel
        // Views are matched by reference against the binding. If the binding is null, every branch
        // yields null, so nothing is stored and only the normalization below runs.
        when (text) {
            binding?.materialInput -> {
                vm.materialInputValue = s.toString()
            }

            binding?.th?.municipalityInput -> {
                vm.selectedMunicipality = s.toString()
            }

            binding?.plainInput -> {
            }

            binding?.headerRow?.municipalityInput -> {
                vm.selectedMunicipality = (s.toString())
            }

            binding?.th?.postcodeInput -> {
                vm.selectedPostcode = s.toString()
            }
        }

        FOSConfirmDetailsActivity.normalizeOwnerName(activity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
