/*
 * Copies the outlet name input into the view model's ownerName, shows or hides a trim icon
 * depending on whether any non-space text remains, and then re-checks the submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletNameTrimmingWatcher(
    private val fragment: NewProspectOutletDetailsFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // trimStart drops only leading whitespace, so "  Ana " is stored as "Ana ".
        fragment.viewModel.ownerName = s.toString().trimStart()
        // Blank means empty or only whitespace, so "   " hides the icon even though it was typed.
        if (!s!!.isBlank()) {
            fragment.binding?.outletNameTrimIcon!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.outletNameTrimIcon!!.visibility = View.GONE
        }
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
