/*
 * Copies each edit of the outlet-area field into the view model's outletArea. It shows
 * outletAreaClear only while the text has a non-whitespace character, then refreshes the submit
 * state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PhSecondInputVisibilityWatcher(private val fragment: NewProspectOutletDetailsPHFragment) : TextWatcher {
    override fun afterTextChanged(input: Editable?) {
        fragment.getViewModel().outletArea = input.toString()
        // Whitespace-only input such as "  " counts as blank and hides the clear button.
        if(!input!!.isBlank()){
            fragment.binding?.outletAreaClear!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.outletAreaClear!!.visibility = View.GONE
        }
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
