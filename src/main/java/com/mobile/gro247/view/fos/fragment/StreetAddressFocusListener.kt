/*
 * Keeps the street address field's hint and background in step with its focus and its contents.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R

class StreetAddressFocusListener(private val fragment: NewProspectOutletDetailsPHFragment): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A non-blank or focused field shows hint_street_address_fos, and only a blank, unfocused
        // one shows whats_the_street_address. Kotlin's or evaluates both sides.
        if (fragment.binding?.addressEditText!!.text.toString().isNotBlank() or hasFocus){
            fragment.binding?.addressLayout!!.hint = fragment.getString(R.string.hint_street_address_fos)
        }else{
            fragment.binding?.addressLayout!!.hint = fragment.getString(R.string.whats_the_street_address)
        }
        // The background follows focus alone, blue while focused and grey otherwise, whatever the
        // text.
        fragment.binding?.addressLayout!!.background =  if (hasFocus)
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_blue
            )
        else
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_grey_rounded
            )
    }
}
