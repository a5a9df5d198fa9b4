/*
 * Tracks one checkbox in a task response list. Each toggle updates that entry, then rebuilds the
 * joined selection from every checked entry and hands it to the view model.
 */
package com.mobile.gro247.view.fos.fragment

import android.widget.CompoundButton
import com.mobile.gro247.model.fos.TaskResponsesSelection

class TaskResponseCheckListener(
    private val taskResponses: ArrayList<TaskResponsesSelection>,
    private val position: Int,
    private val landingFragment: FOSTaskLandingFragment
) : CompoundButton.OnCheckedChangeListener {

    /**
     * position must be a valid index into taskResponses. The flag is written into the list passed
     * in, so every holder of that list sees the change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Update selection state
        taskResponses[position].isChecked = isChecked

        // Clearing first makes each toggle rebuild the whole string instead of adding to the old
        // one.
        landingFragment.selectedValues = ""

        val selectedItems = ArrayList<TaskResponsesSelection>()

        for (response in taskResponses) {

            if (response.isChecked) {
                selectedItems.add(response)
            }
        }

        // Build selected values
        selectedItems.forEach {
            // With A and C checked, in list order, the result is "A||C"; with nothing checked it
            // stays "". An empty first value leaves the string empty, so the next value starts it
            // without a separator.
            if (landingFragment.selectedValues.isNullOrEmpty()) {
                landingFragment.selectedValues = it.value
            } else {
                landingFragment.selectedValues = "${landingFragment.selectedValues}||${it.value}"
            }
        }

        landingFragment.viewModel.setSelectedResponses(landingFragment.selectedValues)
    }
}
