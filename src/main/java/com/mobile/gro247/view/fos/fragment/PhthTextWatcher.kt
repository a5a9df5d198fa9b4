/*
 * Copies the street field into NewProspectOutletDetailsPHTHFragment's view model, toggles the
 * clear icon on non-blank text, and re-evaluates submission.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PhthTextWatcher(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.outletStreet = s.toString()

        if (s!!.isNotBlank()) {
            fragment.binding?.clearIcon!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.clearIcon!!.visibility = View.GONE
        }

        // updateSubmitState is called through the companion with the fragment as its argument,
        // after the street is stored.
        NewProspectOutletDetailsPHTHFragment.updateSubmitState(fragment)
    }
}
