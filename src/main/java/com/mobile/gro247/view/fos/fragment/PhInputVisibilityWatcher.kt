/*
 * Copies each edit of the outlet-name field into the view model's outletName. It shows the clear
 * button only while the text has a non-whitespace character, then refreshes the submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PhInputVisibilityWatcher(private val fragment: NewProspectOutletDetailsPHFragment) : TextWatcher {
    override fun afterTextChanged(input: Editable?) {
        fragment.getViewModel().outletName = input.toString()
        // isBlank counts whitespace-only text as empty, so "  " hides the clear button.
        if(!input!!.isBlank()){
            fragment.binding?.outletNameClear!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.outletNameClear!!.visibility = View.GONE
        }
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
