/*
 * Keeps the fourth PHTH field in step with the view model and shows its clear button only while it
 * holds text.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Mirrors the field into viewModel.outletArea on every edit, toggles its clear button, then
 * re-evaluates the submit state.
 */
class PhthFourthFieldWatcher(private val phthFragment : NewProspectOutletDetailsPHTHFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The view model is updated before updateSubmitState runs, so the submit check reads the
     * latest text.
     */
    override fun afterTextChanged(editable: Editable?) {
        phthFragment.viewModel.outletArea = editable.toString()
        // Blank text such as spaces alone counts as empty here and hides the clear button.
        if (editable!!.isNotBlank()) {
            phthFragment.binding?.outletAreaClear!!.visibility = View.VISIBLE
        } else {
            phthFragment.binding?.outletAreaClear!!.visibility = View.GONE
        }

        phthFragment.updateSubmitState()
    }
}
