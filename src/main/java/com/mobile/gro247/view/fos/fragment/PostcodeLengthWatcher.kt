/*
 * After each edit, stores the text on the view model's visitNote, sets the postcode check icon's
 * visibility from the comparison below, then asks the fragment to refresh its submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible

class PostcodeLengthWatcher(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        fragment.viewModel.visitNote= text.toString()
        fragment.binding?.postcodeCheckIcon!!.isVisible =
            ("viup".equals("th", true) && text!!.length == 5 ||
                    "viup".equals("ph", true) && text!!.length == 4)
        // Runs last, so the submit state sees the new note and the new icon state.
        NewProspectOutletDetailsPHTHFragment.updateSubmitState(fragment)
    }
}
