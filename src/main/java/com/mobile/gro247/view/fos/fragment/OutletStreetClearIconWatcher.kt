/*
 * Stores the street input in the view model on every edit and shows the street clear icon only
 * while the text has non-whitespace content. It then re-checks whether submit is allowed.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletStreetClearIconWatcher(
    private val fragment: NewProspectOutletDetailsFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        viewModel.outletStreet = s.toString()
        // Whitespace-only input such as "  " counts as blank and hides the icon, but it has still
        // been saved above.
        if (!s!!.isBlank()) {
            fragment.binding?.outletStreetClearIcon!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.outletStreetClearIcon!!.visibility = View.GONE
        }
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
