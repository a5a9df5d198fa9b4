/*
 * After each edit, copies the owner-name text into the view model. It shows the clear icon only
 * while the text has a non-whitespace character, then has the fragment re-check its button state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletFieldHTextWatcher(private val fragment: NewProspectOutletDetailsPHFragment) :
    TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        fragment.getViewModel().ownerName =
            p0.toString()
        // Whitespace-only text such as "  " counts as blank: the icon is hidden, though that text
        // is still stored.
        if (p0!!.isNotBlank()) {
            fragment.binding!!.ownerNameClear.visibility = View.VISIBLE
        } else {
            fragment.binding!!.ownerNameClear.visibility = View.GONE

        }
        // Runs on every edit, blank or not, after the value and the icon are updated.
        fragment.checkEnableButton()
    }
}
