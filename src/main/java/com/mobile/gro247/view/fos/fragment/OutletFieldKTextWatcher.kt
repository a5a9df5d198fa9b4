/*
 * After each edit, copies the outlet-area text into the view model. It shows the area clear icon
 * only while the text has a non-whitespace character, then has the fragment re-check its button
 * state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OutletFieldKTextWatcher(private val fragment: NewProspectOutletDetailsPHFragment) :
    TextWatcher {


    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        fragment.getViewModel().outletArea =
            p0.toString()
        // Whitespace-only text such as "  " counts as blank: the icon is hidden, though that text
        // is still stored in the view model.
        if (p0!!.isNotBlank()) {
            fragment.binding!!.outletAreaClear.visibility = View.VISIBLE
        } else {
            fragment.binding!!.outletAreaClear.visibility = View.GONE

        }
        // Runs on every edit, blank or not, after the value and the icon are updated.
        fragment.checkEnableButton()
    }
}
