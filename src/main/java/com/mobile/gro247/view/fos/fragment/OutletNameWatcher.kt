/*
 * Mirrors the outlet name field into the view model and shows its clear icon only when the text
 * holds a non-whitespace character. It then re-evaluates whether the form may be submitted.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletNameWatcher(
    private val fragment: NewProspectOutletDetailsFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel

        // Stored untrimmed, so leading and trailing spaces reach the view model.
        viewModel.outletName = s.toString()
        if (!s!!.isBlank()) {
            fragment.binding?.outletNameClearIcon!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.outletNameClearIcon!!.visibility = View.GONE
        }
        // Called last so the check sees the name just stored.
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
