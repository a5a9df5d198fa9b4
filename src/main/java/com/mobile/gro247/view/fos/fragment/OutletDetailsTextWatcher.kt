/*
 * Copies the outlet area field into the view model on each edit, shows the clear icon only while
 * the text is non-blank, and refreshes the fragment's submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletDetailsTextWatcher(private val fragment: NewProspectOutletDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.outletArea = s.toString()

        // Text that is only whitespace hides the clear icon, even though it is still stored in
        // outletArea.
        if (s!!.isNotBlank()) {
            fragment.binding?.clearOutletAreaIcon!!.visibility = View.VISIBLE
        } else {
        fragment.binding?.clearOutletAreaIcon!!.visibility = View.GONE    }
        fragment.updateSubmitState()
    }
}
