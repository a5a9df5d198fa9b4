/*
 * Stores the postcode field's text in the view model's visitNote. It then shows or hides the
 * postcode check icon based on two length-and-country flags, and refreshes the submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PhPostalCodeWatcher(private val fragment: NewProspectOutletDetailsPHFragment) : TextWatcher {
    override fun afterTextChanged(input: Editable?) {
        // The text is saved before any length check, so postcodes that are only partly typed still
        // reach the view model.
        fragment.getViewModel().visitNote = input.toString()
        // the icon is shown only for th builds with 5 characters or ph builds with 4 characters
        val pcInThCountry = ("viup".equals("th", true) && input!!.length == 5)
        val pcInPhCountry = ("viup".equals("ph", true) && input!!.length == 4)
        // Either flag is enough to show the icon; when both are false it is set to GONE.
        if(pcInThCountry || pcInPhCountry){
            fragment.binding?.postcodeCheckIcon!!.visibility = View.VISIBLE
        } else {
            fragment.binding?.postcodeCheckIcon!!.visibility = View.GONE
        }
        // Runs on every edit whether or not the icon is visible.
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
