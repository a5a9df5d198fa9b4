/*
 * Keeps the outlet name field in step with the view model and toggles its clear button as the user
 * types.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Mirrors the field into viewModel.outletName on every edit, toggles its clear button, then
 * re-evaluates the submit state.
 */
class PhthThirdFieldWatcher(private val phthFragment : NewProspectOutletDetailsPHTHFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The view model is written before updateSubmitState, so the submit check sees this edit.
     */
    override fun afterTextChanged(editable: Editable?) {
        phthFragment.viewModel.outletName = editable.toString()
        // isNotBlank makes whitespace-only text count as empty, hiding the clear button.
        if (editable!!.isNotBlank()) {
            phthFragment.binding?.outletNameClear!!.visibility = View.VISIBLE
        } else {
            phthFragment.binding?.outletNameClear!!.visibility = View.GONE
        }

        phthFragment.updateSubmitState()
    }
}
